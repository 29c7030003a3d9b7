/*
 * Supplies and stores the tokens the HTTP interceptor uses, reading the SDK user manager first and
 * the saved session second, and writing both.
 */
package cn.aldevia.shell.helper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.aldevia.api.http.interceptors.XLinkAuthorizationProcessor;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;

/**
 * Token source of the app's HTTP clients: the session the login stores in XLinkAgent's user
 * manager; a refreshed token pair is stored back there. Between the log-in answer and the saved
 * session (the role/installer check) only the SDK's XLinkUserManager holds the new tokens, so its
 * tokens come first and both managers are written.
 */
public class ShellAuthProcessor extends XLinkAuthorizationProcessor {

    @Nullable
    @Override
    public String getAccessToken() {
        // An SDK token that is null or empty counts as absent, and the session's stored token is
        // returned instead, which may itself be null.
        String token = XLinkUserManager.getInstance().getAccessToken();
        return TextUtils.isEmpty(token) ? XLinkAgent.getInstance().getUserManager().getToken() : token;
    }

    @Nullable
    @Override
    public String getRefreshToken() {
        String token = XLinkUserManager.getInstance().getRefreshToken();
        return TextUtils.isEmpty(token) ? XLinkAgent.getInstance().getUserManager().getRefreshToken() : token;
    }

    @Override
    public void setAccessToken(@Nullable String accessToken) {
        // Both stores take the same value, a null included, so after a refresh both sources hold
        // the new token.
        XLinkUserManager.getInstance().setAccessToken(accessToken);
        XLinkAgent.getInstance().getUserManager().setToken(accessToken);
    }

    @Override
    public void setRefreshToken(@Nullable String refreshToken) {
        // The refresh token goes to both stores in the same order as the access token.
        XLinkUserManager.getInstance().setRefreshToken(refreshToken);
        XLinkAgent.getInstance().getUserManager().setRefreshToken(refreshToken);
    }
}
