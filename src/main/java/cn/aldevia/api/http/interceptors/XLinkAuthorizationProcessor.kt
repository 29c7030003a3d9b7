/*
 * Provides default IAuthProcessor behaviour for subclasses. Refresh is triggered only for four
 * token-related API error codes, and every URL may keep its own token. The refresh method
 * synchronously POSTs the refresh token as JSON to the user token refresh endpoint. It copies both
 * returned tokens into a TokenHolder only when the response is successful. Failure leaves the
 * holder empty, which the token helper reads as a failed refresh.
 */
package cn.aldevia.api.http.interceptors

import cn.aldevia.api.http.apis.constant.ApiErrorCodes
import cn.aldevia.api.http.base.IAuthProcessor
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserRefreshToken
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserTokenRefresh
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod
import com.google.gson.reflect.TypeToken
import java.io.IOException

abstract class XLinkAuthorizationProcessor : IAuthProcessor {

    override fun shouldHandleRefreshToken(url: String, errorCode: String): Boolean {
        // Error codes that are not listed, including empty ones, never trigger a refresh.
        return when (errorCode) {
            ApiErrorCodes.ERROR_API_NEED_ACCESS_TOKEN,
            ApiErrorCodes.ERROR_API_ACCESS_TOKEN_INVALID,
            ApiErrorCodes.ERROR_API_ACCESS_TOKEN_EXPIRED,
            ApiErrorCodes.ERROR_API_ACCESS_TOKEN_REFRESH
            -> true
            else -> false
        }
    }

    /**
     * 同步刷新Token方法
     */
    override fun doRefreshToken(refreshToken: String?): IAuthProcessor.TokenHolder {
        val tokenHolder = IAuthProcessor.TokenHolder()

        // A missing refresh token returns an empty holder without any network call.
        if (refreshToken.isNullOrEmpty()) {
            return tokenHolder
        }

        val requestEntity = RequestUserRefreshToken()
        requestEntity.refreshToken = refreshToken
        try {
            var request = HttpRequest().setMethod(IMethod.METHOD_POST).setUrl("/v2/user/token/refresh")
            // If setBody returns null, the request built so far is kept.
            request = request.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(requestEntity, object : TypeToken<RequestUserRefreshToken>() {}.type))
                    ?: request
            request.checkArgumentsValidState()
            val executor = HttpExecutor<ResponseUserTokenRefresh>(request, object : TypeToken<ResponseUserTokenRefresh>() {}.type)
            val result = executor.doRequestAsType(executor.type)

            // An unsuccessful result leaves the holder's tokens unset.
            if (result.isSuccessful()) {
                tokenHolder.accessToken = result.responseBody.accessToken
                tokenHolder.refreshToken = result.responseBody.refreshToken
            }
        } catch (e: IOException) {
        }
        return tokenHolder
    }

    /**
     * Returning true lets requests that already carry a token keep it.
     */
    override fun allowUsingCustomToken(url: String): Boolean {
        return true
    }

    /**
     * Does nothing by default. Subclasses can override it to react when a refresh fails.
     */
    override fun onTokenRefreshFail() {

    }
}
