/*
 * Binding check result: the open id and an is_bind flag, which is false when the key is missing.
 */
package cn.aldevia.api.http.model.thirdpartyapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponseThirdPartyCheckHasBound {
    @SerializedName("open_id")
    public String openId;
    @SerializedName("is_bind")
    public boolean isBind;
}
