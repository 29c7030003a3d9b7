/*
 * Registration check result by email: the email, the user id as a string, and an is_register flag
 * that is false when missing.
 */
package cn.aldevia.api.http.model.thirdpartyapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponseThirdPartyCheckEmailRegister {
    public String email;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("is_register")
    public boolean isRegister;
}
