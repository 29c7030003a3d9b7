/*
 * Carries an email registration with email, corp id, password and a numeric source set by the main
 * constructor. It also has optional language, plugin and identity fields that callers assign
 * directly, each under a snake_case JSON key.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserEmailRegister {

    @SerializedName("corp_id")
    public String corpId;

    @SerializedName("local_lang")
    public String localLang;

    @SerializedName("plugin_id")
    public String pluginId;

    @SerializedName("certificate_type")
    public String certificateType;

    @SerializedName("certificate_no")
    public String certificateNo;

    @SerializedName("birth_date")
    public String birthDate;

    public int source;


    public String email;

    public String nickname;

    public String password;

    public RequestUserEmailRegister(@NonNull String email, @NonNull String corpId, @NonNull String password, int source) {
        this.email = email;
        this.corpId = corpId;
        this.password = password;
        this.source = source;
    }

    /**
     * Leaves every string null and source at 0, so callers or Gson can fill the fields one by one.
     */
    public RequestUserEmailRegister() {
    }
}
