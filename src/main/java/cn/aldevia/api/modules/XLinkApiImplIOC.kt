/*
 * Builds POST requests for the IOC config service and returns them wrapped in HttpExecutor
 * objects. Each method sets the method and URL, attaches its argument as a JSON body through the
 * default Gson, calls checkArgumentsValidState on the finished request and pairs it with the
 * response Type taken from a TypeToken.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.ioc.request.RequestGetIOCDeviceAttrubute
import cn.aldevia.api.http.model.ioc.response.ResponseGetIOCDeviceAttrubute
import cn.aldevia.api.http.model.ioc.response.ResponseGetIOCProjectConfig
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

class XLinkApiImplIOC {

    companion object {

        fun getIOCDeviceAttribute(request: RequestGetIOCDeviceAttrubute): HttpExecutor<ResponseGetIOCDeviceAttrubute> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST).setUrl("/v1/xlink-ioc-config/device_attribute")
                    .let {
                        // Passing the declared type's token makes Gson write only the fields of
                        // RequestGetIOCDeviceAttrubute, and the elvis keeps the unmodified request
                        // if setBody returns null.
                        it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<RequestGetIOCDeviceAttrubute>() {}.type)) ?: it
                    }
            httpRequest.checkArgumentsValidState()
            // The anonymous TypeToken subclass keeps the generic response type available at
            // runtime, so the executor knows the type to decode into.
            val typeToken = object : TypeToken<ResponseGetIOCDeviceAttrubute>() {}
            val returnType = typeToken.type
            return HttpExecutor<ResponseGetIOCDeviceAttrubute>(httpRequest, returnType)
        }

        /**
         * B only has to be some RequestQuery, and the response type stays
         * ResponseGetIOCProjectConfig whatever B is.
         */
        fun <B : RequestQuery<*>> getIOCProjectConfig(request: B): HttpExecutor<ResponseGetIOCProjectConfig> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST).setUrl("/v1/xlink-ioc-config/project-config/pageQuery")
                    .let {
                        // Gson serializes by the runtime class of request, so the fields it writes
                        // follow the actual request type, subclass fields included.
                        it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request)) ?: it
                    }
            httpRequest.checkArgumentsValidState()
            val typeToken = object : TypeToken<ResponseGetIOCProjectConfig>() {}
            val returnType = typeToken.type
            return HttpExecutor<ResponseGetIOCProjectConfig>(httpRequest, returnType)
        }

    }

}
