/*
 * Province-level record that inherits the country name, code, coordinates and count from
 * GeographyCountry and adds the province fields and the province's cities.
 */
package cn.aldevia.api.http.model.geographyapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeographyCityList extends GeographyCountry{
    /**
     * 省份名
     */
    @SerializedName("province_name")
    public String provinceName;

    /**
     * 该省份编码
     */
    @SerializedName("province_code")
    public String provinceCode;

    /**
     * 省份经度
     */
    @SerializedName("province_longitude")
    public double provinceLongitude;

    /**
     * 省份纬度
     */
    @SerializedName("province_latitude")
    public double provinceLatitude;

    public List<GeographyCity> list;//城市列表
}
