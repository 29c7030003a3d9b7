/*
 * Holds relative paths for community-activity calls as compile-time constants, so they can be used
 * wherever a constant expression is required, such as annotation arguments.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathCommunityActivity {
    /**
     * None of these paths has a braced placeholder. The cancel path's comment says the activity ID
     * goes in the URL, so the caller has to append that value rather than substitute it into a
     * template.
     */
    companion object {
        // **************************************************************************************************************************************************
        // 首页快捷菜单-社区活动
        // **************************************************************************************************************************************************
        /**
         * [POST]-查询所有活动
         */
        const val COMMUNITY_ACTIVITY_QUERY_ACTIVITIES = "/v2/service/community-service/activity/query-activity"

        /**
         * [GET]-查询活动详情
         */
        const val COMMUNITY_ACTIVITY_QUERY_ACTIVITY_DETAIL = "/v2/service/community-service/activity/query-activity-by-id"

        /**
         * [GET]-查询已经报名的活动
         */
        const val COMMUNITY_ACTIVITY_QUERY_SIGNED_UP_ACTIVITIES = "/v2/service/community-service/personal/find-sign-up-list"

        /**
         * [POST]-活动报名，用户报名参加活动
         */
        const val COMMUNITY_ACTIVITY_SIGN_UP = "/v2/service/community-service/personal/sign-up"

        /**
         * [POST]-取消活动报名，Url 上参数为社区活动 ID
         */
        const val COMMUNITY_ACTIVITY_CANCEL_SIGN_UP = "/v2/service/community-service/personal/cancel-registration"
    }
}
