/*
 * Body requesting a password-recovery captcha by email or phone. Neither constructor sets
 * phoneZone.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserGetPasswordFoundBackCaptcha {
    public String email;
    public String phone;

    @SerializedName("phone_zone")
    public String phoneZone;

    @SerializedName("corp_id")
    public String corpId;

    public RequestUserGetPasswordFoundBackCaptcha() {

    }

    /**
     * 创建发送邮件或短信验证码请求
     * @param corpId    corp_id
     * @param emailOrPhone      仅支持电子邮件或手机号码中的一个
     * @param isEmail           emailOrPhone是否是电子邮件
     */
    public RequestUserGetPasswordFoundBackCaptcha(String corpId, String emailOrPhone, boolean isEmail) {
        this.corpId = corpId;
        // Exactly one of email and phone gets the value. If isEmail is false, an address is sent
        // as phone.
        if (isEmail) {
            this.email = emailOrPhone;
        } else {
            this.phone = emailOrPhone;
        }
    }
}
