/*
 * Carries the corp id and email for sending a password-recovery code by email, with an optional
 * localLang that only direct assignment fills.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserSendPasswordFoundBackEmailVerifyCode {

    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("local_lang")
    public String localLang;

    public String email;

    /**
     * The empty constructor leaves all three fields null.
     */
    public RequestUserSendPasswordFoundBackEmailVerifyCode() {
    }

    public RequestUserSendPasswordFoundBackEmailVerifyCode(@NonNull String corpId, @NonNull String email) {
        this.corpId = corpId;
        this.email = email;
    }
}
