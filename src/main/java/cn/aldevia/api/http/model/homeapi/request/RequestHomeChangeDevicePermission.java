/*
 * Gson request body naming a user, a device and the authority string to apply. The constructor
 * fills all three fields, and the int ids serialize as JSON numbers.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeChangeDevicePermission {
    @SerializedName("user_id")
    public int userId;
    @SerializedName("device_id")
    public int deviceId;
    public String authority;

    public RequestHomeChangeDevicePermission(int userId, int deviceId, String authority) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.authority = authority;
    }
}
