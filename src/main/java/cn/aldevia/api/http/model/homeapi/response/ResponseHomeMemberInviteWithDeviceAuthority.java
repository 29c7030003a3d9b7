package cn.aldevia.api.http.model.homeapi.response;

import com.google.gson.annotations.SerializedName;

/**
 * 邀请成员拥有相同权限
 */
public class ResponseHomeMemberInviteWithDeviceAuthority {

    /**
     * 邀请ID
     */
    @SerializedName("invite_id")
    public String inviteId;

}
