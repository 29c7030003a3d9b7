/*
 * Temporary password email request; language starts as en-us unless overwritten, and corpId
 * travels as corp_id.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSendEmailTempPassword {
    @SerializedName("corp_id")
    public String corpId;
    public String email;
    public String language = "en-us";

    public RequestUserSendEmailTempPassword() {
    }
}
