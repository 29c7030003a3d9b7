/*
 * Builds request descriptions for the public-area video surveillance, elevator and space-service
 * endpoints, and wraps each one in an HttpExecutor together with the Gson Type the response should
 * be read as. Every function uses the same sequence: create a fresh HttpRequest, set the method
 * and URL, add any header, path or query parameters, serialize the body with JsonParser's default
 * Gson, call checkArgumentsValidState, and then construct the executor. The functions share no
 * state, so calls are independent and can be made in any order.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.BaseListResponse
import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.common.RequestPageQuery
import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.elevatorapi.request.RequestIndoorElevatorCall
import cn.aldevia.api.http.model.elevatorapi.request.RequestIndoorElevatorQueryAuthorizedFloors
import cn.aldevia.api.http.model.elevatorapi.response.ResponseElevaotrGetAuthorizedElevators
import cn.aldevia.api.http.model.elevatorapi.response.ResponseElevatorQueryAuthorizedElevators
import cn.aldevia.api.http.model.elevatorapi.response.ResponseElevatorQueryElevatorDevices
import cn.aldevia.api.http.model.elevatorapi.response.ResponseIndoorElevatorCall
import cn.aldevia.api.http.model.elevatorapi.response.ResponseIndoorElevatorQueryAuthorizedFloors
import cn.aldevia.api.http.model.elevatorapi.response.ResponseIndoorElevatorQueryElevatorDevices
import cn.aldevia.api.http.model.monitorapi.request.RequestMonitorGetVideo
import cn.aldevia.api.http.model.monitorapi.request.RequestMonitorPostKeepVideoAlive
import cn.aldevia.api.http.model.monitorapi.request.RequestMonitorVideoThingService
import cn.aldevia.api.http.model.monitorapi.response.ResponseMonitorGetMonitors
import cn.aldevia.api.http.model.monitorapi.response.ResponseMonitorGetVideo
import cn.aldevia.api.http.model.monitorapi.response.ResponseMonitorVideoThingService
import cn.aldevia.api.http.model.publicapi.PublicAreaSpace
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Holds only a companion object, so callers use the functions through the class name and never
 * create an instance.
 */
class XLinkApiImplPublicArea {
    companion object {
        /**
         * 指定用户摄像头列表
         */
        fun getMonitorGetMonitors(userId: String, offset: Int, limit: Int): HttpExecutor<ResponseMonitorGetMonitors> {
            // The {user_id} placeholder in the URL is filled by addPathParams. Because offset and
            // limit are non-null Ints, their strings are never null and both query parameters are
            // always added; for example, offset 0 and limit 20 give offset=0 and limit=20.
            val request = HttpRequest().setMethod(IMethod.METHOD_GET)
                .setUrl("/v2/service/video-surveillance-2/user/{user_id}/grant-devices")
                .setMatchWithIndex()
                .addPathParams("user_id", userId)
                .addQueryParamIfNonNull("offset", offset.toString())
                .addQueryParamIfNonNull("limit", limit.toString())
            // Runs after every parameter is set and before the executor is created, so it sees the
            // finished request.
            request.checkArgumentsValidState()
            // An anonymous TypeToken subclass keeps the concrete response type at runtime despite
            // generic erasure, so the executor receives a real Type rather than a raw class.
            val type: Type = object : TypeToken<ResponseMonitorGetMonitors>(){}.type
            return HttpExecutor(request, type)
        }

        /**
         * 获取视频流码流信息
         */
        fun <B : RequestMonitorGetVideo> postMonitorGetVideo(token: String, deviceId: Int, request: B?): HttpExecutor<ResponseMonitorGetVideo> {
            // Declared var because it is reassigned below if a body is attached. The token goes in
            // the Access-Token header and the device id becomes a query parameter; deviceId 42
            // yields device_id=42.
            var innerRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/service/video-surveillance-2/stream")
                .addHeaderParams("Access-Token", token)
                .addQueryParamIfNonNull("device_id", deviceId.toString())
            // All functions here take the shared default Gson from JsonParser, so its settings
            // (naming, null handling) decide the JSON body format.
            val gson: Gson = JsonParser.getDefaultGson()
            // B is not reified; its token resolves to Object, so Gson writes the fields of the
            // runtime subtype and not only those declared on RequestMonitorGetVideo.
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            // A null request leaves the request without a body. The elvis fallback also keeps the
            // original request if setBody returns null.
            innerRequest = request?.let {
                innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(it, requestBodyType))
            } ?: innerRequest
            innerRequest.checkArgumentsValidState()
            val type: Type = object : TypeToken<ResponseMonitorGetVideo>(){}.type
            return HttpExecutor(innerRequest, type)
        }

