/*
 * Converts a raw execution result of any type, given its request and target Type, into a typed
 * response or null.
 */
package cn.aldevia.http.core.interfaces

import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IResponse
import java.lang.reflect.Type

interface IHttpResponseConvertor {
    fun <T> convertResult2Response(request: HttpRequest, executeResult: Any, type: Type): IResponse<T>?
}
