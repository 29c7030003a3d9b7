/*
 * Gson maps an authentication response onto these public fields, renaming snake_case keys through
 * SerializedName; authorize has no annotation and binds to its own name.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

import com.google.gson.annotations.SerializedName;

public class ResponseUserAuth {
    @SerializedName("user_id")
    public int userId;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expire_in")
    public int expireIn;
    @SerializedName("refresh_token")
    public String refreshToken;
    public String authorize;
}
