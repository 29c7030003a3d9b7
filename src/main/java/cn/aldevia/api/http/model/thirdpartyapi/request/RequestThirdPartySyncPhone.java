/*
 * Body that carries only the access token, under the key access_token.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * 同步手机号
 */
public class RequestThirdPartySyncPhone {
    @SerializedName("access_token")
    public String accessToken;
}
