/*
 * Gson request body holding one invite identifier under invite_id.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestSpaceAcceptHomeInvite {
    @SerializedName("invite_id")
    public String inviteId;
}
