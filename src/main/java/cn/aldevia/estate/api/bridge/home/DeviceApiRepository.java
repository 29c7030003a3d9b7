/*
 * Exposes device and Tuya-platform HTTP operations as RxJava Observables through one stateless
 * instance reached by getInstance. Every method passes its arguments, unchanged and in the same
 * order, to a companion method of XLinkApiImplDevice or XLinkApiPlatformTuya. It then returns that
 * call adapted by asRxObserver. Depending on the method, results come either as typed response
 * models or as a plain String. No method relies on another having been called first, and none
 * keeps results.
 */
package cn.aldevia.estate.api.bridge.home;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceGetDeviceAlarmLogs;
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceGetShareDevices;
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceModifyProductDeviceInfo;
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceShareDevice;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetDeviceAlarmLogs;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetDeviceInfo;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetGeography;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetProductDataPoints;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetProductDeviceInfo;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetProductProperty;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetProperites;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetShareDevices;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetShareDevicesWithQuery;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetSubscribeDevices;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetSubscribeUsers;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetSubscribedDeviceByGatewayId;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceShareDevice;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceSubscribeByQrCode;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceSubscribeBySn;
import cn.aldevia.api.http.model.tuyaapi.response.ResponseApplyConfigToken;
import cn.aldevia.api.http.model.tuyaapi.response.ResponseDoorBellPushSetting;
import cn.aldevia.api.http.model.tuyaapi.response.ResponseGetTuyaHomeIDs;
import cn.aldevia.api.http.model.tuyaapi.response.ResponseTuyaGetUserPwd;
import cn.aldevia.api.http.model.tuyaapi.response.ResponseTuyaVisualSpeakOpenDoor;
import cn.aldevia.api.http.model.tuyaapi.response.ResponseTuyaVisualSpeakPushSetting;
import cn.aldevia.api.modules.XLinkApiImplDevice;
import cn.aldevia.api.modules.XLinkApiPlatformTuya;

import io.reactivex.Observable;

import java.util.List;

/**
 * The deprecation annotation makes every compile-time use of this class produce a warning; the
 * behaviour is unchanged.
 */
@Deprecated
public class DeviceApiRepository {

    private DeviceApiRepository() {
    }

    /**
     * Class initialization creates INSTANCE once, on the first getInstance call.
     */
    private static class Holder {
        private static final DeviceApiRepository INSTANCE = new DeviceApiRepository();
    }

    public static DeviceApiRepository getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 查询可访问的用户设备列表
     */
    public Observable<ResponseDeviceGetSubscribeDevices> getDeviceSubscribeDevices(
            String productId) {
        // Only the product id is sent here, unlike most methods, which also take an enterprise id.
        return XLinkApiImplDevice.Companion.getDeviceSubscribeDevices(productId)
                .asRxObserver();
    }


    /**
     *  上报属性数据点
     */
    public Observable<String> postDeviceSetProperties(
            String productId, String enterpriseId , String map) {
        // The map parameter is a String, forwarded as-is after productId and enterpriseId; the
        // result is emitted as a raw String.
        return XLinkApiImplDevice.Companion.postDeviceSetProperties(productId,enterpriseId,map)
                .asRxObserver();
    }

    /**
     *  获取属性数据点的值
     */
    public Observable<ResponseDeviceGetProperites> getDeviceProperties(
            String productId, String enterpriseId) {
        // Takes the same productId and enterpriseId pair as the setter above and is answered with
        // a typed ResponseDeviceGetProperites model.
        return XLinkApiImplDevice.Companion.getDeviceProperties(productId,enterpriseId)
                .asRxObserver();
    }

    /**
     *  通过identifiers删除对应属性数据点
     */
    public Observable<String> deleteDeviceProperty(
            String productId, String enterpriseId, String identifiers) {
        // The identifiers string is not parsed or split here.
        return XLinkApiImplDevice.Companion.deleteDeviceProperty(productId,enterpriseId,identifiers)
                .asRxObserver();
    }
    /**
     *  修改设备属性
     */
    public Observable<String> putModifyDeviceProperty(
            String productId, String enterpriseId, String body) {
        // The body arrives already serialized as a String and is passed through without checks.
        return XLinkApiImplDevice.Companion.putModifyDeviceProperty(productId,enterpriseId,body)
                .asRxObserver();
    }

    /**
     *  获取设备对应的订阅者Id列表
     */
    public Observable<ResponseDeviceGetSubscribeUsers> getDeviceSubscribeUsers(
            String productId, String enterpriseId) {
        // Returns the subscriber list as a ResponseDeviceGetSubscribeUsers model for the given
        // product and enterprise ids.
        return XLinkApiImplDevice.Companion.getDeviceSubscribeUsers(productId,enterpriseId)
                .asRxObserver();
    }

    /**
     *  分享指定设备给某人使用
     */
    public Observable<ResponseDeviceShareDevice> postDeviceShareDevice(
            RequestDeviceShareDevice shareDevice) {
        // The request object is built by the caller; this method adds nothing to it.
        return XLinkApiImplDevice.Companion.postDeviceShareDevice(shareDevice)
                .asRxObserver();
    }

