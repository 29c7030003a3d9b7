/*
 * Executes an HttpRequest and returns a response whose payload type the reflective Type gives.
 */
package cn.aldevia.http.core.interfaces

import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IResponse
import java.lang.reflect.Type

interface IHttpHandler {
    fun <T> request(httpRequest: HttpRequest, type: Type): IResponse<T>
}
