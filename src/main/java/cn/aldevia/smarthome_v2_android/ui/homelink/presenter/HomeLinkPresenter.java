/*
 * Drives a device-linking view through RxJava flows against a remote home-link service: binding
 * and authorizing external devices for users, registering external devices, looking up device
 * info, and importing a gateway's sub-devices into a home and room. Each public method builds a
 * request, chains observables from HomeApiRepository or EstateApiRepository, and reports to the
 * view's matching result callback only while isViewValid() is true. The gateway flows carry
 * per-device data as Map<String, Object> keyed by the KEY_ constants.
 * createAddDevice2HomeObservable picks between an install request and a plain add, and is shared
 * by several flows. Home and room caches are refreshed as side effects.
 */
package cn.aldevia.smarthome_v2_android.ui.homelink.presenter;

import android.text.TextUtils;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.devicepointapi.DevicePoint;
import cn.aldevia.api.http.model.homeapi.HomeLinkDevice;
import cn.aldevia.api.http.model.homeapi.HomeLinkDeviceInfo;
import cn.aldevia.api.http.model.homeapi.HomeLinkOperateSubDevice;
import cn.aldevia.api.http.model.homeapi.HomeLinkOperateSubDeviceActionResult;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkAddExtDevice;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkBindDevice;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkGetHomeLinkDevice;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkModifyUsersDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.request.RequestPostHomeLinkOperateSubDevices;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkAddExtDevice;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkBindDevice;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkGetHomeLinkDevice;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkGetHomeLinkDevices;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkModifyUsersDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkOperateSubDevices;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyDevicePointInstallDevice;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.api.modules.XLinkApiImplHome;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.component.RxSchedulers;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.api.converter.SHExtDeviceConverter;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.device.model.Device;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHExtDevice;
import cn.aldevia.smarthome_v2_android.ui.homelink.contract.HomeLinkContract;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeLinkPresenter extends BasePresenter<HomeLinkContract.HomeLinkView> implements HomeLinkContract.HomeLinkPresenter {
    /**
     * Keys of the per-device maps passed between the gateway import stages; a map can be filled
     * both from server response fields and from sub-device list entries, so both sides must use
     * these same strings for the merge in addExtGatewaySubDevices2Home to match.
     */
    private static final String KEY_IOT_ID = "iotId";
    private static final String KEY_DEVICE_NAME = "deviceName";
    private static final String KEY_PRODUCT_KEY = "productKey";
    private static final String KEY_PRODUCT_ID = "productID";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String TAG = "HomeLinkPresenter";
    private static final String KEY_HOME_ID = "homeId";
    private static final String KEY_BELONGS_TO_HOME_LINK = "belongsToHomelink";

    public HomeLinkPresenter() {
    }

    /**
     * The view goes to BasePresenter, which backs the getView() and isViewValid() calls made in
     * every callback below.
     */
    public HomeLinkPresenter(HomeLinkContract.HomeLinkView view) {
        super(view);
    }

    @Override
    public void bindExtDevice2ExtPlatform(Device device) {
    }

    /**
     * Sends two requests in sequence: the bind, then the user authority change, and only after the
     * bind emits, because flatMap starts the second request from the first one's result. If the
     * bind fails, no authority request is sent and onFail reports the bind error. The bind
     * response body is not read; the view always receives the caller's deviceId, plus the error
     * message on failure.
     */
    @Override
    public void bindExtDevice2XlinkPlatform(List<String> userIds, final String deviceId, final int roleType) {
        RequestHomeLinkBindDevice request = new RequestHomeLinkBindDevice(deviceId, userIds);
        HomeApiRepository.getInstance().postHomeLinkBindDevice(request)
                .flatMap(new Function<ResponseHomeLinkBindDevice, ObservableSource<ResponseHomeLinkModifyUsersDeviceAuthority>>() {
                    @Override
                    public ObservableSource<ResponseHomeLinkModifyUsersDeviceAuthority> apply(ResponseHomeLinkBindDevice homeLinkBindDevice) throws Exception {
                        // The authority request repeats the same deviceId and userIds as the bind,
                        // so roleType is applied to exactly the users just bound.
                        RequestHomeLinkModifyUsersDeviceAuthority request = new RequestHomeLinkModifyUsersDeviceAuthority(deviceId, roleType, userIds);
                        return HomeApiRepository.getInstance().postHomeLinkModifyUsersDeviceAuthority(request);
                    }
                })
                .subscribe(new DefaultApiObserver<ResponseHomeLinkModifyUsersDeviceAuthority>() {
                    @Override
                    public void onSuccess(ResponseHomeLinkModifyUsersDeviceAuthority homeLinkModifyUsersDeviceAuthority) {
                        // Guards against calling back into a view that is no longer valid, since
                        // the response arrives asynchronously.
                        if (isViewValid()) {
                            getView().bindExtDevice2XlinkPlatformResult(true, deviceId, null);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            getView().bindExtDevice2XlinkPlatformResult(false, deviceId, error.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Sends only the authority change, without the bind step that bindExtDevice2XlinkPlatform runs
     * first, and reports success with a null message or failure with the error's message.
     */
    @Override
    public void authAliDevice(final String aliDeviceId, List<String> userId, int roleType) {
        RequestHomeLinkModifyUsersDeviceAuthority request = new RequestHomeLinkModifyUsersDeviceAuthority(aliDeviceId, roleType, userId);
        HomeApiRepository.getInstance().postHomeLinkModifyUsersDeviceAuthority(request)
                .subscribe(new DefaultApiObserver<ResponseHomeLinkModifyUsersDeviceAuthority>() {
                    @Override
                    public void onSuccess(ResponseHomeLinkModifyUsersDeviceAuthority homeLinkModifyUsersDeviceAuthority) {
                        if (isViewValid()) {
                            getView().authAliDeviceResult(true, null);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            getView().authAliDeviceResult(false, error.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Registers the external device, then adds the returned device to the current home from
     * SmartHomeCommonUtil, not to a home passed in. The ids reported to the view come from the
     * registration response, not from the productId and deviceId arguments.
     */
    @Override
    public void addExtDevice2Home(String productKey, final String productId, final String deviceId) {
        RequestHomeLinkAddExtDevice request = new RequestHomeLinkAddExtDevice(productKey, productId, deviceId);
        // Holds the ids from the first response for the subscriber, because the second stage emits
        // only a String and would otherwise lose them.
        final Map<String, Object> map = new HashMap<>();
        HomeApiRepository.getInstance()
                .postHomeLinkAddExtDevice(request)
                .flatMap(new Function<ResponseHomeLinkAddExtDevice, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseHomeLinkAddExtDevice response) throws Exception {
                        map.put(KEY_PRODUCT_ID, response.data.productId);
                        map.put(KEY_DEVICE_ID, response.data.deviceId);
                        // The home id is read when the registration response arrives, so a home
                        // switch between call and response targets the newer home.
                        return createAddDevice2HomeObservable(SmartHomeCommonUtil.getHomeId(), response.data.deviceId);
                    }
                })
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (isViewValid()) {
                            String productId = (String) map.get(KEY_PRODUCT_ID);
                            String deviceId = (String) map.get(KEY_DEVICE_ID);
                            getView().addExtDevice2HomeResult(true, productId, deviceId);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            // Failure reports both ids as null and passes no error text to the
                            // view.
                            getView().addExtDevice2HomeResult(false, null, null);
                        }
                    }
                });
    }

    /**
     * Argument order: name goes in the request's second slot and data in the third, the same slots
     * the gateway flow fills with deviceName and iotId.
     */
    @Override
    public void addExtDevice2XlinkPlatform(String productKey, String data, String name) {
        RequestHomeLinkAddExtDevice request = new RequestHomeLinkAddExtDevice(productKey, name, data);
        HomeApiRepository.getInstance().postHomeLinkAddExtDevice(request)
                .subscribe(new DefaultApiObserver<ResponseHomeLinkAddExtDevice>() {
                    @Override
                    public void onSuccess(ResponseHomeLinkAddExtDevice homeLinkAddExtDevice) {
                        // The new device id is read from the response before the view check; on
                        // failure the view gets a null id and the error message.
                        String deviceId = homeLinkAddExtDevice.data.deviceId;
                        if (isViewValid()) {
                            getView().addExtDevice2XlinkPlatformResult(true, deviceId, null);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            getView().addExtDevice2XlinkPlatformResult(false, null, error.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Goes through XLinkApiImplHome's common API wrapper, adapted to Rx by asRxObserver, instead
     * of the repository. Unlike the other methods, empty strings rather than nulls fill the unused
     * result fields: "" message on success, "" iotId on failure.
     */
    @Override
    public void getExtDeviceInfo(String brand, String devicename) {
        RequestHomeLinkGetHomeLinkDevice request = new RequestHomeLinkGetHomeLinkDevice(brand, devicename);
        XLinkApiImplHome.Companion.postHomeLinkCommonApi(request)
                .asRxObserver()
                .subscribe(new DefaultApiObserver<ResponseHomeLinkGetHomeLinkDevice>() {
                    @Override
                    public void onSuccess(ResponseHomeLinkGetHomeLinkDevice homeLinkGetHomeLinkDevice) {
                        if (isViewValid()) {
                            getView().getExtDeviceInfoResult(true, homeLinkGetHomeLinkDevice.data.iotId, "");
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            getView().getExtDeviceInfoResult(false, "", error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void getExtProductInfo(Device device) {
    }

    /**
     * Resolves a home and room, then pairs the gateway's sub-device list with a fresh copy of the
     * home's external-device list, drops sub-devices already known, and runs each remaining one
     * through bind, register, add to home and add to room. Any error in any device's chain ends
     * the whole stream and reports failure, while devices already finished stay added. Success is
     * reported from onComplete, after every device has gone through.
     */
    @Override
    @Deprecated
    public void addExtGatewaySubDevices2XlinkPlatform(final String gatewayIotId, String inputRoomId, String inputHomeId) {
        //1. 先将第三方网关的子设备添加到HomeLink平台
        //2. 再将设备添加到指定家庭下
        //3. 最后将添加成功的设备添加到指定的房间中

        boolean isHomeModeInstall = SmartHomeCommonUtil.isHomeModeInstall();
        // An explicit home id wins; otherwise the current home is used, and with neither the
        // method returns without any view callback.
        String homeId = TextUtils.isEmpty(inputHomeId) ? SmartHomeCommonUtil.getHomeId() : inputHomeId;
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        String roomId = inputRoomId;
        // With a room id given, or in install mode, the given room is kept as is, even if empty.
        // Otherwise the cached default room is used. Example: inputRoomId empty, not install mode,
        // no default room cached → roomId is null and the room step below is skipped.
        if (!TextUtils.isEmpty(roomId) || isHomeModeInstall) {
            if (TextUtils.isEmpty(homeId)) {
                //操作失败 不支持此功能
                if (isViewValid()) {
                    getView().addExtGatewaySubDevices2XlinkPlatformResult(false, null, CommonUtil.getString(R.string.operation_not_supported_cause_error_data));
                }
                return;
            }
        } else {
            //如果房间id为空, 将第三方设备放入默认房间
            SHRoom defaultRoom = RoomCacheManager.getInstance().getRoomCacheHelper().getDefaultRoom();
            roomId = defaultRoom != null ? defaultRoom.getId() : null;
        }
        // The map stage writes the converted list into the home cache before zip's combiner runs,
        // because zip calls the combiner only after both sources emit; the combiner's filter then
        // reads that refreshed cache rather than its shExtDevices argument.
        Observable<List<SHExtDevice>> extDeviceListObservable = HomeApiRepository.getInstance()
                .getHomeLinkDevices(homeId)
                .map(new Function<ResponseHomeLinkGetHomeLinkDevices, List<SHExtDevice>>() {
                    @Override
                    public List<SHExtDevice> apply(ResponseHomeLinkGetHomeLinkDevices response) throws Exception {
                        LogUtil.e("HomeLink", "更新第三方设备绑定信息");
                        List<SHExtDevice> extDevices = EntityConverter.getConverter(SHExtDeviceConverter.class).convertList(response.data.list);
                        HomeCacheManager.getInstance().getHomeCacheHelper().putExtraDevice(extDevices);
                        return extDevices;
                    }
                });

        // Effectively final copies, needed because roomId is reassigned above and the anonymous
        // classes below capture these values.
        String finalHomeId = homeId;
        String finalRoomId = roomId;

        // zip pairs the first emission of each source, so the combiner runs once with the
        // sub-device list and the refreshed external-device list.
        Observable.zip(
                createGetAliGatewaySubDeviceListObservable(gatewayIotId),
                extDeviceListObservable,
                new BiFunction<List<Map<String, Object>>, List<SHExtDevice>, List<Map<String, Object>>>() {
                    @Override
                    public List<Map<String, Object>> apply(List<Map<String, Object>> iotDevices, List<SHExtDevice> shExtDevices) throws Exception {
                        // Entries with an empty iotId and entries whose iotId the cache already
                        // holds are dropped. Example: three sub-devices, one with no iotId and one
                        // already cached → one map goes on.
                        if (!iotDevices.isEmpty()) {

                            List<Map<String, Object>> result = new ArrayList<>(iotDevices.size());
                            for (Map<String, Object> device : iotDevices) {
                                String iotId = (String) device.get(KEY_IOT_ID);
                                if (TextUtils.isEmpty(iotId)) {
                                    continue;
                                }
                                if (!HomeCacheManager.getInstance().getHomeCacheHelper().containsExtraDeviceId(iotId)) {
                                    result.add(device);
                                }
                            }
                            return result;
                        }
                        return Collections.emptyList();
                    }
                })
                .flatMap(new Function<List<Map<String, Object>>, ObservableSource<Map<String, Object>>>() {
                    @Override
                    public ObservableSource<Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        // Splits the list into one emission per device so each device runs its own
                        // request chain; flatMap may interleave these chains, so completion order
                        // need not follow list order.
                        return Observable.fromIterable(maps);
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<Map<String, Object>>>() {
                    @Override
                    public ObservableSource<Map<String, Object>> apply(Map<String, Object> deviceMap) throws Exception {
                        // The bind stage: the helper currently passes the map through unchanged as
                        // a one-item observable.
                        return createBindIotDeviceObservable(deviceMap);
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<String[]>>() {
                    @Override
                    public ObservableSource<String[]> apply(Map<String, Object> deviceMap) throws Exception {
                        // The map's device name and iotId fill the request's second and third
                        // slots. The result is packed into an array [homeId, productKey, iotId,
                        // platform deviceId], and the later stages read it by index 0 and 3.
                        String productKey = (String) deviceMap.get(KEY_PRODUCT_KEY);
                        String iotId = (String) deviceMap.get(KEY_IOT_ID);
                        String deviceName = (String) deviceMap.get(KEY_DEVICE_NAME);
                        RequestHomeLinkAddExtDevice request = new RequestHomeLinkAddExtDevice(productKey, deviceName, iotId);
                        return HomeApiRepository.getInstance()
                                .postHomeLinkAddExtDevice(request)
                                .flatMap(new Function<ResponseHomeLinkAddExtDevice, Observable<String[]>>() {
                                    @Override
                                    public Observable<String[]> apply(ResponseHomeLinkAddExtDevice response) throws Exception {
                                        return Observable.just(new String[]{finalHomeId, productKey, iotId, response.data.deviceId});
                                    }
                                });
                    }
                })
                .flatMap(new Function<String[], ObservableSource<String[]>>() {
                    @Override
                    public ObservableSource<String[]> apply(String[] ids) throws Exception {
                        // Adds the platform device id to the home, then re-emits the same array,
                        // since the add call emits only a String.
                        return createAddDevice2HomeObservable(ids[0], ids[3])
                                .flatMap(new Function<String, ObservableSource<String[]>>() {
                                    @Override
                                    public ObservableSource<String[]> apply(String s) throws Exception {
                                        return Observable.just(ids);
                                    }
                                });
                    }
                })
                .flatMap(new Function<String[], ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String[] ids) throws Exception {
                        // Without a room, the room assignment is skipped and the platform device
                        // id is emitted directly.
                        if (TextUtils.isEmpty(finalRoomId)) {
                            return Observable.just(ids[3]);
                        }
                        return HomeApiRepository.getInstance()
                                .postHomeRoomAddSingleDevice(ids[0], finalRoomId, ids[3])
                                .doOnNext(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        // The room cache is moved only after the server accepted
                                        // the room change, so cache and server stay in step.
                                        RoomCacheManager.getInstance().getRoomCacheHelper().updateDeviceId2NewRoom(ids[3], finalRoomId);
                                    }
                                });
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e(TAG, "绑定阿里某个设备到平台出错：");
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewValid()) {
                            getView().addExtGatewaySubDevices2XlinkPlatformResult(false, null, "添加网关下子设备失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                        //如果是安装的时候, 需要通知面板更新设备列表
                        if (SmartHomeCommonUtil.isHomeModeInstall()) {
                            EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
                        }
                        if (isViewValid()) {
                            getView().addExtGatewaySubDevices2XlinkPlatformResult(true, null, "添加网关下子设备成功");
                        }
                    }
                });
    }

    private Observable<List<Map<String, Object>>> createGetAliGatewaySubDeviceListObservable(String gatewayIotId) {
        return null;
    }

    /**
     * Passes the map through unchanged as a one-item observable; both gateway flows run their bind
     * stage through this helper.
     */
    private Observable<Map<String, Object>> createBindIotDeviceObservable(Map<String, Object> deviceMap) {
        return Observable.just(deviceMap);
    }

    /**
     * Registers one sub-device, writes the returned platform id into the map under KEY_DEVICE_ID,
     * then adds it to the current home from SmartHomeCommonUtil. Any error is logged and replaced
     * by an emission of the caller's map, so one failing device does not stop the others; such a
     * map lacks KEY_DEVICE_ID if registration itself failed.
     */
    private Observable<Map<String, Object>> createAddAliDevice2Home(final Map<String, Object> deviceMap) {
        return createBindIotDeviceObservable(deviceMap)
                .flatMap(new Function<Map<String, Object>, ObservableSource<Map<String, Object>>>() {
                    @Override
                    public ObservableSource<Map<String, Object>> apply(final Map<String, Object> deviceMap) throws Exception {
                        String productKey = (String) deviceMap.get(KEY_PRODUCT_KEY);
                        String iotId = (String) deviceMap.get(KEY_IOT_ID);
                        String deviceName = (String) deviceMap.get(KEY_DEVICE_NAME);
                        RequestHomeLinkAddExtDevice request = new RequestHomeLinkAddExtDevice(productKey, deviceName, iotId);
                        return HomeApiRepository.getInstance()
                                .postHomeLinkAddExtDevice(request)
                                .map(new Function<ResponseHomeLinkAddExtDevice, Map<String, Object>>() {
                                    @Override
                                    public Map<String, Object> apply(ResponseHomeLinkAddExtDevice response) throws Exception {
                                        // Mutates the caller's map in place; in
                                        // addExtGatewaySubDevices2Home that is the same object
                                        // held in devicesHolder.
                                        deviceMap.put(KEY_DEVICE_ID, response.data.deviceId);
                                        return deviceMap;
                                    }
                                });
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<Map<String, Object>>>() {
                    @Override
                    public ObservableSource<Map<String, Object>> apply(final Map<String, Object> deviceMap) throws Exception {
                        String deviceId = (String) deviceMap.get(KEY_DEVICE_ID);
                        return createAddDevice2HomeObservable(SmartHomeCommonUtil.getHomeId(), deviceId)
                                .map(new Function<String, Map<String, Object>>() {
                                    @Override
                                    public Map<String, Object> apply(String s) throws Exception {
                                        return deviceMap;
                                    }
                                });
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Map<String, Object>>>() {
                    @Override
                    public ObservableSource<? extends Map<String, Object>> apply(Throwable throwable) throws Exception {
                        LogUtil.d("ali", "添加发生错误：" + throwable.getMessage());
                        // Resumes with the map the caller passed in, which is the same object and
                        // so already holds KEY_DEVICE_ID if registration succeeded before the
                        // failure.
                        return Observable.just(deviceMap);
                    }
                });
    }

    /**
     * Asks the server to register the gateway's sub-devices for homeId, zipped with the gateway's
     * own sub-device list. It builds one map per successfully registered sub-device, merges in
     * list data by iotId, runs each through createAddAliDevice2Home, waits for all, refreshes the
     * home's external-device cache, then reports. Per-device errors are swallowed, so success can
     * be reported when some devices failed; only failures of the zip sources or of the refresh
     * reach onFail.
     */
    @Override
    public void addExtGatewaySubDevices2Home(String gatewayIotId, String homeId, boolean isAuthed) {
        // Keyed by iotId, so a sub-device listed twice in the response ends up as one entry, the
        // later one replacing the earlier.
        final Map<String, Map<String, Object>> devicesHolder = new HashMap<>();
        RequestPostHomeLinkOperateSubDevices request = new RequestPostHomeLinkOperateSubDevices(gatewayIotId, homeId, isAuthed);
        Observable.zip(HomeApiRepository.getInstance().postHomeLinkOperateSubDevices(request),
                createGetAliGatewaySubDeviceListObservable(gatewayIotId),
                new BiFunction<ResponseHomeLinkOperateSubDevices, List<Map<String, Object>>, Collection<Map<String, Object>>>() {
                    @Override
                    public Collection<Map<String, Object>> apply(ResponseHomeLinkOperateSubDevices response, List<Map<String, Object>> devices) throws Exception {
                        List<HomeLinkOperateSubDevice> subDevices = response.data.add.success;
                        if (!CommonUtil.isCollectionEmpty(subDevices)) {
                            for (HomeLinkOperateSubDevice subDevice : subDevices) {
                                Map<String, Object> map = new HashMap<>();
                                map.put(KEY_IOT_ID, subDevice.iotId);
                                // The mac is stored as device name and productId as product key,
                                // and these become the registration request fields in
                                // createAddAliDevice2Home.
                                map.put(KEY_DEVICE_NAME, subDevice.mac);
                                map.put(KEY_PRODUCT_KEY, subDevice.productId);
                                // Default flag; putAll below overwrites it if the matching list
                                // entry carries the same key.
                                map.put(KEY_BELONGS_TO_HOME_LINK, false);
                                devicesHolder.put(subDevice.iotId, map);
                            }
                        }
                        // Only list entries whose iotId matches a registered sub-device are
                        // merged, and their values overwrite the defaults under the same keys.
                        // Example: registered A and B, list holds A and C → A gets merged, B keeps
                        // its defaults, C is ignored.
                        for (Map<String, Object> device : devices) {
                            Map<String, Object> deviceMap = devicesHolder.get(device.get(KEY_IOT_ID));
                            if (deviceMap != null) {
                                deviceMap.putAll(device);
                            }
                        }
                        // The HashMap's values view, so devices are emitted in no defined order.
                        return devicesHolder.values();
                    }
                })
                .flatMap(new Function<Collection<Map<String, Object>>, ObservableSource<Map<String, Object>>>() {
                    @Override
                    public ObservableSource<Map<String, Object>> apply(Collection<Map<String, Object>> maps) throws Exception {
                        return Observable.fromIterable(maps);
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<Map<String, Object>>>() {
                    @Override
                    public ObservableSource<Map<String, Object>> apply(final Map<String, Object> device) throws Exception {
                        return createAddAliDevice2Home(device);
                    }
                })
                //toList: 等到所有事件都结束后，才会发送结果
                .toList()
                .flatMapObservable(new Function<List<Map<String, Object>>, ObservableSource<? extends List<Map<String, Object>>>>() {
                    @Override
                    public ObservableSource<? extends List<Map<String, Object>>> apply(final List<Map<String, Object>> maps) throws Exception {
                        //刷新HomeLink设备列表
                        return HomeApiRepository.getInstance()
                                .getHomeLinkDevices(SmartHomeCommonUtil.getHomeId())
                                .map(new Function<ResponseHomeLinkGetHomeLinkDevices, List<Map<String, Object>>>() {
                                    @Override
                                    public List<Map<String, Object>> apply(ResponseHomeLinkGetHomeLinkDevices response) throws Exception {
                                        List<SHExtDevice> extDevices = EntityConverter.getConverter(SHExtDeviceConverter.class).convertList(response.data.list);
                                        HomeCacheManager.getInstance().getHomeCacheHelper().putExtraDevice(extDevices);
                                        return maps;
                                    }
                                });
                    }
                })
                .compose(RxSchedulers.<List<Map<String, Object>>>applySchedulers())
                .subscribe(new DefaultApiObserver<List<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(final List<Map<String, Object>> maps) {
                        //如果是安装的时候, 需要通知面板更新设备列表
                        if (SmartHomeCommonUtil.isHomeModeInstall()) {
                            EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
                        }
                        if (isViewValid()) {
                            // Success is wrapped as a Result holding true; onFail wraps the Error
                            // instead.
                            getView().addExtGatewaySubDevices2HomeResult(new Result<Boolean>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            getView().addExtGatewaySubDevices2HomeResult(new Result<Boolean>(error));
                        }
                    }
                });
    }

    /**
     * Maps a device's network type to a bind path, ignoring letter case through toUpperCase.
     * Example: "net_zigbee" becomes "NET_ZIGBEE" and selects the sub-device path; an unlisted type
     * leaves the path null. netType must be non-null, or toUpperCase throws a
     * NullPointerException.
     */
    private String getPathByDevice(Device device) {
        String path = null;
        switch (device.netType.toUpperCase()) {
            case "NET_WIFI":
            case "NET_ETHERNET":
                path = "/awss/enrollee/user/bind";
                break;
            case "NET_CELLULAR":
                path = "/awss/gprs/user/bind";
                break;
            case "NET_ZIGBEE":
            case "NET_OTHER":
                path = "/awss/subdevice/bind";
                break;
        }
        return path;
    }

    private void bindWithWiFi(Device device) {
    }

    /**
     * In install mode, sends an install request for one device point carrying only the numeric
     * device id through EstateApiRepository; otherwise posts a plain add-to-home. The mode is read
     * at each call, and both branches emit a String so callers can chain either. Integer.valueOf
     * throws NumberFormatException for a non-numeric id, which inside the callers' flatMap stages
     * becomes an error on their stream.
     */
    private Observable<String> createAddDevice2HomeObservable(String homeId, String deviceId) {
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            DevicePoint point = new DevicePoint();
            point.id = null;
            point.roomId = null;
            point.deviceId = Integer.valueOf(deviceId);

            //安装
            RequestHouseModifyDevicePointInstallDevice request;
            // The request carries a single-element list built from the point above.
            request = new RequestHouseModifyDevicePointInstallDevice(1, Arrays.asList(point));
            return EstateApiRepository.getInstance().putHouseAssistantModifyDevicePointInstallDevice(homeId, request);
        } else {
            return HomeApiRepository.getInstance().postHomeAddDevice(homeId, deviceId, "HID", 1);
        }
    }

}
