/*
 * Flat bind request with the same keys as RequestThirdPartyBindAbroad, but all declared here. It
 * is not a subtype of RequestThirdPartyBindThird, so code typed to that class cannot take it.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestThirdPartyBindThirdAbroad {
    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("open_id")
    public String openId;
    @SerializedName("plugin_id")
    public String pluginId;
    @SerializedName("oauth_version")
    public String oauthVersion;
    @SerializedName("oauth_signature_method")
    public String oauthSignatureMethod;
    @SerializedName("oauth_timestamp")
    public String oauthTimestamp;
    @SerializedName("oauth_signature")
    public String oauthSignature;
    //oauth加密appid
    @SerializedName("oauth_consumer_key")
    public String oauthConsumerKey;
    //随机字符串
    @SerializedName("oauth_nonce")
    public String oauthNonce;
    /**
     * source has no annotation, so it is sent as source and defaults to 0.
     */
    @SerializedName("access_token")
    public String accessToken;
    //平台来源索引
    public int source;
}
