/*
 * Holds one constant path that looks up the group-purchase ID for a device model, given in its
 * {dmodel_id} segment, on the v3 business service.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathOther {
    companion object {
        // ****************************************************************************************************
        // 中台采购服务
        // ****************************************************************************************************
        /**
         * 根据设备型号获取该设备对应的团购ID
         */
        const val BUSINESS_MIDDLE_DMODEL = "/v3/business/middle/dmodel/{dmodel_id}"
    }
}
