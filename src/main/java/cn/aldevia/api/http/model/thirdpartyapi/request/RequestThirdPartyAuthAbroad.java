/*
 * Extends the third-party sign-in body with OAuth-style fields (version, signature method,
 * timestamp, signature, consumer key and nonce), each sent under its oauth_ key.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestThirdPartyAuthAbroad extends RequestThirdPartyAuth {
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

    /**
     * The empty form needs every field set by hand, including the inherited ones.
     */
    public RequestThirdPartyAuthAbroad() {
    }

    /**
     * Only the version is set here. Timestamp, nonce, consumer key, signature method and signature
     * stay null until assigned, because this class computes none of them.
     */
    public RequestThirdPartyAuthAbroad(String corpId, String openId, String accessToken, int source, String oauthVersion) {
        super(corpId, openId, accessToken, source);
        this.oauthVersion = oauthVersion;
    }
}
