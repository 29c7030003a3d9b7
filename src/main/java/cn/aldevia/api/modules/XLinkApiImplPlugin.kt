/*
 * Builds request descriptions for the plugin endpoints under /v2/plugin. Each companion function
 * sets up a new HttpRequest with a method and a relative URL. It then adds either a JSON body made
 * with the default Gson or path and query parameters, runs checkArgumentsValidState on the
 * finished request, and returns an HttpExecutor paired with a TypeToken for the expected response
 * class. No state is shared between calls, so the functions can be called in any order.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.pluginapi.request.RequestPluginAppAuthorized
import cn.aldevia.api.http.model.pluginapi.request.RequestPluginGetApplyToken
import cn.aldevia.api.http.model.pluginapi.request.RequestPluginGetSplashWndList
import cn.aldevia.api.http.model.pluginapi.request.RequestPluginVerifyToken
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginAppAuthorized
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginGetApkLatestVersion
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginGetApplyToken
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginGetSplashWndPictureInfo
import cn.aldevia.api.http.model.pluginapi.response.ResponsePluginVerifyToken
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

/**
 * Has no instance state; every entry point lives in the companion object, so callers use the class
 * name directly without creating an instance.
 */
class XLinkApiImplPlugin {
    companion object {
        /**
         * Sends a GET to /v2/plugin/apply_token but still attaches the request object as a JSON
         * body. The bound on B lets callers pass a subclass of RequestPluginGetApplyToken, and the
         * body is produced with the type token built for B.
         */
        fun <B : RequestPluginGetApplyToken> getPluginApplyToken(request: B): HttpExecutor<ResponsePluginGetApplyToken> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/plugin/apply_token")
                // keep the request as it was when setBody yields nothing
                .let {
                    it.setBody(
                        IMediaType.MEDIA_TYPE_JSON,
                        JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
                    ) ?: it
                }
            // Runs only after the method, URL and body are all set, so the check sees the finished
            // request, and it happens before the executor is created.
            httpRequest.checkArgumentsValidState()

            // The anonymous TypeToken subclass keeps the generic response class as a runtime Type,
            // which is what the executor is given for the reply.
            return HttpExecutor(httpRequest, object : TypeToken<ResponsePluginGetApplyToken>() {}.type)
        }

        /**
         * Follows the same body-building steps as the apply-token call, but sends a POST to
         * /v2/plugin/valid_token with a RequestPluginVerifyToken or a subclass of it.
         */
        fun <B : RequestPluginVerifyToken> postPluginVerifyToken(request: B): HttpExecutor<ResponsePluginVerifyToken> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/plugin/valid_token")
                .let {
                    it.setBody(
                        IMediaType.MEDIA_TYPE_JSON,
                        JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
                    ) ?: it
                }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponsePluginVerifyToken>() {}.type)
        }

        /**
         * The only function here without a body. appId fills the {app_id} placeholder and corpId
         * is added as the corp_id query parameter; for example, "a1" and "c9" give
         * /v2/plugin/app_android_apk/a1/latest with corp_id set to c9.
         */
        fun getPluginApkLatestVersion(appId: String, corpId: String): HttpExecutor<ResponsePluginGetApkLatestVersion> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/plugin/app_android_apk/{app_id}/latest")
                .setMatchWithIndex()
                .addPathParams("app_id", appId)
                .addQueryParam("corp_id", corpId)
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponsePluginGetApkLatestVersion>() {}.type)
        }

        /**
         * Sends a POST to /v2/plugin/app_splashwnd_list with a RequestPluginGetSplashWndList body
         * and pairs it with ResponsePluginGetSplashWndPictureInfo as the response type.
         */
        fun <B : RequestPluginGetSplashWndList> postPluginGetSplashWndPictureInfo(request: B): HttpExecutor<ResponsePluginGetSplashWndPictureInfo> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/plugin/app_splashwnd_list")
                .let {
                    it.setBody(
                        IMediaType.MEDIA_TYPE_JSON,
                        JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
                    ) ?: it
                }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponsePluginGetSplashWndPictureInfo>() {}.type
            )
        }

        /**
         * Sends a POST with a RequestPluginAppAuthorized, or a subclass, to /v2/plugin/app_auth
         * and returns an executor typed to ResponsePluginAppAuthorized.
         */
        fun <B : RequestPluginAppAuthorized> postPluginAppAuthorized(request: B): HttpExecutor<ResponsePluginAppAuthorized> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/plugin/app_auth")
                .let {
                    it.setBody(
                        IMediaType.MEDIA_TYPE_JSON,
                        JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)
                    ) ?: it
                }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponsePluginAppAuthorized>() {}.type)
        }

    }
}
