/*
 * Gson request body pairing an invite id with free-text reason; Gson drops a null reason by
 * default.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeDenyAdminPermissionTransfer {
    @SerializedName("invite_id")
    public String inviteId;
    public String reason;
}
