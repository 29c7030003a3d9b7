/*
 * Gson request body with one device id string, sent as device_id.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeRoomAddSingleDevice {
    @SerializedName("device_id")
    public String deviceId;
}
