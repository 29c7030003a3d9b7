/*
 * Carries one invite code, which Gson writes under the key invite_code.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceAcceptShare {

    @SerializedName("invite_code")
    public String inviteCode;
}
