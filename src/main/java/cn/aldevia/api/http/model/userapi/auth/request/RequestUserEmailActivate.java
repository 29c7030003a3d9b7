/*
 * Email activation body with the address, the verifycode and corp_id, all assigned directly.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserEmailActivate {
    public String email;
    public String verifycode;
    
    @SerializedName("corp_id")
    public String corpId;
}
