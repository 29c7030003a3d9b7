/*
 * Builds request descriptions for the realty master-data house endpoints. These cover user houses,
 * joining and leaving a house, owner and business certification, SMS and image verification codes,
 * and the area, building, unit, floor, house and project lists. They also cover installer tasks
 * such as house status and device points. Every builder follows the same order: create an
 * HttpRequest, set the method and URL template, add any path or query values, attach a
 * Gson-serialized JSON body where the call takes a request model, then call
 * checkArgumentsValidState, and finally wrap the request and a TypeToken of the expected reply in
 * an HttpExecutor. No state is kept between calls, because each call builds its own request.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.houseapi.request.RequestHouseApplyBusinessCertificate
import cn.aldevia.api.http.model.houseapi.request.RequestHouseApplyCertificate
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetInstallerHouseCount
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUserHousesByCoordinate
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyDevicePointInstallDevice
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyDevicePointInstallRoom
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyHousePushAckState
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyInstallerHouseStatus
import cn.aldevia.api.http.model.houseapi.request.RequestHouseSendCertificateSmsVerifyCode
import cn.aldevia.api.http.model.houseapi.request.RequestHouseSendOwnerCertificateSmsVerifyCode
import cn.aldevia.api.http.model.houseapi.response.ResponseGetHouseDetail
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseApplyBusinessCertificate
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseApplyCertificate
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseCancelBusinessCertificateApplication
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetAreas
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetBuildings
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetBusinessCertificates
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetFloors
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetHouseCertificates
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetHouses
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetInstallerHouseCount
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetInstallerHouses
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetOwnerCertificateSmsCaptcha
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetProjects
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUnits
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUserAssociatedHouses
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUserHouses
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUserHousesByCoordinate
import cn.aldevia.api.http.model.houseapi.response.ResponseQueryTheListOfInstallers
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

/**
 * The class holds no fields or instance members, so it is only a namespace for the companion
 * functions.
 */
class XLinkApiImplHouse {

    companion object {
        /**
         * The function is generic over any RequestQuery subtype, so callers can pass their own
         * query class. The whole object is serialized as the JSON body of a POST to the
         * houses/user sub-path, and the reply is bound to ResponseHouseGetUserHouses.
         */
        fun <B : RequestQuery<*>> postHouseGetUserHouses(request: B):
                HttpExecutor<ResponseHouseGetUserHouses> {
            // The chain sets the method and URL first, then the let block attaches the body.
            // httpRequest holds whatever the last step returns.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/houses/user")
                // setBody may return null; the request is kept as it is then
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            // The check runs only after the method, URL and body are set, so it sees the finished
            // request. Moving it above the chain would check an incomplete request.
            httpRequest.checkArgumentsValidState()

            // The anonymous TypeToken subclass keeps the full reply type at runtime, which a plain
            // class literal cannot do for generic types.
            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetUserHouses>() {}.type)
        }


