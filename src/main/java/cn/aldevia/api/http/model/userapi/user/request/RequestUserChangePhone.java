/*
 * Phone change body with the number, a code sent as verifycode, a zone sent as phone_zone, and the
 * password.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserChangePhone {
    public String phone;
    @SerializedName("verifycode")
    public String verifyCode;
    @SerializedName("phone_zone")
    public String phoneZone;
    public String password;

    /**
     * phoneZone is not set here and stays null unless assigned.
     */
    public RequestUserChangePhone(String phone, String verifyCode, String password) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.password = password;
    }
}
