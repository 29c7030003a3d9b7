/*
 * Holds the relative paths for third-party login, binding, unbinding, registration checks and
 * phone or email sync as compile-time String constants in a companion object, with domestic and
 * overseas variants of auth and bind.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathsThirdParty {

    companion object {

        // 国内第三方授权登录
        const val THIRD_PARTY_AUTH = "/v2/user_auth_third"

        // 海外第三方授权登录
        const val THIRD_PARTY_AUTH_ABROAD = "/v2/user_auth_third_foreign"

        // 国内第三方注册
        const val THIRD_PARTY_BIND_THIRD = "/v2/user/{user_id}/bind_third"

        // 海外第三方注册
        const val THIRD_PARTY_BIND_THIRD_ABROAD = "/v2/user/{user_id}/bind_third_foreign"

        // 检查是否第三方已被绑定
        const val THIRD_PARTY_CHECK_HAS_BOUND = "/v2/user_third/is_bind"

        // 第三方授权登录鉴权绑定手机
        const val THIRD_PARTY_AUTH_WITH_BIND_PHONE = "/v2/user/third/auth-bind-phone"

        /**
         * Takes the same {user_id} placeholder as the two bind paths.
         */
        const val THIRD_PARTY_UNBIND_THIRD = "/v2/user/{user_id}/unbind_third"

        // 自主注册检查
        const val THIRD_PARTY_CHECK_ACCOUNT_REGISTER = "/v2/user/third/register_check"

        // 同步手机号
        const val THIRD_PARTY_SYNC_PHONE = "/v2/user/third/sync-phone"

        // 邮箱检测接口
        const val THIRD_PARTY_CHECK_EMAIL_REGISTER = "/v2/user/third/email-check"

        // 同步邮箱
        const val THIRD_PARTY_SYNC_EMAIL = "v2/user/third/sync-email"

        // 初始化用户密码
        const val THIRD_PARTY_INIT_PWD = "/v2/user/{user_id}/init_pwd"

        /**
         * Ends in the same user_auth_third segment as THIRD_PARTY_AUTH but under a different
         * /v2/service prefix, so the two are distinct paths.
         */
        const val THIRD_PARTY_USER_AUTH_OPEN_ID = "/v2/service/kaisa/user_auth_third"

    }

}
