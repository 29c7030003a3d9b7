/*
 * SMS captcha request for a phone change; the constructor sets only the number, leaving phone_zone
 * null.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSendChangedPhoneSmsCapcha {

    public String phone;
    @SerializedName("phone_zone")
    public String phoneZone;

    public RequestUserSendChangedPhoneSmsCapcha(String phone) {
        this.phone = phone;
    }
}
