/*
 * Response listing the cities of one province. It carries the province and country names, codes
 * and coordinates, a count, and a list of GeographyCity. It implements the empty ResponseGeography
 * interface alongside ResponseProvince and ResponseCountry, and repeats the fields of
 * GeographyCityList without extending it.
 */
package cn.aldevia.api.http.model.geographyapi.response;

import cn.aldevia.api.http.model.geographyapi.GeographyCity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCity implements ResponseGeography {
    @SerializedName("province_name")
    public String provinceName;
    @SerializedName("province_code")
    public String provinceCode;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("country_latitude")
    public double countryLatitude;
    @SerializedName("country_longitude")
    public double countryLongitude;
    @SerializedName("province_latitude")
    public double provinceLatitude;
    @SerializedName("province_longitude")
    public double provinceLongitude;
    @SerializedName("country_name")
    public String countryName;
    public int count;
    public List<GeographyCity> list;
}
