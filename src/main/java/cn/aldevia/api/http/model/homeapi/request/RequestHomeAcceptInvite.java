/*
 * Gson request body holding one invite identifier, sent under the JSON key invite_id.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeAcceptInvite {
    @SerializedName("invite_id")
    public String inviteId;
}