    /**
     *  取消已分享的设备
     */
    public Observable<String> postDeviceCancelShare(String recordId) {
        // Cancel, accept and deny each act on a single recordId; only deny adds a reason.
        return XLinkApiImplDevice.Companion.postDeviceCancelShare(recordId)
                .asRxObserver();
    }

    /**
     *  接收分享的设备
     */
    public Observable<String> postDeviceAcceptShare(String recordId) {
        return XLinkApiImplDevice.Companion.postDeviceAcceptShare(recordId)
                .asRxObserver();
    }

    /**
     *  拒绝接收分享的设备
     */
    public Observable<String> postDeviceDenyShare(String recordId, String reason) {
        // The reason string is passed second, after recordId, with no null check here.
        return XLinkApiImplDevice.Companion.postDeviceDenyShare(recordId,reason)
                .asRxObserver();
    }

    /**
     *  分享设备记录查询
     */
    public Observable<ResponseDeviceGetShareDevices> getDeviceShareDevices(
            ) {
        // Takes no arguments, so any filtering has to go through postDeviceGetShareDevices
        // instead.
        return XLinkApiImplDevice.Companion.getDeviceShareDevices()
                .asRxObserver();
    }

    /**
     *  获取分享设备记录(可设置查询筛选条件)
     */
    public Observable<ResponseDeviceGetShareDevicesWithQuery> postDeviceGetShareDevices(
            RequestDeviceGetShareDevices body) {
        // Filter conditions come in the RequestDeviceGetShareDevices body, and the response model
        // differs from the one for the unfiltered query.
        return XLinkApiImplDevice.Companion.postDeviceGetShareDevices(body)
                .asRxObserver();
    }

    /**
     *  删除指定Id设备记录
     */
    public Observable<String> deleteDeviceShareRecord(
            String recordId) {
        // Removes one record by id; postDeviceDeleteShareRecords below takes a list for batch
        // removal.
        return XLinkApiImplDevice.Companion.deleteDeviceShareRecord(recordId)
                .asRxObserver();
    }

    /**
     *  批量删除设备分享记录
     */
    public Observable<String> postDeviceDeleteShareRecords(
            List<String> recordIds) {
        // The id list is forwarded as given, and no empty-list check happens here.
        return XLinkApiImplDevice.Companion.postDeviceDeleteShareRecords(recordIds)
                .asRxObserver();
    }

    /**
     *  获取产品数据点
     */
    public Observable<ResponseDeviceGetProductDataPoints> getDeviceGetProductDataPoints(
            String productId) {
        // Keyed by product id only.
        return XLinkApiImplDevice.Companion.getDeviceGetProductDataPoints(productId)
                .asRxObserver();
    }

    /**
     *  根据设备ID和告警类型查询设备告警记录
     */
    public Observable<ResponseDeviceGetDeviceAlarmLogs> postDeviceGetDeviceAlarmLogs(
            String productId, String enterpriseId ,RequestDeviceGetDeviceAlarmLogs alarmLogs) {
        // Alarm query filters travel in RequestDeviceGetDeviceAlarmLogs, after the product and
        // enterprise ids.
        return XLinkApiImplDevice.Companion.postDeviceGetDeviceAlarmLogs(productId,enterpriseId,alarmLogs)
                .asRxObserver();
    }

    /**
     *  通过SN订阅设备
     */
    public Observable<ResponseDeviceSubscribeBySn> postDeviceSnSubscribe(
            String deviceSn, String verifyCode, String hid) {
        // Serial number, verification code and hid are forwarded in that order.
        return XLinkApiImplDevice.Companion.postDeviceSnSubscribe(deviceSn,verifyCode,hid)
                .asRxObserver();
    }

    /**
     *  通过二维码订阅设备
     */
    public Observable<ResponseDeviceSubscribeByQrCode> postDeviceQRCodeSubscribe(
            String qrcode, String hid) {
        // QR-code subscription takes the raw qrcode text and the same hid argument as the
        // serial-number variant.
        return XLinkApiImplDevice.Companion.postDeviceQRCodeSubscribe(qrcode,hid)
                .asRxObserver();
    }

    /**
     *  获取设备位置信息
     */
    public Observable<ResponseDeviceGetGeography> getDeviceGeography(
            String productId, String enterpriseId) {
        // Location lookup uses the same productId and enterpriseId pair as the property calls.
        return XLinkApiImplDevice.Companion.getDeviceGeography(productId,enterpriseId)
                .asRxObserver();
    }

    /**
     *  更新设备信息
     */
    public Observable<String> putDeviceModifyProductDeviceInfo(
            String productId, String enterpriseId, RequestDeviceModifyProductDeviceInfo deviceInfo) {
        // Writes device info from a typed request model; the matching read is
        // getDeviceProductDeviceInfo.
        return XLinkApiImplDevice.Companion.putDeviceModifyProductDeviceInfo(productId,enterpriseId,deviceInfo)
                .asRxObserver();
    }

