/*
 * Builds request descriptions for a deprecated set of intercom, wristband and video-monitor
 * endpoints, and wraps each one in an HttpExecutor typed by its response class. Every method
 * follows the same steps: create a fresh HttpRequest, set the verb and URL, attach a query
 * parameter, header, path parameter or JSON body serialized with the default Gson, run
 * checkArgumentsValidState, then capture the response Type with a TypeToken and return the
 * executor. No state is kept between calls. The band methods take a complete URL from the caller,
 * while the intercom and monitor methods use fixed relative paths.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.bandapi.request.RequestBandAddBand
import cn.aldevia.api.http.model.bandapi.request.RequestBandAddGeoFence
import cn.aldevia.api.http.model.bandapi.request.RequestBandGetBandAlarmList
import cn.aldevia.api.http.model.bandapi.request.RequestBandGetBandMonitorList
import cn.aldevia.api.http.model.bandapi.request.RequestBandGetTargetBandInfo
import cn.aldevia.api.http.model.bandapi.request.RequestBandRemoveGeoFence
import cn.aldevia.api.http.model.bandapi.request.RequestBandSetBandAlarmRead
import cn.aldevia.api.http.model.bandapi.request.RequestBandSwitchGeoFence
import cn.aldevia.api.http.model.bandapi.request.RequestBandUpdateBandName
import cn.aldevia.api.http.model.bandapi.response.ResponseBandAddBand
import cn.aldevia.api.http.model.bandapi.response.ResponseBandAddGeoFence
import cn.aldevia.api.http.model.bandapi.response.ResponseBandGetBandAlarmList
import cn.aldevia.api.http.model.bandapi.response.ResponseBandGetBandList
import cn.aldevia.api.http.model.bandapi.response.ResponseBandGetBandMonitorList
import cn.aldevia.api.http.model.bandapi.response.ResponseBandGetTargetBandInfo
import cn.aldevia.api.http.model.bandapi.response.ResponseBandRemoveBand
import cn.aldevia.api.http.model.bandapi.response.ResponseBandRemoveGeoFence
import cn.aldevia.api.http.model.bandapi.response.ResponseBandSetBandAlarmRead
import cn.aldevia.api.http.model.bandapi.response.ResponseBandSwitchGeoFence
import cn.aldevia.api.http.model.bandapi.response.ResponseBandUpdateBandName
import cn.aldevia.api.http.model.intercomapi.request.RequestIntercomGetIntercomDevices
import cn.aldevia.api.http.model.intercomapi.response.ResponseIntercomGetIntercomDevices
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

/**
 * 本文件中的接口为部分特定企业提供的，不再支持
 */
