/*
 * Extends the sign-in body with a phone zone, a phone number and a verification code, the last
 * sent under the key verifycode.
 */
package cn.aldevia.api.model.thirdpartyapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 第三方账号与手机号码绑定
 */
public class RequestThirdPartyAuthWithBindPhone extends RequestThirdPartyAuth {

    @SerializedName("phone_zone")
    public String phoneZone; // 手机区号

    public String phone;

    @SerializedName("verifycode")
    public String verifyCode;

    public RequestThirdPartyAuthWithBindPhone() {}

    /**
     * phoneZone is not set here and stays null until assigned; phone and verifyCode may be passed
     * as null.
     */
    public RequestThirdPartyAuthWithBindPhone(@NonNull String corpId, @NonNull String openId,
                                              @NonNull String accessToken, int source,
                                              String phone, String verifyCode) {
        super(corpId, openId, accessToken, source);
        this.phone = phone;
        this.verifyCode = verifyCode;
    }
}
