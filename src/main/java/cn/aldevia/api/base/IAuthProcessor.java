package cn.aldevia.api.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
     * @return true 允许业务指定并跳过 token 失效刷新；false 不允许
     */
    boolean allowUsingCustomToken(@NonNull String url);

    /**
     * 是否需要接管刷新 token 处理
     * @param url 请求的 url
     * @param errorCode 错误码
     * @return 如果需要接管返回 true，不需要接管返回 false
     */
    boolean shouldHandleRefreshToken(@NonNull String url, int errorCode);

    /**
     * 同步阻塞认证
     */
    @NonNull
    TokenHolder doRefreshToken(@Nullable String refreshToken);

    /**
     * Result of a synchronous refresh; either field may be null or empty, and both are written
     * back to the processor only when the access token is not empty.
     */
    class TokenHolder {
        public String accessToken;
        public String refreshToken;
    }
}
