/*
 * Request body with three strings sent under the snake_case keys app_id, app_secret and resource.
 */
package cn.aldevia.api.http.model.pluginapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestPluginAppAuthorized {
    @SerializedName("app_id")
    public String appId;
    @SerializedName("app_secret")
    public String appSecret;
    @SerializedName("resource")
    public String resource;
}
