/*
 * Verify code request with number, zone and captcha; the constructor fills only the phone, so
 * phoneZone and captcha must be assigned afterwards.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSendChangedPhoneSmsVerifyCode {
    public String phone;
    @SerializedName("phone_zone")
    public String phoneZone;
    public String captcha;

    public RequestUserSendChangedPhoneSmsVerifyCode(String phone) {
        this.phone = phone;
    }
}
