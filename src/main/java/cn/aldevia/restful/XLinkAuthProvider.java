package cn.aldevia.restful;

/**
 * The user's tokens for the application API clients; implemented by XLinkUserManager.
 */
public interface XLinkAuthProvider {

    String getAccessToken();

    String getRefreshToken();

    void setAccessToken(String accessToken);

    void setRefreshToken(String refreshToken);

    /**
     * The server refused the access token (HTTP 403 with an access-token error code): the user has
     * to be authorised again.
     */
    void onReauthorization();
}
