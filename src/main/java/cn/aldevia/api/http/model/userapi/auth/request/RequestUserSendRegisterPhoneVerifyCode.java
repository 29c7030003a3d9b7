/*
 * Body to send a registration SMS code. Only corpId and phone come from the constructor; captcha,
 * phoneZone and plugin_id are assigned afterwards when needed.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSendRegisterPhoneVerifyCode {
    public String phone;
    
    @SerializedName("phone_zone")
    public String phoneZone;
    
    @SerializedName("corp_id")
    public String corpId;
    
    public String captcha;
    
    @SerializedName(value = "plugin_id")
    public String pluginId ;

    public RequestUserSendRegisterPhoneVerifyCode(String corpId, String phone) {
        this.corpId = corpId;
        this.phone = phone;
    }
}
