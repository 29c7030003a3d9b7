/*
 * Email change body: password, email, and the code serialized as verifycode.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserChangedEmail {
    public String password;
    public String email;
    @SerializedName("verifycode")
    public String verifyCode;
}
