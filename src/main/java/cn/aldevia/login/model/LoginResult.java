/*
 * Plain holder for one login result: user id, access and refresh tokens, an expiry value and the
 * authorize string, each set once by the constructor.
 */
package cn.aldevia.login.model;

public class LoginResult  {
    public int userId;
    public String accessToken;
    public String refreshToken;
    public int expireIn;
    public String authorize;

    public LoginResult(int userId, String accessToken, String refreshToken, int expireIn, String authorize){
        this.userId = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expireIn = expireIn;
        this.authorize = authorize;
    }
}
