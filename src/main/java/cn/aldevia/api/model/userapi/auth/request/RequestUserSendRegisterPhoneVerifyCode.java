/*
 * Carries the corp id and phone for sending a registration SMS code. Its only constructor leaves
 * the zone, plugin id and captcha fields null for the caller to assign.
 */
package cn.aldevia.api.model.userapi.auth.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserSendRegisterPhoneVerifyCode {

    @SerializedName("corp_id")
    public String corpId;

    public String phone;

    @SerializedName("phone_zone")
    public String phoneZone;

    @SerializedName("plugin_id")
    public String pluginId;

    public String captcha;

    public RequestUserSendRegisterPhoneVerifyCode(@NonNull String corpId, @NonNull String phone) {
        this.corpId = corpId;
        this.phone = phone;
    }
}
