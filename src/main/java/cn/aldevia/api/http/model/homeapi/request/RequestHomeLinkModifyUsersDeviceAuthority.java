/*
 * Gson request body carrying a device id, an integer role_type and a target_list of user ids, all
 * set by the constructor, which keeps the list reference it is given.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeLinkModifyUsersDeviceAuthority {
    @SerializedName("device_id")
    public String deviceId;
    @SerializedName("role_type")
    public int roleType;
    @SerializedName("target_list")
    public List<String> targetUsers;

    public RequestHomeLinkModifyUsersDeviceAuthority(String deviceId, int roleType, List<String> targetUsers) {
        this.deviceId = deviceId;
        this.roleType = roleType;
        this.targetUsers = targetUsers;
    }
}
