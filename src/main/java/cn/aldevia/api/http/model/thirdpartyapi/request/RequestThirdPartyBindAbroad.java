/*
 * Bind request that adds OAuth-style fields to the corp id, open id, plugin id, access token and
 * source it inherits from RequestThirdPartyBindThird, not from RequestThirdPartyAuth.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * There is no constructor, so every inherited and own field is assigned directly. Any that are
 * left unset stay null, or 0 for source.
 */
public class RequestThirdPartyBindAbroad extends RequestThirdPartyBindThird {

    //oauth版本号
    @SerializedName("oauth_version")
    public String oauthVersion;
    //oauth签名方法
    @SerializedName("oauth_signature_method")
    public String oauthSignatureMethod;
    //时间戳，oauth加密参数之一
    @SerializedName("oauth_timestamp")
    public String oauthTimestamp;
    //oauth加密签名
    @SerializedName("oauth_signature")
    public String oauthSignature;
    //oauth加密appid
    @SerializedName("oauth_consumer_key")
    public String oauthConsumerKey;
    //随机字符串
    @SerializedName("oauth_nonce")
    public String oauthNonce;
}
