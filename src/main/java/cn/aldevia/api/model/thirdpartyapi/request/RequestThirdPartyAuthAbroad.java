/*
 * Extends the sign-in body with six string fields sent under oauth_-prefixed keys: version,
 * consumer key, timestamp, nonce, signature and signature method.
 */
package cn.aldevia.api.model.thirdpartyapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 海外版的用户与服务器认证
 */
public class RequestThirdPartyAuthAbroad extends RequestThirdPartyAuth {

    @SerializedName("oauth_version")
    public String oauthVersion;

    @SerializedName("oauth_consumer_key")
    public String oauthConsumerKey;

    @SerializedName("oauth_timestamp")
    public String oauthTimestamp;

    @SerializedName("oauth_nonce")
    public String oauthNonce;

    @SerializedName("oauth_signature")
    public String oauthSignature;

    @SerializedName("oauth_signature_method")
    public String oauthSignatureMethod;

    public RequestThirdPartyAuthAbroad() {
    }

    /**
     * Only oauthVersion is set here, and it may be null; the consumer key, timestamp, nonce,
     * signature and signature method stay null until assigned.
     */
    public RequestThirdPartyAuthAbroad(@NonNull String corpId, @NonNull String openId,
                                       @NonNull String accessToken, int source, String oauthVersion) {
        super(corpId, openId, accessToken, source);
        this.oauthVersion = oauthVersion;
    }
}
