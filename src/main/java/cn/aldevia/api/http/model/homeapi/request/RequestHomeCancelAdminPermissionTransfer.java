/*
 * Gson request body with one invite identifier, sent as invite_id.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeCancelAdminPermissionTransfer {
    @SerializedName("invite_id")
    public String inviteId;
}
