/*
 * Body asking for a registration SMS captcha. The two-argument constructor fills corpId and phone,
 * and phoneZone stays null unless assigned.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserGetRegisterCaptcha {
    public String phone;
    
    @SerializedName("phone_zone")
    public String phoneZone;
    
    @SerializedName("corp_id")
    public String corpId;

    public RequestUserGetRegisterCaptcha() {

    }

    /**
     * 创建发送短信验证码请求
     * @param corpId    corp_id
     * @param phone     手机号码
     */
    public RequestUserGetRegisterCaptcha(String corpId, String phone) {
        this.corpId = corpId;
        this.phone = phone;
    }
}
