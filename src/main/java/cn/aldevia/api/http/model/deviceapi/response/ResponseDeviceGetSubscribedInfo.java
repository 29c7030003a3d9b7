/*
 * Pairs a device id from "device_id" with its DeviceSubscribedInfo, which binds to the "info" key
 * by its field name.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.DeviceSubscribedInfo;

import com.google.gson.annotations.SerializedName;

public class ResponseDeviceGetSubscribedInfo {

    @SerializedName("device_id")
    public String deviceId;
    public DeviceSubscribedInfo info;
}
