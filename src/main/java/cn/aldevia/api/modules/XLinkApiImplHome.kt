/*
 * Builds ready-to-run HTTP calls for a home (space) service, covering members, invites, admin
 * transfer, devices, rooms, inbox and event messages, scenes and homelink gateways. Every function
 * follows the same path: it fills an HttpRequest with a method, a URL template, path and query
 * parameters and, where needed, a JSON body produced by the shared Gson from JsonParser. It then
 * runs checkArgumentsValidState on the finished request and returns an HttpExecutor paired with
 * the Type of the expected response. No state is kept between calls. The only links between
 * functions are the two manual-scene helpers, which set a field on the caller's object and then
 * hand it to the general create or modify function.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.deviceapi.DeviceAuthority
import cn.aldevia.api.http.model.homeapi.HomeRoomBackground
import cn.aldevia.api.http.model.homeapi.request.RequestHomeAcceptInvite
import cn.aldevia.api.http.model.homeapi.request.RequestHomeAddDevice
import cn.aldevia.api.http.model.homeapi.request.RequestHomeCancelAdminPermissionTransfer
import cn.aldevia.api.http.model.homeapi.request.RequestHomeCancelInvite
import cn.aldevia.api.http.model.homeapi.request.RequestHomeChangeDevicePermission
import cn.aldevia.api.http.model.homeapi.request.RequestHomeCreateHome
import cn.aldevia.api.http.model.homeapi.request.RequestHomeDeleteInviteRecords
import cn.aldevia.api.http.model.homeapi.request.RequestHomeDeleteSelfDeviceAuthority
import cn.aldevia.api.http.model.homeapi.request.RequestHomeDenyAdminPermissionTransfer
import cn.aldevia.api.http.model.homeapi.request.RequestHomeDenyInvite
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkAddExtDevice
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkAuth
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkBindDevice
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkGetHomeLinkDevice
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkModifyUsersDeviceAuthority
import cn.aldevia.api.http.model.homeapi.request.RequestHomeMemberInvite
import cn.aldevia.api.http.model.homeapi.request.RequestHomeMemberInviteWithDeviceAuthority
import cn.aldevia.api.http.model.homeapi.request.RequestHomeModifyHome
import cn.aldevia.api.http.model.homeapi.request.RequestHomeModifyMember
import cn.aldevia.api.http.model.homeapi.request.RequestHomeModifyMemberRemark
import cn.aldevia.api.http.model.homeapi.request.RequestHomeModifySingleMemberDeviceAuthorities
import cn.aldevia.api.http.model.homeapi.request.RequestHomeRequireAdminPermissionTransfer
import cn.aldevia.api.http.model.homeapi.request.RequestHomeRoomAddSingleDevice
import cn.aldevia.api.http.model.homeapi.request.RequestHomeRoomCreateRoom
import cn.aldevia.api.http.model.homeapi.request.RequestHomeRoomDeleteSingleDevice
import cn.aldevia.api.http.model.homeapi.request.RequestHomeRoomModifyDevices
import cn.aldevia.api.http.model.homeapi.request.RequestHomeRoomModifyRoom
import cn.aldevia.api.http.model.homeapi.request.RequestHomeSendInboxMessage
import cn.aldevia.api.http.model.homeapi.request.RequestHomeSetEventMessageRead
import cn.aldevia.api.http.model.homeapi.request.RequestHomeSetMembersDeviceAuthorities
import cn.aldevia.api.http.model.homeapi.request.RequestHomeSetProperty
import cn.aldevia.api.http.model.homeapi.request.RequestPostHomeLinkOperateSubDevices
import cn.aldevia.api.http.model.homeapi.request.RequestSpaceAcceptAdminPermissionTransfer
import cn.aldevia.api.http.model.homeapi.request.RequestSpaceHomeAdminTransfer
import cn.aldevia.api.http.model.homeapi.request.RequestSpaceInviteHomeMember
import cn.aldevia.api.http.model.homeapi.request.RequestSpaceTransferHomeManager
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeCreateHome
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetEventMessageCount
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetEventMessages
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetHomeDevices
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetHomes
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetInboxMessages
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetInviteeRecords
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetInviterRecords
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetProperties
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetSubDevicesByGateway
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkAddExtDevice
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkAuth
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkBindDevice
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkGetHomeLinkDevice
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkGetHomeLinkDevices
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkModifyUsersDeviceAuthority
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkOperateSubDevices
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeMemberInvite
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeMemberInviteWithDeviceAuthority
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeMembersDeviceAuthority
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomCreate
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomDetail
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomModify
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeSendInboxMessage
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeSingleMemberDeviceAuthority
import cn.aldevia.api.http.model.homeapi.response.ResponseSpaceInviteHomeMember
import cn.aldevia.api.http.model.homeapi.response.ResponseSpaceTransferHomeManager
import cn.aldevia.api.http.model.sceneapi.request.RequestCreateAssociateScene4SceneTemplate
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneCompleteIncompleteScene
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneCreateScene
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneExecuteScene
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneModifyScene
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneAssociateScene2SceneTemplate
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneCreateScene
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetIncompleteScenes
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneLogs
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneLogsDetail
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneTemplate
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetScenes
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneModifyScene
import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeAuthorizedGrant
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Holds no instance state; every endpoint builder lives in the companion object, so callers use
 * the class name and never create an instance.
 */
class XLinkApiImplHome {

