/*
 * Gson model of a device's location: region names, coordinates and update time.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceGeography {
    @SerializedName("device_id")
    public int deviceId;


    public String country;

    public String province;

    public String city;

    public String district;

    /**
     * Absent coordinates read as 0.0, itself a valid position.
     */
    public double lon;

    public double lat;

    @SerializedName("update_time")
    public String updateTime;

}
