/*
 * Carries the corp id, a phone and a code for checking a phone verification code, with phoneZone
 * filled only by direct assignment.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserVerifyPhoneVerifyCode {
    @SerializedName("corp_id")
    public String corpId;

    public String phone;

    @SerializedName("phone_zone")
    public String phoneZone;

    public String verifycode;

    /**
     * The verifyCode parameter maps to the lowercase verifycode field and JSON key.
     */
    public RequestUserVerifyPhoneVerifyCode(@NonNull String corpId, @NonNull String phone, @NonNull String verifyCode) {
        this.corpId = corpId;
        this.phone = phone;
        this.verifycode = verifyCode;
    }

    public RequestUserVerifyPhoneVerifyCode() {
    }
}
