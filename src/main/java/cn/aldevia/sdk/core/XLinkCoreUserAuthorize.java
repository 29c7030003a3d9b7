/*
 * Mutable holder for an authorization code and a numeric user id. It has chainable setters and a
 * package-private release that clears both values.
 */
package cn.aldevia.sdk.core;

public class XLinkCoreUserAuthorize {
    String authCode;
    int userId;

    public String getAuthCode() {
        return authCode;
    }

    public int getUserId() {
        return userId;
    }

    public XLinkCoreUserAuthorize setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public XLinkCoreUserAuthorize setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Resets both fields to the defaults of a new instance: a null code and an id of 0.
     */
    void release () {
        authCode = null;
        userId = 0;
    }
}
