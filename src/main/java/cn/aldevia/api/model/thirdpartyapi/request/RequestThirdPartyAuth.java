/*
 * Sign-in request body carrying plugin, corp and open ids, an access token, a numeric source and a
 * resource, with snake_case names for Gson.
 */
package cn.aldevia.api.model.thirdpartyapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RequestThirdPartyAuth {

    @SerializedName("plugin_id")
    public String pluginId; // 插件ID

    public String name; // 用户显示名

    @SerializedName("corp_id")
    public String corpId; // 开发者ID

    @SerializedName("open_id")
    public String openId; // 用户在第三方平台中的标志位

    @SerializedName("access_token")
    public String accessToken; // 用户登录请求第三方平台的token

    public int source; // 入口渠道

    public String resource; // 资源位

    /**
     * Leaves every string null and source at 0, so fields must be assigned directly.
     */
    public RequestThirdPartyAuth() {
    }

    /**
     * pluginId, name and resource are not set here and stay null.
     */
    public RequestThirdPartyAuth(@NonNull String corpId, @NonNull String openId,
                                 @NonNull String accessToken, int source) {
        this.corpId = corpId;
        this.openId = openId;
        this.accessToken = accessToken;
        this.source = source;
    }
}
