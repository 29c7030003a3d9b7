/*
 * Same body as RequestUserChangePhone without the password field.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserChangePhoneWithoutPassword {

    public String phone;
    @SerializedName("verifycode")
    public String verifyCode;
    @SerializedName("phone_zone")
    public String phoneZone;

    /**
     * Leaves phoneZone null, so it must be set separately when a zone is needed.
     */
    public RequestUserChangePhoneWithoutPassword(String phone, String verifyCode) {
        this.phone = phone;
        this.verifyCode = verifyCode;
    }
}
