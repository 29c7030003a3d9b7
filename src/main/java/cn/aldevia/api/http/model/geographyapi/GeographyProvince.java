/*
 * Province entry mapped from snake_case JSON keys, with a count read from the plain key count.
 * ResponseProvince holds a list of these below the parent country's fields.
 */
package cn.aldevia.api.http.model.geographyapi;

import com.google.gson.annotations.SerializedName;

public class GeographyProvince {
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

    /**
     * 有效个数
     */
    public int count;

}
