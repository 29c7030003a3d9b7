/*
 * Executes a request and returns a response typed by Class or reflective Type.
 */
package cn.aldevia.http.core.entity

import java.lang.reflect.Type

interface IRequest<T> {
    fun doRequest(clazz: Class<T>): IResponse<T>
    fun doRequestAsType(type: Type): IResponse<T>
}
