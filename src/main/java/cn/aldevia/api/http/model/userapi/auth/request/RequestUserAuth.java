/*
 * Password login body. The constructor puts the account string into email or phone according to
 * isEmail and leaves the other field, resource and phoneZone unset.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserAuth {
    public String email;
    public String phone;
    public String password;
    public String resource;

    @SerializedName("phone_zone")
    public String phoneZone;

    @SerializedName("corp_id")
    public String corpId;

    public RequestUserAuth(String corpId, String emailOrPhone, String password, boolean isEmail) {
        this.corpId = corpId;
        this.password = password;
        if (isEmail) {
            this.email = emailOrPhone;
        } else {
            this.phone = emailOrPhone;
        }
    }
}
