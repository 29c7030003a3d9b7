/*
 * Exposes the estate backend's HTTP operations as RxJava Observables through one shared instance,
 * grouped by domain: platform, house, smart access, smart lock, infrared control, intercom,
 * services, public area, weather, IOC, geography, information, band and elevator. Callers get the
 * instance from getInstance, which returns the single object created lazily inside the nested
 * Holder class. The repository has no fields, so calls share no state and may be made in any
 * order. Each operation forwards its arguments, in the order received, to the method of the same
 * name on a Kotlin companion object of one of the XLinkApi module classes, then converts that
 * result with asRxObserver. Only the IOC lookup builds a request object itself; every other value,
 * including null or empty ones, reaches the module classes without any check here.
 */
package cn.aldevia.estate.api.modules.estate;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.bandapi.request.RequestBandAddBand;
import cn.aldevia.api.http.model.bandapi.request.RequestBandAddGeoFence;
import cn.aldevia.api.http.model.bandapi.request.RequestBandGetBandAlarmList;
import cn.aldevia.api.http.model.bandapi.request.RequestBandGetBandMonitorList;
import cn.aldevia.api.http.model.bandapi.request.RequestBandGetTargetBandInfo;
import cn.aldevia.api.http.model.bandapi.request.RequestBandRemoveGeoFence;
import cn.aldevia.api.http.model.bandapi.request.RequestBandSetBandAlarmRead;
import cn.aldevia.api.http.model.bandapi.request.RequestBandSwitchGeoFence;
import cn.aldevia.api.http.model.bandapi.request.RequestBandUpdateBandName;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandAddBand;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandAddGeoFence;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandGetBandAlarmList;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandGetBandList;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandGetBandMonitorList;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandGetTargetBandInfo;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandRemoveBand;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandRemoveGeoFence;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandSetBandAlarmRead;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandSwitchGeoFence;
import cn.aldevia.api.http.model.bandapi.response.ResponseBandUpdateBandName;
import cn.aldevia.api.http.model.common.RequestQuery;
import cn.aldevia.api.http.model.elevatorapi.request.RequestElevatorGetAuthorizedElevators;
import cn.aldevia.api.http.model.elevatorapi.request.RequestElevatorQueryAuthorizedElevators;
import cn.aldevia.api.http.model.elevatorapi.request.RequestElevatorQueryElevatorDevices;
import cn.aldevia.api.http.model.elevatorapi.request.RequestIndoorElevatorCall;
import cn.aldevia.api.http.model.elevatorapi.request.RequestIndoorElevatorQueryAuthorizedFloors;
import cn.aldevia.api.http.model.elevatorapi.response.ResponseElevaotrGetAuthorizedElevators;
import cn.aldevia.api.http.model.elevatorapi.response.ResponseElevatorQueryAuthorizedElevators;
import cn.aldevia.api.http.model.elevatorapi.response.ResponseElevatorQueryElevatorDevices;
import cn.aldevia.api.http.model.elevatorapi.response.ResponseIndoorElevatorCall;
import cn.aldevia.api.http.model.elevatorapi.response.ResponseIndoorElevatorQueryAuthorizedFloors;
import cn.aldevia.api.http.model.elevatorapi.response.ResponseIndoorElevatorQueryElevatorDevices;
import cn.aldevia.api.http.model.geographyapi.GeographyDetail;
import cn.aldevia.api.http.model.geographyapi.request.RequestGeographyGetGeographyDetail;
import cn.aldevia.api.http.model.geographyapi.response.ResponseCity;
import cn.aldevia.api.http.model.geographyapi.response.ResponseCountry;
import cn.aldevia.api.http.model.geographyapi.response.ResponseGeographyGetAllCities;
import cn.aldevia.api.http.model.geographyapi.response.ResponseProvince;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseApplyBusinessCertificate;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseApplyCertificate;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetAreas;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetBuildings;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetBusinessCertificates;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetFloors;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetHouseCertificates;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetHouses;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetInstallerHouseCount;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetProjects;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUnits;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUserAssociatedHouses;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUserHouses;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUserHousesByCoordinate;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyDevicePointInstallDevice;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyDevicePointInstallRoom;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyHousePushAckState;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyInstallerHouseStatus;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseSendCertificateSmsVerifyCode;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseSendOwnerCertificateSmsVerifyCode;
import cn.aldevia.api.http.model.houseapi.response.ResponseGetHouseDetail;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseApplyBusinessCertificate;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseApplyCertificate;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseCancelBusinessCertificateApplication;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetAreas;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetBuildings;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetBusinessCertificates;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetFloors;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetHouseCertificates;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetHouses;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetInstallerHouseCount;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetInstallerHouses;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetOwnerCertificateSmsCaptcha;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetProjects;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUnits;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUserAssociatedHouses;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUserHouses;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUserHousesByCoordinate;
import cn.aldevia.api.http.model.informationapi.request.RequestInformationGetInformationList;
import cn.aldevia.api.http.model.informationapi.request.RequestInformationSetInformationRead;
import cn.aldevia.api.http.model.informationapi.response.ResponseInformationGetInformationList;
import cn.aldevia.api.http.model.informationapi.response.ResponseInformationRead;
import cn.aldevia.api.http.model.infraredcontrol.request.RequestInfraredControlAddRemotes;
import cn.aldevia.api.http.model.infraredcontrol.request.RequestInfraredControlRenameRemoteDevice;
import cn.aldevia.api.http.model.infraredcontrol.request.RequestInfraredControlSendCommand;
import cn.aldevia.api.http.model.infraredcontrol.request.RequestInfraredControlTestCommand;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlAddRemotes;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetAreas;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetBrandsByOperator;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetCities;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetIPTVOperatorsByArea;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetProvinces;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteBrands;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteCategories;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteIndexByArea;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteIndexByBrand;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteIndexs;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteKeys;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemotes;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlSendCommand;
import cn.aldevia.api.http.model.intercomapi.request.RequestIntercomGetIntercomDevices;
import cn.aldevia.api.http.model.intercomapi.response.ResponseIntercomGetIntercomDevices;
import cn.aldevia.api.http.model.ioc.request.RequestGetIOCDeviceAttrubute;
import cn.aldevia.api.http.model.ioc.response.ResponseGetIOCDeviceAttrubute;
import cn.aldevia.api.http.model.monitorapi.request.RequestMonitorGetVideo;
import cn.aldevia.api.http.model.monitorapi.request.RequestMonitorPostKeepVideoAlive;
import cn.aldevia.api.http.model.monitorapi.request.RequestMonitorVideoThingService;
import cn.aldevia.api.http.model.monitorapi.response.ResponseMonitorGetMonitors;
import cn.aldevia.api.http.model.monitorapi.response.ResponseMonitorGetVideo;
import cn.aldevia.api.http.model.monitorapi.response.ResponseMonitorVideoThingService;
import cn.aldevia.api.http.model.platformapi.request.RequestGetPlatformPerson;
import cn.aldevia.api.http.model.platformapi.request.RequestPlatformExchangeAuth;
import cn.aldevia.api.http.model.platformapi.response.ResponseGetPlatformPerson;
import cn.aldevia.api.http.model.platformapi.response.ResponsePlatformExchangeAuth;
import cn.aldevia.api.http.model.serviceapi.ServiceFavoriteModule;
import cn.aldevia.api.http.model.serviceapi.request.RequestServiceSaveServices;
import cn.aldevia.api.http.model.serviceapi.response.ResponseGetFavoriteServices;
import cn.aldevia.api.http.model.serviceapi.response.ResponseServiceAuthorizedServices;
import cn.aldevia.api.http.model.serviceapi.response.ResponseServiceGetServices;
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessApplyVisitorAppointment;
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessGetFaceRecognitionMaterials;
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessGetResidentOpenDoorQrCode;
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessGetSmartAccessAuthorizations;
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessGetVisitorAppointmentRecords;
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessGetVisitorOpenDoorQrCode;
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessOpen;
import cn.aldevia.api.http.model.smartaccessapi.request.RequestSmartAccessOpenLegrand;
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessAddFaceRecognitionMaterial;
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessApplyVisitorAppointment;
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetFaceRecognitionMaterials;
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetResidentOpenDoorQrCode;
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetSmartAccessAuthorizations;
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetVisitorAppointmentRecords;
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetVisitorOpenDoorQrCode;
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessOpen;
import cn.aldevia.api.http.model.smartlock.request.RequestSmartLockAddTempPassword;
import cn.aldevia.api.http.model.smartlock.request.RequestSmartLockAddUnloadWay;
import cn.aldevia.api.http.model.smartlock.request.RequestSmartLockRemoveUser;
import cn.aldevia.api.http.model.smartlock.request.RequestSmartLockSaveUser;
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockAddTempPassword;
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockAddUnlockWay;
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockGetOpenRecord;
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockGetUnlockWayEnterResult;
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockQueryTempPassword;
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockQueryUnlockWay;
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockQueryUser;
import cn.aldevia.api.http.model.weatherapi.response.ResponseWeatherGetNewestAirQuality;
import cn.aldevia.api.http.model.weatherapi.response.ResponseWeatherGetNewestWeather;
import cn.aldevia.api.modules.XLinkApiImplCorporation;
import cn.aldevia.api.modules.XLinkApiImplGeography;
import cn.aldevia.api.modules.XLinkApiImplHouse;
import cn.aldevia.api.modules.XLinkApiImplIOC;
import cn.aldevia.api.modules.XLinkApiImplInfraredControl;
import cn.aldevia.api.modules.XLinkApiImplPublicArea;
import cn.aldevia.api.modules.XLinkApiImplPublish;
import cn.aldevia.api.modules.XLinkApiImplServer;
import cn.aldevia.api.modules.XLinkApiImplSmartAccess;
import cn.aldevia.api.modules.XLinkApiImplSmartLock;
import cn.aldevia.api.modules.XLinkApiImplWeather;
import cn.aldevia.api.modules.XLinkApiPlatformZensun;

