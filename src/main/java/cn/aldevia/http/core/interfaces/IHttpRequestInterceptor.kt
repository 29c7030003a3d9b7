/*
 * Receives a request with its target Type and returns an HttpRequest, possibly another.
 */
package cn.aldevia.http.core.interfaces

import cn.aldevia.http.core.entity.HttpRequest
import java.lang.reflect.Type

interface IHttpRequestInterceptor {
    fun intercept(request: HttpRequest, type: Type): HttpRequest
}
