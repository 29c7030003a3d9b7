/*
 * Assembles HTTP requests for the device endpoints of the remote API: registration, subscription,
 * sharing, properties, firmware upgrade, snapshots, alarm logs, attribute labels and
 * project-shared devices. Every function builds a fresh HttpRequest by setting the method, then a
 * URL with {placeholders}, then the path parameters that fill them, and then query parameters or a
 * body. It then calls checkArgumentsValidState and wraps the result in an HttpExecutor together
 * with the Gson type that the response should be parsed into. Nothing is stored between calls, so
 * the functions can be called in any order. Running the request is left to whoever holds the
 * returned executor.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.BaseListResponse
import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.common.DefaultRequestQuery
import cn.aldevia.api.http.model.common.IQuery
import cn.aldevia.api.http.model.common.RequestQuery
import cn.aldevia.api.http.model.deviceapi.DeviceProjectShared
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceAcceptShare
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceDeleteShareRecords
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceDenyShare
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceGetDeviceNewestVersion
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceGetDeviceSnapshot
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceModifyProductDeviceInfo
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceQuerySubscribedInfos
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceRegisterNewDevice
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceSetAttributeLabel
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceSetCommandDataPoint
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceShareDevice
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceUnsubscribe
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceUpgradeDeviceManually
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceWirelessCurtainBandedTarget
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetDeviceAlarmLogs
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetDeviceInfo
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetDeviceNewestVersion
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetDeviceSnapshot
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetGeography
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetProductDataPoints
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetProductDeviceInfo
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetProductProperty
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetProperites
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetShareDevices
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetShareDevicesWithQuery
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetSubscribeDevices
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetSubscribeUsers
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetSubscribedDeviceByGatewayId
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetVirtualDevice
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceQueryAttributeLabel
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceQuerySubscribedInfos
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceRegisterNewDevice
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceSetAttributeLabel
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceShareDevice
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceSubscribeByQrCode
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceSubscribeBySn
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceWirelessCurtainGetBandedTarget
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod
import com.google.gson.reflect.TypeToken

/**
 * Device
 */
class XLinkApiImplDevice {

