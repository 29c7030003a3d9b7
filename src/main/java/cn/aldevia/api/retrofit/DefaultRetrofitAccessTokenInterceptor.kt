/*
 * Adds access-token handling to OkHttp as an interceptor. Each call passes the request and chain
 * to an XLinkAccessTokenProcessHelper, which is built once, lazily, from
 * RetrofitAccessTokenProcessor and the optional custom IAuthProcessor.
 */
package cn.aldevia.api.retrofit

import cn.aldevia.api.http.base.IAuthProcessor
import cn.aldevia.api.http.interceptors.XLinkAccessTokenProcessHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class DefaultRetrofitAccessTokenInterceptor
@JvmOverloads
constructor(private val customProcessor: IAuthProcessor? = null): Interceptor {

    private val TAG = "AccessTokenInterceptor"

    private val accessTokenProcessor: XLinkAccessTokenProcessHelper<Request, Response> by lazy {
        XLinkAccessTokenProcessHelper(
            RetrofitAccessTokenProcessor(),
            customProcessor
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The !! throws if the helper returns no response.
        return accessTokenProcessor.intercept(chain.request(), chain)!!
    }
}
