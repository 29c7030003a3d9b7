/*
 * Turns a JSON element into an object of the requested Type using the shared default Gson and
 * stores it in the holder; the class is open so a subclass can replace this parsing.
 */
package cn.aldevia.engine.retrofit

import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpRequest
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 *  @description  : 默认通用解析Convertor
 */
open class DefaultRetrofitResponseConvertor : AbsRetrofitResponseConvertor() {

    /**
     * 默认使用Gson对接口响应做解析
     */
    override fun <T> generateTargetObject(request: HttpRequest, type: Type, element: JsonElement, holder: HttpTargetHolder<in T>) {
        holder.setResult(JsonParser.getDefaultGson().fromJson<T>(element, type))
    }
}
