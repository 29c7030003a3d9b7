/*
 * Builds the body for the homelink auth call, with @SerializedName giving the snake_case JSON
 * keys.
 */
package cn.aldevia.estate.api.models.homelinkapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RequestHomeLinkAuth {
    /**
     * Always starts as "code" from the field initializer. The constructor never changes it.
     */
    @SerializedName("response_type")
    public String responseType = "code";
    @SerializedName("client_id")
    public String clientId;
    /**
     * The constructor leaves scope, state and redirectUri unset, so they stay null unless assigned
     * later. Gson skips null fields by default.
     */
    public String scope;
    public String state;
    @SerializedName("redirect_uri")
    public String redirectUri;
    @SerializedName("corp_id")
    public String corpId;
    @SerializedName("user_token")
    public String userToken;
    @SerializedName("user_id")
    public String userId;

    public RequestHomeLinkAuth(@NonNull String clientId, @NonNull String corpId, @NonNull String userToken, @NonNull String userId) {
        this.clientId = clientId;
        this.corpId = corpId;
        this.userToken = userToken;
        this.userId = userId;
    }
}
