/*
 * Adapts OkHttp requests and responses to IAccessTokenProcessor so the token helper can read, send
 * and rebuild requests; the token is kept in the Access-Token header.
 */
package cn.aldevia.api.retrofit

import cn.aldevia.api.http.interceptors.IAccessTokenProcessor
import cn.aldevia.engine.retrofit.Restful
import cn.aldevia.xmaf.framework.core.error.model.XFError
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class RetrofitAccessTokenProcessor constructor(): IAccessTokenProcessor<Request, Response> {

    @Throws(IOException::class)
    override fun processRequest(request: Request, params: Any?): Response {
        // params must be the Interceptor.Chain passed in by DefaultRetrofitAccessTokenInterceptor;
        // any other value fails this cast.
        val chain = params as Interceptor.Chain
        return chain.proceed(request)
    }

    override fun getRequestUrl(request: Request, params: Any?): String {
        return request.url().toString()
    }

    override fun getRequestAccessToken(request: Request, params: Any?): String? {
        return request.headers().get("Access-Token")
    }

    override fun getRequestHttpCode(response: Response): Int {
        return response.code()
    }

    override fun getResponseError(response: Response): XFError {
        return Restful.getInstance().getErrorFromResponse(response,true)
    }

    override fun generateNewRequest(request: Request, params: Any?, newToken: String): Request {
        // header() replaces any existing Access-Token value instead of adding a second one, so a
        // retried request carries only the new token.
        return request.newBuilder().header("Access-Token", newToken).build()
    }
}
