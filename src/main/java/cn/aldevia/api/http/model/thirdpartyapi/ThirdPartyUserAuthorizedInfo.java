/*
 * Gson model for a third-party authorization result: the internal user id, the linked corp id,
 * access and refresh tokens, and the token lifetime in seconds.
 */
package cn.aldevia.api.http.model.thirdpartyapi;

import com.google.gson.annotations.SerializedName;

/**
 * The int fields userId and expireIn are left at 0 when their keys are missing from the JSON.
 */
public class ThirdPartyUserAuthorizedInfo {
    //内部用户id
    @SerializedName("user_id")
    public int userId;
    //用户关联的BCU id
    @SerializedName("corp_id")
    public String corpId;
    /**
     * The shown code gives this string no fixed format.
     */
    @SerializedName("authorize")
    public String authorize;
    //权限凭证
    @SerializedName("access_token")
    public String accessToken;
    //刷新凭证
    @SerializedName("refresh_token")
    public String refreshToken;
    //token过期时间SEC
    @SerializedName("expire_in")
    public int expireIn;
}