  /**
   * The companion object holds no fields, so each call works only on its own arguments. The
   * functions are called on the class itself, for example
   * XLinkApiImplDevice.getDeviceProperties(productId, deviceId), without creating an instance.
   */
  companion object {

    //设备注册新设备
    fun <B : RequestDeviceRegisterNewDevice> postDeviceRegisterNewDevice(userId: String, request: B): HttpExecutor<ResponseDeviceRegisterNewDevice> {
      // The user id fills the {user_id} placeholder. The generic bound lets a caller pass
      // RequestDeviceRegisterNewDevice or any subtype, and whatever is passed is serialized with
      // Gson as the body.
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST).setUrl("/v2/user/{user_id}/register_device")
                     .addPathParams("user_id", userId)

      __req.setBodyFormatByGson(request)

      // The anonymous TypeToken subclass keeps the full response type at runtime, so Gson knows
      // what class to build. This type must stay identical to the HttpExecutor type argument in
      // the return type, or parsing will produce the wrong class.
      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceRegisterNewDevice>() {}.type
      )
    }

    //获取用户可订阅到的设备列表
    fun getDeviceSubscribeDevices(userId: String): HttpExecutor<ResponseDeviceGetSubscribeDevices> {
      // This overload always sends filter=is_gateway,gateway_id as a fixed literal. Callers that
      // need a different filter or more query options use the overload that takes a map.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/user/{user_id}/subscribe/devices")
                     .setMatchWithIndex()
                     .addPathParams("user_id", userId)
                     .addQueryParamIfNonNull("filter", "is_gateway,gateway_id")

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetSubscribeDevices>() {}.type
      )
    }

    //获取用户可订阅到的设备列表
    fun getDeviceSubscribeDevices(userId: String, queryParams: Map<String, String>): HttpExecutor<ResponseDeviceGetSubscribeDevices> {
      // The caller's map is handed to setQueryParams as it is, and no filter entry is added here.
      // If the caller wants the same filter as the no-map overload, the map must include "filter"
      // itself.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/user/{user_id}/subscribe/devices")
                     .setMatchWithIndex()
                     .addPathParams("user_id", userId)
                     .setQueryParams(queryParams)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetSubscribeDevices>() {}.type
      )
    }

    /**
     * Sends caller-supplied JSON text to the property URL with POST. The text passes through
     * setBodyAsJson without Gson, so it must already be valid JSON.
     */
    fun postDeviceSetProperties(productId: String, deviceId: String, propertiesJson: String): HttpExecutor<String> {
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/product/{product_id}/device/{device_id}/property")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)
                     .addPathParams("device_id", deviceId)

      __req.setBodyAsJson(propertiesJson)

      // The response is typed as String, so the reply is handed back unparsed rather than as a
      // model class.
      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    //Api-Device-获取属性
    fun getDeviceProperties(productId: String, deviceId: String): HttpExecutor<ResponseDeviceGetProperites> {
      // Uses the same URL as the POST and PUT property calls, and only the HTTP method tells the
      // operations apart. The reply is parsed into ResponseDeviceGetProperites, whose name is used
      // exactly as it is spelled.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/product/{product_id}/device/{device_id}/property")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)
                     .addPathParams("device_id", deviceId)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetProperites>() {}.type
      )
    }

    //Api-Device-删除设备属性
    fun deleteDeviceProperty(productId: String, deviceId: String, propertyKey: String): HttpExecutor<String> {
      // Three placeholders appear in this URL, and each needs an addPathParams call with exactly
      // the same name. Here the key comes from propertyKey, so "temp" would give a path ending in
      // /property/temp.
      val __req = HttpRequest().setMethod(IMethod.METHOD_DELETE)
                     .setUrl("/v2/product/{product_id}/device/{device_id}/property/{key}")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)
                     .addPathParams("device_id", deviceId)
                     .addPathParams("key", propertyKey)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    /**
     * PUT on the property URL with raw JSON text. The body handling mirrors
     * postDeviceSetProperties, and only the HTTP method differs.
     */
    fun putModifyDeviceProperty(productId: String, deviceId: String, propertiesJson: String): HttpExecutor<String> {
      val __req = HttpRequest().setMethod(IMethod.METHOD_PUT)
                     .setUrl("/v2/product/{product_id}/device/{device_id}/property")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)
                     .addPathParams("device_id", deviceId)

      __req.setBodyAsJson(propertiesJson)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    //取消订阅
    fun postDeviceUnsubscribedDevices(userId: String, deviceId: String): HttpExecutor<String> {
      // Unsubscribes one device for one user. The device id travels in the body, not in the URL.
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/user/{user_id}/unsubscribe")
                     .addPathParams("user_id", userId)

      // Gson turns this one-entry map into a JSON object. For example, deviceId "d1" becomes
      // {"device_id":"d1"}.
      val body = mapOf<String, String>(
        "device_id" to deviceId
      )
      __req.setBodyFormatByGson(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    /**
     * The annotation applies to the function below the line comment. ReplaceWith names the String
     * overload, which posts to the same URL but builds the body from a bare device id instead of a
     * RequestDeviceUnsubscribe object.
     */
    @Deprecated(message = "不推荐再使用此方法", replaceWith = ReplaceWith("postDeviceUnsubscribedDevices"))
    //取消订阅
    fun <B : RequestDeviceUnsubscribe> postDeviceUnsubscribedDevices(userId: String, request: B): HttpExecutor<String> {
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/user/{user_id}/unsubscribe")
                     .addPathParams("user_id", userId)

      __req.setBodyFormatByGson(request)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    //获取订阅用户列表
    fun getDeviceSubscribeUsers(userId: String, deviceId: String): HttpExecutor<ResponseDeviceGetSubscribeUsers> {
      // The device id is sent as a query parameter through addQueryParam. Because the parameter is
      // a non-null Kotlin String, the query parameter is always present.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/user/{user_id}/subscribe_users")
                     .setMatchWithIndex()
                     .addPathParams("user_id", userId)
                     .addQueryParam("device_id", deviceId)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetSubscribeUsers>() {}.type
      )
    }

    //分享设备
    fun <B : RequestDeviceShareDevice> postDeviceShareDevice(request: B): HttpExecutor<ResponseDeviceShareDevice> {
      // The URL has no placeholders, so all the sharing details come from the Gson-serialized
      // request body.
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/share/device")

      __req.setBodyFormatByGson(request)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceShareDevice>() {}.type
      )
    }

    //取消分享
    fun postDeviceCancelShare(inviteCode: String): HttpExecutor<String> {
      // Cancel, accept and deny all POST to sibling paths under /v2/share/device. Cancel builds
      // its body from a plain map with the key invite_code, while the other two fill typed request
      // classes.
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/share/device/cancel")
                     .setMatchWithIndex()

      val body = mapOf<String, String>(
        "invite_code" to inviteCode
      )
      __req.setBodyFormatByGson(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    fun postDeviceAcceptShare(inviteCode: String): HttpExecutor<String> {
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/share/device/accept")
                     .setMatchWithIndex()

      // The body is a RequestDeviceAcceptShare whose inviteCode is set inside also. The JSON field
      // name therefore comes from how that class is serialized, not from a map key written here.
      val body = RequestDeviceAcceptShare().also {
        it.inviteCode = inviteCode
      }
      __req.setBodyFormatByGson(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    /**
     * The reason is nullable. The request object carries it as given, including null.
     */
    fun postDeviceDenyShare(inviteCode: String, reason: String?): HttpExecutor<String> {
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/share/device/deny")

      val body = RequestDeviceDenyShare().also {
        it.inviteCode = inviteCode
        // Whether a null reason is left out of the JSON or written as null depends on how the Gson
        // instance used by setBodyFormatByGson is configured.
        it.reason = reason
      }
      __req.setBodyFormatByGson(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    //获取用户被分享的设备列表
    fun getDeviceShareDevices(): HttpExecutor<ResponseDeviceGetShareDevices> {
      // GET on the list path with no parameters and no body. It returns
      // ResponseDeviceGetShareDevices, while the POST variant below sends a query and returns a
      // different response type.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/share/device/list")

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetShareDevices>() {}.type
      )
    }

    //使用RequestQuery查询用户被分享的设备列表
    fun <B : RequestQuery<*>> postDeviceGetShareDevices(request: B): HttpExecutor<ResponseDeviceGetShareDevicesWithQuery> {
      // The star projection RequestQuery<*> accepts a query object of any element type. The object
      // is serialized whole as the POST body.
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/share/device/list")

      __req.setBodyFormatByGson(request)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetShareDevicesWithQuery>() {}.type
      )
    }

    //根据invite_code删除分享记录
    fun deleteDeviceShareRecord(inviteCode: String): HttpExecutor<String> {
      // Unlike cancel, this call carries the invite code in the URL path and uses DELETE.
      val __req = HttpRequest().setMethod(IMethod.METHOD_DELETE)
                     .setUrl("/v2/share/device/delete/{invite_code}")
                     .setMatchWithIndex()
                     .addPathParams("invite_code", inviteCode)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    //批量删除用户的分享记录
    fun postDeviceDeleteShareRecords(inviteCodes: List<String>): HttpExecutor<String> {
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/share/device/delete_batch")

      // The list is placed in a RequestDeviceDeleteShareRecords. An empty list is still sent,
      // because no check on its size is made here.
      val body = RequestDeviceDeleteShareRecords().also {
        it.inviteCodes = inviteCodes
      }
      __req.setBodyFormatByGson(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    //获取设备云端最新固件版本
    fun <B : RequestDeviceGetDeviceNewestVersion> postDeviceGetDeviceNewVersion(request: B): HttpExecutor<ResponseDeviceGetDeviceNewestVersion> {
      // post() is used in place of setMethod(IMethod.METHOD_POST). The URL has no placeholders, so
      // the request object alone decides which device is checked.
      val __req = HttpRequest().post()
                     .setUrl("/v2/upgrade/device/newest_version")

      __req.setBodyFormatByGson(request)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetDeviceNewestVersion>() {}.type
      )
    }

    //主动请求升级设备固件
    fun <B : RequestDeviceUpgradeDeviceManually> postDeviceUpgradeDeviceManually(request: B): HttpExecutor<String> {
      // Starts a firmware upgrade. The target and version come only from the serialized request,
      // and the reply is kept as a raw String.
      val __req = HttpRequest().post()
                     .setUrl("/v2/upgrade/device")

      __req.setBodyFormatByGson(request)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    //获取单个虚拟产品设备信息
    fun getDeviceGetVirtualDevice(productId: String, deviceId: String): HttpExecutor<ResponseDeviceGetVirtualDevice> {
      // The path targets v_device rather than device. Both ids are placed in the path, and no body
      // or query is added.
      val __req = HttpRequest().get()
                     .setUrl("/v2/product/{product_id}/v_device/{device_id}")
                     .addPathParams("product_id", productId)
                     .addPathParams("device_id", deviceId)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetVirtualDevice>() {}.type
      )
    }

    //获取设备快照信息
    fun <B : RequestDeviceGetDeviceSnapshot> postDeviceGetDeviceSnapshot(productId: String, deviceId: String, request: B): HttpExecutor<ResponseDeviceGetDeviceSnapshot> {
      val __req = HttpRequest().post()
                     .setUrl("/v2/product/{product_id}/device/{device_id}/snapshot")

      // Unlike the other functions, the path parameters here are attached by chaining onto the
      // value returned by setBodyFormatByGson rather than onto the builder chain. Moving them back
      // into the chain above keeps the same set of calls.
      __req.setBodyFormatByGson(request)
        .addPathParams("product_id", productId)
        .addPathParams("device_id", deviceId)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetDeviceSnapshot>() {}.type
      )
    }

    //获取产品的datapoint
    fun getDeviceGetProductDataPoints(productId: String): HttpExecutor<ResponseDeviceGetProductDataPoints> {
      // Fetches data points at the product level. Only the product id is needed, with no device
      // id.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/product/{product_id}/datapoints")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetProductDataPoints>() {}.type
      )
    }

    //获取设备告警日志，使用RequestQuery进行查询
    fun <B : RequestQuery<*>> postDeviceGetDeviceAlarmLogs(productId: String, deviceId: String, request: B): HttpExecutor<ResponseDeviceGetDeviceAlarmLogs> {
      // Alarm logs are queried with POST so that a RequestQuery body can carry the filters.
      // Product and device ids go in the path.
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/product/{product_id}/device/{device_id}/alert_logs")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)
                     .addPathParams("device_id", deviceId)

      __req.setBodyFormatByGson(request)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetDeviceAlarmLogs>() {}.type
      )
    }

    //sn关联订阅
    fun postDeviceSnSubscribe(userId: String, productId: String, sn: String): HttpExecutor<ResponseDeviceSubscribeBySn> {
      // Subscribes the user to a device identified by product id and sn. Both values go in the
      // body and only the user id goes in the path.
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/user/{user_id}/sn_subscribe")
                     .setMatchWithIndex()
                     .addPathParams("user_id", userId)

      // mapOf keeps the order in which entries are inserted. For example, productId "p1" and sn
      // "abc" serialize to {"product_id":"p1","sn":"abc"}.
      val body = mapOf<String, String>(
        "product_id" to productId,
        "sn" to sn
      )
      __req.setBodyFormatByGson(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceSubscribeBySn>() {}.type
      )
    }

    //二维码关联订阅
    fun postDeviceQRCodeSubscribe(userId: String, qrCode: String): HttpExecutor<ResponseDeviceSubscribeByQrCode> {
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/user/{user_id}/qrcode_subscribe")
                     .setMatchWithIndex()
                     .addPathParams("user_id", userId)

      // The JSON key is the lowercase "qrcode" even though the Kotlin parameter is named qrCode.
      // The server sees only the key.
      val body = mapOf<String, String>(
        "qrcode" to qrCode
      )
      __req.setBodyFormatByGson(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceSubscribeByQrCode>() {}.type
      )
    }

    //获取设备地理位置信息
    fun getDeviceGeography(productId: String, deviceId: String): HttpExecutor<ResponseDeviceGetGeography> {
      // A read-only GET for one device. Both ids are in the path, and the reply is parsed into
      // ResponseDeviceGetGeography.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/product/{product_id}/device/{device_id}/geography")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)
                     .addPathParams("device_id", deviceId)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetGeography>() {}.type
      )
    }

    //修改设备信息
    fun <B : RequestDeviceModifyProductDeviceInfo> putDeviceModifyProductDeviceInfo(productId: String, deviceId: String, request: B): HttpExecutor<String> {
      // This shares its URL with getDeviceProductDeviceInfo. PUT with a body modifies the device,
      // while GET reads it.
      val __req = HttpRequest().setMethod(IMethod.METHOD_PUT)
                     .setUrl("/v2/product/{product_id}/device/{device_id}")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)
                     .addPathParams("device_id", deviceId)

      __req.setBodyFormatByGson(request)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    //获取设备信息
    fun getDeviceProductDeviceInfo(productId: String, deviceId: String): HttpExecutor<ResponseDeviceGetProductDeviceInfo> {
      // A GET on the same URL that putDeviceModifyProductDeviceInfo writes to. The reply is parsed
      // into ResponseDeviceGetProductDeviceInfo.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/product/{product_id}/device/{device_id}")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)
                     .addPathParams("device_id", deviceId)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetProductDeviceInfo>() {}.type
      )
    }

    //向设备下发数据端点命令
    fun postDeviceSetCommandDataPoint(deviceId: String): HttpExecutor<String> {
      // The {device_id} placeholder sits in the middle of the path, between command and datapoint,
      // and it is the only path parameter.
      val __req = HttpRequest().setMethod(IMethod.METHOD_POST)
                     .setUrl("/v2/device/command/{device_id}/datapoint")
                     .setMatchWithIndex()
                     .addPathParams("device_id", deviceId)

      val body = RequestDeviceSetCommandDataPoint()
      __req.setBodyFormatByGson(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<String>() {}.type
      )
    }

    //获取产品所有属性
    fun getDeviceProductProperty(productId: String): HttpExecutor<ResponseDeviceGetProductProperty> {
      // Lists the properties defined for the product as a whole, with no device id in the path.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/product/{product_id}/property")
                     .setMatchWithIndex()
                     .addPathParams("product_id", productId)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetProductProperty>() {}.type
      )
    }

    //查询用户订阅的设备具体信息
    fun <B : RequestDeviceQuerySubscribedInfos> postDeviceQuerySubscribedInfos(userId: String, request: B): HttpExecutor<ResponseDeviceQuerySubscribedInfos> {
      // Posts the request object for the user named in the path. The reply is parsed into
      // ResponseDeviceQuerySubscribedInfos.
      val __req = HttpRequest().post()
                     .setUrl("/v2/user/{user_id}/subscribe/infos")
                     .addPathParams("user_id", userId)

      __req.setBodyFormatByGson(request)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceQuerySubscribedInfos>() {}.type
      )
    }

    //通过网关device_id获取自己订阅过的该网关下的子设备列表
    fun getDeviceSubscribedDeviceByGatewayId(userId: String, gatewayId: String): HttpExecutor<ResponseDeviceGetSubscribedDeviceByGatewayId> {
      // Both the user id and the gateway device id are path parameters, and each needs a matching
      // placeholder name in the URL.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/user/{user_id}/gateway/{gateway_id}/subscribes")
                     .setMatchWithIndex()
                     .addPathParams("user_id", userId)
                     .addPathParams("gateway_id", gatewayId)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetSubscribedDeviceByGatewayId>() {}.type
      )
    }

    fun getDeviceInfo(productId: String, mac: String): HttpExecutor<ResponseDeviceGetDeviceInfo> {
      // Product id and MAC go as query parameters: the engine sends a GET without body.
      val __req = HttpRequest().setMethod(IMethod.METHOD_GET)
                     .setUrl("/v2/device_info")

      // Although the variable is named body, the map is only used for query parameters. productId
      // "p1" and mac "aa" would give product_id=p1 and mac=aa.
      val body = mapOf<String, String>(
        "product_id" to productId,
        "mac" to mac
      )
      __req.setQueryParams(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceGetDeviceInfo>() {}.type
      )
    }

    //根据设备id和属性标识码，设定设备属性值
    fun <B : RequestDeviceSetAttributeLabel> postDeviceSetAttributeLabel(deviceId: String, request: B): HttpExecutor<ResponseDeviceSetAttributeLabel> {
      // The device id goes in the hyphenated path. The attribute values come from the serialized
      // request.
      val __req = HttpRequest().post()
                     .setUrl("/v2/things/product/standard/{device_id}/attribute-label")
                     .addPathParams("device_id", deviceId)

      __req.setBodyFormatByGson(request)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceSetAttributeLabel>() {}.type
      )
    }

    //设备属性列表-查询
    fun postDeviceQueryAttributeLabel(deviceId: List<String>): HttpExecutor<ResponseDeviceQueryAttributeLabel> {
      val __req = HttpRequest().post()
                     .setUrl("/v2/things/product/standard/device-attribute-list")

      // The given list is wrapped in a DefaultRequestQuery under the field name device_id with the
      // IQuery.In query kind. The parameter is a list despite its singular name.
      val body = DefaultRequestQuery().withQuery(IQuery.In::class.java, "device_id", deviceId)
      __req.setBodyFormatByGson(body)

      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceQueryAttributeLabel>() {}.type
      )
    }

    //查询项目下的共享设备
    fun <B : RequestQuery<*>> postDeviceQueryProjectSharedDevices(projectId: String, request: B): HttpExecutor<BaseStatusResponse<BaseListResponse<DeviceProjectShared>>> {
      // The project id fills the {project_id} placeholder in the URL as a path parameter named
      // project_id. Keep both names identical if either one is changed.
      val __req = HttpRequest().post()
                     .setUrl("/v3/realty-master-data/projects/{project_id}/shareDevice")
                     .addPathParams("project_id", projectId)

      // The query object is serialized as the body, and the project id stays in the path.
      __req.setBodyFormatByGson(request)

      // The nested generic type is captured in full by the TypeToken, so Gson can build
      // BaseStatusResponse holding a BaseListResponse of DeviceProjectShared items. A plain class
      // literal would lose the inner type arguments.
      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<BaseStatusResponse<BaseListResponse<DeviceProjectShared>>>() {}.type
      )
    }

    //获取无线帘绑定目标
    fun <B : ResponseDeviceWirelessCurtainGetBandedTarget> postDeviceWirelessCurtainGetBandedTarget(homeId: String, deviceId: String): HttpExecutor<ResponseDeviceWirelessCurtainGetBandedTarget> {
      // The request is serialized with JsonParser before the HttpRequest exists. If toJson returns
      // null, the body falls back to the empty object "{}", so a body is always set.
      val body = JsonParser.toJson(RequestDeviceWirelessCurtainBandedTarget.buildGetRequest(homeId, deviceId)) ?: "{}"

      // The dmodel_id placeholder is filled with the fixed value HomeAttributeList, not with a
      // caller argument, so only homeId and deviceId vary between calls.
      val __req = HttpRequest().post()
                     .setUrl("/v3/business/middle/dmodel/{dmodel_id}")
                     .addPathParams("dmodel_id", "HomeAttributeList")


      // The body is already a JSON string, so it is passed to setBodyAsJson rather than being
      // serialized again through Gson.
      __req.setBodyAsJson(body)

      // The response type matches the function's declared return type,
      // ResponseDeviceWirelessCurtainGetBandedTarget, as the HttpExecutor type argument requires.
      return HttpExecutor(
        request = __req.checkArgumentsValidState(),
        type = object : TypeToken<ResponseDeviceWirelessCurtainGetBandedTarget>() {}.type
      )
    }
  }
}
