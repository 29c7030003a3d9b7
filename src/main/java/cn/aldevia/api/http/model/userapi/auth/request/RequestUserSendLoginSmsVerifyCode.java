/*
 * Body to send a login SMS code. The constructor sets corpId and phone, while captcha and
 * phoneZone are assigned separately when needed.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSendLoginSmsVerifyCode {
    public String phone;
    
    @SerializedName("phone_zone")
    public String phoneZone;
    
    @SerializedName("corp_id")
    public String corpId;
    
    public String captcha;

    public RequestUserSendLoginSmsVerifyCode() {

    }
    
    public RequestUserSendLoginSmsVerifyCode(String corpId, String phone) {
        this.corpId = corpId;
        this.phone = phone;
     
    }
}