import io.reactivex.Observable;

import java.util.List;

@Deprecated
public class EstateApiRepository {

    /**
     * Returns the instance held in Holder. The first call causes Holder to be initialised, and the
     * Java language runs that initialisation once under the JVM's class-initialisation lock, so
     * threads racing on the first call all receive the same object without any synchronisation
     * written here.
     */
    public static EstateApiRepository getInstance() {
        return EstateApiRepository.Holder.INSTANCE;
    }

    /**
     * Private so that code outside this class cannot create a second repository; the only instance
     * is the one Holder builds.
     */
    private EstateApiRepository() { }

    //----------------------------
    //    platform
    //----------------------------
    public Observable<ResponseGetPlatformPerson> postGetPlatformPerson(String accessToken, RequestGetPlatformPerson body) {
        // Platform calls go to XLinkApiImplCorporation rather than to a class named after the
        // section. The access token comes first and the body second, and neither is read or
        // validated here; the companion's result is turned into an Observable by asRxObserver.
        return XLinkApiImplCorporation.Companion.postGetPlatformPerson(accessToken, body).asRxObserver();
    }

    public Observable<ResponsePlatformExchangeAuth> postPlatformExchangeAuth(RequestPlatformExchangeAuth body) {
        // Unlike postGetPlatformPerson, this takes no access token, only the request body, which
        // goes to the corporation module unchanged.
        return XLinkApiImplCorporation.Companion.postPlatformExchangeAuth(body).asRxObserver();
    }

    //----------------------------
    // house 房屋
    //----------------------------
    public Observable<ResponseHouseGetUserHouses> postHouseGetUserHouses(RequestHouseGetUserHouses body) {
        // Every house operation in this section, including the installer-assistant and
        // business-certificate ones further down, delegates to XLinkApiImplHouse.Companion under
        // the same method name and parameter list. A new house endpoint on the module class is
        // exposed here by adding one more wrapper of the same shape.
        return XLinkApiImplHouse.Companion.postHouseGetUserHouses(body).asRxObserver();
    }

    /**
     * Same shape as postHouseGetUserHouses but with a coordinate-based request type; the body's
     * fields are not read here.
     */
    public Observable<ResponseHouseGetUserHousesByCoordinate> postHouseGetUserHousesByCoordinate(RequestHouseGetUserHousesByCoordinate body) {
        return XLinkApiImplHouse.Companion.postHouseGetUserHousesByCoordinate(body).asRxObserver();
    }

