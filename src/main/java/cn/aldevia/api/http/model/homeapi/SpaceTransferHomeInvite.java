/*
 * Wraps one invite id from the key invite_id, the same shape as HomeMemberInvite.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class SpaceTransferHomeInvite {
    @SerializedName("invite_id")
    public String inviteId;
}
