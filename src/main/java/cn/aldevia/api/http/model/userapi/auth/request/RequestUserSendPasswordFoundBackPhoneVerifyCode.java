/*
 * Body for sending a password-recovery code. The constructor routes the account string by isEmail
 * into email or phone, leaving the other field, captcha and phoneZone null for the caller to fill.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSendPasswordFoundBackPhoneVerifyCode {
    public String email;
    public String phone;
    
    @SerializedName("phone_zone")
    public String phoneZone;
    
    @SerializedName("corp_id")
    public String corpId;
    
    public String captcha;

    public RequestUserSendPasswordFoundBackPhoneVerifyCode() {

    }
    
    public RequestUserSendPasswordFoundBackPhoneVerifyCode(String corpId, String emailOrPhone, boolean isEmail) {
        this.corpId = corpId;
        if (isEmail) {
            this.email = emailOrPhone;
        } else {
            this.phone = emailOrPhone;
        }
    }
}
