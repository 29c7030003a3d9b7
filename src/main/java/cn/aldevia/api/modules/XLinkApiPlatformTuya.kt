/*
 * Builds request executors for Tuya-linked endpoints: user credentials, pairing config tokens,
 * home ID lookup, visual-intercom door opening, and intercom and doorbell push settings. Each
 * companion function sets a method and relative URL on a fresh HttpRequest. Where needed it
 * attaches a JSON body serialized by the default Gson and fills URL placeholders through
 * addPathParams. It then runs checkArgumentsValidState and wraps the request in an HttpExecutor
 * with a TypeToken for the expected response type. The functions share no state and need no
 * particular call order.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.tuyaapi.request.RequestApplyConfigToken
import cn.aldevia.api.http.model.tuyaapi.request.RequestDoorBellPushConfig
import cn.aldevia.api.http.model.tuyaapi.request.RequestGetTuyaHomeID
import cn.aldevia.api.http.model.tuyaapi.request.RequestVisualSpeakUpdatePushConfig
import cn.aldevia.api.http.model.tuyaapi.response.ResponseApplyConfigToken
import cn.aldevia.api.http.model.tuyaapi.response.ResponseDoorBellPushSetting
import cn.aldevia.api.http.model.tuyaapi.response.ResponseGetTuyaHomeIDs
import cn.aldevia.api.http.model.tuyaapi.response.ResponseTuyaGetUserPwd
import cn.aldevia.api.http.model.tuyaapi.response.ResponseTuyaVisualSpeakOpenDoor
import cn.aldevia.api.http.model.tuyaapi.response.ResponseTuyaVisualSpeakPushSetting
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod
import com.google.gson.reflect.TypeToken

/**
 * The deprecation covers the whole class, so every caller of these functions gets a compiler
 * warning.
 */
@Deprecated("此接口为部分特定企业提供的，不再支持")

@Suppress("unused", "MemberVisibilityCanBePrivate")
class XLinkApiPlatformTuya {
    /**
     * Because the functions live in the companion object, callers use them through the class name
     * without creating an instance.
     */
    companion object {


        /**
         * 获取tuya_uid和pwd
         */
        fun getTuyaUserPwd(schema: String): HttpExecutor<ResponseTuyaGetUserPwd> {
            val params = mutableMapOf<String, String>()
            // The schema travels as a one-entry JSON object in the request body, even though the
            // method set below is GET.
            params["schema"] = schema
            val url = "/v2/service/tuyalink/user/get-pwd"
            val method = IMethod.METHOD_GET
            val baseRequest = HttpRequest().setMethod(method).setUrl(url)
            // setBody can return null, and the elvis then falls back to baseRequest, so a request
            // still comes back, just without a body.
            val request = baseRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(
                    params,
                    object : TypeToken<Map<String, String>>() {}.type
                )
            ) ?: baseRequest
            // Validation runs only after the body is attached, so it checks the finished request.
            request.checkArgumentsValidState()
            return HttpExecutor(request, object : TypeToken<ResponseTuyaGetUserPwd>() {}.type)
        }

