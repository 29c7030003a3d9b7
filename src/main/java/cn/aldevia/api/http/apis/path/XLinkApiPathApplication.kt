/*
 * Holds relative request paths for the application service as compile-time string constants,
 * reached as XLinkApiPathApplication.NAME because they sit in the interface's companion object.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathApplication {
    /**
     * A braced segment is a placeholder the caller must fill before sending. Its spelling varies
     * between constants (applicationId, application_id, app_service_id), so substitution has to
     * use each name exactly as written.
     */
    companion object {
        /**
         * [POST]-全量查询有权限的应用（可带过滤查询条件）
         */
        const val APP_QUERY_SERVERS = "/v2/service/ide-app-service/application/{applicationId}/app-service/app"

        /**
         * [POST]-获取项目下所有的协议
         */
        const val APP_QUERY_USING_AGREEMENT_SERVER = "/v2/service/ide-app-service/application/{application_id}/agreements"

        /**
         * [PUT]-确认勾选某个协议
         */
        const val APP_SIGN_AGREEMENT_SERVER = "/v2/service/ide-app-service/agreement/sign"

        /**
         * [POST]-查询目标应用的授权情况
         */
        const val APP_SERVICE_QUERY_PROJECT_AUTHORITIES = "/v2/service/ide-authority-service/application/{applicationId}/authorities"

        /**
         * [POST]-根据applicationId查询应用的行业信息及产品配置信息
         */
        const val APP_QUERY_PRODUCT_CONFIG = "/v2/service/ide-app-service/application/{applicationId}/app-aggregate"

        /**
         * [POST]-保存用户自定义的应用排序
         */
        const val APP_SERVERS_FAVORITE_SORT = "/v2/service/ide-app-service/app-service/{app_service_id}/user-custom-sort"
    }
}
