/*
 * Relative request paths for the information-release service, covering item lists and marking
 * items read either one batch at a time or all at once.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathPublish {
    /**
     * Braced names must be replaced before a request is sent: project 7 gives
     * /v2/information-release/7/informations/all/read.
     */
    companion object {
        /**
         * 获取资讯列表
         */
        const val PUBLISH_INFORMATION_QUERY_INFORMATION_LIST = "/v2/information-release/{project_id}/terminal/{release_point_id}/informations"

        /**
         * 批量读取资讯通知
         */
        const val PUBLISH_INFORMATION_SET_INFORMATION_READ = "/v2/information-release/information/reading"

        /**
         * 一键全部已读
         */
        const val PUBLISH_INFORMATION_SET_ALL_INFORMATION_READ = "/v2/information-release/{project_id}/informations/all/read"

        /**
         * 获取项目资讯消息列表
         */
        const val PUBLISH_INFORMATION_QUERY_INFORMATIONS = "/v2/information-release/{projectId}/informations"
    }
}
