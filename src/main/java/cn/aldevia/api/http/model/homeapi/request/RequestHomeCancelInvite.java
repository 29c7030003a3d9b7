/*
 * Gson request body wrapping one invite identifier, which the constructor sets and Gson sends as
 * invite_id.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeCancelInvite {
    public RequestHomeCancelInvite(String inviteId) {
        this.inviteId = inviteId;
    }

    @SerializedName("invite_id")
    public String inviteId;
}
