/*
 * Gson request body pairing an invite id with a free-text reason.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeDenyInvite {
    @SerializedName("invite_id")
    public String inviteId;
    public String reason;
}
