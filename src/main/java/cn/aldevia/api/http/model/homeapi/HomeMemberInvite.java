/*
 * Wraps a single invite id read from the key invite_id.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeMemberInvite {
    @SerializedName("invite_id")
    public String inviteId;
}