        /**
         * This is the same POST-with-body pattern as postHouseGetUserHouses. Here the bound is
         * RequestHouseGetUserHousesByCoordinate rather than RequestQuery, so only that model or
         * its subclasses are accepted, and the path ends in city-houses.
         */
        fun <B : RequestHouseGetUserHousesByCoordinate> postHouseGetUserHousesByCoordinate(request: B):
                HttpExecutor<ResponseHouseGetUserHousesByCoordinate> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/houses/user/city-houses")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetUserHousesByCoordinate>() {}.type)
        }

        /**
         * This is a DELETE with no body, so both identifiers travel only in the URL path. Its
         * result type is String, so no response model is declared for it.
         */
        fun deleteHouseExitHouse(houseId: String, userId: String):
                HttpExecutor<String> {
            // The keys passed to addPathParams match the placeholder names in the template, here
            // house_id and user_id. Renaming one side without the other breaks the pairing.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_DELETE)
                .setUrl("/v3/realty-master-data/houses/{house_id}/users/{user_id}")
                .setMatchWithIndex()
                .addPathParams("house_id", houseId)
                .addPathParams("user_id", userId)
            httpRequest.checkArgumentsValidState()
            // TypeToken<String> declares the raw reply text as the result. Every builder here that
            // returns HttpExecutor<String> makes the same choice.
            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)
        }

        /**
         * This is a GET with no body, so the house id in the path is the only input. The reply is
         * bound to ResponseGetHouseDetail.
         */
        fun getHouseDetail(houseId: String):
                HttpExecutor<ResponseGetHouseDetail> {
            // In every builder here that fills a URL placeholder, setMatchWithIndex is called
            // before addPathParams.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_GET)
                .setUrl("/v3/realty-master-data/houses/{house_id}")
                .setMatchWithIndex()
                .addPathParams("house_id", houseId)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseGetHouseDetail>() {}.type)
        }

        /**
         * This POST carries no body, so the house id in the path is the whole request. The result
         * type is String.
         */
        fun postHouseJoinHomeByHouseId(houseId: String):
                HttpExecutor<String> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/houses/{house_id}/join-home")
                .setMatchWithIndex()
                .addPathParams("house_id", houseId)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)
        }

        /**
         * The call mixes a path value with a JSON body. houseId goes under house_id, and the
         * request model is serialized as the body of the review/sms_verifycode call for that
         * house.
         */
        fun <B : RequestHouseSendCertificateSmsVerifyCode> postHouseSendCertificateSmsVerifyCode(houseId: String, request: B):
                HttpExecutor<String> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/houses/{house_id}/review/sms_verifycode")
                .setMatchWithIndex()
                .addPathParams("house_id", houseId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)
        }

        /**
         * This lists owner certification reviews by posting the query to owners/reviews.
         * postHouseApplyCertificate extends the same base with /review, and
         * deleteHouseCancelCertificateApplication extends it with /{review_id}.
         */
        fun <B : RequestQuery<*>> postHouseGetHouseCertificates(request: B):
                HttpExecutor<ResponseHouseGetHouseCertificates> {
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/owners/reviews")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetHouseCertificates>() {}.type)
        }

        /**
         * 提交为业主认证申请
         */
        fun <B : RequestHouseApplyCertificate> postHouseApplyCertificate(request: B):
                HttpExecutor<ResponseHouseApplyCertificate> {
            // This posts to owners/reviews/review, one segment below the listing path, so the two
            // URLs differ only by that trailing segment. The body is built from a
            // RequestHouseApplyCertificate model.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/owners/reviews/review")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
                // The result type is the ResponseHouseApplyCertificate model rather than String,
                // unlike most of the owner-review calls in this class.
                return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseApplyCertificate>(){}.type)
        }

        /**
         * 修改推送状态
         */
        fun <B : RequestHouseModifyHousePushAckState> putHouseModifyHousePushAckState(request: B):
                HttpExecutor<String> {
            // This uses PUT rather than POST. The push-acknowledgement state is sent as a JSON
            // body to owners/house/push/callback, and the result type is String.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v3/realty-master-data/owners/house/push/callback")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)
        }

        /**
         * 获取我的认证列表
         */
        fun <B : RequestQuery<*>> postHouseGetUserAssociatedHouses(request: B):
                HttpExecutor<ResponseHouseGetUserAssociatedHouses> {
            // It posts the generic query object to the owners/user sub-path, which sits beside the
            // owners/reviews calls.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/owners/user")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetUserAssociatedHouses>() {}.type)
        }

        /**
         * 为其他用户认证发送验证码
         */
        fun <B : RequestHouseSendOwnerCertificateSmsVerifyCode> postHouseSendOwnerCertificateSmsVerifyCode(request: B):
                HttpExecutor<String> {
            // Unlike postHouseSendCertificateSmsVerifyCode, no house id is put in the path. The
            // RequestHouseSendOwnerCertificateSmsVerifyCode body is the only input.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/houses/phone/review/sms_verifycode")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)
        }


        /**
         * 申请为其他用户认证获取图像验证码
         * @param phone [String] 手机号
         */
        fun postHouseGetOwnerCertificateSmsCaptcha(phone: String):
                HttpExecutor<ResponseHouseGetOwnerCertificateSmsCaptcha> {

            // The phone number is passed as the phone path value rather than in a body, and this
            // POST attaches no body at all. The reply is bound to
            // ResponseHouseGetOwnerCertificateSmsCaptcha.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/houses/image/{phone}/review/sms_verifycode")
                .setMatchWithIndex()
                .addPathParams("phone", phone)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetOwnerCertificateSmsCaptcha>() {}.type)
        }

        /**
         * 撤销业主认证申请
         * @param reviewId [String] 审核号
         */
        fun deleteHouseCancelCertificateApplication(reviewId: String):
                HttpExecutor<String> {
            // The review id goes under review_id on the owners/reviews base, the same base used by
            // the listing and apply calls. This DELETE has no body and its result type is String.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_DELETE)
                .setUrl("/v3/realty-master-data/owners/reviews/{review_id}")
                .setMatchWithIndex()
                .addPathParams("review_id", reviewId)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)

        }

        /**
         * 获取项目列表
         */
        fun <B : RequestQuery<*>> postHouseGetProjects(type: Int /** 项目类型 */, request: B):
                HttpExecutor<ResponseHouseGetProjects> {

            // The call mixes a query parameter with a JSON body. type is converted with toString,
            // so type 2 is added under project_type as the string "2", while the query object
            // becomes the body.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/projects")
                .setMatchWithIndex()
                .addQueryParam("project_type", type.toString())
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            // The check runs after both the project_type query value and the body are attached.
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetProjects>() {}.type)
        }


        /**
         * 获取地区列表
         */
        fun <B : RequestQuery<*>> postHouseGetAreas(request: B):
                HttpExecutor<ResponseHouseGetAreas> {
            // It posts the query object to areas. It is the first of the area, building, unit,
            // floor and house list calls that follow, all of which take a RequestQuery body.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/areas")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetAreas>() {}.type)

        }

        /**
         * 获取楼号列表
         */
        fun <B : RequestQuery<*>> postHouseGetBuildings(request: B):
                HttpExecutor<ResponseHouseGetBuildings> {
            // It serializes with getDefaultSerialNullsGson instead of getDefaultGson. Only this
            // call and postHouseGetFloors use that instance, so changing the Gson choice here
            // changes only how the building query is written.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/buildings")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultSerialNullsGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetBuildings>() {}.type)

        }

        /**
         * 获取单元列表
         */
        fun <B : RequestQuery<*>> postHouseGetUnits(request: B):
                HttpExecutor<ResponseHouseGetUnits> {

            // It uses the default Gson instance, unlike its neighbours postHouseGetBuildings and
            // postHouseGetFloors.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/units")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetUnits>() {}.type)

        }

        /**
         * 获取楼层列表
         */
        fun <B : RequestQuery<*>> postHouseGetFloors(request: B):
                HttpExecutor<ResponseHouseGetFloors> {
            // Among the list calls, only this one uses a /v2 path, while areas, buildings, units
            // and houses use /v3. Like postHouseGetBuildings, it serializes with the serial-nulls
            // Gson instance.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v2/realty-master-data/floors")
                .let {
                    // The let block is only split across lines and follows the same
                    // keep-the-request-on-null rule as the one-line form.
                    it.setBody(
                        IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultSerialNullsGson().toJson(
                            request,
                            object : TypeToken<B>() {}.type
                        )
                    ) ?: it
                }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetFloors>() {}.type)

        }

        /**
         * 获取房屋列表
         */
        fun <B : RequestQuery<*>> postHouseGetHouses(request: B):
                HttpExecutor<ResponseHouseGetHouses> {

            // It posts the query object to the houses root. postHouseGetUserHouses and
            // postHouseAssistantGetInstallerHouses post to the user and installer sub-paths of
            // this same root.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/houses")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetHouses>() {}.type)


        }

        /**
         * 安装员获取安装房屋列表
         */
        fun <B : RequestQuery<*>> postHouseAssistantGetInstallerHouses(request: B):
                HttpExecutor<ResponseHouseGetInstallerHouses> {
            // It posts a RequestQuery to houses/installer and binds the reply to
            // ResponseHouseGetInstallerHouses. Compare postHouseAssistantGetInstallerHouseCount,
            // which takes a dedicated request model and uses the house-group path.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/houses/installer")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetInstallerHouses>() {}.type)

        }

        /**
         * 安装员获取分组房屋数量
         * @see RequestHouseGetInstallerHouseCount
         */
        fun <B : RequestHouseGetInstallerHouseCount> postHouseAssistantGetInstallerHouseCount(request: B):
                HttpExecutor<ResponseHouseGetInstallerHouseCount> {

            // Unlike the list calls, the bound is the RequestHouseGetInstallerHouseCount model
            // rather than RequestQuery, and the path is house-group/installer instead of
            // houses/installer.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/house-group/installer")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(
                httpRequest,
                object : TypeToken<ResponseHouseGetInstallerHouseCount>() {}.type
            )

        }


        /**
         * 修改房屋安装信息
         * @see RequestHouseModifyInstallerHouseStatus
         */
        fun <B : RequestHouseModifyInstallerHouseStatus> putHouseAssistantModifyInstallerHouseStatus(
            houseId: String,
            request: B
        ):
                HttpExecutor<BaseStatusResponse<Any?>> {
            // This is the only builder here whose result type is BaseStatusResponse<Any?>. The
            // TypeToken below keeps that generic argument at runtime, so the wrapper is declared
            // with an untyped payload. houseId goes under house_id and the model becomes the body.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v3/realty-master-data/houses/{house_id}/status")
                .setMatchWithIndex()
                .addPathParams("house_id", houseId)
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<BaseStatusResponse<Any?>>() {}.type)

        }


        /**
         * 修改安装点设备
         * @see RequestHouseModifyDevicePointInstallDevice
         */
        fun <B : RequestHouseModifyDevicePointInstallDevice> putHouseAssistantModifyDevicePointInstallDevice(
            homeId: String,
            request: B
        ):
                HttpExecutor<String> {
            // The placeholder is home_id under the installers path, not a house id. The device
            // changes travel in the JSON body built from
            // RequestHouseModifyDevicePointInstallDevice.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v3/realty-master-data/installers/{home_id}/devices")
                .setMatchWithIndex()
                .addPathParams("home_id", homeId)
                .let {
                    it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(
                        request,
                        object : TypeToken<B>() {}.type
                    )) ?: it
                }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)

        }

        /**
         * 修改安装点房间
         * @see RequestHouseModifyDevicePointInstallRoom
         */
        fun <B : RequestHouseModifyDevicePointInstallRoom> putHouseAssistantModifyDevicePointInstallRoom(
            houseId: String,
            devicePointId: String,
            request: B
        ):
                HttpExecutor<String> {
            // It takes two path values, house_id and device_point_id, plus a JSON body.
            // deleteHouseAssistantDeleteDevicePoint uses the same template, with PUT here and
            // DELETE there.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v3/realty-master-data/houses/{house_id}/device-points/{device_point_id}")
                .setMatchWithIndex()
                .addPathParams("house_id", houseId)
                .addPathParams("device_point_id", devicePointId)
                .let {
                    it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(
                        request,
                        object : TypeToken<B>() {}.type
                    )) ?: it
                }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)

        }

        /**
         * 修改安装点房间
         * @see RequestHouseModifyDevicePointInstallRoom
         */
        fun <B : RequestHouseModifyDevicePointInstallRoom> putHouseAssistantModifyDevicePointInstallRoomByHomeID(
            homeID: String,
            devicePointId: String,
            request: B
        ):
                HttpExecutor<String> {
            // It takes the same request model as putHouseAssistantModifyDevicePointInstallRoom but
            // is addressed by home id on the /v2 home_server path. There, the device-point
            // placeholder is named id rather than device_point_id.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_PUT)
                .setUrl("/v2/home_server/{home_id}/device-points/{id}")
                .setMatchWithIndex()
                .addPathParams("home_id", homeID)
                .addPathParams("id", devicePointId)
                .let {
                    it.setBody(
                        IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(
                            request,
                            object : TypeToken<B>() {}.type
                        )
                    ) ?: it
                }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)

        }

        /**
         * 撤销安装点信息
         * @param houseId String 房屋id
         * @param devicePointId String 设备点位id
         */
        fun deleteHouseAssistantDeleteDevicePoint(houseId: String, devicePointId: String): HttpExecutor<String> {
            // It is a DELETE on the same house and device-point template as the room update. It
            // has no body, so the two path values alone identify the point.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_DELETE)
                .setUrl("/v3/realty-master-data/houses/{house_id}/device-points/{device_point_id}")
                .setMatchWithIndex()
                .addPathParams("house_id", houseId)
                .addPathParams("device_point_id", devicePointId)
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)

        }

        /**
         * 撤销安装点信息
         * @param homeID String 房屋id
         * @param devicePointId String 设备点位id
         */
        fun deleteHouseAssistantDeleteDevicePointByHomeID(homeID: String, devicePointId: String): HttpExecutor<String> {
            // This is the home-id variant of the device-point delete. It shares the /v2
            // home_server template with putHouseAssistantModifyDevicePointInstallRoomByHomeID, so
            // the keys home_id and id must match that template.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_DELETE)
                .setUrl("/v2/home_server/{home_id}/device-points/{id}")
                .setMatchWithIndex()
                .addPathParams("home_id", homeID)
                .addPathParams("id", devicePointId)
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<String>() {}.type)

        }

        /**
         * 查询安装员列表
         * @param request [RequestQuery] 查询条件参数
         */
        fun <B : RequestQuery<*>> postHouseAssistantQueryInstallersList(request: B): HttpExecutor<ResponseQueryTheListOfInstallers> {
            // It sets the method through post(), whereas every other builder here calls setMethod.
            // The installers query object is posted as the JSON body.
            val httpRequest = HttpRequest()
                .post()
                .setUrl("/v3/realty-master-data/installers")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseQueryTheListOfInstallers>() {}.type)
        }

        /**
         * 为房屋申请工商认证
         */
        fun <B : RequestHouseApplyBusinessCertificate> postHouseApplyBusinessCertificate(request: B):
                HttpExecutor<ResponseHouseApplyBusinessCertificate> {
            // It posts the business certification model to owners/reviews/review-business, a
            // sibling of the review path that postHouseApplyCertificate uses. The reply is bound
            // to ResponseHouseApplyBusinessCertificate.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/owners/reviews/review-business")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseApplyBusinessCertificate>(){}.type)
        }

        /**
         * 撤销工商认证申请
         */
        fun deleteHouseCancelBusinessCertificateApplication(recordId: String):
                HttpExecutor<ResponseHouseCancelBusinessCertificateApplication> {
            // The cancel call uses the reviews-business base with a hyphen, not
            // reviews/review-business, plus the record id. Unlike
            // deleteHouseCancelCertificateApplication, its result is a typed response model rather
            // than String.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_DELETE)
                .setUrl("/v3/realty-master-data/owners/reviews-business/{record_id}")
                .setMatchWithIndex()
                .addPathParams("record_id", recordId)
            httpRequest.checkArgumentsValidState()
            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseCancelBusinessCertificateApplication>() {}.type)
        }

        /**
         * 获取房屋的工商认证记录
         */
        fun <B : RequestQuery<*>> postHouseGetBusinessCertificates(request: B):
                HttpExecutor<ResponseHouseGetBusinessCertificates> {
            // It lists business certification records by posting the query to reviews-business,
            // the same path that deleteHouseCancelBusinessCertificateApplication extends with
            // {record_id}.
            val httpRequest = HttpRequest()
                .setMethod(IMethod.METHOD_POST)
                .setUrl("/v3/realty-master-data/owners/reviews-business")
                .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(request, object : TypeToken<B>() {}.type)) ?: it }
            httpRequest.checkArgumentsValidState()

            return HttpExecutor(httpRequest, object : TypeToken<ResponseHouseGetBusinessCertificates>() {}.type)
        }
    }
}