    /**
     *  获取产品设备信息
     */
    public Observable<ResponseDeviceGetProductDeviceInfo> getDeviceProductDeviceInfo(
            String productId, String enterpriseId) {
        // Typed read paired with putDeviceModifyProductDeviceInfo above.
        return XLinkApiImplDevice.Companion.getDeviceProductDeviceInfo(productId,enterpriseId)
                .asRxObserver();
    }

    /**
     *  下发命令数据点
     */
    public Observable<String> postDeviceSetCommandDataPoint(
            String body) {
        // Takes only a pre-serialized body String; no product or enterprise id is passed
        // separately.
        return XLinkApiImplDevice.Companion.postDeviceSetCommandDataPoint(body)
                .asRxObserver();
    }

    /**
     *  获取产品属性
     */
    public Observable<ResponseDeviceGetProductProperty> getDeviceProductProperty(
            String productId) {
        // Product-level property lookup keyed by product id alone.
        return XLinkApiImplDevice.Companion.getDeviceProductProperty(productId)
                .asRxObserver();
    }

    /**
     *  使用网关ID获取子设备
     */
    public Observable<ResponseDeviceGetSubscribedDeviceByGatewayId> getDeviceSubscribedDeviceByGatewayId(
            String productId, String gatewayId) {
        // Child devices are selected by gatewayId within the given productId.
        return XLinkApiImplDevice.Companion.getDeviceSubscribedDeviceByGatewayId(productId,gatewayId)
                .asRxObserver();
    }

    /**
     *  获取设备信息
     */
    public Observable<ResponseDeviceGetDeviceInfo> getDeviceInfo(
            String productId, String enterpriseId) {
        // Takes the same argument pair as getDeviceProductDeviceInfo but is answered with
        // ResponseDeviceGetDeviceInfo.
        return XLinkApiImplDevice.Companion.getDeviceInfo(productId,enterpriseId)
                .asRxObserver();
    }


    /**
     * 通过 platform包中的扩展类，封装tuya
     */


    /**
     * 获取涂鸦IOT平台账户和密码
     */
    public Observable<ResponseTuyaGetUserPwd> getTuyaUserPwd(String userId) {
        // From here on, calls go to XLinkApiPlatformTuya instead of XLinkApiImplDevice; this one
        // is keyed by user id.
        return XLinkApiPlatformTuya.Companion.getTuyaUserPwd(userId)
                .asRxObserver();
    }

    /**
     * 获取涂鸦IOT平台网络配网Token
     */
    public Observable<ResponseApplyConfigToken> getTuyaConfigToken(String productId, String ssid,String password) {
        // The ssid and password are forwarded unchanged alongside the product id.
        return XLinkApiPlatformTuya.Companion.getTuyaConfigToken(productId,ssid,password)
                .asRxObserver();
    }
    /**
     * 获取涂鸦homeId列表
     */
    public Observable<ResponseGetTuyaHomeIDs> getTuyaHomeID(List<String> houseIds) {
        // Takes a list of house ids, and its result is typed as ResponseGetTuyaHomeIDs.
        return XLinkApiPlatformTuya.Companion.getTuyaHomeID(houseIds)
                .asRxObserver();
    }

    public Observable<ResponseTuyaVisualSpeakOpenDoor> postTuyaVisualSpeakOpenDoor(String productId, String deviceId){
        // The door-open request is identified by productId and deviceId together.
        return XLinkApiPlatformTuya.Companion.postTuyaVisualSpeakOpenDoor(productId,deviceId)
                .asRxObserver();
    }

    public Observable<BaseStatusResponse<String>> postTuyaVisualSpeakUpdatePushConfig(String productId, boolean enable){
        // The enable flag is forwarded as given, and the reply is typed BaseStatusResponse of
        // String.
        return XLinkApiPlatformTuya.Companion.postTuyaVisualSpeakUpdatePushConfig(productId,enable)
                .asRxObserver();
    }

    public Observable<ResponseTuyaVisualSpeakPushSetting> getTuyaVisualSpeakConfigStatus(String productId){
        // Delegates to queryTuyaVisualSpeakConfigStatus, the read counterpart of the update call
        // above.
        return XLinkApiPlatformTuya.Companion.queryTuyaVisualSpeakConfigStatus(productId).asRxObserver();
    }

    /**
     * 可视对讲通知配置请求
     */
    public Observable<ResponseDoorBellPushSetting> getTuyaDoorBellPushConfig(String productId) {

        // Reads the door bell setting through queryTuyaDoorBellPushConfig;
        // postTuyaDoorBellSetPushConfig below writes it.
        return XLinkApiPlatformTuya.Companion.queryTuyaDoorBellPushConfig(productId)
                .asRxObserver();
    }

    /**
     * 设置可视对讲通知配置请求
     */
    public Observable<BaseStatusResponse<String>> postTuyaDoorBellSetPushConfig(String productId, boolean hasNotifyConfig) {
        // The hasNotifyConfig flag is forwarded as the second argument, in the same position as
        // the flag in the visual speak update call.
        return XLinkApiPlatformTuya.Companion.postTuyaDoorBellSetPushConfig(productId,hasNotifyConfig)
                .asRxObserver();
    }



}