        /**
         * 摄像头动作指令
         */
        fun <B : RequestMonitorVideoThingService> postMonitorVideoThingService(token: String, request: B?): HttpExecutor<ResponseMonitorVideoThingService> {
            // Unlike the other video calls, this one targets a v3 path and sends no query
            // parameters, only the Access-Token header and an optional JSON body.
            var innerRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/service/video-surveillance/things/service_invoke")
                .addHeaderParams("Access-Token", token)
            val gson: Gson = JsonParser.getDefaultGson()
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            // Same optional-body pattern as postMonitorGetVideo: with a null request, the POST is
            // sent without a body.
            innerRequest = request?.let {
                innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(it, requestBodyType))
            } ?: innerRequest
            innerRequest.checkArgumentsValidState()
            val type: Type = object : TypeToken<ResponseMonitorVideoThingService>(){}.type
            return HttpExecutor(innerRequest, type)
        }

        /**
         * 续播视频码流
         */
        fun <B : RequestMonitorPostKeepVideoAlive> postMonitorKeepVideoAlive(token: String, deviceId: Int, request: B?): HttpExecutor<String> {
            // Adds the same Access-Token header and device_id query parameter as the stream
            // request, plus setMatchWithIndex, which postMonitorGetVideo does not call.
            var innerRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/service/video-surveillance-2/stream/touch")
                .addHeaderParams("Access-Token", token)
                .setMatchWithIndex()
                .addQueryParamIfNonNull("device_id", deviceId.toString())
            val gson: Gson = JsonParser.getDefaultGson()
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            innerRequest = request?.let {
                innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(it, requestBodyType))
            } ?: innerRequest
            innerRequest.checkArgumentsValidState()
            // The result type is plain String, so no response model is supplied for this call.
            val type: Type = object : TypeToken<String>(){}.type
            return HttpExecutor(innerRequest, type)
        }

        /**
         * 配置：用户授权电梯目录
         *
         * 用户授权电梯目录
         */
        fun <B : RequestPageQuery<*>> postElevatorGetAuthorizedElevators(request: B): HttpExecutor<ResponseElevaotrGetAuthorizedElevators> {
            // The request parameter is non-null, so a body is always serialized. No Access-Token
            // header is added, although postElevatorQueryAuthorizedElevators posts to this same
            // URL with one.
            var innerRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v1/xlink-lift-rest/liftAuthorrizeControl/liftAuthorrizeList")
            val gson: Gson = JsonParser.getDefaultGson()
            // B is not reified; its token resolves to Object, so Gson writes the request, generic
            // filter content included, by its runtime class.
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            // The elvis fallback only matters if setBody can return null. In every other case the
            // returned request replaces the original.
            innerRequest = innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(request, requestBodyType)) ?: innerRequest
            innerRequest.checkArgumentsValidState()
            val type: Type = object : TypeToken<ResponseElevaotrGetAuthorizedElevators>(){}.type
            return HttpExecutor(innerRequest, type)
        }

        /**
         * 配置：查询授权电梯列表
         *
         * 查询授权电梯列表
         */
        fun <B : RequestQuery<*>> postElevatorQueryAuthorizedElevators(newToken: String, request: B): HttpExecutor<ResponseElevatorQueryAuthorizedElevators> {
            // Shares its URL with postElevatorGetAuthorizedElevators. It differs by the
            // Access-Token header, by accepting a RequestQuery instead of a RequestPageQuery, and
            // by its response type.
            var innerRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v1/xlink-lift-rest/liftAuthorrizeControl/liftAuthorrizeList")
                .addHeaderParams("Access-Token", newToken)
            val gson: Gson = JsonParser.getDefaultGson()
            // As in the other elevator calls, B is not reified, so the body's fields come from the
            // request's runtime class.
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            innerRequest = innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(request, requestBodyType)) ?: innerRequest
            innerRequest.checkArgumentsValidState()
            val type: Type = object : TypeToken<ResponseElevatorQueryAuthorizedElevators>(){}.type
            return HttpExecutor(innerRequest, type)
        }

        /**
         * 配置：查询电梯设备列表
         *
         * 查询电梯设备列表
         */
        fun <B : RequestQuery<*>> postElevatorQueryElevatorDevices(newToken: String, request: B): HttpExecutor<ResponseElevatorQueryElevatorDevices> {
            // Uses the same URL and request bound as postIndoorElevatorQueryElevatorDevices, but
            // adds the Access-Token header and maps to a different response type.
            var innerRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/xlink-elevator/elevator-device/objects")
                .addHeaderParams("Access-Token", newToken)
            val gson: Gson = JsonParser.getDefaultGson()
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            innerRequest = innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(request, requestBodyType)) ?: innerRequest
            innerRequest.checkArgumentsValidState()
            val type: Type = object : TypeToken<ResponseElevatorQueryElevatorDevices>(){}.type
            return HttpExecutor(innerRequest, type)
        }

        /**
         * 电梯配置：查询电梯设备列表
         *
         * 电梯配置：查询电梯设备列表
         */
        fun <B : RequestQuery<*>> postIndoorElevatorQueryElevatorDevices(request: B): HttpExecutor<ResponseIndoorElevatorQueryElevatorDevices> {
            // No header is set here, so any authentication must come from outside this function.
            var innerRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/xlink-elevator/elevator-device/objects")
            val gson: Gson = JsonParser.getDefaultGson()
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            innerRequest = innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(request, requestBodyType)) ?: innerRequest
            innerRequest.checkArgumentsValidState()
            val type: Type = object : TypeToken<ResponseIndoorElevatorQueryElevatorDevices>(){}.type
            return HttpExecutor(innerRequest, type)
        }

        /**
         * 配置：查询电梯授权楼层
         *
         * 查询电梯授权楼层
         */
        fun <B : RequestIndoorElevatorQueryAuthorizedFloors> postIndoorElevatorQueryAuthorizedFloors(request: B): HttpExecutor<ResponseIndoorElevatorQueryAuthorizedFloors> {
            // Sends no Access-Token header. The request body is the only caller-supplied data.
            var innerRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/xlink-elevator/elevator-auth/getAuthFloors")
            val gson: Gson = JsonParser.getDefaultGson()
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            innerRequest = innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(request, requestBodyType)) ?: innerRequest
            innerRequest.checkArgumentsValidState()
            val type: Type = object : TypeToken<ResponseIndoorElevatorQueryAuthorizedFloors>(){}.type
            return HttpExecutor(innerRequest, type)
        }

        /**
         * 电梯呼梯
         *
         * 电梯呼梯
         */
        fun <B : RequestIndoorElevatorCall> postIndoorElevatorCall(request: B): HttpExecutor<ResponseIndoorElevatorCall> {
            // Same build sequence as the floor query, pointed at the call endpoint. It has no
            // header and always has a body, because request is non-null.
            var innerRequest = HttpRequest().setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/xlink-elevator/elevator-record/call")
            val gson: Gson = JsonParser.getDefaultGson()
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            innerRequest = innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(request, requestBodyType)) ?: innerRequest
            innerRequest.checkArgumentsValidState()
            val type: Type = object : TypeToken<ResponseIndoorElevatorCall>(){}.type
            return HttpExecutor(innerRequest, type)
        }

        /**
         * 查询公共区空间列表
         */
        fun <B : RequestQuery<*>> postPublishAreaSpaces(request: B): HttpExecutor<BaseStatusResponse<BaseListResponse<PublicAreaSpace>>> {
            // Uses the post() shortcut instead of setMethod(IMethod.METHOD_POST). Both produce a
            // POST request in this builder.
            var innerRequest = HttpRequest().post()
                .setUrl("/v2/space-service/spaces")
            val gson: Gson = JsonParser.getDefaultGson()
            val requestBodyType: Type = object : TypeToken<B>(){}.type
            // The generic filter type of RequestQuery is not visible here, so its content is
            // written from runtime classes, the same as in the elevator queries.
            innerRequest = innerRequest.setBody(IMediaType.MEDIA_TYPE_JSON, gson.toJson(request, requestBodyType)) ?: innerRequest
            innerRequest.checkArgumentsValidState()
            // The full nested generic type is captured so Gson can read list entries as
            // PublicAreaSpace objects. Without it, Gson would produce untyped maps for the list
            // elements.
            val type: Type = object : TypeToken<BaseStatusResponse<BaseListResponse<PublicAreaSpace>>>(){}.type
            return HttpExecutor(innerRequest, type)
        }
    }
}