    /**
     * Takes two plain ids, houseId first and userId second. Both are String, so swapped arguments
     * still compile and are forwarded as given; keep the order when calling. The Observable emits
     * a String, not a typed response.
     */
    public Observable<String> deleteHouseExitHouse(String houseId, String userId) {
        return XLinkApiImplHouse.Companion.deleteHouseExitHouse(houseId, userId).asRxObserver();
    }

    /**
     * Looks up a single house by its id; no request body is built or sent from this layer.
     */
    public Observable<ResponseGetHouseDetail> getHouseDetail(String houseId) {
        return XLinkApiImplHouse.Companion.getHouseDetail(houseId).asRxObserver();
    }

    /**
     * Only the house id is passed from here, and the result is a String Observable rather than a
     * typed response.
     */
    public Observable<String> postHouseJoinHomeByHouseId(String houseId) {
        return XLinkApiImplHouse.Companion.postHouseJoinHomeByHouseId(houseId).asRxObserver();
    }

    /**
     * The house id travels as a separate argument ahead of the body instead of inside it; compare
     * postHouseSendOwnerCertificateSmsVerifyCode, which takes a body only.
     */
    public Observable<String> postHouseSendCertificateSmsVerifyCode(String houseId, RequestHouseSendCertificateSmsVerifyCode body) {
        return XLinkApiImplHouse.Companion.postHouseSendCertificateSmsVerifyCode(houseId, body).asRxObserver();
    }

    /**
     * Lists certificates from a typed request; the response type is the matching
     * ResponseHouseGetHouseCertificates.
     */
    public Observable<ResponseHouseGetHouseCertificates> postHouseGetHouseCertificates(RequestHouseGetHouseCertificates body) {
        return XLinkApiImplHouse.Companion.postHouseGetHouseCertificates(body).asRxObserver();
    }

    /**
     * Returns a typed ResponseHouseApplyCertificate, whereas cancelling an application through
     * deleteHouseCancelCertificateApplication takes just the application id and yields a String.
     */
    public Observable<ResponseHouseApplyCertificate> postHouseApplyCertificate(RequestHouseApplyCertificate body) {
        return XLinkApiImplHouse.Companion.postHouseApplyCertificate(body).asRxObserver();
    }

    /**
     * A put call whose result is only a String; what is changed is carried entirely in the request
     * body.
     */
    public Observable<String> putHouseModifyHousePushAckState(RequestHouseModifyHousePushAckState body) {
        return XLinkApiImplHouse.Companion.putHouseModifyHousePushAckState(body).asRxObserver();
    }

    /**
     * Forwards the associated-houses request unchanged and returns the matching typed response.
     */
    public Observable<ResponseHouseGetUserAssociatedHouses> postHouseGetUserAssociatedHouses(RequestHouseGetUserAssociatedHouses body) {
        return XLinkApiImplHouse.Companion.postHouseGetUserAssociatedHouses(body).asRxObserver();
    }

    /**
     * Body-only variant of the certificate SMS request; contrast
     * postHouseSendCertificateSmsVerifyCode, which also needs a houseId argument.
     */
    public Observable<String> postHouseSendOwnerCertificateSmsVerifyCode(RequestHouseSendOwnerCertificateSmsVerifyCode body) {
        return XLinkApiImplHouse.Companion.postHouseSendOwnerCertificateSmsVerifyCode(body).asRxObserver();
    }

    /**
     * The identity number is passed as a raw String rather than wrapped in a request object, and
     * the result is a typed captcha response.
     */
    public Observable<ResponseHouseGetOwnerCertificateSmsCaptcha> postHouseGetOwnerCertificateSmsCaptcha(String identityNumber) {
        return XLinkApiImplHouse.Companion.postHouseGetOwnerCertificateSmsCaptcha(identityNumber).asRxObserver();
    }

    /**
     * Cancels by application id alone and emits a String; the business-certificate cancel further
     * down emits a typed response instead.
     */
    public Observable<String> deleteHouseCancelCertificateApplication(String id) {
        return XLinkApiImplHouse.Companion.deleteHouseCancelCertificateApplication(id).asRxObserver();
    }

    /**
     * The page number is a separate int placed before the body; postHouseGetProjects(2, body)
     * forwards 2 and body to the module in that order. No range check is made, so 0 or a negative
     * page reaches the module as given.
     */
    public Observable<ResponseHouseGetProjects> postHouseGetProjects(int pageNo, RequestHouseGetProjects body) {
        return XLinkApiImplHouse.Companion.postHouseGetProjects(pageNo, body).asRxObserver();
    }

    /**
     * The area, building, unit, floor and house lookups each take only their own request type and
     * return the matching response type. None of them depends on another inside this class, so the
     * order in which they are called is decided entirely by the caller.
     */
    public Observable<ResponseHouseGetAreas> postHouseGetAreas(RequestHouseGetAreas body) {
        return XLinkApiImplHouse.Companion.postHouseGetAreas(body).asRxObserver();
    }

    public Observable<ResponseHouseGetBuildings> postHouseGetBuildings(RequestHouseGetBuildings body) {
        return XLinkApiImplHouse.Companion.postHouseGetBuildings(body).asRxObserver();
    }

    public Observable<ResponseHouseGetUnits> postHouseGetUnits(RequestHouseGetUnits body) {
        return XLinkApiImplHouse.Companion.postHouseGetUnits(body).asRxObserver();
    }

    public Observable<ResponseHouseGetFloors> postHouseGetFloors(RequestHouseGetFloors body) {
        return XLinkApiImplHouse.Companion.postHouseGetFloors(body).asRxObserver();
    }

    public Observable<ResponseHouseGetHouses> postHouseGetHouses(RequestHouseGetHouses body) {
        return XLinkApiImplHouse.Companion.postHouseGetHouses(body).asRxObserver();
    }

    /**
     * Installer-house listing uses the shared RequestQuery body, the same type taken by the
     * smart-lock queries and the indoor-elevator device query.
     */
    public Observable<ResponseHouseGetInstallerHouses> postHouseAssistantGetInstallerHouses(RequestQuery body) {
        return XLinkApiImplHouse.Companion.postHouseAssistantGetInstallerHouses(body).asRxObserver();
    }

    /**
     * The parameter is named request rather than body, but it is forwarded in exactly the same
     * way.
     */
    public Observable<ResponseHouseGetInstallerHouseCount> postHouseAssistantGetInstallerHouseCount(RequestHouseGetInstallerHouseCount request) {
        return XLinkApiImplHouse.Companion.postHouseAssistantGetInstallerHouseCount(request).asRxObserver();
    }

