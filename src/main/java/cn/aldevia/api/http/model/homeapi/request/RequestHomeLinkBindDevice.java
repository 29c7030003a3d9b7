/*
 * Gson request body pairing a device id with the user ids sent as target_list; the constructor
 * keeps the list reference it is given.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeLinkBindDevice {
    @SerializedName("device_id")
    public String deviceId;
    @SerializedName("target_list")
    public List<String> userIds;

    public RequestHomeLinkBindDevice(String deviceId, List<String> userIds) {
        this.deviceId = deviceId;
        this.userIds = userIds;
    }
}
