/*
 * Refreshes the user's tokens with one HTTP POST. On success it writes the user id and both tokens
 * into the user manager, then completes with the server's answer. execute checks the refresh
 * token, builds a JSON body and a request against the configured host, and enqueues it; the
 * callbacks run later. onStop cancels the request when the task ends with an error while the
 * request may still be out.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.restful.XLinkApiConfig;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.http.HttpCallback;
import cn.aldevia.sdk.common.http.HttpRequest;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;

/**
 * Refreshes the user's access token: POST /v2/user/token/refresh with the refresh token, the
 * old access token (auth string) in the Access-Token header. On success the user manager gets
 * the new tokens and the user id.
 */
public class XLinkRefreshTokenTask extends XLinkTask<UserApi.TokenRefreshResponse> {

    /**
     * Sent in the JSON body. A null or empty value stops execute before any request is made.
     */
    private final String mRefreshToken;
    /**
     * Sent as the Access-Token header of the request.
     */
    private final String mAuthString;
    /**
     * Written to the user manager as the uid on success. It is 0 when the builder was never given
     * one.
     */
    private final int mUserId;
    private HttpRunnable<UserApi.TokenRefreshResponse> mRunnable;

    private XLinkRefreshTokenTask(Builder builder) {
        super(builder);
        mRefreshToken = builder.refreshToken;
        mAuthString = builder.authString;
        mUserId = builder.userId;
        setTaskName("XLinkRefreshTokenTask");
    }

    @Override
    public void execute() {
        // Fails with 400601 and returns, so no request is built and mRunnable stays null.
        if (mRefreshToken == null || mRefreshToken.isEmpty()) {
            setError(new XLinkCoreException("refresh token is empty", 400601));
            return;
        }
        // The body is a single JSON object with the key refresh_token.
        String body = new JsonBuilder().put("refresh_token", mRefreshToken).toString();
        // The host is read from the default config when execute runs, so a config change before
        // then takes effect.
        HttpRequest request = new HttpRequest("POST", XLinkApiConfig.defaultConfig().getServerHost() + "/v2/user/token/refresh", body)
                .addHeader("Access-Token", mAuthString);
        mRunnable = new HttpRunnable<>(request, UserApi.TokenRefreshResponse.class);
        mRunnable.enqueue(new HttpCallback<UserApi.TokenRefreshResponse>() {
            @Override
            public void onSuccess(HttpRunnable<UserApi.TokenRefreshResponse> runnable, HttpResponse<UserApi.TokenRefreshResponse> response) {
                UserApi.TokenRefreshResponse tokens = response.getBody();
                // An answer with no body or no access token fails with 400103 instead of writing a
                // null access token into the user manager.
                if (tokens == null || tokens.accessToken == null) {
                    setError(new XLinkCoreException("empty token refresh answer", 400103));
                    return;
                }
                // The manager is updated before setResult, so listeners of this task already find
                // the new uid and tokens there.
                XLinkUserManager.getInstance().setUid(mUserId);
                XLinkUserManager.getInstance().setAccessToken(tokens.accessToken);
                XLinkUserManager.getInstance().setRefreshToken(tokens.refreshToken);
                setResult(tokens);
            }

            @Override
            public void onError(HttpRunnable<UserApi.TokenRefreshResponse> runnable, HttpResponse<UserApi.TokenRefreshResponse> response, Throwable error) {
                setError(error);
            }

            @Override
            public void onCancel(HttpRunnable<UserApi.TokenRefreshResponse> runnable, HttpRequest request) {
            }
        });
    }

    @Override
    public void onStop(Task<UserApi.TokenRefreshResponse> task, Result<UserApi.TokenRefreshResponse> result) {
        super.onStop(task, result);
        // Only an error end cancels. After a success the callback has already run.
        if (mRunnable != null && result.error != null) {
            mRunnable.cancel();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends Task.Builder<XLinkRefreshTokenTask, Builder, UserApi.TokenRefreshResponse> {
        private String refreshToken;
        private String authString;
        /**
         * Defaults to 0 when setUserId is never called.
         */
        private int userId;

        public Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public Builder setAuthString(String authString) {
            this.authString = authString;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public XLinkRefreshTokenTask build() {
            return new XLinkRefreshTokenTask(this);
        }
    }
}
