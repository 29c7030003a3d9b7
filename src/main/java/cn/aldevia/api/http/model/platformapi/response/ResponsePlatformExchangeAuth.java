/*
 * Response holding one string read from the JSON key access_token.
 */
package cn.aldevia.api.http.model.platformapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponsePlatformExchangeAuth {
    @SerializedName("access_token")
    public String accessToken;
}
