/*
 * Builds HTTP executors for two platform calls: an owner lookup that carries a caller-supplied
 * token in the Access-Token header, and an access-key exchange sent without any token header. Both
 * use setMethod(IMethod.METHOD_POST) and serialise the request to JSON with the default Gson. Each
 * one validates the finished request and wraps it with its response type token.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.platformapi.request.RequestGetPlatformPerson
import cn.aldevia.api.http.model.platformapi.request.RequestPlatformExchangeAuth
import cn.aldevia.api.http.model.platformapi.response.ResponseGetPlatformPerson
import cn.aldevia.api.http.model.platformapi.response.ResponsePlatformExchangeAuth
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

class XLinkApiImplCorporation {

    companion object {

        /**
         * The token goes only into the Access-Token header, not into the body. Validation runs
         * after the header and body are both in place.
         */
        fun <B : RequestGetPlatformPerson> postGetPlatformPerson(newToken: String, request: B): HttpExecutor<ResponseGetPlatformPerson> {
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v3/realty-master-data/owners")
                    .addHeaderParams("Access-Token", newToken)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseGetPlatformPerson>() {}.type)
        }

        /**
         * Unlike postGetPlatformPerson, no header is added, so the request is authorised solely by
         * what the body carries.
         */
        fun <B : RequestPlatformExchangeAuth> postPlatformExchangeAuth(request: B): HttpExecutor<ResponsePlatformExchangeAuth> {
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/accesskey_auth")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponsePlatformExchangeAuth>() {}.type)
        }

    }
}
