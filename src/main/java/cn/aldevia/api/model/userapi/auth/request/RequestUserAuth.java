/*
 * Carries a password login: corp id, password and either an email or a phone, with snake_case JSON
 * keys from the Gson annotations.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserAuth {

    @SerializedName("corp_id")
    public String corpId;

    public String password;

    public String email;

    public String phone;

    @SerializedName("phone_zone")
    public String phoneZone;

    public String resource;

    public RequestUserAuth(@NonNull String corpId, @NonNull String emailOrMobile, @NonNull String password, boolean isEmailLogin) {
        this.corpId = corpId;
        this.password = password;
        // Only one of email or phone is filled, and the other, phoneZone and resource stay null.
        if (isEmailLogin) {
            this.email = emailOrMobile;
        } else {
            this.phone = emailOrMobile;
        }
    }

}
