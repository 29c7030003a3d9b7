/*
 * Gson request body for an authorization call: response_type defaults to code, and the constructor
 * fills the client, corp, token and user ids.
 */
package cn.aldevia.api.http.model.homeapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHomeLinkAuth {
    @SerializedName("response_type")
    public String responseType = "code";

    @SerializedName("client_id")
    public String clientId;

    @SerializedName("corp_id")
    public String corpId;
    /**
     * scope, state and redirect_uri stay null unless set after construction, and Gson leaves null
     * fields out by default.
     */
    public String scope;
    public String state;
    @SerializedName("redirect_uri")
    public String redirectUri;
    @SerializedName("user_token")
    public String userToken;
    @SerializedName("user_id")
    public String userId;

    public RequestHomeLinkAuth(String clientId, String corpId, String userToken, String userId) {
        this.clientId = clientId;
        this.corpId = corpId;
        this.userToken = userToken;
        this.userId = userId;
    }
}
