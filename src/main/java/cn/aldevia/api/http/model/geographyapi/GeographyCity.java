/*
 * City entry that Gson fills from snake_case keys such as city_code into code, name and coordinate
 * fields; coordinates missing from the JSON stay 0.0 because they are primitive doubles.
 */
package cn.aldevia.api.http.model.geographyapi;

import com.google.gson.annotations.SerializedName;

public class GeographyCity {

    /**
     * 该市编码
     */
    @SerializedName("city_code")
    public String cityCode;

    /**
     * 城市名
     */
    @SerializedName("city_name")
    public String cityName;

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
}
