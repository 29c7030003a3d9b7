/*
 * Carries the corp id and phone for requesting a registration captcha; phoneZone stays null unless
 * a caller assigns it after construction.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserGetRegisterCaptcha {
    @SerializedName("corp_id")
    public String corpId;

    public String phone;

    @SerializedName("phone_zone")
    public String phoneZone;

    public RequestUserGetRegisterCaptcha(@NonNull String corpId, @NonNull String phone) {
        this.corpId = corpId;
        this.phone = phone;
    }

    public RequestUserGetRegisterCaptcha() {
    }
}
