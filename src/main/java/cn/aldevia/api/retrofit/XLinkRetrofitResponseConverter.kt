/*
 * Derives the business code from a status-wrapped JSON reply: the code member, or status when code
 * comes back empty. Unwrapped replies get the default status code.
 */
package cn.aldevia.api.retrofit

import cn.aldevia.api.http.base.XLinkHttp
import cn.aldevia.engine.retrofit.DefaultRetrofitResponseConvertor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IResponse
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * 按 xlink 的统一格式解析返回的业务码
 */
open class XLinkRetrofitResponseConverter : DefaultRetrofitResponseConvertor() {

    override fun generateResponseBusinessCode(request: HttpRequest, type: Type, element: JsonElement): String {
        // 如果结构正确，取 code，为空时取 status
        var bCode = if (element is JsonObject && XLinkHttp.isWrappedWithStatus(element)) {
            XLinkHttp.getMemberStrDeepinIfExist(element, "code").ifEmpty {
                XLinkHttp.getMemberStrDeepinIfExist(element, "status")
            }
        } else {
            // 数据结构无效
            IResponse.STATUS_BUSINESS_DEFAULT_STATUS_CODE
        }
        // An empty result from both lookups, or an empty default, is reported as ERROR_API_UNKNOWN
        // instead of an empty string.
        if (bCode.isEmpty()) {
            bCode = XFBaseErrorCodes.ERROR_API_UNKNOWN
        }
        return bCode
    }
}
