/*
 * Gson model of a device's connection state: online flag, count, ip and login times, plus data
 * point values.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DeviceVirtualDevice {

    @SerializedName("device_id")
    public int deviceId;

    @SerializedName("cm_id")
    public String cmId;
    @SerializedName("online_count")
    public long onlineCount;
    public String ip;
    @SerializedName("last_logout")
    public String lastLogout;
    @SerializedName("last_login")
    public String lastLogin;
    public boolean online;
    @SerializedName("last_update")
    public String lastUpdate;
    public Map<String, String> dataPoints;
}
