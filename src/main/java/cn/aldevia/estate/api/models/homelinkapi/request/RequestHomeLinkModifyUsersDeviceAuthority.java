/*
 * Builds the body that sets one role type on one device for a list of target users.
 */
package cn.aldevia.estate.api.models.homelinkapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestHomeLinkModifyUsersDeviceAuthority {
    @SerializedName("device_id")
    public String deviceId;
    /**
     * roleType is a primitive int, so it is always written, as 0 when no other value is given.
     */
    @SerializedName("role_type")
    public int roleType;
    @SerializedName("target_list")
    public List<String> targetUsers;

    public RequestHomeLinkModifyUsersDeviceAuthority(@NonNull String deviceId, int roleType, @NonNull List<String> targetUsers) {
        this.deviceId = deviceId;
        this.roleType = roleType;
        this.targetUsers = targetUsers;
    }
}
