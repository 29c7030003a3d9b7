/*
 * SMS captcha body; the annotation before the blank line still applies to phoneZone.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSendPhoneSmsCaptcha {
    public String phone;
    @SerializedName("phone_zone")

    public String phoneZone;
}
