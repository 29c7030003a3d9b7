/*
 * Single-field request body whose device id, given as a string, is serialized under the key
 * device_id.
 */
package cn.aldevia.api.model.homeapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RequestHomeRoomDeleteSingleDevice {

    @SerializedName("device_id")
    public String deviceId;

    public RequestHomeRoomDeleteSingleDevice(@NonNull String deviceId) {
        this.deviceId = deviceId;
    }
}
