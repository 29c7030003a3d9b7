/*
 * Gson request body holding one device id string, which the constructor sets and Gson sends as
 * device_id.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeRoomDeleteSingleDevice {
    @SerializedName("device_id")
    public String deviceId;

    public RequestHomeRoomDeleteSingleDevice(String deviceId) {
        this.deviceId = deviceId;
    }
}
