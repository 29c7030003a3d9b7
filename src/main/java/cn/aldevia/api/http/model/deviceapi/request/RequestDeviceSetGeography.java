/*
 * Carries a location as latitude and longitude doubles plus country, province, city and district
 * names.
 */
package cn.aldevia.api.http.model.deviceapi.request;

public class RequestDeviceSetGeography {

    public double lat;

    public double lon;

    public String city;

    public String province;

    public String district;

    public String country;
}
