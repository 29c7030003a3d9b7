/*
 * Body asking for a login SMS captcha. The two-argument constructor sets corpId and phone and
 * leaves phoneZone null. The empty constructor leaves all three null.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserGetLoginSmsCaptcha {
    public String phone;
    
    @SerializedName("phone_zone")
    public String phoneZone;
    
    @SerializedName("corp_id")
    public String corpId;

    public RequestUserGetLoginSmsCaptcha() {

    }
    
    public RequestUserGetLoginSmsCaptcha(String corpId, String phone) {
        this.corpId = corpId;
        this.phone = phone;
    }
}
