/*
 * Request body with a single field, sent as app_id.
 */
package cn.aldevia.api.http.model.pluginapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestPluginGetApplyToken {
    @SerializedName("app_id")
    public String appId;

}
