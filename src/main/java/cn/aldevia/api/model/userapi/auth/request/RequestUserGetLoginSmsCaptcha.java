/*
 * Carries the corp id and phone number for requesting a login captcha; neither constructor sets
 * phoneZone, so it must be assigned separately when needed.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserGetLoginSmsCaptcha {
    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("phone_zone")
    public String phoneZone;

    public String phone;

    public RequestUserGetLoginSmsCaptcha(@NonNull String corpId, @NonNull String phone) {
        this.corpId = corpId;
        this.phone = phone;
    }

    public RequestUserGetLoginSmsCaptcha() {
    }
}
