/*
 * Wraps a single request so that it carries the current access token and is retried once after an
 * auth-related 403. intercept may first rebuild the request with the stored token, then executes
 * it. checkAndGetNewResponse then decides under a lock whether to reuse a token another thread
 * just stored or to call refreshToken. Refreshing goes through the auth processor, which persists
 * both tokens. At most two executions happen per call.
 */
package cn.aldevia.api.http.interceptors

import cn.aldevia.api.http.base.IAuthProcessor
import cn.aldevia.api.http.base.XLinkHttp
import java.io.IOException
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class XLinkAccessTokenProcessHelper<Res, Resp>(val accessTokenProcessor: IAccessTokenProcessor<Res, Resp>) {
    /**
     * A value of 0 means no recent successful refresh. Each successful refresh records the current
     * time here, and each failed refresh resets it to 0.
     */
    @Volatile
    private var lastRefreshTimestamp: Long = 0L
    private val accessTokenLock: Lock = ReentrantLock()
    private var customProcessor: IAuthProcessor? = null

    /**
     * The processor is resolved once, on first use. The secondary constructor sets customProcessor
     * before any method can run, so the custom processor takes precedence over the global one.
     */
    private val authProcessor: IAuthProcessor by lazy { customProcessor ?: XLinkHttp.xLinkAuthProcessor }

    constructor(accessTokenProcessor: IAccessTokenProcessor<Res, Resp>,
                customProcessor: IAuthProcessor?) : this(accessTokenProcessor) {
        this.customProcessor = customProcessor
    }

    @Throws(IOException::class)
    fun intercept(request: Res, params: Any? = null): Resp? {
        var req = request
        val requestUrl = accessTokenProcessor.getRequestUrl(req, params)
        // 如果原始请求已包含 Access Token 且允许使用自定义 Token，则使用原始 Token
        if (accessTokenProcessor.getRequestAccessToken(req, params) == null || !authProcessor.allowUsingCustomToken(requestUrl)) {
            var token = authProcessor.accessToken
            // A missing token is replaced by an empty string, so the rebuilt request still gets a
            // token value.
            if (token.isNullOrEmpty()) {
                token = ""
            }
            req = accessTokenProcessor.generateNewRequest(req, params, token)
        }
        val originalResponse = accessTokenProcessor.processRequest(req, params)
        // A non-null result means one retry is allowed. The retry's response is returned as-is,
        // even if it is another 403.
        val newRequest = checkAndGetNewResponse(req, params, originalResponse)
        if (newRequest != null) {
            val retryResponse = accessTokenProcessor.processRequest(newRequest, params)
            return retryResponse
        }
        return originalResponse
    }

    /**
     * 根据返回结果码，决定是否自动刷新token，并处理。
     * @return 当返回空时表示不需要重试本次请求。
     */
    @Throws(IOException::class)
    private fun checkAndGetNewResponse(request: Res, params: Any?, response: Resp?): Res? {
        // Only HTTP 403 responses whose error code the processor accepts lead to a refresh. Any
        // other response returns null, so no retry happens.
        if (response != null && accessTokenProcessor.getRequestHttpCode(response) == 403) {
            val responseError = accessTokenProcessor.getResponseError(response)
            val requestUrl = accessTokenProcessor.getRequestUrl(request, params)
            if (responseError != null && authProcessor.shouldHandleRefreshToken(requestUrl, responseError.errorCodeStr)) {
                try {
                    // Concurrent 403s are serialized here, so only one thread calls refreshToken
                    // at a time.
                    accessTokenLock.lock()
                    //如果请求中的token与本地token不同，则不刷新token，直接使用本地的accessToken
                    val requestToken = accessTokenProcessor.getRequestAccessToken(request, params)
                    var localToken = authProcessor.accessToken
                    // If another thread refreshed less than 60000 ms ago, a request carrying a
                    // different token is simply retried with the local token. For example, if a
                    // refresh happened at t=0, a 403 at t=30 s with the old token is retried with
                    // the local token and causes no new refresh.
                    if (requestToken != null && requestToken != localToken
                            //如果距上次刷新超过一分钟,则直接进入refreshToken方法
                            && System.currentTimeMillis() - lastRefreshTimestamp < 60000) {
                        // When the local token is null, control falls through to a real refresh.
                        localToken?.let {
                            return accessTokenProcessor.generateNewRequest(request, params, it)
                        }
                    }
                    val newToken: String? = refreshToken()
                    if (!newToken.isNullOrEmpty()) {
                        // 刷新token成功并再次生成新的request执行原命令
                        lastRefreshTimestamp = System.currentTimeMillis()
                        return accessTokenProcessor.generateNewRequest(request, params, newToken)
                    } else {
                        authProcessor.onTokenRefreshFail()
                        // The timestamp is reset so that the next 403 performs a refresh instead
                        // of reusing a stored token.
                        lastRefreshTimestamp = 0L
                        return null
                    }
                } finally {
                    accessTokenLock.unlock()
                }
            }
        }
        return null
    }

    /**
     * 调用刷新Token接口，并保存新的Token
     */
    @Throws(IOException::class)
    private fun refreshToken(): String? {
        // 判断刷新 Token 是否存在
        if (authProcessor.refreshToken.isNullOrEmpty()) {
            // Without a stored refresh token no refresh call is made, and the caller treats the
            // null result as a failure.
            return null
        }
        val refreshToken = authProcessor.refreshToken
        val tokenHolder = authProcessor.doRefreshToken(refreshToken)
        val accessToken = tokenHolder.accessToken
        val refreshToken2 = tokenHolder.refreshToken
        // Both tokens are overwritten only when the holder carries a new access token.
        if (!accessToken.isNullOrEmpty()) {
            authProcessor.accessToken = accessToken
            authProcessor.refreshToken = refreshToken2
        }
        // When the holder has no access token, null or empty is returned and neither stored token
        // is changed.
        return accessToken
    }
}