@Deprecated("此接口为部分特定企业提供的，不再支持")
class XLinkApiPlatformZensun {
    companion object {

        /**
         * 获取对讲设备列表
         */
        @Deprecated("此接口为部分特定企业提供的，不再支持")
        fun <B : RequestIntercomGetIntercomDevices> postIntercomGetIntercomDevices(request: B): HttpExecutor<ResponseIntercomGetIntercomDevices> {
            // setUrl takes a relative path here, unlike the band methods' setCompleteUrl. The
            // Elvis fallback on setBody means that if setBody yields null, the chain keeps the
            // request built so far instead of losing it.
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            // Validation runs after method, URL and body are set, so it sees the finished request
            // before it reaches the executor.
            httpRequest.checkArgumentsValidState()
            // The anonymous TypeToken subclass keeps the full response type at runtime, which a
            // plain class literal would not give for a generic model.
            val type = object : TypeToken<ResponseIntercomGetIntercomDevices>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        // --------- 手环 ---------

        fun getBandGetBandList(url: String, userId: String): HttpExecutor<ResponseBandGetBandList> {
            // The full URL comes from the caller. From Kotlin, userId is a non-null String, so the
            // IfNonNull guard always adds user_id, for example user_id=42.
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_GET)
                .setCompleteUrl(url)
                .addQueryParamIfNonNull("user_id", userId)
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandGetBandList>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        /**
         * This is a GET that still carries a JSON body built from request, using the same
         * serialize-and-fallback chain as the POST builders.
         */
        fun <B : RequestBandGetTargetBandInfo> getBandGetTargetBandInfo(url: String, request: B): HttpExecutor<ResponseBandGetTargetBandInfo> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_GET)
                .setCompleteUrl(url)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandGetTargetBandInfo>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        /**
         * This is a PUT to the caller's URL. The request model is serialized to JSON as the body,
         * and the response is read as ResponseBandUpdateBandName.
         */
        fun <B : RequestBandUpdateBandName> putBandUpdateBandName(url: String, request: B): HttpExecutor<ResponseBandUpdateBandName> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_PUT)
                .setCompleteUrl(url)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandUpdateBandName>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        /**
         * This is a POST to the caller's URL. The new band's data goes only in the JSON body, not
         * in query parameters.
         */
        fun <B : RequestBandAddBand> postBandAddBand(url: String, request: B): HttpExecutor<ResponseBandAddBand> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setCompleteUrl(url)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandAddBand>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        /**
         * This is the only builder that sends no body or parameters, so the caller's URL alone
         * must identify the band to remove.
         */
        fun deleteBandRemoveBand(url: String): HttpExecutor<ResponseBandRemoveBand> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_DELETE)
                .setCompleteUrl(url)
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandRemoveBand>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        /**
         * This is a POST with the geofence model as its JSON body. Adding and removing fences both
         * use POST, and only switching uses PUT.
         */
        fun <B : RequestBandAddGeoFence> postBandAddGeoFence(url: String, request: B): HttpExecutor<ResponseBandAddGeoFence> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setCompleteUrl(url)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandAddGeoFence>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        /**
         * Removal is sent as a POST with a JSON body rather than a DELETE, so the fence to drop is
         * named in the body, not in the URL.
         */
        fun <B : RequestBandRemoveGeoFence> postBandRemoveGeoFence(url: String, request: B): HttpExecutor<ResponseBandRemoveGeoFence> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setCompleteUrl(url)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandRemoveGeoFence>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        /**
         * This is a PUT whose JSON body carries the switch request, and the response is parsed as
         * ResponseBandSwitchGeoFence.
         */
        fun <B : RequestBandSwitchGeoFence> putBandSwitchGeoFence(url: String, request: B): HttpExecutor<ResponseBandSwitchGeoFence> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_PUT)
                .setCompleteUrl(url)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandSwitchGeoFence>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        /**
         * The alarm list is fetched with a POST so that the query model can travel as a JSON body.
         */
        fun <B : RequestBandGetBandAlarmList> postBandGetBandAlarmList(url: String, request: B): HttpExecutor<ResponseBandGetBandAlarmList> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setCompleteUrl(url)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandGetBandAlarmList>() {}.type
            return HttpExecutor(httpRequest, type)
        }

        /**
         * This is a PUT with the alarm-read model as its body. It follows the same build, validate
         * and wrap order as the other builders.
         */
        fun <B : RequestBandSetBandAlarmRead> putBandSetBandAlarmRead(url: String, request: B): HttpExecutor<ResponseBandSetBandAlarmRead> {
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_PUT)
                .setCompleteUrl(url)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandSetBandAlarmRead>() {}.type
            return HttpExecutor(httpRequest, type)
        }




        // --------- 视频 ---------

        fun <B : RequestBandGetBandMonitorList> postBandGetBandMonitorList(newToken:String, projectId:String, request: B):
                HttpExecutor<ResponseBandGetBandMonitorList> {
            // The path keeps a {project_id} placeholder that addPathParams fills from projectId.
            // For example, projectId "p1" yields /v2/service/video-surveillance-2/p1/devices.
            // newToken travels in the Access-Token header rather than in the body.
            val httpRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/service/video-surveillance-2/{project_id}/devices")
                .addHeaderParams("Access-Token",newToken)
                .setMatchWithIndex()
                .addPathParams("project_id", projectId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            // Validation comes after the header, the path parameter and the body are all in place,
            // so every one of them is set when the check runs.
            httpRequest.checkArgumentsValidState()
            val type = object : TypeToken<ResponseBandGetBandMonitorList>() {}.type
            // The executor pairs the request with ResponseBandGetBandMonitorList, so the caller
            // gets that typed result even though the endpoint sits under the video section.
            return HttpExecutor(httpRequest, type)
        }


    }
}
