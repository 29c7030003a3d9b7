/*
 * Flat record that holds a location's whole chain at once: country, province and city names, codes
 * and coordinates, plus a count. Unlike GeographyCityList, it does not inherit from
 * GeographyCountry and does not nest cities; each level is a separate set of fields. Gson fills
 * the fields from snake_case keys. Absent coordinates stay 0.0 and absent strings stay null.
 * ResponseGeographyGetAllCities uses it as its BaseListResponse type argument.
 */
package cn.aldevia.api.http.model.geographyapi;

import com.google.gson.annotations.SerializedName;

public class GeographyDetail {
    /**
     * 国家名
     */
    @SerializedName("country_name")
    public String countryName;

    /**
     * 省份名
     */
    @SerializedName("province_name")
    public String provinceName;

    /**
     * 城市名
     */
    @SerializedName("city_name")
    public String cityName;

    /**
     * 国家编码
     */
    @SerializedName(value = "country_code")
    public String countryCode;

    /**
     * 该省份编码
     */
    @SerializedName("province_code")
    public String provinceCode;

    /**
     * 该市编码
     */
    @SerializedName("city_code")
    public String cityCode;

    /**
     * 国家经度
     */
    @SerializedName("country_longitude")
    public double countryLongitude;

    /**
     * 国家纬度
     */
    @SerializedName("country_latitude")
    public double countryLatitude;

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
     * 城市经度
     */
    @SerializedName("city_longitude")
    public double cityLongitude;

    /**
     * 城市纬度
     */
    @SerializedName("city_latitude")
    public double cityLatitude;

    /**
     * 有效个数
     */
    public int count;
}