    /**
     * The only method in this class whose result is wrapped in BaseStatusResponse<Object>. The
     * expert id comes first and the body second.
     */
    public Observable<BaseStatusResponse<Object>> putHouseAssistantModifyInstallerHouseStatus(String expertId, RequestHouseModifyInstallerHouseStatus body) {
        return XLinkApiImplHouse.Companion.putHouseAssistantModifyInstallerHouseStatus(expertId, body).asRxObserver();
    }

    /**
     * The house id is sent separately from the request describing the device to install; the
     * result is a String.
     */
    public Observable<String> putHouseAssistantModifyDevicePointInstallDevice(String houseId, RequestHouseModifyDevicePointInstallDevice request) {
        return XLinkApiImplHouse.Companion.putHouseAssistantModifyDevicePointInstallDevice(houseId, request).asRxObserver();
    }

    /**
     * Two ids precede the request: houseId, then devicePointId. The ByHomeID method below has
     * identical parameter types, so only the method name decides which module call is made.
     */
    public Observable<String> putHouseAssistantModifyDevicePointInstallRoom(String houseId, String devicePointId, RequestHouseModifyDevicePointInstallRoom request) {
        return XLinkApiImplHouse.Companion.putHouseAssistantModifyDevicePointInstallRoom(houseId, devicePointId, request).asRxObserver();
    }

    /**
     * Mirrors putHouseAssistantModifyDevicePointInstallRoom, but the first id goes to the ByHomeID
     * module method. Passing a house id here, or a home id there, compiles without complaint
     * because both are String.
     */
    public Observable<String> putHouseAssistantModifyDevicePointInstallRoomByHomeID(String homeID, String devicePointId, RequestHouseModifyDevicePointInstallRoom request) {
        return XLinkApiImplHouse.Companion.putHouseAssistantModifyDevicePointInstallRoomByHomeID(homeID, devicePointId, request).asRxObserver();
    }

    /**
     * Deletes by houseId and devicePointId, in that order; the sibling below expects a home id in
     * the first position instead.
     */
    public Observable<String> deleteHouseAssistantDeleteDevicePoint(String houseId, String devicePointId) {
        return XLinkApiImplHouse.Companion.deleteHouseAssistantDeleteDevicePoint(houseId, devicePointId).asRxObserver();
    }

    /**
     * Same argument layout as deleteHouseAssistantDeleteDevicePoint, forwarded to the ByHomeID
     * module method.
     */
    public Observable<String> deleteHouseAssistantDeleteDevicePointByHomeID(String homeID, String devicePointId) {
        return XLinkApiImplHouse.Companion.deleteHouseAssistantDeleteDevicePointByHomeID(homeID, devicePointId).asRxObserver();

    }

    /**
     * The business-certificate apply, cancel and list calls mirror the personal certificate calls
     * above, with their own request and response types.
     */
    public Observable<ResponseHouseApplyBusinessCertificate> postHouseApplyBusinessCertificate(RequestHouseApplyBusinessCertificate body) {
        return XLinkApiImplHouse.Companion.postHouseApplyBusinessCertificate(body).asRxObserver();
    }

    /**
     * Unlike deleteHouseCancelCertificateApplication, which emits a String, this cancel yields a
     * typed ResponseHouseCancelBusinessCertificateApplication.
     */
    public Observable<ResponseHouseCancelBusinessCertificateApplication> deleteHouseCancelBusinessCertificateApplication(String id) {
        return XLinkApiImplHouse.Companion.deleteHouseCancelBusinessCertificateApplication(id).asRxObserver();
    }

    /**
     * Lists business certificates from a typed request, returning the matching typed response.
     */
    public Observable<ResponseHouseGetBusinessCertificates> postHouseGetBusinessCertificates(RequestHouseGetBusinessCertificates body) {
        return XLinkApiImplHouse.Companion.postHouseGetBusinessCertificates(body).asRxObserver();
    }
    //----------------------------
    //    SmartAccess
    //----------------------------

    public Observable<ResponseSmartAccessApplyVisitorAppointment> postSmartAccessApplyVisitorAppointment(String communityId, RequestSmartAccessApplyVisitorAppointment body) {
        // Smart-access calls go to XLinkApiImplSmartAccess. For the appointment and QR-code calls
        // the community id is a separate argument placed ahead of the body.
        return XLinkApiImplSmartAccess.Companion.postSmartAccessApplyVisitorAppointment(communityId, body).asRxObserver();
    }

    public Observable<ResponseSmartAccessGetVisitorAppointmentRecords> postSmartAccessGetVisitorAppointmentRecords(String communityId, RequestSmartAccessGetVisitorAppointmentRecords body) {
        // Same layout as the appointment request: communityId first, then the body.
        return XLinkApiImplSmartAccess.Companion.postSmartAccessGetVisitorAppointmentRecords(communityId, body).asRxObserver();
    }

    public Observable<ResponseSmartAccessGetResidentOpenDoorQrCode> postSmartAccessGetResidentOpenDoorQrCode(String communityId, String userId, RequestSmartAccessGetResidentOpenDoorQrCode body) {
        // Argument order is communityId, userId, body. Both ids are String, so a swapped pair
        // would still compile and be forwarded unchanged.
        return XLinkApiImplSmartAccess.Companion.postSmartAccessGetResidentOpenDoorQrCode(communityId, userId, body).asRxObserver();
    }

    public Observable<ResponseSmartAccessGetVisitorOpenDoorQrCode> postSmartAccessGetVisitorOpenDoorQrCode(String communityId, String userId, RequestSmartAccessGetVisitorOpenDoorQrCode body) {
        // Same communityId, userId, body order as the resident QR-code call.
        return XLinkApiImplSmartAccess.Companion.postSmartAccessGetVisitorOpenDoorQrCode(communityId, userId, body).asRxObserver();
    }

    public Observable<ResponseSmartAccessAddFaceRecognitionMaterial> postSmartAccessAddFaceRecognitionMaterial(String userId,
                                                                                                               String communityId,
                                                                                                               String objectName,
                                                                                                               String name) {
        // The only smart-access call with no request object: four Strings in the order userId,
        // communityId, objectName, name. Note that userId comes before communityId here, the
        // reverse of the QR-code methods above.
        return XLinkApiImplSmartAccess.Companion.postSmartAccessAddFaceRecognitionMaterial(userId, communityId, objectName, name).asRxObserver();
    }

