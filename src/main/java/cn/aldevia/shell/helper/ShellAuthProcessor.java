package cn.aldevia.shell.helper;

import androidx.annotation.Nullable;

import cn.aldevia.api.http.interceptors.XLinkAuthorizationProcessor;
import cn.aldevia.base.XLinkAgent;

/**
 * Token source of the app's HTTP clients: the session the login stores in XLinkAgent's user
 * manager; a refreshed token pair is stored back there.
 */
public class ShellAuthProcessor extends XLinkAuthorizationProcessor {

    @Nullable
    @Override
    public String getAccessToken() {
        return XLinkAgent.getInstance().getUserManager().getToken();
    }

    @Nullable
    @Override
    public String getRefreshToken() {
        return XLinkAgent.getInstance().getUserManager().getRefreshToken();
    }

    @Override
    public void setAccessToken(@Nullable String accessToken) {
        XLinkAgent.getInstance().getUserManager().setToken(accessToken);
    }

    @Override
    public void setRefreshToken(@Nullable String refreshToken) {
        XLinkAgent.getInstance().getUserManager().setRefreshToken(refreshToken);
    }
}
