/*
 * Gson request body for third-party sign-in. It carries the platform's corp id, open id and access
 * token plus a source index, and several request classes extend it to add their own fields.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestThirdPartyAuth {
    //tenant name  选填
    public String name;
    //资源id
    public String resource;

    //corp_id
    @SerializedName("corp_id")
    public String corpId;
    //openId
    @SerializedName("open_id")
    public String openId;
    //accessToken
    @SerializedName("access_token")
    public String accessToken;
    //平台来源索引
    public int source;
    @SerializedName("plugin_id")
    public String pluginId;

    /**
     * With this no-arg form, fields are filled one by one. Unset strings stay null, and Gson's
     * default settings leave null fields out of the JSON.
     */
    public RequestThirdPartyAuth() {}

    /**
     * name, resource and pluginId stay null here and must be assigned afterwards if the call needs
     * them.
     */
    public RequestThirdPartyAuth(String corpId, String openId, String accessToken, int source) {
        this.corpId = corpId;
        this.openId = openId;
        this.accessToken = accessToken;
        this.source = source;
    }
}