    public Observable<ResponseSmartAccessGetFaceRecognitionMaterials> postSmartAccessGetFaceRecognitionMaterials(String userId,
                                                                                                                 RequestSmartAccessGetFaceRecognitionMaterials body) {
        // userId first, then the body; no community id is taken.
        return XLinkApiImplSmartAccess.Companion.postSmartAccessGetFaceRecognitionMaterials(userId, body).asRxObserver();
    }

    public Observable<ResponseSmartAccessGetSmartAccessAuthorizations> postSmartAccessGetAccessAuthorizations(String userId,
                                                                                                               RequestSmartAccessGetSmartAccessAuthorizations body) {
        // Same userId-then-body layout as the face-material listing.
        return XLinkApiImplSmartAccess.Companion.postSmartAccessGetAccessAuthorizations(userId, body).asRxObserver();
    }

    public Observable<String> postSmartAccessOpenLegrand(RequestSmartAccessOpenLegrand body) {
        // Returns a String, whereas postSmartAccessOpen below returns a typed
        // ResponseSmartAccessOpen; the two also take different request types.
        return XLinkApiImplSmartAccess.Companion.postSmartAccessOpenLegrand(body).asRxObserver();
    }

    public Observable<ResponseSmartAccessOpen> postSmartAccessOpen(RequestSmartAccessOpen body) {
        // Forwards the open request and emits the typed open response.
        return XLinkApiImplSmartAccess.Companion.postSmartAccessOpen(body).asRxObserver();
    }

    //----------------------------
    //    SmartLock
    //----------------------------

    public Observable<ResponseSmartLockGetOpenRecord> postSmartLockGetOpenRecords(RequestQuery body) {
        // Smart-lock calls go to XLinkApiImplSmartLock. The query calls for open records, users,
        // temporary passwords and unlock ways all take the generic RequestQuery.
        return XLinkApiImplSmartLock.Companion.postSmartLockGetOpenRecords(body).asRxObserver();
    }

    public Observable<String> postSmartLockSaveUser(RequestSmartLockSaveUser body) {
        // Saving a user returns only a String.
        return XLinkApiImplSmartLock.Companion.postSmartLockSaveUser(body).asRxObserver();
    }

    public Observable<String> deleteSmartLockRemoveUser(RequestSmartLockRemoveUser body) {
        // A delete that still carries a request body rather than a single id.
        return XLinkApiImplSmartLock.Companion.deleteSmartLockRemoveUser(body).asRxObserver();
    }

    public Observable<ResponseSmartLockQueryUser> postSmartLockQueryUser(RequestQuery body) {
        // User query built from the shared RequestQuery type.
        return XLinkApiImplSmartLock.Companion.postSmartLockQueryUser(body).asRxObserver();
    }

    public Observable<ResponseSmartLockAddTempPassword> postSmartLockAddTempPassword(RequestSmartLockAddTempPassword body) {
        // Adding a temporary password returns a typed response, while removing one below returns a
        // String.
        return XLinkApiImplSmartLock.Companion.postSmartLockAddTempPassword(body).asRxObserver();
    }

    public Observable<String> deleteSmartLockRemoveTempPassword(String id) {
        // Removes a temporary password by id alone, in contrast to deleteSmartLockRemoveUser,
        // which takes a request object.
        return XLinkApiImplSmartLock.Companion.deleteSmartLockRemoveTempPassword(id).asRxObserver();
    }

    public Observable<ResponseSmartLockQueryTempPassword> postSmartLockQueryTempPassword(RequestQuery body) {
        // Temporary-password query, again through RequestQuery.
        return XLinkApiImplSmartLock.Companion.postSmartLockQueryTempPassword(body).asRxObserver();
    }

    public Observable<ResponseSmartLockAddUnlockWay> postSmartLockAddUnlockWay(RequestSmartLockAddUnloadWay body) {
        // The enter, cancel-enter, enter-result and delete calls that follow each take only a
        // String id. This repository does not keep that id between calls, so the caller must carry
        // it from one call to the next.
        return XLinkApiImplSmartLock.Companion.postSmartLockAddUnlockWay(body).asRxObserver();
    }

    public Observable<String> postSmartLockEnterUnloadWay(String id) {
        // This and postSmartLockCancelEnterUnlockWay take the same single id and both return a
        // String, so they differ only in which module method is reached.
        return XLinkApiImplSmartLock.Companion.postSmartLockEnterUnloadWay(id).asRxObserver();
    }

    public Observable<String> postSmartLockCancelEnterUnlockWay(String id) {
        // Cancel counterpart of postSmartLockEnterUnloadWay with the same id-only signature.
        return XLinkApiImplSmartLock.Companion.postSmartLockCancelEnterUnlockWay(id).asRxObserver();
    }

    public Observable<BaseStatusResponse<String>> deleteSmartLockUnlockWay(String id) {
        // Unlike the other deletes in this section, the result is wrapped in
        // BaseStatusResponse<String>.
        return XLinkApiImplSmartLock.Companion.deleteSmartLockUnlockWay(id).asRxObserver();
    }

    public Observable<ResponseSmartLockQueryUnlockWay> postSmartLockQueryUnlockWay(RequestQuery body) {
        // Unlock-way query through the shared RequestQuery type.
        return XLinkApiImplSmartLock.Companion.postSmartLockQueryUnlockWay(body).asRxObserver();
    }

    public Observable<ResponseSmartLockGetUnlockWayEnterResult> getSmartLockGetUnlockWayEnterResult(String id) {
        // A get keyed by id. Nothing here repeats or schedules the request, so any polling for the
        // result is up to the caller.
        return XLinkApiImplSmartLock.Companion.getSmartLockGetUnlockWayEnterResult(id).asRxObserver();
    }

    public Observable<BaseStatusResponse<String>> getSmartLockBindUnlockWayCode(String orderId, String code) {
        // Takes orderId then code, both Strings, and returns BaseStatusResponse<String>.
        return XLinkApiImplSmartLock.Companion.getSmartLockBindUnlockWayCode(orderId, code).asRxObserver();
    }

    //----------------------------
    //    InfraredControl
    //----------------------------

