/*
 * Response that returns an app id alongside an access token, both strings.
 */
package cn.aldevia.api.http.model.pluginapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponsePluginGetApplyToken {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("app_id")
    public String appId;
}
