/*
 * Carries an email registration confirmed by a verification code, with nickname, password, corp id
 * and a numeric source; localLang is filled only by direct assignment.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserEmailVerifyCodeRegister {
    @SerializedName("corp_id")
    public String corpId;

    @SerializedName("local_lang")
    public String localLang;

    public String email;

    public String nickname;

    public String verifycode;

    public String password;

    public int source;


    /**
     * The no-argument form leaves strings null and source at 0 so fields can be filled afterwards.
     */
    public RequestUserEmailVerifyCodeRegister() {

    }

    public RequestUserEmailVerifyCodeRegister(@NonNull String email, @NonNull String nickname, @NonNull String corpId, @NonNull String verifycode, @NonNull String password, int source) {
        this.email = email;
        this.nickname = nickname;
        this.corpId = corpId;
        this.verifycode = verifycode;
        this.password = password;
        this.source = source;
    }
}
