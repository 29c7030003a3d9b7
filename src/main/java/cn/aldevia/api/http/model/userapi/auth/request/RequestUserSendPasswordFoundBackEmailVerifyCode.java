/*
 * Body to send a password-recovery email code. The constructor sets corpId and email, and
 * localLang stays null until assigned.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSendPasswordFoundBackEmailVerifyCode {
    public String email;
    
    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("local_lang")
    public String localLang;

    public RequestUserSendPasswordFoundBackEmailVerifyCode() {

    }
    
    public RequestUserSendPasswordFoundBackEmailVerifyCode(String corpId, String email) {
        this.corpId = corpId;
        this.email = email;
    }
}
