/*
 * Response model holding the invite ID, which Gson reads from the "invite_id" key.
 */
package cn.aldevia.api.http.model.homeapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponseHomeMemberInvite {

    /**
     * 邀请ID
     */
    @SerializedName("invite_id")
    public String inviteId;

}
