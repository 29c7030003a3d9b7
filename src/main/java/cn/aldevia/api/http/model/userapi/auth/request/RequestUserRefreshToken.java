/*
 * Body carrying the refresh token under the refresh_token key.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserRefreshToken {
    @SerializedName("refresh_token")
    public String refreshToken;
}
