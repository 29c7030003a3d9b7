/*
 * Carries a captcha request for recovering a password, addressed by either email or phone.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserGetPasswordFoundBackCaptcha {
    @SerializedName("corp_id")
    public String corpId;

    public String email;

    public String phone;
    @SerializedName("phone_zone")
    public String phoneZone;

    /**
     * isEmailFound picks the target field: true stores emailOrPhone in email and false stores it
     * in phone. The unused field and phoneZone remain null.
     */
    public RequestUserGetPasswordFoundBackCaptcha(@NonNull String corpId, @NonNull String emailOrPhone, boolean isEmailFound) {
        this.corpId = corpId;
        if (isEmailFound) {
            this.email = emailOrPhone;
        } else {
            this.phone = emailOrPhone;
        }
    }

    public RequestUserGetPasswordFoundBackCaptcha() {
    }
}
