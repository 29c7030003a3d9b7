/*
 * Gson request body with one invite identifier, set through its only constructor and sent as
 * invite_id.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestSpaceAcceptAdminPermissionTransfer {
    @SerializedName("invite_id")
    public String inviteId;

    public RequestSpaceAcceptAdminPermissionTransfer(String inviteId) {
        this.inviteId = inviteId;
    }
}
