/*
 * Registration check result: a phone, the user id as a string, and an is_register flag that reads
 * false when the key is absent.
 */
package cn.aldevia.api.http.model.thirdpartyapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponseThirdPartyCheckAccountRegister {
    public String phone;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("is_register")
    public boolean isRegister;
}
