/*
 * Builds requests for the Kaisa property notice service: a POST that pages through notices and a
 * GET that fetches one notice by id. Both set the method and URL, call checkArgumentsValidState
 * once the request is complete and return an HttpExecutor paired with the response Type from a
 * TypeToken.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.property.request.RequestKaisaPropertyNotices
import cn.aldevia.api.http.model.property.response.ResponseKaisaPropertyNoticeDetail
import cn.aldevia.api.http.model.property.response.ResponseKaisaPropertyNotices
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType

import com.google.gson.reflect.TypeToken

class XLinkApiImplPlatformKaisa {

    companion object {

        /**
         * offset and limit travel in the JSON body rather than as query parameters; for example,
         * offset 20 and limit 10 become the values set by withOffset and withLimit.
         */
        fun postKaisaQueryPropertyNoticeList(offset: Int, limit: Int): HttpExecutor<ResponseKaisaPropertyNotices> {
            // 设置包体参数
            val bodyParams: RequestKaisaPropertyNotices? = RequestKaisaPropertyNotices()
                    .withOffset(offset)
                    .withLimit(limit)
            val request = HttpRequest().post().setUrl("v2/service/kaisa/iccp-zuul/bkd/cms/notices")
                    .let {
                        if (bodyParams != null) {
                            // Serializing with the declared type's token makes Gson write that
                            // class's fields, and a null result from setBody falls back to the
                            // request as it was.
                            val tempBody = it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(bodyParams, object : TypeToken<RequestKaisaPropertyNotices>() {}.type))
                            if (tempBody != null) tempBody else it
                        } else {
                            it
                        }
                    }
            request.checkArgumentsValidState()
            val typeToken = object : TypeToken<ResponseKaisaPropertyNotices>() {}
            val returnType = typeToken.type
            return HttpExecutor<ResponseKaisaPropertyNotices>(request, returnType)
        }

        fun getKaisaQueryPropertyNoticeDetail(id: String): HttpExecutor<ResponseKaisaPropertyNoticeDetail> {
            // The {id} placeholder in the URL is replaced by the id argument through
            // addPathParams.
            val request = HttpRequest().get().setUrl("v2/service/kaisa/iccp-zuul/bkd/cms/notice/{id}")
                    .addPathParams("id", id)
            request.checkArgumentsValidState()
            val typeToken = object : TypeToken<ResponseKaisaPropertyNoticeDetail>() {}
            val returnType = typeToken.type
            return HttpExecutor<ResponseKaisaPropertyNoticeDetail>(request, returnType)
        }

    }

}
