/*
 * Authorization status reply with an int status and expiry. The user id, the authorization code
 * and both tokens arrive under the snake_case keys in @SerializedName, and the code key authorize
 * is stored in authorizedCode.
 */
package cn.aldevia.api.http.model.userapi.qrcode.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ResponseUserQrCodeAuthorizedStatus {
    public int status;
    public int expire;

    /**
     * 账号id
     */
    @SerializedName("user_id")
    public int userId;
    public Map<String, Object> resources;

    /**
     * 授权码
     */
    @SerializedName("authorize")
    public String authorizedCode;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;
}
