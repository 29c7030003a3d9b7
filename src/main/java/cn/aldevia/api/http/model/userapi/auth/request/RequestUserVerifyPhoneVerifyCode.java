/*
 * Body checking a phone verification code. The three-argument constructor sets corpId, phone and
 * verifycode, and phoneZone stays null unless assigned.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserVerifyPhoneVerifyCode {
    public String phone;
    public String verifycode;
    
    @SerializedName("phone_zone")
    public String phoneZone;
    
    @SerializedName("corp_id")
    public String corpId;

    public RequestUserVerifyPhoneVerifyCode() {

    }
            
    public RequestUserVerifyPhoneVerifyCode(String corpId, String phone, String verifyCode) {
        this.corpId = corpId;
        this.phone = phone;
        this.verifycode = verifyCode;
    }
}
