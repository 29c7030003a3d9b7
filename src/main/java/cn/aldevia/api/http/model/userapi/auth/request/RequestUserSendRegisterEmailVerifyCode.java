/*
 * Body to send a registration email code. It has only the default constructor, so callers assign
 * each field.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSendRegisterEmailVerifyCode {
    public String email;
    
    @SerializedName("corp_id")
    public String corpId;
	
    @SerializedName("local_lang")
    public String localLang;
}
