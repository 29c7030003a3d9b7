/*
 * Carries a phone registration confirmed by a verification code, together with nickname, password,
 * corp id and a numeric source. Neither constructor touches the zone, language, plugin and
 * identity fields, so they are assigned directly when needed and keep their snake_case JSON keys.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserPhoneVerifyCodeRegister {

    @SerializedName("corp_id")
    public String corpId;

    @SerializedName("phone_zone")
    public String phoneZone;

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


    public String phone;

    public String nickname;

    public String verifycode;

    public String password;


    public RequestUserPhoneVerifyCodeRegister() {

    }

    /**
     * The mobile argument lands in the phone field, so its JSON key is phone, not mobile.
     */
    public RequestUserPhoneVerifyCodeRegister(@NonNull String mobile, @NonNull String nickname, @NonNull String corpId, @NonNull String verifycode, @NonNull String password, int source) {
        this.phone = mobile;
        this.nickname = nickname;
        this.corpId = corpId;
        this.verifycode = verifycode;
        this.password = password;
        this.source = source;
    }
}
