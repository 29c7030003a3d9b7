/*
 * Response listing the provinces of a country. It carries the parent country's name, code and
 * coordinates, then a count and a list of GeographyProvince. As in the other ResponseGeography
 * types, count and list use their field names as JSON keys.
 */
package cn.aldevia.api.http.model.geographyapi.response;

import cn.aldevia.api.http.model.geographyapi.GeographyProvince;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseProvince implements ResponseGeography {
    @SerializedName("country_name")
    public String countryName;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("country_longitude")
    public double countryLongitude;
    @SerializedName("country_latitude")
    public double countryLatitude;
    public int count;
    public List<GeographyProvince> list;
}
