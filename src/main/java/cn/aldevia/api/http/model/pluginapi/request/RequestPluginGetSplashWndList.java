/*
 * Request body pairing an app id and a corp id under snake_case JSON keys.
 */
package cn.aldevia.api.http.model.pluginapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestPluginGetSplashWndList {
    @SerializedName("app_id")
    public String appId;
    @SerializedName("corp_id")
    public String corpId;
}
