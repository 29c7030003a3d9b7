/*
 * Turns a JSON reply into the caller's target type. When the reply is a status-wrapped object and
 * the target is neither a wrapper nor a map, it parses only the data member. Otherwise it parses
 * the whole element. The holder is set only when the result is non-null.
 */
package cn.aldevia.api.retrofit

import cn.aldevia.api.http.base.XLinkHttp
import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.engine.retrofit.HttpTargetHolder
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpRequest
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * http 返回统一包含 status：已适配
 */
class StatusCompatRetrofitResponseConverter : XLinkRetrofitResponseConverter() {

    override fun <T> generateTargetObject(request: HttpRequest, type: Type, element: JsonElement,
                                          holder: HttpTargetHolder<in T>) {
        var result: T? = null
        var isDetailResponse = false
        if (element is JsonObject && XLinkHttp.isWrappedWithStatus(element)) {
            val json = element.get("data")
            if (json != null) {
                if (type is Map<*, *>) {
                    // 拿到的是 map 本身，说明是没有包裹的
                } else if (type is Class<*> && !BaseStatusResponse::class.java.isAssignableFrom(type)) {
                    // 取 data 字段解析
                    isDetailResponse = true
                } else if (type is ParameterizedType) {   // 泛型
                    // For a generic type such as List<Device>, data is parsed; Map<String, Any> or
                    // a BaseStatusResponse subtype keeps the whole wrapped object.
                    val rawType = type.rawType
                    if (rawType is Class<*>) {
                        // 判断是不是本身为 map，并且不包含 data 字段
                        val isMapObject = Map::class.java.isAssignableFrom(rawType)
                        val hasDataMember = BaseStatusResponse::class.java.isAssignableFrom(rawType)
                        if (!isMapObject && !hasDataMember) {
                            List::class.java.isAssignableFrom(rawType)
                            // 取 data 字段解析
                            isDetailResponse = true
                        }
                    }
                }
                // When data is JSON null the detail flag stays true, so the whole-element fallback
                // below is skipped and the holder gets no result.
                if (isDetailResponse && json != JsonNull.INSTANCE) {
                    result = JsonParser.getDefaultGson().fromJson<T>(json, type)
                }
            }
        }

        // Example: a BaseStatusResponse subclass as target leaves the flag false, so the full
        // {status, data} object is parsed here.
        if (result == null && !isDetailResponse) {
            result = JsonParser.getDefaultGson().fromJson<T>(element, type)
        }
        if (result != null) {
            holder.setResult(result)
        }
    }
}
