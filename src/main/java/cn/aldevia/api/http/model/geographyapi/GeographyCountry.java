/*
 * Country entry mapped from snake_case JSON keys. The count field has no annotation, so Gson reads
 * it under the key count. GeographyCityList extends this type to add province data.
 */
package cn.aldevia.api.http.model.geographyapi;

import com.google.gson.annotations.SerializedName;

public class GeographyCountry {
    /**
     * 国家名
     */
    @SerializedName("country_name")
    public String countryName;

    /**
     * 国家编码
     */
    @SerializedName(value = "country_code")
    public String countryCode;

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
     * 有效个数
     */
    public int count;
}
