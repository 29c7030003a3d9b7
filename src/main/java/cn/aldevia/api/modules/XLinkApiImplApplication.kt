/*
 * Builds request descriptions for application, agreement, favorite-sort and authority endpoints.
 * Each companion method creates a fresh HttpRequest and sets its method, URL template and path
 * parameters. It adds a JSON body through the shared default Gson where there is one, then
 * validates the request. It returns the request wrapped in an HttpExecutor with a type token for
 * the expected response. No state is kept between calls.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.applicationapi.request.RequestApplicationServices
import cn.aldevia.api.http.model.applicationapi.request.RequestApplicationServicesModifyFavoriteSort
import cn.aldevia.api.http.model.applicationapi.response.ResponseApplicationAgreementServerUsingNow
import cn.aldevia.api.http.model.applicationapi.response.ResponseApplicationServiceQueryProjectAuthority
import cn.aldevia.api.http.model.applicationapi.response.ResponseApplicationServices
import cn.aldevia.api.http.model.applicationapi.response.ResponseApplicationServicesQueryFavoriteSort
import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import com.google.gson.reflect.TypeToken

class XLinkApiImplApplication {

    companion object {

        /**
         * Sends only the optional fields that are given. With both version and productIds null,
         * the body is an empty JSON object ({}).
         */
        fun postAppProductConfig(
                appId: String,
                version: String? = null,
                productIds: List<String>? = null): HttpExecutor<String> {
            val params = mutableMapOf<String, Any>()
            // Keys are added only for non-null arguments, so an omitted argument leaves its key
            // out of the body instead of sending null.
            version?.let { params.put("v", it) }
            productIds?.let { params.put("product_ids", it) }
            var request = HttpRequest()
                    .post()
                    .setUrl("/v2/service/ide-app-service/application/{applicationId}/app-aggregate")
                    .addPathParams("applicationId", appId)
            // If setBody returns null, the elvis keeps the request already built, so the URL and
            // path parameter are not lost.
            request = request.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(params, object : TypeToken<Map<String, Any>>() {}.type)) ?: request
            // Validation runs after the body is attached, so it checks the finished request before
            // it reaches the executor.
            request.checkArgumentsValidState()
            // The response is declared as String, so callers get it without mapping to a model
            // class.
            return HttpExecutor(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 查询当前使用协议Api
         */
        fun getAppAgreementServerUsingNow(
                appId: String): HttpExecutor<ResponseApplicationAgreementServerUsingNow> {
            // Plain GET with no body; appId fills the {application_id} placeholder.
            val request = HttpRequest()
                    .get()
                    .setUrl("/v2/service/ide-app-service/application/{application_id}/agreements")
                    .addPathParams("application_id", appId)
            request.checkArgumentsValidState()
            return HttpExecutor(request, object : TypeToken<ResponseApplicationAgreementServerUsingNow>() {}.type)
        }

        /**
         * 用户签署协议
         */
        fun postAppAgreementServerSign(
                agreementIds: List<String>): HttpExecutor<BaseStatusResponse<Any>> {
            val params = mutableMapOf<String, Any>()
            // agreement_ids is always written. An empty list is sent as [] rather than being
            // dropped, unlike the optional fields in postAppProductConfig.
            params.put("agreement_ids", agreementIds)
            var request = HttpRequest()
                    .post()
                    .setUrl("/v2/service/ide-app-service/agreement/sign")
            // Same null-fallback pattern as postAppProductConfig: the built request survives a
            // null result from setBody.
            request = request.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(params, object : TypeToken<Map<String, Any>>() {}.type)) ?: request
            request.checkArgumentsValidState()
            return HttpExecutor(request, object : TypeToken<BaseStatusResponse<Any>>() {}.type)
        }

        /**
         * 创建新应用
         */
        fun <B : RequestApplicationServices> postAppServices(
                appId: String,
                request: B): HttpExecutor<ResponseApplicationServices> {
            var httpRequest = HttpRequest()
                    .post()
                    .setUrl("/v2/service/ide-app-service/application/{applicationId}/app-service/app")
                    .setMatchWithIndex()
                    .addPathParams("applicationId", appId)
            // The caller's model object becomes the JSON body as is; no fields are added or
            // removed here.
            httpRequest = httpRequest.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: httpRequest
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseApplicationServices>() {}.type)
        }

        /**
         * 创建新应用
         */
        fun <B : Map<String, Any>> postAppServices(
                appId: String,
                request: B): HttpExecutor<ResponseApplicationServices> {
            var httpRequest = HttpRequest()
                    .post()
                    .setUrl("/v2/service/ide-app-service/application/{applicationId}/app-service/app")
                    .setMatchWithIndex()
                    .addPathParams("applicationId", appId)
            // The map is serialized as given, so its keys become the JSON field names directly.
            httpRequest = httpRequest.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: httpRequest
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseApplicationServices>() {}.type)
        }

        /**
         * 获取会员常用服务列表&排序值
         */
        fun getAppServicesQueryFavoriteSort(
                appId: String): HttpExecutor<ResponseApplicationServicesQueryFavoriteSort> {
            // The argument named appId is placed into the {app_service_id} placeholder, so callers
            // must pass the app-service id here.
            val request = HttpRequest()
                    .get()
                    .setUrl("/v2/service/ide-app-service/app-service/{app_service_id}/user-custom-sort")
                    .setMatchWithIndex()
                    .addPathParams("app_service_id", appId)
            request.checkArgumentsValidState()
            return HttpExecutor(request, object : TypeToken<ResponseApplicationServicesQueryFavoriteSort>() {}.type)
        }

        /**
         * 修改会员的常用服务列表&排序
         */
        fun <B : RequestApplicationServicesModifyFavoriteSort> putAppServicesModifyFavoriteSort(
                appId: String,
                request: B): HttpExecutor<ResponseApplicationServices> {
            // Uses the same URL as getAppServicesQueryFavoriteSort but with PUT, so one path
            // serves both reading and replacing the sort. The response is parsed as
            // ResponseApplicationServices, not as the query's response type.
            var httpRequest = HttpRequest()
                    .put()
                    .setUrl("/v2/service/ide-app-service/app-service/{app_service_id}/user-custom-sort")
                    .setMatchWithIndex()
                    .addPathParams("app_service_id", appId)
            // The whole request object is the body; there is no merge with the existing sort on
            // this side.
            httpRequest = httpRequest.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: httpRequest
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseApplicationServices>() {}.type)
        }

        /**
         * 查询应用项目权限
         */
        fun <B : RequestQuery<*>> postAppServiceQueryProjectAuthority(
                appId: String,
                request: B): HttpExecutor<ResponseApplicationServiceQueryProjectAuthority> {
            // Unlike the other methods, this path is under ide-authority-service. Only the
            // {applicationId} placeholder is filled.
            var httpRequest = HttpRequest()
                    .post()
                    .setUrl("/v2/service/ide-authority-service/application/{applicationId}/authorities")
                    .setMatchWithIndex()
                    .addPathParams("applicationId", appId)
            // B is not reified; its token resolves to Object, so Gson writes the request by its
            // runtime class.
            httpRequest = httpRequest.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: httpRequest
            httpRequest.checkArgumentsValidState()
            // The executor is told to parse the reply as
            // ResponseApplicationServiceQueryProjectAuthority, whatever RequestQuery subtype was
            // sent.
            return HttpExecutor(httpRequest, object : TypeToken<ResponseApplicationServiceQueryProjectAuthority>() {}.type)
        }
    }
}
