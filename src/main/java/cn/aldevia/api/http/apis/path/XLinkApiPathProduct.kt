/*
 * Holds the single constant path for querying a product's thing-model detail.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathProduct {
    companion object {

        /**
         * [POST]-根据产品ID查询产品详情内容
         */
        const val PRODUCT_THINGS_MODEL_QUERY_DETAIL = "/v2/things/device_tml"

    }
}
