package cn.aldevia.restful.api.app;

import com.google.gson.annotations.SerializedName;

/**
 * Bodies of the user API of the REST layer.
 */
public interface UserApi {

    /** Answer of /v2/user/token/refresh. */
    class TokenRefreshResponse {
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("refresh_token")
        public String refreshToken;
    }

    /** Answer of /v2/user/{user_id}: the signed-in user. */
    class UserInfoResponse {
    }
}
