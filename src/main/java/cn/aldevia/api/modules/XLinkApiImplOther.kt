/*
 * Builds a POST to the business middle dmodel endpoint, filling the {dmodel_id} path placeholder
 * and sending a caller-supplied JSON string as the body.
 */
package cn.aldevia.api.modules

import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest

import com.google.gson.reflect.TypeToken

class XLinkApiImplOther {

    companion object {

        fun postBusinessMiddleDmodel(dmodelId: String, requestBody: String): HttpExecutor<String> {
            val request = HttpRequest().post().setUrl("/v3/business/middle/dmodel/{dmodel_id}")
                    .addPathParams("dmodel_id", dmodelId)
                    .setBodyAsJson(requestBody)
            request.checkArgumentsValidState()
            // The response type is plain String, so no response model class is involved.
            val typeToken = object : TypeToken<String>() {}
            val returnType = typeToken.type
            return HttpExecutor<String>(request, returnType)
        }

    }

}
