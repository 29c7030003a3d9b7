/*
 * Carries an invite code, written under invite_code, plus a free-text reason.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceDenyShare {

    @SerializedName("invite_code")
    public String inviteCode;

    public String reason;
}
