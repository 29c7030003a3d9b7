/*
 * Builds the GET request that fetches a product's thing model from /v2/things/device_tml, with
 * productId sent as the product_id query parameter. It validates the request and returns an
 * HttpExecutor typed to ResponseThingGetThingModel.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.productapi.ResponseThingGetThingModel
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

class XLinkApiImplProduct {
    companion object {
        fun getProductThingsModel(productId: String): HttpExecutor<ResponseThingGetThingModel> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/things/device_tml")
                .setMatchWithIndex()
                .addQueryParam("product_id", productId)
            // Checked once the query parameter is set and before the executor is created.
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseThingGetThingModel>() {}.type
            )
        }
    }
}
