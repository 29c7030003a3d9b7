/*
 * Request body pairing an app_id with an access_token string.
 */
package cn.aldevia.api.http.model.pluginapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestPluginVerifyToken {
    @SerializedName("app_id")
    public String appId;
    @SerializedName("access_token")
    public String accessToken;
}
