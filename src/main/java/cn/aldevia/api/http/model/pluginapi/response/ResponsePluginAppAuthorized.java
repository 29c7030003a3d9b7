/*
 * Response with an access token, a refresh token and expire_in; expireIn is a primitive int, so a
 * missing key leaves it at 0.
 */
package cn.aldevia.api.http.model.pluginapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponsePluginAppAuthorized {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expire_in")
    public int expireIn;
    @SerializedName("refresh_token")
    public String refreshToken;
}
