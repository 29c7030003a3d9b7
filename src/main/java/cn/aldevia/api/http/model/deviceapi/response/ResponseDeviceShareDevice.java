/*
 * Holds the invite code returned for a device share, read from "invite_code".
 */
package cn.aldevia.api.http.model.deviceapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponseDeviceShareDevice {

    @SerializedName("invite_code")
    public String inviteCode;

}