    public Observable<ResponseInfraredControlGetRemotes> getInfraredControlRemotes(String deviceId) {
        // Infrared-control calls go to XLinkApiImplInfraredControl, and every one of them takes
        // deviceId as its first argument.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlRemotes(deviceId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetRemoteCategories> getInfraredControlRemoteCategories(String deviceId) {
        // Categories are looked up by device id only.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlRemoteCategories(deviceId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetRemoteBrands> getInfraredControlRemoteBrands(String deviceId, String categoryId) {
        // Adds categoryId after deviceId.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlRemoteBrands(deviceId, categoryId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetRemoteIndexs> getInfraredControlRemoteIndexs(String deviceId, String categoryId, String brandId) {
        // Adds brandId after deviceId and categoryId, forwarding all three in that order.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlRemoteIndexs(deviceId, categoryId, brandId).asRxObserver();
    }

    public Observable<String> postInfraredControlTestCommand(String deviceId, RequestInfraredControlTestCommand body) {
        // The test command returns a bare String, while postInfraredControlSendCommand below
        // returns a typed response and also needs a commandId.
        return XLinkApiImplInfraredControl.Companion.postInfraredControlTestCommand(deviceId, body).asRxObserver();
    }

    public Observable<ResponseInfraredControlAddRemotes> postInfraredControlAddRemotes(String deviceId, RequestInfraredControlAddRemotes body) {
        // Adding remotes returns a typed response; the body is forwarded with the device id.
        return XLinkApiImplInfraredControl.Companion.postInfraredControlAddRemotes(deviceId, body).asRxObserver();
    }

