/*
 * Carries an SMS-code login made of the corp id, the phone and the received code.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserSmsAuth {
    @SerializedName("corp_id")
    public String corpId;

    public String phone;

    @SerializedName("phone_zone")
    public String phoneZone;

    public String verifycode;

    public String resource;

    /**
     * smsVerifyCode is stored in verifycode, which is also its JSON key; phoneZone and resource
     * stay null until assigned.
     */
    public RequestUserSmsAuth(@NonNull String corpId, @NonNull String phone, @NonNull String smsVerifyCode) {
        this.corpId = corpId;
        this.phone = phone;
        this.verifycode = smsVerifyCode;
    }


}
