/*
 * SMS-code login body. The constructor sets corpId, phone and verifycode, leaving resource and
 * phoneZone null unless assigned.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserSmsAuth {
    public String phone;
    public String verifycode;
    public String resource;
    
    @SerializedName("phone_zone")
    public String phoneZone;
    
    @SerializedName("corp_id")
    public String corpId;

    public RequestUserSmsAuth(String corpId, String phone, String verifycode) {
        this.corpId = corpId;
        this.phone = phone;
        this.verifycode = verifycode;
    }
}
