/*
 * Relative request paths for project-module favorites, for the modules a user is authorized for,
 * and for the personal home-page service list.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathServer {
    /**
     * The home-page query and save constants hold the same string, so anything that tells those
     * two calls apart lies outside the path.
     */
    companion object {
        /**
         * 查询服务收藏情况(查询收藏的项目模块)
         */
        const val SERVER_QUERY_FAVORITE_SERVICES = "/v2/service/project-authority/favorites/modules"
        /**
         * 收藏/取消收藏服务(收藏项目模块)
         */
        const val SERVER_MODIFY_FAVORITE_SERVICES = "/v2/service/project-authority/favorites/module"
        /**
         * 查询用户已授数的所有项目模块
         */
        const val SERVER_QUERY_AUTHORIZED_SERVERS = "/v2/service/project-authority/project/{project_id}/applications"
        /**
         * 查询首页服务(个人)
         */
        const val SERVER_QUERY_SERVICES = "/v2/homes/first-page-services"
        /**
         * 保存首页服务(模块)
         */
        const val SERVER_SAVE_SERVICES = "/v2/homes/first-page-services"
    }
}
