/*
 * Holds the relative paths of the /v2/plugin endpoints for app authorization, token apply and
 * verify, latest APK and splash pictures as compile-time String constants.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathsPlugin {

    companion object {

        const val PLUGIN_AUTH_APP_GATEWAY_AUTHORITY = "/v2/plugin/app_auth"
        const val PLUGIN_QUERY_APK_LATEST_VERSION = "/v2/plugin/app_android_apk/{app_id}/latest"
        const val PLUGIN_QUERY_SPLASH_WND_PICTURE_INFO = "/v2/plugin/app_splashwnd_list"
        const val PLUGIN_APPLY_TOKEN = "/v2/plugin/apply_token"
        const val PLUGIN_VERIFY_TOKEN = "/v2/plugin/valid_token"

    }

}
