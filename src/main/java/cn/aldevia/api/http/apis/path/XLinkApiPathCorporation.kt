/*
 * Holds constant paths for reading platform resident records and for trading a dynamic key for a
 * temporary token and its expiry.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathCorporation {
    companion object {

        /**
         * [GET]-查询平台侧住户信息
         */
        const val CORP_QUERY_PLATFORM_RESIDENT = "/v3/realty-master-data/owners"

        /**
         * [POST]-通过动态密钥换取平台侧临时令牌和时效
         */
        const val CORP_AUTH_PLATFORM_EXCHANGE = "/v2/accesskey_auth"
    }
}
