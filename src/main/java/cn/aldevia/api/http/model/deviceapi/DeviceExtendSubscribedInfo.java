/*
 * Links a device id, kept as a String here, to its subscription info.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceExtendSubscribedInfo {

    @SerializedName("device_id")
    public String deviceId;

    public DeviceSubscribedInfo info;
}
