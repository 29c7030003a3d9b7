/*
 * Request body naming a user, a device and an authority string, serialized by Gson as user_id,
 * device_id and authority; all three are set only through the constructor.
 */
package cn.aldevia.api.model.homeapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 家庭管理员收回或授权“成员”继续查看设备
 */
public class RequestHomeChangeDevicePermission {

    @SerializedName("user_id")
    public int  userId;

    @SerializedName("device_id")
    public int deviceId;

    public String authority;

    public RequestHomeChangeDevicePermission(int userId, int deviceId, @NonNull String authority) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.authority = authority;
    }

}