        /**
         * 获取tuya配置token
         */
        fun getTuyaConfigToken(
            schema: String,
            paringType: String,
            homeId: String
        ): HttpExecutor<ResponseApplyConfigToken> {

            // The three arguments are not sent as query parameters; they go only into the JSON
            // body, in the shape of RequestApplyConfigToken's fields.
            val apply = RequestApplyConfigToken(schema, paringType, homeId)
            val method = IMethod.METHOD_GET
            val url = "/v2/service/tuyalink/user/apply-config-token"
            val baseRequest = HttpRequest().setMethod(method).setUrl(url)
            val request = baseRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(
                    apply,
                    object : TypeToken<RequestApplyConfigToken>() {}.type
                )
            ) ?: baseRequest
            request.checkArgumentsValidState()
            return HttpExecutor(request, object : TypeToken<ResponseApplyConfigToken>() {}.type)
        }

        /**
         * 根据homeID获取tuya家庭ID
         */
        fun getTuyaHomeID(homeIds: MutableList<String>): HttpExecutor<ResponseGetTuyaHomeIDs> {
            // The caller's list is passed into the request object as is, so an empty list still
            // produces a request with an empty list in its body.
            val requestGetTuyaHomeID = RequestGetTuyaHomeID(homeIds)
            val method = IMethod.METHOD_GET
            val url = "/v2/service/tuyalink/user/get-tuya-home-ids"
            val baseRequest = HttpRequest().setMethod(method).setUrl(url)
            val request = baseRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(
                    requestGetTuyaHomeID,
                    object : TypeToken<RequestGetTuyaHomeID>() {}.type
                )
            ) ?: baseRequest
            request.checkArgumentsValidState()
            return HttpExecutor(request, object : TypeToken<ResponseGetTuyaHomeIDs>() {}.type)
        }


        /**
         * 对tuya可视对讲进行开锁
         */
        fun postTuyaVisualSpeakOpenDoor(
            tuyaDeviceId: String,
            tuyaUid: String
        ): HttpExecutor<ResponseTuyaVisualSpeakOpenDoor> {
            // This request has no body, and the device and user IDs reach the server only through
            // the {device_id} and {person_id} placeholders.
            val request = HttpRequest().post()
                .setUrl("/v1.0/iot-02/third/doors/{device_id}/persons/{person_id}/actions/open")
                .setMatchWithIndex()
                .addPathParams("device_id", tuyaDeviceId)
                .addPathParams("person_id", tuyaUid)
            request.checkArgumentsValidState()
            // The anonymous TypeToken subclass keeps the full response type at runtime, which a
            // plain class literal would not.
            return HttpExecutor(
                request,
                object : TypeToken<ResponseTuyaVisualSpeakOpenDoor>() {}.type
            )
        }

        /**
         * TUYA可视对讲修改推送配置
         */
        fun postTuyaVisualSpeakUpdatePushConfig(
            userId: String,
            receive: Boolean
        ): HttpExecutor<BaseStatusResponse<String>> {

            val params = RequestVisualSpeakUpdatePushConfig().apply {
                // The Boolean becomes a numeric string, so receive = true gives pushReceive "1"
                // and false gives "0".
                pushReceive = (if (receive) 1 else 0).toString()
            }
            val url = "/v1/door-lock/door-lock-user/updateTyTalkPushReceive/{user_id}"
            val baseRequest = HttpRequest().post().setUrl(url)
            // The parentheses make addPathParams apply to whichever request the elvis picked.
            // Without them it would bind only to the baseRequest fallback, and the path parameter
            // would be skipped whenever setBody returned a request.
            val request = (baseRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(
                    params,
                    object : TypeToken<RequestVisualSpeakUpdatePushConfig>() {}.type
                )
            ) ?: baseRequest).addPathParams("user_id", userId)
            request.checkArgumentsValidState()
            // The generic BaseStatusResponse<String> needs the TypeToken form so that its String
            // type argument is kept for parsing.
            return HttpExecutor(
                request,
                object : TypeToken<BaseStatusResponse<String>>() {}.type
            )
        }

        /**
         * TUYA可视对讲查询推送配置
         */
        fun queryTuyaVisualSpeakConfigStatus(userId: String): HttpExecutor<ResponseTuyaVisualSpeakPushSetting> {
            // This query uses POST but sends no body; user_id in the path is its only input.
            val request = HttpRequest().post()
                .setUrl("/v1/door-lock/door-lock-user/get/{user_id}")
                .addPathParams("user_id", userId)
            request.checkArgumentsValidState()
            return HttpExecutor(
                request,
                object : TypeToken<ResponseTuyaVisualSpeakPushSetting>() {}.type
            )
        }

        /**
         * 设置门铃推送配置
         */
        fun postTuyaDoorBellSetPushConfig(
            deviceId: String,
            receive: Boolean
        ): HttpExecutor<BaseStatusResponse<String>> {

            val params = RequestDoorBellPushConfig().apply {
                // As with the intercom setting, true maps to noticeEnabled "1" and false to "0".
                noticeEnabled = (if (receive) 1 else 0).toString()
            }
            val url = "/v1/door-bell/notice-enable/{device_id}"
            val baseRequest = HttpRequest().post().setUrl(url)
            // The parenthesized elvis again ensures device_id is added to the request that is
            // actually returned.
            val request = (baseRequest.setBody(
                IMediaType.MEDIA_TYPE_JSON,
                JsonParser.getDefaultGson().toJson(
                    params,
                    object : TypeToken<RequestDoorBellPushConfig>() {}.type
                )
            ) ?: baseRequest).addPathParams("device_id", deviceId)
            request.checkArgumentsValidState()
            return HttpExecutor(
                request,
                object : TypeToken<BaseStatusResponse<String>>() {}.type
            )
        }

        /**
         * 查询门铃推送配置
         */
        fun queryTuyaDoorBellPushConfig(deviceId: String): HttpExecutor<ResponseDoorBellPushSetting> {
            // The URL is the same as the one the set function posts to; only the GET method marks
            // this call as a read.
            val request = HttpRequest().get()
                .setUrl("/v1/door-bell/notice-enable/{device_id}")
                .addPathParams("device_id", deviceId)
            request.checkArgumentsValidState()
            return HttpExecutor(
                request,
                object : TypeToken<ResponseDoorBellPushSetting>() {}.type
            )
        }
    }
}