    /**
     * Each function here is independent and returns a fresh executor. Calling one function never
     * affects another, and calling the same function twice builds two separate requests.
     */
    companion object {
// region 空间域用户

        /**
         * 邀请空间成员
         */
        fun <B : RequestSpaceInviteHomeMember> postHomeSpaceInviteHomeMember(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseSpaceInviteHomeMember> {
            // The local `request` shadows the parameter of the same name. In Kotlin a local only
            // comes into scope after its declaration, so inside this builder chain `request` still
            // means the caller's invite object, and that object becomes the JSON body. The `?: it`
            // keeps the builder itself if setBody returns null, so the chain always yields a
            // non-null HttpRequest. From the next line on, `request` means the built HttpRequest.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v3/realty-master-data/homes/{home_id}/user_invite")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            // Validation runs only on the finished request, after the home_id path parameter and
            // the body are attached, and before the executor is created. Moving this call earlier
            // would check a request that is still missing parts.
            request.checkArgumentsValidState()
            // The anonymous TypeToken subclass is how Gson captures a full runtime Type. The
            // executor receives the request together with that Type of
            // ResponseSpaceInviteHomeMember.
            return HttpExecutor<ResponseSpaceInviteHomeMember>(request, object : TypeToken<ResponseSpaceInviteHomeMember>() {}.type)
        }


        /**
         * 接受空间邀请
         */
        fun postHomeSpaceAcceptHomeInvite(
                homeId: String,
                inviteId: String
        ): HttpExecutor<String> {
            // The body is a one-entry map rather than a request class, so the JSON key is exactly
            // invite_id. For inviteId "inv-7" the serialized body is {"invite_id":"inv-7"}.
            val body = mapOf("invite_id" to inviteId)
            // The path has the same v3 realty-master-data prefix as the invite call above, and
            // only home_id is substituted into the template.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v3/realty-master-data/homes/{home_id}/user_accept")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<Map<String, String>>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            // The declared response Type is String, so callers get no model object back from this
            // accept call.
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 删除空间成员
         */
        fun deleteHomeSpaceDeleteHomeMember(
                homeId: String,
                userId: String
        ): HttpExecutor<String> {
            // A DELETE with both identifiers in the path and no body. home_id and user_id are
            // matched by name to the braces in the template.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v3/realty-master-data/homes/{home_id}/user/{user_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("user_id", userId)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 切换空间管理员
         */
        fun postHomeSpaceHomeAdminTransfer(
                homeId: String,
                account: String?,
                openId: String?,
                userId: String?
        ): HttpExecutor<String> {
            // account, openId and userId are all optional. Whatever the caller passes, null
            // included, is copied into the body without any check that at least one is present.
            val body = RequestSpaceHomeAdminTransfer()
                .also {
                    it.account = account
                    it.openId = openId
                    // userId arrives as a String but the body field is numeric. "42" becomes 42, a
                    // null stays null through the safe call, and a non-numeric value such as "abc"
                    // throws NumberFormatException here, before any HttpRequest is built.
                    it.userId = userId?.toInt()
                }
            // Posts to admin_switch under the v3 realty-master-data prefix. The v2
            // postHomeRequireAdminPermissionTransfer further down uses its own admin_switch path
            // under /v2/home, with a caller-built body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v3/realty-master-data/homes/{home_id}/admin_switch")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestSpaceHomeAdminTransfer>() {}.type)) ?: it }
            // At this point the body already holds the three transfer fields, so the check sees
            // the complete request.
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 主人转移空间管理权限
         */
        fun postHomeSpaceTransferHomeManager(
                homeId: String,
                account: String?,
                userId: String?,
                mode: Int
        ): HttpExecutor<ResponseSpaceTransferHomeManager> {
            // Builds the transfer body in the same way as postHomeSpaceHomeAdminTransfer, but with
            // no openId and with an extra mode field.
            val body = RequestSpaceTransferHomeManager()
                    .also {
                        it.account = account
                        // Same conversion rule as the admin switch: "7" gives 7, null stays null,
                        // and a non-numeric string throws NumberFormatException before the request
                        // exists.
                        it.userId = userId?.toInt()
                        // mode is copied unchanged, and this layer sets no range on it.
                        it.mode = mode
                    }
            // Sent to home_transfer under the v3 prefix. The accept call below appends /accept to
            // this same path.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v3/realty-master-data/homes/{home_id}/home_transfer")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestSpaceTransferHomeManager>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            // This is one of the few v3 actions that declares a structured response,
            // ResponseSpaceTransferHomeManager, rather than String.
            return HttpExecutor<ResponseSpaceTransferHomeManager>(request, object : TypeToken<ResponseSpaceTransferHomeManager>() {}.type)
        }

        /**
         * 接受：转移空间管理权限
         */
        fun postHomeSpaceAcceptAdminPermissionTransfer(
                homeId: String,
                inviteId: String
        ): HttpExecutor<String> {
            // Here the invite id goes in through the request class constructor, whereas the
            // neighbouring builders assign properties inside also.
            val body = RequestSpaceAcceptAdminPermissionTransfer(inviteId)
            // The path ends in home_transfer/accept under the v3 prefix. The cancel and deny
            // counterparts further down sit under /v2/home/{home_id}/home_transfer instead.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v3/realty-master-data/homes/{home_id}/home_transfer/accept")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestSpaceAcceptAdminPermissionTransfer>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 管理员转移回主人
         */
        fun postHomeSpaceReturnHome(
                homeId: String
        ): HttpExecutor<String> {
            // No body is attached. The home id in the path is the only input to this call.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v3/realty-master-data/homes/{home_id}/home_return")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            // With no body, the check covers only the method, the URL and the single path
            // parameter.
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 业主加入空间
         */
        fun postHomeSpaceOwnerJoinHome(
                phone: String,
                verifyCode: String
        ): HttpExecutor<String> {
            // The phone number and the verification code travel as path segments, and no home id
            // is involved. Both values are substituted by name into the template, and no body is
            // sent.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v3/realty-master-data/houses/{phone}/{verify_code}/join-home")
                    .setMatchWithIndex()
                    .addPathParams("phone", phone)
                    .addPathParams("verify_code", verifyCode)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 授权二维码
         */
        fun postHomeSpaceGrantQrCodeAuthorized(
                homeId: String,
                qrCodeId: String,
                request: RequestUserQrCodeAuthorizedGrant
        ): HttpExecutor<String> {
            // Uses the singular home segment, filled with both home_id and qr_id. Because the
            // local is not yet in scope inside the chain, the `request` serialized there is the
            // caller's RequestUserQrCodeAuthorizedGrant.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v3/realty-master-data/home/{home_id}/auth/qrcode/{qr_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("qr_id", qrCodeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<RequestUserQrCodeAuthorizedGrant>() {}.type)) ?: it }
            // The check runs after both path parameters and the grant body are in place.
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }


// endregion 空间域用户

// region 空间

        /**
         * 创建空间
         */
        fun postHomeCreateHome(homeName: String): HttpExecutor<ResponseHomeCreateHome> {
            // Only the name is set on the new body. Creating a home needs no path parameters, so
            // the URL below has no placeholders.
            val body = RequestHomeCreateHome()
                    .also {
                        it.name = homeName
                    }
            // A POST to the collection path /v2/home. Fields the caller does not provide are left
            // at whatever RequestHomeCreateHome starts with.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home")
                    .setMatchWithIndex()
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeCreateHome>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            // The response is decoded as ResponseHomeCreateHome, which is the place to read the
            // new home's data.
            return HttpExecutor<ResponseHomeCreateHome>(request, object : TypeToken<ResponseHomeCreateHome>() {}.type)
        }

        /**
         * 修改空间名称
         */
        fun putHomeModify(
                homeId: String,
                homeName: String
        ): HttpExecutor<String> {
            // A rename sends a body with only name set. It goes by PUT to the same
            // /v2/home/{home_id} path that getHomeDetail reads with GET.
            val body = RequestHomeModifyHome()
                    .also {
                        it.name = homeName
                    }
            // The home id goes in the path and the new name goes in the body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/home/{home_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeModifyHome>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 删除空间
         */
        fun deleteHome(homeId: String): HttpExecutor<String> {
            // Unlike most builders here, this chain starts from delete() and attaches no body. The
            // home id is its only path parameter.
            val request = HttpRequest()
                    .delete()
                    .setUrl("/v2/home/{home_id}")
                    .addPathParams("home_id", homeId)
            // Validation happens on the finished DELETE request before the executor is created.
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 查询空间
         * @param withRoom true：包括房间数据
         * @param withZoom true：包括楼层数据
         */
        fun getHomes(
                userId: String?,
                withRoom: Boolean,
                withZoom: Boolean
        ): HttpExecutor<ResponseHomeGetHomes> {
            // Both query parameters are optional, so they are added conditionally inside also
            // instead of being chained unconditionally.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/homes")
                    .also {
                        // A null userId leaves out user_id entirely, rather than sending it with
                        // an empty value.
                        if (userId != null) {
                            it.addQueryParam("user_id", userId)
                        }
                        // field is sent only when at least one flag is true. With both flags
                        // false, the request carries no field parameter at all.
                        if (withRoom || withZoom) {
                            // Each selected part adds its name followed by a comma, and the
                            // trailing comma is kept. withRoom alone gives "room,", withZoom alone
                            // gives "zoom,", and both give "room,zoom,".
                            it.addQueryParam("field", (if (withRoom) "room," else "") + (if (withZoom) "zoom," else ""))
                        }
                    }
            // By the time this check runs, the conditional query parameters are already attached.
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeGetHomes>(request, object : TypeToken<ResponseHomeGetHomes>() {}.type)
        }

        /**
         * 设置空间属性
         */
        fun <B : RequestHomeSetProperty> postHomeSetProperty(
                homeId: String,
                request: B
        ) : HttpExecutor<String> {
            // Uses the same URL as getHomeProperties. POST with the caller's property object
            // writes the properties, and GET reads them. The `request` inside the chain is still
            // the parameter.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/property")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 获取空间属性
         */
        fun getHomeProperties(
                homeId: String
        ): HttpExecutor<ResponseHomeGetProperties> {
            // A plain GET on the property path with home_id as the only input.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/home/{home_id}/property")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeGetProperties>(request, object : TypeToken<ResponseHomeGetProperties>() {}.type)
        }

        /**
         * 空间详情
         */
        fun getHomeDetail(
                homeId: String
        ): HttpExecutor<ResponseHomeDetail> {
            // GET on /v2/home/{home_id}. putHomeModify uses PUT on the same path, and deleteHome
            // uses DELETE on it.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/home/{home_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeDetail>(request, object : TypeToken<ResponseHomeDetail>() {}.type)
        }

        /**
         * 申请： 转移平台管理员
         */
        fun <B : RequestHomeRequireAdminPermissionTransfer> postHomeRequireSuperAdminPermissionTransfer(
                homeId: String,
                request: B
        ) : HttpExecutor<String> {
            // This chain starts from post() instead of setMethod. The path sits under
            // /v2/home_server, separate from the /v2/home/{home_id}/admin_switch used by the next
            // function, although both accept the same request type bound.
            val request = HttpRequest().post()
                    .setUrl("/v2/home_server/home/{home_id}/superadmin_switch")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 申请： 转移管理员
         */
        fun <B : RequestHomeRequireAdminPermissionTransfer> postHomeRequireAdminPermissionTransfer(
                homeId: String,
                request: B
        ) : HttpExecutor<String> {
            // Takes the same request type bound as the superadmin variant above but targets
            // /v2/home/{home_id}/admin_switch. The caller's object, not the local builder, is what
            // gets serialized.
            val request = HttpRequest().post()
                    .setUrl("/v2/home/{home_id}/admin_switch")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 取消转移管理员
         */
        fun <B : RequestHomeCancelAdminPermissionTransfer> postHomeCancelAdminPermissionTransfer(
                homeId: String,
                request: B
        ) : HttpExecutor<String> {
            // cancel shares the /v2 home_transfer prefix with the deny call below. The matching
            // accept lives on the v3 path in postHomeSpaceAcceptAdminPermissionTransfer.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/home_transfer/cancel")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 拒绝转移管理员请求
         */
        fun postHomeDenyAdminPermissionTransfer(
                homeId: String,
                inviteId: String,
                reason: String?
        ): HttpExecutor<String> {
            // inviteId is required, while reason may be null and is assigned without a check.
            val body = RequestHomeDenyAdminPermissionTransfer()
                    .also {
                        it.inviteId = inviteId
                        it.reason = reason
                    }
            // The deny call posts to home_transfer/deny with the body built above.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/home_transfer/deny")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeDenyAdminPermissionTransfer>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 邀请加入空间
         */
        fun <B : RequestHomeMemberInvite> postHomeMemberInvite(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseHomeMemberInvite> {
            // The plain v2 invite. postHomeMemberInviteWithDeviceAuthority posts to user_invite_2
            // with a different request type and response type.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/user_invite")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeMemberInvite>(request, object : TypeToken<ResponseHomeMemberInvite>() {}.type)
        }

        /**
         * 查询发出方的记录
         */
        fun getHomeInviteeRecords(
                userId: String
        ): HttpExecutor<ResponseHomeGetInviteeRecords> {
            // Takes no home id. The records are selected only by the user_id query parameter on
            // invitee_list.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/homes/invitee_list")
                    .setMatchWithIndex()
                    .addQueryParam("user_id", userId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeGetInviteeRecords>(request, object : TypeToken<ResponseHomeGetInviteeRecords>() {}.type)
        }

        /**
         * 查询接收方的记录
         */
        fun getHomeInviterRecords(
                userId: String
        ): HttpExecutor<ResponseHomeGetInviterRecords> {
            // Mirrors the previous function but queries inviter_list, again filtered only by the
            // user_id query parameter.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/homes/inviter_list")
                    .setMatchWithIndex()
                    .addQueryParam("user_id", userId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeGetInviterRecords>(request, object : TypeToken<ResponseHomeGetInviterRecords>() {}.type)
        }

        /**
         * 接受空间邀请
         */
        fun <B : RequestHomeAcceptInvite> postHomeAcceptInvite(
                homeId: String,
                request: B
        ) : HttpExecutor<String> {
            // The v2 accept serializes a caller-built object, whereas the v3
            // postHomeSpaceAcceptHomeInvite builds its own invite_id map.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/user_accept")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 拒绝空间邀请
         */
        fun postHomeDenyInvite(
                homeId: String,
                inviteId: String,
                reason: String?
        ): HttpExecutor<String> {
            // Same shape as the admin-transfer deny: inviteId is required and reason is optional,
            // both copied as given.
            val body = RequestHomeDenyInvite()
                    .also {
                        it.inviteId = inviteId
                        it.reason = reason
                    }
            // Posts the deny body to user_deny under the home's path.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/user_deny")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeDenyInvite>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 删除邀请记录
         */
        fun <B : RequestHomeDeleteInviteRecords> deleteHomeInviteRecords(
                homeId: String,
                request: B
        ) : HttpExecutor<String> {
            // The same path as the deny call above, with DELETE; the records to remove are named
            // in the caller's request object.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v2/home/{home_id}/user_deny")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            // This DELETE carries a JSON body, unlike every other delete in this object, which
            // rely on path parameters alone. The check therefore runs with the body already
            // attached.
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 取消邀请记录
         */
        fun <B : RequestHomeCancelInvite> postHomeCancelInvite(
                homeId: String,
                request: B
        ) : HttpExecutor<String> {
            // Withdrawing an invite is a POST to invite_cancel, and the invite to withdraw is
            // described by the caller's object.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/invite_cancel")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 发送带设备授权的邀请
         */
        fun <B : RequestHomeMemberInviteWithDeviceAuthority> postHomeMemberInviteWithDeviceAuthority(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseHomeMemberInviteWithDeviceAuthority> {
            // A separate endpoint, user_invite_2, whose request and response types both carry
            // device authority. The serialized body is the caller's object.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/user_invite_2")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeMemberInviteWithDeviceAuthority>(request, object : TypeToken<ResponseHomeMemberInviteWithDeviceAuthority>() {}.type)
        }

        /**
         * 删除空间成员
         */
        fun deleteHomeMember(
                homeId: String,
                userId: String
        ) : HttpExecutor<String> {
            // Uses the same path as putHomeModifyMember: DELETE here removes the member, and PUT
            // there updates them. The v3 deleteHomeSpaceDeleteHomeMember targets a parallel path
            // under realty-master-data.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v2/home/{home_id}/user/{user_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("user_id", userId)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 修改空间成员
         */
        fun <B : RequestHomeModifyMember> putHomeModifyMember(
                homeId: String,
                userId: String,
                request: B
        ) : HttpExecutor<String> {
            // Both ids are path parameters, and the changes come from the caller's object as the
            // body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/home/{home_id}/user/{user_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("user_id", userId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 修改空间成员备注
         */
        fun postHomeModifyMemberRemark(
                homeId: String,
                userId: String,
                remark: String
        ) : HttpExecutor<String> {
            // Unlike the other member calls, this one puts the home id in the body, and its URL
            // has no placeholders at all.
            val body = RequestHomeModifyMemberRemark()
                    .also {
                        it.homeId = homeId
                        // userId is non-null here, so toInt() has no null path. "15" gives 15,
                        // while "" or "x1" throws NumberFormatException before any request exists.
                        it.userId = userId.toInt()
                        it.remark = remark
                    }
            // A fixed URL. Everything that identifies the member and the home travels in the JSON
            // body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/user/symbol/remark")
                    .setMatchWithIndex()
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeModifyMemberRemark>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 空间添加设备
         */
        fun postHomeAddDevice(
                homeId: String,
                deviceId: String,
                devAuthority: String?,
                role: Int
        ) : HttpExecutor<String> {
            // Builds the add-device body from plain arguments instead of taking a request object
            // from the caller.
            val body = RequestHomeAddDevice()
                    .also {
                        // devAuthority may be null and is copied without a check.
                        it.authority = devAuthority
                        // The device id must be numeric. "1001" becomes 1001, and anything else
                        // throws NumberFormatException. postHomeRoomAddSingleDevice, by contrast,
                        // keeps its device id as a String.
                        it.deviceId = deviceId.toInt()
                        // The role argument is stored in the field named subRole.
                        it.subRole = role
                    }
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/device_add")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeAddDevice>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 空间删除设备
         */
        fun deleteHomeDevice(
                homeId: String,
                deviceId: String
        ) : HttpExecutor<String> {
            // A DELETE that identifies the device only through the path, with no body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v2/home/{home_id}/device/{device_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("device_id", deviceId)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 空间全部设备
         */
        fun getHomeDevices(
                homeId: String
        ) : HttpExecutor<ResponseHomeGetHomeDevices> {
            // GET on the home's devices path with home_id as the only input.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/home/{home_id}/devices")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeGetHomeDevices>(request, object : TypeToken<ResponseHomeGetHomeDevices>() {}.type)
        }

        /**
         * 修改设备权限
         */
        fun <B : RequestHomeChangeDevicePermission> putHomeChangeDevicePermission(
                homeId: String,
                request: B
        ) : HttpExecutor<String> {
            // A PUT to device_permission carrying the caller's object, with home_id in the path.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/home/{home_id}/device_permission")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 获取空间所有成员设备授权
         */
        fun getHomeMembersDeviceAuthority(
                homeId: String
        ) : HttpExecutor<ResponseHomeMembersDeviceAuthority> {
            // Uses the plural /v2/homes prefix with device_authority.
            // getHomeSingleMemberDeviceAuthority calls the same URL with a user_id query, and
            // putHomeModifySingleMemberDeviceAuthorities sends a PUT to it.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/homes/{home_id}/device_authority")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeMembersDeviceAuthority>(request, object : TypeToken<ResponseHomeMembersDeviceAuthority>() {}.type)
        }

        /**
         * 获取空间某一成员设备授权
         */
        fun getHomeSingleMemberDeviceAuthority(
                homeId: String,
                userId: String
        ) : HttpExecutor<List<ResponseHomeSingleMemberDeviceAuthority>> {
            // The user_id query narrows the same endpoint down to one member.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/homes/{home_id}/device_authority")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addQueryParam("user_id", userId)
            request.checkArgumentsValidState()
            // The response is a generic List. The anonymous TypeToken subclass keeps the element
            // type ResponseHomeSingleMemberDeviceAuthority, which a plain class literal would lose
            // to erasure.
            return HttpExecutor<List<ResponseHomeSingleMemberDeviceAuthority>>(request, object : TypeToken<List<ResponseHomeSingleMemberDeviceAuthority>>() {}.type)
        }

        /**
         * 修改空间某一成员设备授权
         */
        fun putHomeModifySingleMemberDeviceAuthorities(
                homeId: String,
                userId: String,
                isControlAllDevice: Boolean,
                devices: List<DeviceAuthority>
        ) : HttpExecutor<String> {
            // Assembles one member's authority settings into a single body for the PUT below.
            val body = RequestHomeModifySingleMemberDeviceAuthorities()
                    .also {
                        // Same numeric conversion as elsewhere: "8" gives 8, and a non-numeric
                        // string throws NumberFormatException before the request is built.
                        it.userId = userId.toInt()
                        // The flag and the device list are sent together as given. This layer
                        // neither clears the list when the flag is true nor checks it when the
                        // flag is false.
                        it.isControlAllDevice = isControlAllDevice
                        // The list reference is assigned directly, and an empty list is sent as
                        // empty.
                        it.deviceList = devices
                    }
            // PUT on the same device_authority URL that the two getters read. The target member is
            // named in the body rather than in the query.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/homes/{home_id}/device_authority")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeModifySingleMemberDeviceAuthorities>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 批量设置空间所有成员设备授权
         */
        fun <B : RequestHomeSetMembersDeviceAuthorities> putHomeSetMembersDeviceAuthorities(
                homeId: String,
                request: B
        ) : HttpExecutor<String> {
            // Targets users_device_authority, not device_authority, and sends the caller's batch
            // object as the body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/homes/{home_id}/users_device_authority")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 批量清空自己所有授权设备权限
         */
        fun putHomeDeleteSelfDeviceAuthority(
                homeId: String,
                deviceIds: List<String>
        ) : HttpExecutor<String> {
            // Wraps the id list in RequestHomeDeleteSelfDeviceAuthority. An empty list is passed
            // through unchanged.
            val body = RequestHomeDeleteSelfDeviceAuthority()
                    .also {
                        it.deviceIds = deviceIds
                    }
            // Clearing is a PUT to device_authority_delete, not an HTTP DELETE.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/homes/{home_id}/device_authority_delete")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeDeleteSelfDeviceAuthority>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 通过网关查询子设备列表
         */
        fun getHomeSubDevicesByGateway(
                homeId: String,
                gatewayId: String
        ) : HttpExecutor<ResponseHomeGetSubDevicesByGateway> {
            // Both the home and the gateway are path parameters, and no body is sent.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/home/{home_id}/gateway/{gateway_id}/devices")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("gateway_id", gatewayId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeGetSubDevicesByGateway>(request, object : TypeToken<ResponseHomeGetSubDevicesByGateway>() {}.type)
        }

// endregion 空间

// region 空间房间

        /**
         * 创建空间房间
         */
        fun postHomeRoomCreate(
                homeId: String,
                roomName: String,
                roomBgUrl: String?
        ) : HttpExecutor<ResponseHomeRoomCreate> {
            // Only the name and the background URL are set for the new room.
            val body = RequestHomeRoomCreateRoom()
                    .also {
                        it.name = roomName
                        // roomBgUrl may be null and is assigned without a check.
                        it.backgroundUrl = roomBgUrl
                    }
            // Created with a POST to the home's room collection. The room id appears only in the
            // later room calls.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/room")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeRoomCreateRoom>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            // The response is decoded as ResponseHomeRoomCreate.
            return HttpExecutor<ResponseHomeRoomCreate>(request, object : TypeToken<ResponseHomeRoomCreate>() {}.type)
        }

        /**
         * 编辑空间房间
         */
        fun putHomeRoomModify(
                homeId: String,
                roomId: String,
                roomName: String,
                roomBgUrl: String?
        ) : HttpExecutor<ResponseHomeRoomModify> {
            // Takes the same two fields as room creation, but sends them with PUT to a specific
            // room.
            val body = RequestHomeRoomModifyRoom()
                    .also {
                        it.name = roomName
                        it.backgroundUrl = roomBgUrl
                    }
            // Both home_id and room_id are substituted. deleteHomeRoomDelete and getHomeRoomDetail
            // use this exact path with DELETE and GET.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/home/{home_id}/room/{room_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("room_id", roomId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeRoomModifyRoom>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeRoomModify>(request, object : TypeToken<ResponseHomeRoomModify>() {}.type)
        }

        /**
         * 空间删除房间
         */
        fun deleteHomeRoomDelete(
                homeId: String,
                roomId: String
        ) : HttpExecutor<String> {
            // DELETE on the room path, with no body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v2/home/{home_id}/room/{room_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("room_id", roomId)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 获取空间房间详情
         */
        fun getHomeRoomDetail(
                homeId: String,
                roomId: String
        ) : HttpExecutor<ResponseHomeRoomDetail> {
            // GET on the same room path, decoded as ResponseHomeRoomDetail.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/home/{home_id}/room/{room_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("room_id", roomId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeRoomDetail>(request, object : TypeToken<ResponseHomeRoomDetail>() {}.type)
        }

        /**
         * 空间房间添加单个设备
         */
        fun postHomeRoomAddSingleDevice(
                homeId: String,
                roomId: String,
                deviceId: String
        ) : HttpExecutor<String> {
            // Builds a body that names a single device.
            val body = RequestHomeRoomAddSingleDevice()
                    .also {
                        // The device id stays a String here, with no conversion to a number.
                        it.deviceId = deviceId
                    }
            // Both ids are in the path, and the device to add is in the body, posted to device_add
            // under the room.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/room/{room_id}/device_add")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("room_id", roomId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeRoomAddSingleDevice>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 空间房间删除单个设备
         */
        fun postHomeRoomDeleteSingleDevice(
                homeId: String,
                roomId: String,
                request: RequestHomeRoomDeleteSingleDevice
        ) : HttpExecutor<String> {
            // Removal is a POST to device_remove, not a DELETE. The parameter has a concrete type,
            // so the TypeToken names RequestHomeRoomDeleteSingleDevice directly rather than a type
            // variable.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/room/{room_id}/device_remove")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("room_id", roomId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<RequestHomeRoomDeleteSingleDevice>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 空间房间添加、删除多个设备
         */
        fun putHomeRoomModifyDevices(
                homeId: String,
                roomId: String,
                opt: Int?,
                deviceIds: List<Int>
        ) : HttpExecutor<String> {
            // Builds the body for a multi-device room change from the id list and an optional opt.
            val body = RequestHomeRoomModifyDevices()
                    .also {
                        // The device ids are Ints here, unlike the String ids used elsewhere, and
                        // an empty list is still sent.
                        it.deviceIds = deviceIds
                        // opt is applied only when it is non-null, so a null leaves the field at
                        // whatever RequestHomeRoomModifyDevices starts with. The lambda's opt
                        // shadows the argument but holds the same unwrapped value.
                        opt?.let { opt ->
                            it.opt = opt
                        }
                    }
            // A single PUT to devices/operations carries the whole list for this room.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/home/{home_id}/room/{room_id}/devices/operations")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("room_id", roomId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeRoomModifyDevices>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 房间背景图列表
         */
        fun getRoomBackgrounds(
        ) : HttpExecutor<List<HomeRoomBackground>> {
            // No path parameters, no query parameters, no setMatchWithIndex and no body: the URL
            // is fixed.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/home/room/backgrounds")
            request.checkArgumentsValidState()
            // The list response needs the anonymous TypeToken so the element type
            // HomeRoomBackground survives erasure.
            return HttpExecutor<List<HomeRoomBackground>>(request, object : TypeToken<List<HomeRoomBackground>>() {}.type)
        }

// endregion 空间房间

// region 空间收件箱消息

        /**
         * 添加空间消息
         */
        fun <B : RequestHomeSendInboxMessage> postHomeSendInboxMessage(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseHomeSendInboxMessage> {
            // Posts the caller's message object to inbox/message_add under the home. The `request`
            // inside the chain refers to the parameter.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/inbox/message_add")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeSendInboxMessage>(request, object : TypeToken<ResponseHomeSendInboxMessage>() {}.type)
        }

        /**
         * 查询空间收件箱消息
         */
        fun <B : RequestQuery<*>> postHomeGetInboxMessages(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseHomeGetInboxMessages> {
            // Reading messages is a POST, so whichever RequestQuery subtype the caller builds is
            // serialized whole as the body. The star projection accepts any type argument.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/home/{home_id}/inbox/messages")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeGetInboxMessages>(request, object : TypeToken<ResponseHomeGetInboxMessages>() {}.type)
        }

        /**
         * 删除空间消息
         */
        fun deleteHomeInboxMessage(
                homeId: String,
                messageId: String
        ) : HttpExecutor<String> {
            // DELETE with the message identified by message_id in the path, and no body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v2/home/{home_id}/inbox/message/{message_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("message_id", messageId)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 删除所有空间消息
         */
        fun deleteHomeAllInboxMessages(
                homeId: String
        ) : HttpExecutor<String> {
            // DELETE on inbox/all_messages with only the home id, so no message ids are given.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v2/home/{home_id}/inbox/all_messages")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

// endregion 空间收件箱消息

// region 事件消息

        /**
         * 查询事件消息
         */
        fun <B : RequestQuery<*>> postHomeGetEventMessages(
                query: B
        ) : HttpExecutor<ResponseHomeGetEventMessages> {
            // Event messages are not scoped to a home. There is no path parameter and no
            // setMatchWithIndex, and the query object is the entire body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homes/event_messages")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(query, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeGetEventMessages>(request, object : TypeToken<ResponseHomeGetEventMessages>() {}.type)
        }

        /**
         * 查询事件消息计数
         */
        fun <B : RequestQuery<*>> postHomeGetEventMessageCount(
                query: B
        ) : HttpExecutor<ResponseHomeGetEventMessageCount> {
            // Takes the same query shape as the previous function but posts to the singular
            // event_message/count path.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homes/event_message/count")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(query, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeGetEventMessageCount>(request, object : TypeToken<ResponseHomeGetEventMessageCount>() {}.type)
        }

        /**
         * 设置读取事件消息
         */
        fun putHomeSetEventMessageRead(
                readAll: Boolean?,
                msgIds: List<String>?
        ) : HttpExecutor<String> {
            // Both inputs are nullable and copied as given, so readAll and msgIds may both be
            // null. Nothing here requires that either one is set.
            val body = RequestHomeSetEventMessageRead()
                    .also {
                        it.isReadAll = readAll
                        it.messageIds = msgIds
                    }
            // PUT to the same event_messages path that postHomeGetEventMessages sends its POST to.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/homes/event_messages")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestHomeSetEventMessageRead>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 删除事件消息
         */
        fun deleteHomeEventMessage(
                msgId: String
        ) : HttpExecutor<String> {
            // DELETE with msg_id substituted into the path, and no body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v2/homes/event_messages/{msg_id}")
                    .setMatchWithIndex()
                    .addPathParams("msg_id", msgId)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

// endregion 事件消息

// region 场景

        /**
         * 获取场景列表
         */
        fun <B : RequestQuery<*>> postHomeSceneGetScenes(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseSceneGetScenes> {
            // Scene listing is a POST whose body is the caller's query object, with home_id in the
            // path.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homes/{home_id}/scenes/scene_list")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseSceneGetScenes>(request, object : TypeToken<ResponseSceneGetScenes>() {}.type)
        }

        /**
         * 创建手动场景
         */
        fun <B : RequestSceneCreateScene> postHomeSceneCreateManualScene(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseSceneCreateScene> {
            // The caller's object is modified in place: type is set to 2 whatever it held before.
            // The same instance reused afterwards keeps that value.
            request.type = 2
            // All request building happens in postHomeSceneCreateScene. This function only fixes
            // the field and then delegates.
            return postHomeSceneCreateScene(homeId, request)
        }

        /**
         * 创建场景
         */
        fun <B : RequestSceneCreateScene> postHomeSceneCreateScene(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseSceneCreateScene> {
            // Called directly or through the manual-scene helper. It serializes the object's
            // current type field unchanged.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homes/{home_id}/scenes/scene")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseSceneCreateScene>(request, object : TypeToken<ResponseSceneCreateScene>() {}.type)
        }

        /**
         * 修改手动场景
         */
        fun <B : RequestSceneModifyScene> putHomeSceneModifyManualScene(
                homeId: String,
                sceneId: String,
                request: B
        ) : HttpExecutor<ResponseSceneModifyScene> {
            // Sets type to 2 on the caller's modify object in place, just as the create helper
            // does, before delegating.
            request.type = 2
            // Delegates to putHomeSceneModifyScene with the same ids and the now-modified object.
            return putHomeSceneModifyScene(homeId, sceneId, request)
        }

        /**
         * 修改场景
         */
        fun <B : RequestSceneModifyScene> putHomeSceneModifyScene(
                homeId: String,
                sceneId: String,
                request: B
        ) : HttpExecutor<ResponseSceneModifyScene> {
            // Uses the same scene path as putHomeSceneModifySceneStatus and
            // deleteHomeSceneDeleteScene, differing only in body or method.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/homes/{home_id}/scenes/scene/{scene_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("scene_id", sceneId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseSceneModifyScene>(request, object : TypeToken<ResponseSceneModifyScene>() {}.type)
        }

        /**
         * 修改场景状态
         */
        fun putHomeSceneModifySceneStatus(
                homeId: String,
                sceneId: String,
                status: Int
        ) : HttpExecutor<ResponseSceneModifyScene> {
            // A bare JsonObject replaces a request class, so the body holds nothing but status.
            val body = JsonObject()
            // For status 1 the body serializes to {"status":1}.
            body.addProperty("status", status)
            // The body is handed over as an already-serialized string through setBodyAsJson. The
            // shared Gson is not used, and this chain has no `?: it` fallback.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v2/homes/{home_id}/scenes/scene/{scene_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("scene_id", sceneId)
                    .setBodyAsJson(body.toString())
            request.checkArgumentsValidState()
            // Declared with the same response type as putHomeSceneModifyScene, matching the shared
            // PUT endpoint.
            return HttpExecutor<ResponseSceneModifyScene>(request, object : TypeToken<ResponseSceneModifyScene>() {}.type)
        }

        /**
         * 删除场景
         */
        fun deleteHomeSceneDeleteScene(
                homeId: String,
                sceneId: String
        ) : HttpExecutor<String> {
            // DELETE on the scene path with no body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v2/homes/{home_id}/scenes/scene/{scene_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("scene_id", sceneId)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 执行场景
         */
        fun postHomeSceneExecuteScene(
                homeId: String,
                sceneId: String
        ) : HttpExecutor<String> {
            // For execution, the scene id goes in the body rather than in the path.
            val body = RequestSceneExecuteScene()
                    .also {
                        it.sceneId = sceneId
                    }
            // Posted to scenes/execute, with only home_id substituted.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homes/{home_id}/scenes/execute")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(body, object : TypeToken<RequestSceneExecuteScene>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 获取场景日志
         */
        fun <B : RequestQuery<*>> postHomeSceneGetSceneLogs(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseSceneGetSceneLogs> {
            // Logs are read with a POST that carries the caller's query object as the body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homes/{home_id}/scenes/logs")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseSceneGetSceneLogs>(request, object : TypeToken<ResponseSceneGetSceneLogs>() {}.type)
        }

        /**
         * 获取场景日志详情
         */
        fun <B : RequestQuery<*>> postHomeSceneGetSceneLogsDetail(
                homeId: String,
                request: B
        ) : HttpExecutor<ResponseSceneGetSceneLogsDetail> {
            // Log detail also takes a RequestQuery subtype in the body and posts to log_detail.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homes/{home_id}/scenes/log_detail")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseSceneGetSceneLogsDetail>(request, object : TypeToken<ResponseSceneGetSceneLogsDetail>() {}.type)
        }

        /**
         * 清空所有场景日志
         */
        fun deleteHomeSceneClearSceneLogs(
                homeId: String
        ) : HttpExecutor<String> {
            // DELETE on the same scenes/logs path that postHomeSceneGetSceneLogs posts its queries
            // to. No body is sent.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v2/homes/{home_id}/scenes/logs")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 获取未完善的场景列表
         */
        fun getHomeSceneIncompleteScenes(
                homeId: String
        ) : HttpExecutor<ResponseSceneGetIncompleteScenes> {
            // Uses the v3 realty-master-data prefix. Only home_id is substituted, and the rest of
            // the path is literal.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v3/realty-master-data/homes/{home_id}/incomplate-scene-list")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseSceneGetIncompleteScenes>(request, object : TypeToken<ResponseSceneGetIncompleteScenes>() {}.type)
        }

        /**
         * 未完善的场景编辑关联
         */
        fun <B : RequestSceneCompleteIncompleteScene> putHomeSceneCompleteIncompleteScene(
                homeId: String,
                sceneId: String,
                request: B
        ) : HttpExecutor<String> {
            // Both home_id and scene_id fill the v3 template, and the caller's completion object
            // becomes the body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v3/realty-master-data/homes/{home_id}/incomplate-scenes/{scene_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("scene_id", sceneId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

        /**
         * 获取虚拟场景列表
         */
        fun getHomeSceneGetSceneTemplates(
                homeId: String
        ) : HttpExecutor<ResponseSceneGetSceneTemplate> {
            // Uses the v3 smart-home prefix, which is distinct from the realty-master-data paths
            // above. A GET with home_id only.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v3/smart-home/homes/{home_id}/virtual-scene-list")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseSceneGetSceneTemplate>(request, object : TypeToken<ResponseSceneGetSceneTemplate>() {}.type)
        }

        /**
         * 关联场景与虚拟场景
         */
        fun <B : RequestCreateAssociateScene4SceneTemplate> putHomeAssociateScene4SceneTemplate(
                homeId: String,
                templateId: String,
                request: B
        ) : HttpExecutor<ResponseSceneAssociateScene2SceneTemplate> {
            // templateId is substituted into the virtual_scene_id placeholder, so the argument
            // name and the template key differ.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v3/smart-home/homes/{home_id}/virtual-scenes/{virtual_scene_id}")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("virtual_scene_id", templateId)
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            // The check runs after both path parameters and the association body are attached.
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseSceneAssociateScene2SceneTemplate>(request, object : TypeToken<ResponseSceneAssociateScene2SceneTemplate>() {}.type)
        }


// endregion 场景

// region homeLink

        /**
         * HomeLink网关：添加外部设备
         */
        fun <B : RequestHomeLinkAddExtDevice> postHomeLinkAddExtDevice(
                request: B
        ) : HttpExecutor<ResponseHomeLinkAddExtDevice> {
            // Has no path parameters: everything the add needs travels in the caller's body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homelink/product/device/add")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeLinkAddExtDevice>(request, object : TypeToken<ResponseHomeLinkAddExtDevice>() {}.type)
        }

        /**
         * HomeLink授权
         */
        fun <B : RequestHomeLinkAuth> postHomeLinkAuth(
                request: B
        ) : HttpExecutor<ResponseHomeLinkAuth> {
            // Authorization sends the caller's object to /v2/homelink/auth, with no path
            // parameters.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homelink/auth")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeLinkAuth>(request, object : TypeToken<ResponseHomeLinkAuth>() {}.type)
        }

        /**
         * 获取空间绑定的homelink设备
         */
        fun getHomeLinkDevices(
                homeId: String
        ) : HttpExecutor<ResponseHomeLinkGetHomeLinkDevices> {
            // The only homelink call scoped by a home id in the path. It uses GET with no body.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/homelink/home/{home_id}/devices")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeLinkGetHomeLinkDevices>(request, object : TypeToken<ResponseHomeLinkGetHomeLinkDevices>() {}.type)
        }

        /**
         * 绑定网关给某用户
         */
        fun <B : RequestHomeLinkBindDevice> postHomeLinkBindDevice(
                request: B
        ) : HttpExecutor<ResponseHomeLinkBindDevice> {
            // The bind call serializes the caller's object to users/bind, and its URL has no
            // placeholders.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homelink/device/users/bind")
                    .setMatchWithIndex()
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeLinkBindDevice>(request, object : TypeToken<ResponseHomeLinkBindDevice>() {}.type)
        }

        /**
         * 授权控制权限给某用户
         */
        fun <B : RequestHomeLinkModifyUsersDeviceAuthority> postHomeLinkModifyUsersDeviceAuthority(
                request: B
        ) : HttpExecutor<ResponseHomeLinkModifyUsersDeviceAuthority> {
            // Posts the caller's authority object to users/auth and decodes
            // ResponseHomeLinkModifyUsersDeviceAuthority.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homelink/device/users/auth")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeLinkModifyUsersDeviceAuthority>(request, object : TypeToken<ResponseHomeLinkModifyUsersDeviceAuthority>() {}.type)
        }

        /**
         * 批量增加/删除homelink子设备
         */
        fun <B : RequestPostHomeLinkOperateSubDevices> postHomeLinkOperateSubDevices(
                request: B
        ) : HttpExecutor<ResponseHomeLinkOperateSubDevices> {
            // A single POST to sub/operate covers the caller's whole batch as described in its
            // object.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/homelink/device/sub/operate")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeLinkOperateSubDevices>(request, object : TypeToken<ResponseHomeLinkOperateSubDevices>() {}.type)
        }

        /**
         * homelink通用api
         */
        fun <B : RequestHomeLinkGetHomeLinkDevice> postHomeLinkCommonApi(
                request: B
        ) : HttpExecutor<ResponseHomeLinkGetHomeLinkDevice> {
            // Built from post() rather than setMethod. common/api takes a
            // RequestHomeLinkGetHomeLinkDevice-bounded body and declares
            // ResponseHomeLinkGetHomeLinkDevice as its response.
            val request = HttpRequest()
                    .post()
                    .setUrl("/v2/homelink/common/api")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            request.checkArgumentsValidState()
            return HttpExecutor<ResponseHomeLinkGetHomeLinkDevice>(request, object : TypeToken<ResponseHomeLinkGetHomeLinkDevice>() {}.type)
        }

// endregion homeLink

        /**
         * 同步空间场景
         */
        fun syncHomeScene(
                homeId: String,
                deviceId: String
        ): HttpExecutor<String> {
            // A GET with both ids in the path and no body. device_id fills the segment just before
            // sync2xcg.
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/home_server/homes/{home_id}/scenes/{device_id}/sync2xcg")
                    .setMatchWithIndex()
                    .addPathParams("home_id", homeId)
                    .addPathParams("device_id", deviceId)
            // As everywhere in this object, the check runs on the finished request before the
            // executor is created.
            request.checkArgumentsValidState()
            return HttpExecutor<String>(request, object : TypeToken<String>() {}.type)
        }

    }
}
