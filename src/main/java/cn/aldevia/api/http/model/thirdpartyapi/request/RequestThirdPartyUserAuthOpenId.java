/*
 * Request that sends corp id, open id and access token together with a timestamp and a signature.
 * signature has no annotation and goes out under the key signature.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestThirdPartyUserAuthOpenId {

    //corp_id
    @SerializedName("corp_id")
    public String corpId;
    //openId
    @SerializedName("open_id")
    public String openId;
    //accessToken
    @SerializedName("access_token")
    public String accessToken;
    //时间戳
    @SerializedName("timestamp")
    public String timestamp;
    //验签
    public String signature;

    /**
     * This is the only constructor, so all five values must be supplied. The class builds no
     * signature or timestamp and sends exactly what it is given.
     */
    public RequestThirdPartyUserAuthOpenId(String corpId, String openId, String accessToken, String timestamp, String signature) {
        this.corpId = corpId;
        this.openId = openId;
        this.accessToken = accessToken;
        this.timestamp = timestamp;
        this.signature = signature;
    }
}
