/*
 * Holds the token pair from a refresh response; expire_in is a String here, not an int as in
 * ResponseUserAuth.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

import com.google.gson.annotations.SerializedName;

public class ResponseUserTokenRefresh {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expire_in")
    public String expireIn;
    @SerializedName("refresh_token")
    public String refreshToken;
}
