/*
 * Body sending phone, phone_zone, password, verifycode and nickname, with snake_case keys where
 * annotated.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserInitThirdPartyPhone {
    public String phone;
    @SerializedName("phone_zone")
    public String phoneZone;
    public String password;
    @SerializedName("verifycode")
    public String verifyCode;
    public String nickname;
}
