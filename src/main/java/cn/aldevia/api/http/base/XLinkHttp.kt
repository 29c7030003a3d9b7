/*
 * Holds the process-wide auth processor and helpers that interpret server JSON errors. An error
 * body is parsed into a JsonObject, and "status", "code" and "msg" are then looked up first at the
 * top level and then inside nested "error" objects. The results are combined into an XFError. The
 * processor setter must run before any code reads xLinkAuthProcessor.
 */
package cn.aldevia.api.http.base

import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.model.XFError
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class XLinkHttp {

    companion object {
        /**
         * Kept private so that the public getter below can check ::isInitialized and throw
         * IllegalStateException when no processor was set, instead of failing with an
         * uninitialized-property error.
         */
        private lateinit var xlinkAuthProcessor: IAuthProcessor

        @JvmStatic
        var xLinkAuthProcessor: IAuthProcessor
            get() = if (::xlinkAuthProcessor.isInitialized) xlinkAuthProcessor else throw IllegalStateException("是否未设置权限信息代理接口，请在初始化时设置？setXLinkAuthProcessor()")
            set(processor) {
                xlinkAuthProcessor = processor
            }

        @JvmStatic
        fun isWrappedWithStatus(element: JsonElement): Boolean {
            if (element is JsonObject) {
                // This is a shape check: an object with at most 6 members that has both "status"
                // and "data" counts as wrapped. For example, {"status":200,"data":{}} returns
                // true, while a JSON array always returns false.
                if (element.size() <= 6 && element.has("status") && element.has("data")) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun parseError(errorJson: String?): XFError {
            if (errorJson.isNullOrEmpty()) {
                return XFError(XFBaseErrorCodes.ERROR_ILLEGAL_ARGUMENT_EXCEPTION, throwable = RuntimeException("json数据不存在或为空无法解析"))
            }
            // Input that is not empty but cannot be parsed becomes a format error, with the raw
            // JSON text as the throwable's message.
            return parseErrorOrNull(errorJson) ?: XFError(XFBaseErrorCodes.ERROR_FORMAT_DATA_EXCEPTION, throwable = RuntimeException(errorJson))
        }


        @JvmStatic
        fun parseErrorOrNull(errorJson: String?): XFError? {
            if (errorJson.isNullOrEmpty()) {
                return null
            }
            try {
                val json = JsonParser.getDefaultGson().fromJson(errorJson, JsonObject::class.java)
                val statusCode = getMemberStrDeepinIfExist(json, "status")
                // When "code" is absent, the status value is used instead, so
                // {"status":"403","msg":"x"} yields error code "403".
                val errorCode = getMemberStrDeepinIfExist(json, "code", statusCode)
                val errorMsg = getMemberStrDeepinIfExist(json, "msg")
                // An empty code, meaning neither "code" nor "status" was found, is replaced by
                // ERROR_API_UNKNOWN.
                return XFError.createErrorWithSourceErrorMsg(errorCode.ifEmpty { XFBaseErrorCodes.ERROR_API_UNKNOWN }, errorMsg)
                        .apply { this.statusCode = statusCode }
            } catch (ignore: Exception) {
                return null
            }
        }

        /**
         * 读取 key 对应的字符串值，不存在时再到嵌套的 "error" 对象中查找。
         */
        @JvmStatic
        fun getMemberStrDeepinIfExist(json: JsonObject, key: String, defaultValue: String = ""): String {
            if (json.has(key)) {
                val element = json.get(key)
                // A JSON null maps to the default. A member that is an object or array makes
                // Gson's asString throw, and that exception propagates to the caller.
                return if (element != JsonNull.INSTANCE) element.asString else defaultValue
            } else {
                // The method recurses through any chain of nested "error" objects, checking the
                // key at each level before going deeper.
                if (json.has("error") && json.get("error") is JsonObject) {
                    val errorJson = json.getAsJsonObject("error")
                    return getMemberStrDeepinIfExist(errorJson, key, defaultValue)
                }
                return defaultValue
            }
        }

    }


}
