/*
 * Only the contract is declared here. An implementation holds both tokens behind the getters and
 * setters, decides per request url whether a caller's own token header may be used, and decides
 * whether an error code should start a refresh.
 */
package cn.aldevia.api.http.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Token store and refresh policy used by the access-token interceptors of the http/retrofit stack
 * (XLinkAccessTokenProcessHelper): the tokens a request carries, which errors trigger a refresh,
 * the synchronous refresh itself and the failure callback.
 */
public interface IAuthProcessor {

    @Nullable
    String getAccessToken();

    @Nullable
    String getRefreshToken();

    void setAccessToken(@Nullable String accessToken);

    void setRefreshToken(@Nullable String refreshToken);

    /**
     * 是否允许业务代码指定 Access-Token 头部字段
     * @param url 请求的 url
     * @return true 允许业务指定的 token；false 总是使用本地 token
     */
    boolean allowUsingCustomToken(@NonNull String url);

    /**
     * 是否需要接管刷新 token 处理
     * @param url 请求的 url
     * @param errorCode 平台错误码
     */
    boolean shouldHandleRefreshToken(@NonNull String url, @NonNull String errorCode);

    /**
     * 同步阻塞刷新 token
     */
    @NonNull
    TokenHolder doRefreshToken(@Nullable String refreshToken);

    /**
     * 刷新 token 失败时回调
     */
    void onTokenRefreshFail();

    /**
     * Result of a synchronous refresh; either field may be null or empty.
     */
    class TokenHolder {
        /**
         * Public mutable fields with no constructor; an implementation of doRefreshToken fills
         * them on a new instance.
         */
        public String accessToken;
        public String refreshToken;
    }
}
