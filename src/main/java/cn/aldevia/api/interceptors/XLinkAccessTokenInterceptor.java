/*
 * OkHttp interceptor that attaches the app's access token to each request. On a 403 whose parsed
 * error the auth processor chooses to handle, it refreshes the token and retries the request once.
 * intercept sets the header, proceeds, and then asks checkAndGetNewResponse for a replacement
 * request. That method holds a lock so concurrent 403s share one refresh, and it uses the last
 * refresh time to reuse a token that changed within the past 60 seconds.
 */
package cn.aldevia.api.interceptors;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.aldevia.api.base.IAuthProcessor;
import cn.aldevia.api.base.Restful;
import cn.aldevia.api.model.common.Error;

import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Access Token 拦截器
 */
public class XLinkAccessTokenInterceptor implements Interceptor {

    private static final String TAG = "AccessTokenInterceptor";

    private static final String HEADER_KEY_ACCESS_TOKEN = "Access-Token";

    /**
     * Guards the check-and-refresh sequence across all requests that use this interceptor
     * instance.
     */
    private final Lock mAccessTokenLock = new ReentrantLock();
    /**
     * Time of the last successful refresh; it is set to 0 after a failed one, so the next 403
     * refreshes again.
     */
    private volatile long mLastRefreshTimestamp;

    private final IAuthProcessor mProvider;

    public XLinkAccessTokenInterceptor(@NonNull IAuthProcessor provider) {
        this.mProvider = provider;
    }

    @NonNull
    public IAuthProcessor getAuthProcessor() {
        return mProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String requestToken = getRequestAccessToken(request);
        // A caller-supplied header is kept only when the processor allows custom tokens for this
        // url; otherwise it is overwritten.
        if (requestToken == null || !mProvider.allowUsingCustomToken(url)) {
            String accessToken = mProvider.getAccessToken();
            if (TextUtils.isEmpty(accessToken)) {
                // With no stored token the header is still sent, with an empty value.
                accessToken = "";
            }
            request = request
                    .newBuilder()
                    .header(HEADER_KEY_ACCESS_TOKEN, accessToken)
                    .build();
        }
        Response response = chain.proceed(request);
        // The copy shares the original body, and the error helper reads that body without
        // consuming it, so the original response can still be returned.
        Response copyResponse = response.newBuilder().build();
        Request newRequest = checkAndGetNewResponse(request, copyResponse);
        if (newRequest != null) {
            response.close();
            // The retried response is returned as it is; a second 403 does not trigger another
            // refresh within this call.
            return chain.proceed(newRequest);
        } else {
            return response;
        }
    }

    private Request checkAndGetNewResponse(Request request, Response response) throws IOException {
        if (response.code() == HttpsURLConnection.HTTP_FORBIDDEN) {
            Error error = Restful.getInstance().getErrorFromResponse(response, true);
            String url = request.url().toString();
            if (error != null && mProvider.shouldHandleRefreshToken(url, error.code)) {
                try {
                    // Serialises refreshes so that concurrent 403s do not each call doRefreshToken;
                    // threads that wait then see the token already updated.
                    mAccessTokenLock.lock();
                    // The header that was actually sent, compared with the current token to see
                    // whether another thread has already refreshed.
                    final String requestToken = getRequestAccessToken(request);
                    String newToken = mProvider.getAccessToken();
                    if (requestToken != null && !requestToken.equals(newToken)) {
                        if (mProvider.allowUsingCustomToken(url)) {
                            // 如果允许使用用户传入的 token，此处不应该有 Access-Token 失效的情况
                            return null;
                        }
                        // 如果不是用户传入的不一样的 token，此处应为 App 私有 Token 产生了变化
                        // 刷新需要间隔 60 秒
                        long currentTimeMillis = System.currentTimeMillis();
                        // Example: a refresh 30 seconds ago changed the token, so this stale
                        // request is retried with the current token instead of refreshing again;
                        // once 60 seconds have passed, it refreshes anew.
                        if (currentTimeMillis - mLastRefreshTimestamp < 60_000 && newToken != null) {
                            return request.newBuilder().header(HEADER_KEY_ACCESS_TOKEN, newToken).build();
                        }
                    }
                    // Reached when the sent token equals the current one, or when it differs but
                    // the last refresh is at least 60 seconds old.
                    newToken = refreshToken();
                    if (TextUtils.isEmpty(newToken)) {
                        // A failed refresh clears the timestamp, and the original 403 response is
                        // returned.
                        mLastRefreshTimestamp = 0;
                        return null;
                    }
                    mLastRefreshTimestamp = System.currentTimeMillis();
                    return request.newBuilder().header(HEADER_KEY_ACCESS_TOKEN, newToken).build();
                } finally {
                    mAccessTokenLock.unlock();
                }
            }
        }
        return null;
    }

    /**
     * 同步请求更新 AccessToken 和 RefreshToken，返回 AccessToken
     *
     * @return 更新后的 Access Token 字符串
     */
    @Nullable
    private String refreshToken() throws IOException {
        // Without a stored refresh token, no refresh request is made.
        if (TextUtils.isEmpty(mProvider.getRefreshToken())) {
            return null;
        }
        String refreshToken = mProvider.getRefreshToken();
        IAuthProcessor.TokenHolder tokenHolder = mProvider.doRefreshToken(refreshToken);
        String newAccessToken = tokenHolder.accessToken;
        String newRefreshToken = tokenHolder.refreshToken;
        // Both tokens are stored only when the holder carries a new access token.
        if (!TextUtils.isEmpty(newAccessToken)) {
            mProvider.setAccessToken(newAccessToken);
            mProvider.setRefreshToken(newRefreshToken);
        }
        return newAccessToken;
    }

    @Nullable
    private String getRequestAccessToken(Request request) {
        return request.headers().get(HEADER_KEY_ACCESS_TOKEN);
    }
}
