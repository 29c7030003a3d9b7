/*
 * Abstracts one HTTP stack for the token helper. Res is the request type and Resp is the response
 * type. The helper reads URLs, tokens, status codes and errors through these calls, rebuilds a
 * request with a new token, and executes it.
 */
package cn.aldevia.api.http.interceptors

import cn.aldevia.xmaf.framework.core.error.model.XFError
import java.io.IOException

interface IAccessTokenProcessor<Res, Resp> {

    companion object {
        /**
         * 验证信息 Token
         */
        const val HEADER_KEY_ACCESS_TOKEN = "Access-Token"
    }

    fun getRequestUrl(request: Res, params: Any?): String

    @Throws(IOException::class)
    fun processRequest(request: Res, params: Any?): Resp?

    fun generateNewRequest(request: Res, params: Any?, newToken: String): Res

    /**
     * The helper compares this value with 403 to decide whether a token refresh is needed.
     */
    fun getRequestHttpCode(response: Resp): Int

    fun getRequestAccessToken(request: Res, params: Any?): String?

    fun getResponseError(response: Resp): XFError?

}