    public Observable<ResponseInfraredControlSendCommand> postInfraredControlSendCommand(String deviceId, String commandId, RequestInfraredControlSendCommand body) {
        // commandId sits between deviceId and the body.
        return XLinkApiImplInfraredControl.Companion.postInfraredControlSendCommand(deviceId, commandId, body).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetProvinces> getInfraredControlProvinces(String deviceId) {
        // Province, city and area lookups add one id each: deviceId; then deviceId, provinceId;
        // then deviceId, provinceId, cityId.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlProvinces(deviceId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetCities> getInfraredControlCities(String deviceId, String provinceId) {
        // provinceId follows deviceId.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlCities(deviceId, provinceId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetAreas> getInfraredControlAreas(String deviceId, String provinceId, String cityId) {
        // cityId follows deviceId and provinceId.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlAreas(deviceId, provinceId, cityId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetIPTVOperatorsByArea> getInfraredControlIPTVOperatorsByArea(String deviceId, String areaId) {
        // Operators are fetched by deviceId and areaId.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlIPTVOperatorsByArea(deviceId, areaId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetBrandsByOperator> getInfraredControlBrandsByOperator(String deviceId, String areaId, String operatorId) {
        // operatorId follows deviceId and areaId.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlBrandsByOperator(deviceId, areaId, operatorId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetRemoteIndexByBrand> getInfraredControlRemoteIndexByBrand(String deviceId, String categoryId, String brandId) {
        // ByBrand and ByArea both take three Strings, so the third argument is treated as a brand
        // id or an area id purely by which method is called.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlRemoteIndexByBrand(deviceId, categoryId, brandId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetRemoteIndexByArea> getInfraredControlRemoteIndexByArea(String deviceId, String categoryId, String areaId) {
        // Same parameter types as getInfraredControlRemoteIndexByBrand; the third String is
        // forwarded as areaId.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlRemoteIndexByArea(deviceId, categoryId, areaId).asRxObserver();
    }

    public Observable<ResponseInfraredControlGetRemoteKeys> getInfraredControlRemoteKeys(String deviceId, String remoteId) {
        // Keys are listed by deviceId and remoteId.
        return XLinkApiImplInfraredControl.Companion.getInfraredControlRemoteKeys(deviceId, remoteId).asRxObserver();
    }

    public Observable<String> deleteInfraredControlRemoteDevice(String deviceId, String remoteDeviceId) {
        // Deletes a remote by deviceId and remoteDeviceId, whereas the rename call below carries
        // its target inside the request body.
        return XLinkApiImplInfraredControl.Companion.deleteInfraredControlRemoteDevice(deviceId, remoteDeviceId).asRxObserver();
    }

    public Observable<String> putInfraredControlRenameRemoteDevice(String deviceId, RequestInfraredControlRenameRemoteDevice body) {
        // Rename takes the device id plus a body and returns a String.
        return XLinkApiImplInfraredControl.Companion.putInfraredControlRenameRemoteDevice(deviceId, body).asRxObserver();
    }

    //----------------------------
    //    Intercom 门禁
    //----------------------------

    public Observable<ResponseIntercomGetIntercomDevices> postIntercomGetIntercomDevices(RequestIntercomGetIntercomDevices body) {
        // Intercom devices are fetched through XLinkApiPlatformZensun, the same module class the
        // band calls use, not a class named after intercom.
        return XLinkApiPlatformZensun.Companion.postIntercomGetIntercomDevices(body).asRxObserver();
    }
    //----------------------------
    //    PlatformApi 智选服务
    //----------------------------
    public Observable<ResponseServiceGetServices> getServiceGetServices(int serviceType, String requsetBody, Integer serviceId) {
        // Service calls go to XLinkApiImplServer. serviceType is an int and serviceId a boxed
        // Integer here, so serviceId may be null and is forwarded as such; the String requsetBody
        // is passed between them unchanged.
        return XLinkApiImplServer.Companion.getServiceGetServices(serviceType, requsetBody, serviceId).asRxObserver();
    }

    public Observable<String> putServiceSaveServices(int userId, String serviceType, Integer serviceId, RequestServiceSaveServices body) {
        // userId is an int here but a String in the other service calls, and serviceType is a
        // String here but an int in getServiceGetServices, so callers must convert values to match
        // each signature.
        return XLinkApiImplServer.Companion.putServiceSaveServices(userId, serviceType, serviceId, body).asRxObserver();
    }

    public Observable<ResponseServiceAuthorizedServices> getServiceAuthorizedServices(String serviceType, String userId) {
        // serviceType first, then userId, both Strings.
        return XLinkApiImplServer.Companion.getServiceAuthorizedServices(serviceType, userId).asRxObserver();
    }

    public Observable<String> postModifyFavoriteServices(String serviceType, String userId, List<ServiceFavoriteModule> body) {
        // The body is a List of ServiceFavoriteModule passed as is; an empty list is forwarded
        // too, since nothing here checks its size.
        return XLinkApiImplServer.Companion.postModifyFavoriteServices(serviceType, userId, body).asRxObserver();
    }

    public Observable<ResponseGetFavoriteServices> postServiceGetFavoriteServices(String serviceType, String userId) {
        // A post that takes no body, only serviceType and userId.
        return XLinkApiImplServer.Companion.postServiceGetFavoriteServices(serviceType, userId).asRxObserver();
    }

    //----------------------------
    //    PublicArea 公共区域
    //----------------------------

    public Observable<ResponseMonitorGetMonitors> getMonitorGetMonitors(String communityId, int pageNo, int pageSize) {
        // Public-area monitor calls go to XLinkApiImplPublicArea. Paging values are forwarded
        // untouched: getMonitorGetMonitors("c1", 2, 20) calls the module with "c1", 2 and 20.
        return XLinkApiImplPublicArea.Companion.getMonitorGetMonitors(communityId, pageNo, pageSize).asRxObserver();
    }

    @Deprecated
    public Observable<ResponseMonitorGetVideo> postMonitorGetVideo(String communityId, int pageNo, RequestMonitorGetVideo body) {
        // Deprecated on its own; it takes pageNo but no page size, unlike getMonitorGetMonitors.
        return XLinkApiImplPublicArea.Companion.postMonitorGetVideo(communityId, pageNo, body).asRxObserver();
    }

    public Observable<ResponseMonitorVideoThingService> postMonitorVideoThingService(String communityId, RequestMonitorVideoThingService body) {
        // Takes communityId and a body, with no paging arguments.
        return XLinkApiImplPublicArea.Companion.postMonitorVideoThingService(communityId, body).asRxObserver();
    }

    @Deprecated
    public Observable<String> postMonitorKeepVideoAlive(String communityId, int deviceId, RequestMonitorPostKeepVideoAlive body) {
        // Deprecated; deviceId is an int here, whereas every other device id in this class is a
        // String.
        return XLinkApiImplPublicArea.Companion.postMonitorKeepVideoAlive(communityId, deviceId, body).asRxObserver();
    }

    //----------------------------
    //    Weather 天气
    //----------------------------

    public Observable<ResponseWeatherGetNewestAirQuality> getWeatherGetAirQuality(String countryId, String provinceId, String cityId) {
        // Weather calls go to XLinkApiImplWeather and take countryId, provinceId and cityId in
        // that order.
        return XLinkApiImplWeather.Companion.getWeatherGetAirQuality(countryId, provinceId, cityId).asRxObserver();
    }

    public Observable<ResponseWeatherGetNewestWeather> getWeatherGetNewestWeather(String countryId, String provinceId, String cityId) {
        // Same three ids in the same order as the air-quality call.
        return XLinkApiImplWeather.Companion.getWeatherGetNewestWeather(countryId, provinceId, cityId).asRxObserver();
    }
    //----------------------------
    //    IOC
    //----------------------------

    public Observable<ResponseGetIOCDeviceAttrubute> getIOCDeviceAttribute(String deviceId) {
        // The only method that builds its own request: deviceId is wrapped in a new
        // RequestGetIOCDeviceAttrubute before the module call, so callers pass a raw id. A fresh
        // request object is created on every call.
        return XLinkApiImplIOC.Companion.getIOCDeviceAttribute(new RequestGetIOCDeviceAttrubute(deviceId)).asRxObserver();
    }

    //----------------------------
    //    Geography
    //----------------------------

    public Observable<ResponseGeographyGetAllCities> postGeographyGetAllCities() {
        // Geography calls go to XLinkApiImplGeography; this one takes no arguments at all.
        return XLinkApiImplGeography.Companion.postGeographyGetAllCities().asRxObserver();
    }

    public Observable<List<GeographyDetail>> postGeographyGetGeographyDetail(RequestGeographyGetGeographyDetail body) {
        // Both detail calls emit a List<GeographyDetail>; this one takes a single request object.
        return XLinkApiImplGeography.Companion.postGeographyGetGeographyDetail(body).asRxObserver();
    }

    public Observable<List<GeographyDetail>> postGeographyGetGeographiesDetail(List<String> body) {
        // Takes a List<String> instead, forwarded as is, including when it is empty.
        return XLinkApiImplGeography.Companion.postGeographyGetGeographiesDetail(body).asRxObserver();
    }

    public Observable<ResponseCountry> postGeographyGetGeographiesCountry() {
        // Country, province and city lookups narrow by adding ids: none; countryId; then countryId
        // and provinceId.
        return XLinkApiImplGeography.Companion.postGeographyGetGeographiesCountry().asRxObserver();
    }

    public Observable<ResponseProvince> postGeographyGetGeographiesProvince(String countryId) {
        // Provinces are fetched for one countryId.
        return XLinkApiImplGeography.Companion.postGeographyGetGeographiesProvince(countryId).asRxObserver();
    }

    public Observable<ResponseCity> postGeographyGetGeographiesCity(String countryId, String provinceId) {
        // Cities need countryId followed by provinceId.
        return XLinkApiImplGeography.Companion.postGeographyGetGeographiesCity(countryId, provinceId).asRxObserver();
    }

    //----------------------------
    //    Information 资讯
    //----------------------------

    public Observable<ResponseInformationGetInformationList> postInformationGetInformationList(String userId, String requestBody, RequestInformationGetInformationList body) {
        // Information calls go to XLinkApiImplPublish. Arguments are userId, a String requestBody,
        // then the typed body, forwarded in that order.
        return XLinkApiImplPublish.Companion.postInformationGetInformationList(userId, requestBody, body).asRxObserver();
    }

    public Observable<ResponseInformationRead> putInformationSetInformationRead(RequestInformationSetInformationRead body) {
        // Marking one item read takes a request body, marking all read takes only userId, and both
        // emit ResponseInformationRead.
        return XLinkApiImplPublish.Companion.putInformationSetInformationRead(body).asRxObserver();
    }

    public Observable<ResponseInformationRead> putInformationSetAllInformationRead(String userId) {
        // Marks every item read for the given userId.
        return XLinkApiImplPublish.Companion.putInformationSetAllInformationRead(userId).asRxObserver();
    }

    public Observable<ResponseInformationGetInformationList> postInformationGetInformations(String requestBody, RequestInformationGetInformationList body) {
        // Same response type as postInformationGetInformationList but without the userId argument.
        return XLinkApiImplPublish.Companion.postInformationGetInformations(requestBody, body).asRxObserver();
    }

    //----------------------------
    //    Band 手环
    //----------------------------

    public Observable<ResponseBandGetBandList> getBandGetBandList(String requestBody, String userId) {
        // Band calls go to XLinkApiPlatformZensun. The list lookup takes requestBody, then userId.
        return XLinkApiPlatformZensun.Companion.getBandGetBandList(requestBody, userId).asRxObserver();
    }

    public Observable<ResponseBandGetTargetBandInfo> getBandGetTargetBandInfo(String requestBody, RequestBandGetTargetBandInfo body) {
        // This and the next two band calls take requestBody followed by a typed body.
        return XLinkApiPlatformZensun.Companion.getBandGetTargetBandInfo(requestBody, body).asRxObserver();
    }

    public Observable<ResponseBandUpdateBandName> putBandUpdateBandName(String requestBody, RequestBandUpdateBandName body) {
        return XLinkApiPlatformZensun.Companion.putBandUpdateBandName(requestBody, body).asRxObserver();
    }

    public Observable<ResponseBandAddBand> postBandAddBand(String requestBody, RequestBandAddBand body) {
        return XLinkApiPlatformZensun.Companion.postBandAddBand(requestBody, body).asRxObserver();
    }

    public Observable<ResponseBandRemoveBand> deleteBandRemoveBand(String bindId) {
        // From here on most band calls are keyed by bindId rather than requestBody; removal needs
        // only that id.
        return XLinkApiPlatformZensun.Companion.deleteBandRemoveBand(bindId).asRxObserver();
    }

    public Observable<ResponseBandAddGeoFence> postBandAddGeoFence(String bindId, RequestBandAddGeoFence body) {
        // Geofence add, remove and switch, plus the alarm list and alarm-read calls, pass bindId
        // first, then the body.
        return XLinkApiPlatformZensun.Companion.postBandAddGeoFence(bindId, body).asRxObserver();
    }

    public Observable<ResponseBandRemoveGeoFence> postBandRemoveGeoFence(String bindId, RequestBandRemoveGeoFence body) {
        // Removal is a post here, not a delete call, and returns a typed response.
        return XLinkApiPlatformZensun.Companion.postBandRemoveGeoFence(bindId, body).asRxObserver();
    }

    public Observable<ResponseBandSwitchGeoFence> putBandSwitchGeoFence(String bindId, RequestBandSwitchGeoFence body) {
        // Switching a geofence is a put with bindId and body.
        return XLinkApiPlatformZensun.Companion.putBandSwitchGeoFence(bindId, body).asRxObserver();
    }

    public Observable<ResponseBandGetBandAlarmList> postBandGetBandAlarmList(String bindId, RequestBandGetBandAlarmList body) {
        // Alarm list is fetched per bindId.
        return XLinkApiPlatformZensun.Companion.postBandGetBandAlarmList(bindId, body).asRxObserver();
    }

    public Observable<ResponseBandSetBandAlarmRead> putBandSetBandAlarmRead(String bindId, RequestBandSetBandAlarmRead body) {
        // Marks alarms read for one bindId.
        return XLinkApiPlatformZensun.Companion.putBandSetBandAlarmRead(bindId, body).asRxObserver();
    }

    public Observable<ResponseBandGetBandMonitorList> postBandGetBandMonitorList(String requestBody, String userId, RequestBandGetBandMonitorList body) {
        // Arguments are requestBody, userId, then the body.
        return XLinkApiPlatformZensun.Companion.postBandGetBandMonitorList(requestBody, userId, body).asRxObserver();
    }

    //----------------------------
    //    Elevator 梯控
    //----------------------------

    @Deprecated
    public Observable<ResponseElevaotrGetAuthorizedElevators> postElevatorGetAuthorizedElevators(RequestElevatorGetAuthorizedElevators body) {
        // Deprecated; it takes only a body, while the query methods below also take a communityId.
        // All elevator calls go to XLinkApiImplPublicArea, the same class as the monitor calls.
        return XLinkApiImplPublicArea.Companion.postElevatorGetAuthorizedElevators(body).asRxObserver();
    }

    public Observable<ResponseElevatorQueryAuthorizedElevators> postElevatorQueryAuthorizedElevators(String communityId, RequestElevatorQueryAuthorizedElevators body) {
        // communityId first, then the body.
        return XLinkApiImplPublicArea.Companion.postElevatorQueryAuthorizedElevators(communityId, body).asRxObserver();
    }

    public Observable<ResponseElevatorQueryElevatorDevices> postElevatorQueryElevatorDevices(String communityId, RequestElevatorQueryElevatorDevices body) {
        // Same communityId-then-body layout as the authorised-elevator query.
        return XLinkApiImplPublicArea.Companion.postElevatorQueryElevatorDevices(communityId, body).asRxObserver();
    }

    public Observable<ResponseIndoorElevatorQueryElevatorDevices> postIndoorElevatorQueryElevatorDevices(RequestQuery body) {
        // The indoor device query uses the shared RequestQuery type.
        return XLinkApiImplPublicArea.Companion.postIndoorElevatorQueryElevatorDevices(body).asRxObserver();
    }

    public Observable<ResponseIndoorElevatorQueryAuthorizedFloors> postIndoorElevatorQueryAuthorizedFloors(RequestIndoorElevatorQueryAuthorizedFloors body) {
        // Authorised floors are requested with their own typed body.
        return XLinkApiImplPublicArea.Companion.postIndoorElevatorQueryAuthorizedFloors(body).asRxObserver();
    }

    public Observable<ResponseIndoorElevatorCall> postIndoorElevatorCall(RequestIndoorElevatorCall body) {
        // Indoor call with its own request type; the response is a typed
        // ResponseIndoorElevatorCall.
        return XLinkApiImplPublicArea.Companion.postIndoorElevatorCall(body).asRxObserver();
    }


    /**
     * Holder for the lazy singleton: the JVM initialises this class, and so creates INSTANCE, only
     * when getInstance first reads it, not when EstateApiRepository itself is loaded.
     */
    private static class Holder {
        /**
         * Final, so the reference cannot change after class initialisation.
         */
        private static final EstateApiRepository INSTANCE = new EstateApiRepository();
    }
}
