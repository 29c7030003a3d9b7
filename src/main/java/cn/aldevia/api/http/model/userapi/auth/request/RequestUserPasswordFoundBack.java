/*
 * Password reset body that pairs the received verifycode and the new_password with either an email
 * or a phone account under one corp_id.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserPasswordFoundBack {
    public String email;
    public String phone;
    public String verifycode;
    
    @SerializedName("new_password")
    public String newPassword;
    
    @SerializedName("phone_zone")
    public String phoneZone;
    
    @SerializedName("corp_id")
    public String corpId;

    public RequestUserPasswordFoundBack() {

    }

    public RequestUserPasswordFoundBack(String corpId, String emailOrPhone, String verifyCode, String newPassword, boolean isEmail) {
        this.corpId = corpId;
        this.verifycode = verifyCode;
        this.newPassword = newPassword;
        // isEmail routes the account string to email or phone. The other field and phoneZone stay
        // null.
        if (isEmail) {
            this.email = emailOrPhone;
        } else {
            this.phone = emailOrPhone;
        }
    }
}
