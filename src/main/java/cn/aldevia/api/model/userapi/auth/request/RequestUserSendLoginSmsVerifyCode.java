/*
 * Carries the corp id, phone and an optional captcha for asking that a login SMS code be sent.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserSendLoginSmsVerifyCode {

    @SerializedName("corp_id")
    public String corpId;

    @SerializedName("phone_zone")
    public String phoneZone;//phone zone

    public String phone;

    public String captcha;

    public RequestUserSendLoginSmsVerifyCode() {
    }

    /**
     * captcha and phoneZone are left null here and set separately when the flow needs them.
     */
    public RequestUserSendLoginSmsVerifyCode(@NonNull String corpId, @NonNull String phone) {
        this.corpId = corpId;
        this.phone = phone;
    }
}
