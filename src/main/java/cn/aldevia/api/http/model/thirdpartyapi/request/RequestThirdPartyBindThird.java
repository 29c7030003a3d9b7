/*
 * Gson body for binding a third-party account: corp id, open id, plugin id, access token and a
 * platform source index.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestThirdPartyBindThird {
    //corp_id
    @SerializedName("corp_id")
    public String corpId;
    //openId
    @SerializedName("open_id")
    public String openId;
    /**
     * It uses the same plugin_id key as RequestThirdPartyAuth.
     */
    @SerializedName("plugin_id")
    public String pluginId;
    @SerializedName("access_token")
    public String accessToken;
    //平台来源索引
    public int source;
}
