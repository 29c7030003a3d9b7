/*
 * Holds two constant paths, for IOC project configuration and device attribute lists, under one v1
 * config prefix.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathIOC {
    companion object {

        /**
         * [POST]-查询IOC项目配置
         */
        const val IOC_QUERY_PROJECT_CONFIG = "/v1/xlink-ioc-config/project-config/pageQuery"

        /**
         * [POST]-查询设备属性列表
         */
        const val IOC_QUERY_DEVICE_ATTRIBUTE = "/v1/xlink-ioc-config/device_attribute"

    }
}
