/*
 * Loads a home's device list, keeps the device, gateway, thing-model and property caches in step
 * with it, and answers view requests to control devices, read properties, add a device to a home
 * and room, fetch thing models and page through device logs. getHomeDeviceList drives the main
 * path. It fetches the home devices, after the HomeLink list when Ali HomeLink is configured, and
 * merges pairing info when local connection is needed. It then registers each device with the
 * XLink SDK, rebuilds gateway flags and sort order in the cache, and starts thing-model, rename
 * and property fetches. Device control goes either to the Ali presenter, whose results return
 * through AliDeviceViewImpl, or to an XLink set-data-point task. Results reach the attached view
 * only while isViewValid or getView reports it present.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.deviceapi.Device;
import cn.aldevia.api.http.model.deviceapi.DeviceSnapshot;
import cn.aldevia.api.http.model.deviceapi.SubscribedDevicePairInfo;
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceGetDeviceSnapshot;
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceQuerySubscribedInfos;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceQuerySubscribedInfos;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetHomeDevices;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkGetHomeLinkDevices;
import cn.aldevia.api.http.model.productapi.ResponseThingGetThingModel;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.api.modules.XLinkApiImplDevice;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.cache.Filterable;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.component.RxSchedulers;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.home.sdk.utils.XGTypeConverter;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDataPointManager;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.datapoint.XLinkGetDataPointTask;
import cn.aldevia.sdk.v5.module.datapoint.XLinkSetDataPointTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.ali.contract.AliContract;
import cn.aldevia.smarthome_v2_android.ali.presenter.AliPresenter;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHExtDeviceConverter;
import cn.aldevia.smarthome_v2_android.api.converter.ThingModel2SHThingModelConverter;
import cn.aldevia.smarthome_v2_android.base.XLinkTaskObserable;
import cn.aldevia.smarthome_v2_android.base.XLinkTaskObserver;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.helper.GatewayHelper;
import cn.aldevia.smarthome_v2_android.helper.SubGatewayHelper;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.helper.DeviceLogListConvertHelper;
import cn.aldevia.smarthome_v2_android.ui.device.helper.IDeviceLogListConvert;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHExtDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.data.DeviceLogItem;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps per-presenter state between calls: the set of product ids whose thing model is being
 * fetched, the paging offset for device logs, and the Ali presenter whose callbacks come back
 * through the inner AliDeviceViewImpl.
 */
public class DeviceListPresenter extends BasePresenter<DeviceListContract.View> implements DeviceListContract.Presenter {

    private static final String TAG = "DeviceListPresenter";

    /**
     * Page size for snapshot requests in getDeviceLogList; a page that returns at least this many
     * snapshots is taken to mean more may follow.
     */
    private static final int LOAD_MORE_LIMIT = 100;

    /**
     * Product ids whose thing model getDeviceTml is fetching right now. A second call for the same
     * id while it is here returns with no request and no view callback. The id is removed on
     * success and on failure, so a later call can try again.
     */
    private final Set<String> mProductIdDevice = new HashSet<>(32);

    /**
     * Created on the first getDeviceLogList call and reused by every later one.
     */
    private DeviceLogListConvertHelper logListConvertHelper;
    /**
     * Offset of the next snapshot page. It is one value for the whole presenter, not one per
     * device. Each successful page advances it by the raw snapshot count, and it returns to zero
     * only when getDeviceLogList is called with refresh true.
     */
    private int innerOffset = 0;
    /**
     * Set by the view-taking constructor; controlDevice hands Ali devices to it.
     */
    private AliPresenter aliPresenter;


    @Deprecated
    public DeviceListPresenter() {
    }

    /**
     * Attaches the view first, then builds the Ali presenter around an AliDeviceViewImpl that
     * wraps the same view, so Ali results are delivered through this presenter's callbacks.
     */
    public DeviceListPresenter(DeviceListContract.View view) {
        attach(view);
        aliPresenter = new AliPresenter(new AliDeviceViewImpl(view));
    }

    /**
     * Fetches the home's devices and rebuilds every device-related cache inside map, before the
     * list reaches the view. By the time onSuccess fires, the device cache already holds the new
     * list with its gateway marks and sort order. A failure at any stage, including inside map,
     * marks the cache refresh as failed and forwards the error code and message to the view.
     */
    @Override
    public void getHomeDeviceList(String homeId) {
        final Observable<ResponseHomeGetHomeDevices> homeDevices = createGetHomeDevicesObservable(homeId);
        Observable<ResponseHomeGetHomeDevices> devicesObservable = decorateGetHomeDeviceObservableIfNeedLocalConnection(homeDevices);
        //设备基础信息请求
        devicesObservable.map(new Function<ResponseHomeGetHomeDevices, List<SHBaseDevice>>() {
                    @Override
                    public List<SHBaseDevice> apply(ResponseHomeGetHomeDevices response) throws Exception {
                        // Registers the non-Ali devices with the XLink SDK but converts every
                        // device, so the returned list still contains Ali devices.
                        List<SHBaseDevice> allDevices = convertHomeDevices2BaseDeviceWithChannel(response.list);
                        //清除当前网关标识和重置子网关的集合
                        DeviceCacheManager.getInstance().getDeviceCacheHelper().setCurrentGatewayId(null);
                        DeviceCacheManager.getInstance().getDeviceCacheHelper().clearSubGateway();

                        // Ids are collected in response order so they can be sorted apart from the
                        // device list.
                        List<String> deviceIds = new ArrayList<>(allDevices.size());
                        for (SHBaseDevice shDevice : allDevices) {
                            //对当前设备做额外的操作处理
                            handleDevice(shDevice);
                            deviceIds.add(shDevice.getDeviceId());
                        }

                        // Only the id list is reordered; allDevices itself stays in response
                        // order, and the sorted ids go to the cache as a separate order list.
                        sortDevicesByOrder(deviceIds);

                        //设备整体排序----一一对应
                        DeviceCacheManager.getInstance().getDeviceCacheHelper().setSortOrderByList(deviceIds);
                        //返回设备数据----已进行排序
                        DeviceCacheManager.getInstance().getDeviceCacheHelper().replace(allDevices);

                        // Must come after replace, because getAllDeviceTml scans the device cache
                        // for product ids; called earlier, it would scan the previous list.
                        getAllDeviceTml();
                        // Queues one batch property-rename query for the switch, curtain,
                        // scene-switch and air-condition-gateway devices in this list.
                        asyncDeviceActions(allDevices);

                        // In install mode, property reads are skipped while AddDeviceActivity is
                        // the current activity; in every other case one getDeviceProperty call
                        // starts for each device.
                        if (SmartHomeCommonUtil.isHomeModeInstall()) {
                            if (!(BaseApplication.getInstance().getCurrentActivity() instanceof AddDeviceActivity)) {
                                asyncDeviceProperty(allDevices);
                            }
                        } else {
                            asyncDeviceProperty(allDevices);
                        }
                        return allDevices;
                    }
                })
                .subscribe(new DefaultApiObserver<List<SHBaseDevice>>() {

                    @Override
                    public void onSuccess(List<SHBaseDevice> response) {
                        if (isViewValid()) {
                            getView().getDeviceList(response);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        DeviceCacheManager.getInstance().getDeviceCacheHelper().markRefreshDataFailed();
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * Sorts ids ascending by the index that saveDeviceListOrder stored. Ids without a stored index
     * get 10000 and so fall after the stored ones. With a stored order of {A:0, B:1}, the list [C,
     * B, A] becomes [A, B, C]. Collections.sort is stable, so ids without an index keep their
     * response order among themselves. When no order is stored, the list is left as it is.
     */
    private void sortDevicesByOrder(final List<String> deviceIds) {
        final Map<String, Integer> deviceOrder = HomeCacheManager.getInstance().getHomeCacheHelper().getDeviceOrder();
        if (deviceOrder == null || deviceOrder.isEmpty()) {
            return;
        }
        Collections.sort(deviceIds, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                final int o1Order = deviceOrder.containsKey(o1) ? deviceOrder.get(o1) : 10000;
                final int o2Order = deviceOrder.containsKey(o2) ? deviceOrder.get(o2) : 10000;
                return o1Order - o2Order;
            }
        });
    }

    /**
     * 维护XDevice设备信息
     */
    private XDevice maintainXLinkDevice(Device device, boolean isLocalConnected) {
        // 将返回来的信息，生成Device, 将该设备缓存到本地
        final XDevice xlinkDevice = new XDevice();
        xlinkDevice.setMacAddress(device.mac);
        xlinkDevice.setProductId(device.productId);
        xlinkDevice.setDeviceId(device.id);
        xlinkDevice.setIsGatewayDevice(device.isGatewayDevice);
        xlinkDevice.setGatewayId(device.gatewayId);
        xlinkDevice.setSubscriptionSource(device.source);
        xlinkDevice.setFirmwareMod(device.firmwareMod);
        xlinkDevice.setFirmwareVersion(String.valueOf(device.firmwareVersion));
        xlinkDevice.setMcuMod(device.mcuMod);
        xlinkDevice.setMcuVersion(String.valueOf(device.mcuVersion));
        xlinkDevice.setActiveCode(device.activeCode);
        xlinkDevice.setActiveDate(device.activeDate);
        xlinkDevice.setAuthorizeCode(device.authorizeCode);
        xlinkDevice.setAuthority(device.authority);
        xlinkDevice.setDeviceName(device.name);
        xlinkDevice.setIsActive(device.isActive);
        xlinkDevice.setIsOnline(device.isOnline);
        xlinkDevice.setSN(device.sn);
        xlinkDevice.setLastLogin(device.lastLogin);
        xlinkDevice.setSoftIniDate(device.softInitDate);
        xlinkDevice.setSubscribedDate(device.subscribeDate);
        if (device.subRole != null) {
            xlinkDevice.setRole(device.subRole);
        }
        // A cloud pairing session is created only when both pairingId and pairingKey are
        // non-empty; the local-connection decoration fills these fields. pairingId must parse as a
        // decimal int and pairingKey as hex. If either step fails, the device is still connected
        // below, only without a session.
        if (!StringUtil.isEmpty(device.pairingId) && !StringUtil.isEmpty(device.pairingKey)) {
            try {
                short pairingPSKID = ByteUtil.intSubLastShort(Integer.valueOf(device.pairingId));// 获取PSKID的最后两个字节
                byte[] psk = ByteUtil.hexToBytes(device.pairingKey);
                XLinkCoreDeviceManager.getInstance().generatePairingSessionForCloud(device.mac, pairingPSKID, psk);
            } catch (Exception e) {
            }
        }
        // The connect type given to connectDevice depends only on whether local connection is
        // needed.
        int gatewayDeviceType = isLocalConnected ? 3 : 2;
        XLinkDeviceManager.getInstance().connectDevice(xlinkDevice, gatewayDeviceType);
        return xlinkDevice;
    }

    /**
     * 对当前设备做额外的操作处理
     */
    private void handleDevice(SHBaseDevice shBaseDevice) {
        // A product with no config of its own uses the config stored under "unknown". If that is
        // also absent, the device is left unchanged: no gateway mark, no sub-gateway entry, no
        // category and no icons.
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(shBaseDevice.getProductId());
        if (productConfig == null) {
            productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId("unknown");
        }
        if (productConfig == null) {
            return;
        }

        // Each main gateway overwrites the current gateway id, so when a list holds several, the
        // last one handled stays current.
        if (isMainGateway(shBaseDevice, productConfig)) {
            // 将当前设备的网关ID设置为当前的网关ID，包括XLink与ALI。
            final String deviceId = shBaseDevice.getDeviceId();
            DeviceCacheManager.getInstance().getDeviceCacheHelper().setCurrentGatewayId(deviceId);

            // Only the sources XLINK and ALI set a has-gateway flag; a main gateway with any other
            // source only sets the current gateway id.
            if ("XLINK".equals(productConfig.getSource())) {
                // 标记当前存在着XLink网关。
                GatewayHelper.getInstance().setHasXlinkGateway(true);
            } else if ("ALI".equals(productConfig.getSource())) {
                GatewayHelper.getInstance().setHasAliGateway(true);
            }
        }

        final boolean isSubGateway = SubGatewayHelper.isSubGateway(productConfig);
        if (isSubGateway) {
            //将这个子网关设备进行存入到一个集合中
            DeviceCacheManager.getInstance().getDeviceCacheHelper().addSubGateway(shBaseDevice);
        }

        // The category and the open, close and offline icons come from the product's config, or
        // from the "unknown" config when the product has none.
        shBaseDevice.setCategoryId(productConfig.getCategoryId());
        // 数据的修改操作
        shBaseDevice.setOpenIcon(productConfig.getImgs().getOpen());
        shBaseDevice.setCloseIcon(productConfig.getImgs().getClose());
        shBaseDevice.setOfflineIcon(productConfig.getImgs().getOffline());
    }

    // 网关设备且不是子网关，或者品类为网关时，视为主网关
    private boolean isMainGateway(SHBaseDevice shBaseDevice, ProductConfig productConfig) {
        // && binds tighter than ||, so a device whose category is gateway counts as main even when
        // it is a sub-gateway or is not flagged as a gateway device.
        return shBaseDevice.isGatewayDevice() && !SubGatewayHelper.isSubGateway(productConfig) || "gateway".equals(productConfig.getCategoryId());
    }

    /**
     * 控制设备
     */
    @Override
    public void controlDevice(String deviceId, List<XGDeviceProperty> properties) {
        // A blank id, or a null or empty property list, is dropped without any view callback.
        if (TextUtils.isEmpty(deviceId) || properties == null || properties.size() <= 0) {
            return;
        }
        // 查询是否为Ali设备
        int aliChannelFlag = SmartHomeApplication.getSmartHomeConfig().getAliChannelFlag();
        boolean isMatchAliChannel = CommonUtil.containsFlag(aliChannelFlag, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_SET_PROPERTY);
        // Ali control needs all three conditions: Ali HomeLink configured, the set-property
        // channel flag, and an Ali device id. Every other case goes through XLink, including Ali
        // devices when the flag is off.
        if (SmartHomeApplication.getSmartHomeConfig().isAliHomeLink() && isMatchAliChannel && DeviceUtil.isAliDevice(deviceId)) {
            aliPresenter.controlAliDevice(deviceId, properties);
        } else {
            controlXLinkDevice(deviceId, properties);
        }
    }

    /**
     * Reads the device's data points through an XLink task, stores them as display properties in
     * the properties cache, then tells the view which device changed. devId must be a decimal
     * integer string, since Integer.valueOf throws otherwise. A device unknown to
     * XLinkDeviceManager is skipped with no callback.
     */
    @Override
    public void getDeviceProperty(final String devId) {
        LogUtil.d("SDKObserverHelper", "devId: " + devId);
        final XDevice xDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(Integer.valueOf(devId));
        if (xDevice == null) {
            return;
        }

        // Wraps the callback-based task in an Observable: the task's onComplete emits the data
        // points, and its onError is converted to the app's Error form by wrapTaskException2Error.
        Observable.create(new ObservableOnSubscribe<List<XLinkDataPoint>>() {
            @Override
            public void subscribe(ObservableEmitter<List<XLinkDataPoint>> e) throws Exception {
                LogUtil.d("SDKObserverHelper", "start XLinkGetDataPointTask devID: " + devId);
                XLinkGetDataPointTask task = XLinkGetDataPointTask.newBuilder()
                        .setXDevice(xDevice)
                        .setListener(new TaskListenerAdapter<List<XLinkDataPoint>>() {
                            @Override
                            public void onComplete(Task<List<XLinkDataPoint>> task, List<XLinkDataPoint> xLinkDataPoints) {
                                e.onNext(xLinkDataPoints);
                            }

                            @Override
                            public void onError(Task<List<XLinkDataPoint>> task, Throwable error) {
                                e.onError(SmartHomeCommonUtil.wrapTaskException2Error(error));
                            }
                        }).build();

                // When the SDK is not running, no task starts and an IllegalStateException goes to
                // the error path instead.
                if (XLinkSDK.isStarted()) {
                    XLinkSDK.startTask(task);
                } else {
                    e.onError(new IllegalStateException("SDK hasn't started"));
                }

            }
        }).map(new Function<List<XLinkDataPoint>, List<XGDeviceProperty>>() {
            @Override
            public List<XGDeviceProperty> apply(List<XLinkDataPoint> xLinkDataPoints) throws Exception {
                // Converts the data points in order, giving one property for each data point.
                List<XGDeviceProperty> xgDeviceProperties = new ArrayList<>(xLinkDataPoints.size());
                for (XLinkDataPoint dataPoint : xLinkDataPoints) {
                    XGDeviceProperty xgDeviceProperty = XGTypeConverter.toDeviceProperty(dataPoint);
                    xgDeviceProperties.add(xgDeviceProperty);
                }
                return xgDeviceProperties;
            }
        }).compose(RxSchedulers.<List<XGDeviceProperty>>applySchedulers())
                .subscribe(new DefaultApiObserver<List<XGDeviceProperty>>() {
                    @Override
                    public void onSuccess(List<XGDeviceProperty> xgDeviceProperties) {
                        // Properties are saved under the display tag before the view is told, so
                        // the view finds the new values already in the cache.
                        DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper()
                                .saveXGDeviceProperties(devId, xgDeviceProperties, "TAG_DEVICE_DISPLAY_PROPERTY");
                        if (isViewValid())
                            getView().getDeviceProperty(devId);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {

                    }
                });
    }

    @Override
    public void resetIotDevice(String deviceId) {

    }

    /**
     * Runs two requests in sequence: the device is added to the home, and only after that succeeds
     * is it added to the room by addDeviceToRoom. A failure in either step is reported through
     * addDeviceToRoomFailed, so the view gets the same failure callback whichever request failed.
     */
    @Override
    public void addDeviceToHome(final String homeId, final String roomId, final String deviceId) {
        HomeApiRepository.getInstance().postHomeAddDevice(homeId, deviceId, "HID", 1)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        addDeviceToRoom(homeId, roomId, deviceId);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid())
                            getView().addDeviceToRoomFailed(error.getErrorCode(), error.getErrorMessage());
                    }
                });
    }

    /**
     * Second step of addDeviceToHome; the room response string is passed to the view unchanged.
     */
    private void addDeviceToRoom(final String homeId, String roomId, String deviceId) {
        HomeApiRepository.getInstance().postHomeRoomAddSingleDevice(homeId, roomId, deviceId)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (isViewValid())
                            getView().addDeviceToRoom(response);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid())
                            getView().addDeviceToRoomFailed(error.getErrorCode(), error.getErrorMessage());
                    }
                });
    }

    /**
     * Reports false for an empty product id, and reports true at once when the thing model is
     * already cached. Otherwise it fetches the model once, converts it to SHThingModel, caches it
     * under the product id and reports the outcome.
     */
    @Override
    public void getDeviceTml(final String productId) {
        if (TextUtils.isEmpty(productId)) {
            if (isViewValid())
                getView().getDeviceTmlResult(false, productId);
            return;
        }

        SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
        if (shThingModel != null) {
            if (isViewValid())
                getView().getDeviceTmlResult(true, productId);
            return;
        }

        // A duplicate call while a request is in flight returns silently; the first request's
        // callback answers the view.
        if (mProductIdDevice.contains(productId)) {
            return;
        }
        // Marked before the request starts, so any call that arrives before the response is
        // stopped by the check above.
        mProductIdDevice.add(productId);
        HomeApiRepository.getInstance().getThingsModel(productId)
                .map(new Function<ResponseThingGetThingModel, SHThingModel>() {
                    @Override
                    public SHThingModel apply(ResponseThingGetThingModel responseThingGetThingModel) throws Exception {
                        return EntityConverter.getConverter(ThingModel2SHThingModelConverter.class).convert(responseThingGetThingModel);
                    }
                })
                .subscribe(new DefaultApiObserver<SHThingModel>() {
                    @Override
                    public void onSuccess(SHThingModel venusDeviceTml) {
                        mProductIdDevice.remove(productId);
                        ThingModelCacheManager.getInstance().getThingCacheHelper().put(productId, venusDeviceTml);
                        if (isViewValid())
                            getView().getDeviceTmlResult(true, productId);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        mProductIdDevice.remove(productId);
                        if (isViewValid())
                            getView().getDeviceTmlResult(false, productId);
                    }
                });
    }

    /**
     * Collects every product id in the device cache that has no cached thing model, adding the
     * installer device-point cache in install mode. It fetches each model on io threads and
     * replaces the thing-model cache with the fetched entries on the main thread. The view is
     * notified when the work ends, on success and on failure alike.
     */
    @Override
    public void getAllDeviceTml() {
//        1、异步在缓存中获取所有的productId,并放置到一个set中
//        2、当拿取productId需要拿取产品模型数据
        Observable.just(new HashSet<String>())
                .subscribeOn(Schedulers.io())
                .map(new Function<Set<String>, Set<String>>() {
                    @Override
                    public Set<String> apply(Set<String> productIds) throws Exception {
                        //基本设备操作
                        DeviceCacheManager.getInstance().getDeviceCacheHelper()
                                .containsValue(new NotFetchTmlProductIdFilterable(productIds));

                        if (SmartHomeCommonUtil.isHomeModeInstall()) {
                            DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper()
                                    .containsValue(new NotFetchTmlProductIdFilterable(productIds));
                        }

                        return productIds;
                    }
                })
                .flatMap(new Function<Set<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Set<String> set) throws Exception {
                        // Emits each product id on its own so that the fetch below runs once per
                        // product.
                        return Observable.fromIterable(set);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<Map.Entry<String, SHThingModel>>>() {
                    @Override
                    public ObservableSource<Map.Entry<String, SHThingModel>> apply(final String productId) throws Exception {
                        // Requests data-point meta info for the product with a null callback, next
                        // to the thing-model fetch.
                        XLinkDataPointManager.getInstance().getDataPointMetaInfo(productId, null);
                        return HomeApiRepository.getInstance().getThingsModel(productId)
                                .observeOn(Schedulers.io())
                                .map(new Function<ResponseThingGetThingModel, SHThingModel>() {
                                    @Override
                                    public SHThingModel apply(ResponseThingGetThingModel responseThingGetThingModel) throws Exception {
                                        return EntityConverter.getConverter(ThingModel2SHThingModelConverter.class).convert(responseThingGetThingModel);
                                    }
                                })
                                .flatMap(new Function<SHThingModel, ObservableSource<Map.Entry<String, SHThingModel>>>() {
                                    @Override
                                    public ObservableSource<Map.Entry<String, SHThingModel>> apply(SHThingModel venusDeviceTml) throws Exception {
                                        Map.Entry<String, SHThingModel> entry = new AbstractMap.SimpleEntry<>(productId, venusDeviceTml);
                                        return Observable.just(entry);
                                    }
                                })
                                .onErrorResumeNext(Observable.<Map.Entry<String, SHThingModel>>empty());
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<Map.Entry<String, SHThingModel>>, ObservableSource<List<Map.Entry<String, SHThingModel>>>>() {
                    @Override
                    public ObservableSource<List<Map.Entry<String, SHThingModel>>> apply(List<Map.Entry<String, SHThingModel>> list) throws Exception {
                        return Observable.just(list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultApiObserver<List<Map.Entry<String, SHThingModel>>>() {
                    @Override
                    public void onSuccess(List<Map.Entry<String, SHThingModel>> list) {
                        ThingModelCacheManager.getInstance().getThingCacheHelper().replaceAll(list);
                        if (isViewValid())
                            getView().getAllDeviceTmlResult();
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid())
                            getView().getAllDeviceTmlResult();
                    }
                });
    }

    //保存排序后设备的顺序
    @Override
    public void saveDeviceListOrder(List<String> deviceIdsOrder) {
        // Stores each id's position as its order, so [7, 3, 9] becomes {7:0, 3:1, 9:2}. A repeated
        // id keeps its last position. sortDevicesByOrder reads this map on the next home device
        // load.
        final Map<String, Integer> deviceOrderMap = new HashMap<>();
        for (int i = 0; i < deviceIdsOrder.size(); i++) {
            deviceOrderMap.put(deviceIdsOrder.get(i), i);
        }
        HomeCacheManager.getInstance().getHomeCacheHelper().saveDeviceOrder(deviceOrderMap);
    }

    /**
     * Pages through device snapshots 100 at a time and shows only the converted items whose
     * isError is true. The offset moves by the raw snapshot count, not by the number shown. A
     * first page of 100 snapshots with 12 error items gives offset 100 and hasMore true; a
     * following page of 40 gives offset 140 and hasMore false.
     */
    @Override
    public void getDeviceLogList(String productId, String deviceId, boolean refresh) {
        if (logListConvertHelper == null) {
            logListConvertHelper = new DeviceLogListConvertHelper();
        }
        // The converter is chosen for this product and device before the request, then used for
        // every snapshot of the page.
        final IDeviceLogListConvert iDeviceLogListConvert = logListConvertHelper.getConvert(productId, deviceId);

        if (refresh) {
            innerOffset = 0;
        }

        RequestDeviceGetDeviceSnapshot requestDeviceGetDeviceSnapshot = new RequestDeviceGetDeviceSnapshot();
        requestDeviceGetDeviceSnapshot.offset = innerOffset;
        requestDeviceGetDeviceSnapshot.limit = LOAD_MORE_LIMIT;

        XLinkApiImplDevice.Companion.postDeviceGetDeviceSnapshot(productId, deviceId, requestDeviceGetDeviceSnapshot)
                .asRxObserver()
                .map(response -> {
                    List<DeviceLogItem> deviceLogItems = new ArrayList<>();

                    final List<DeviceSnapshot> snapShotList = response.list;
                    if (snapShotList != null && !snapShotList.isEmpty()) {
                        for (DeviceSnapshot snapshot : snapShotList) {
                            final DeviceLogItem deviceLogItem = iDeviceLogListConvert.convert(snapshot);
                            // Items that are not errors are dropped, so a full page can show
                            // nothing while hasMore stays true.
                            if (deviceLogItem.isError()) {
                                deviceLogItems.add(deviceLogItem);
                            }
                        }
                    }
                    // The raw snapshot list travels with the filtered items, so onSuccess can
                    // advance the offset and judge hasMore from the unfiltered count.
                    return new Pair<>(snapShotList, deviceLogItems);
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultApiObserver<Pair<List<DeviceSnapshot>, List<DeviceLogItem>>>() {

                    @Override
                    public void onSuccess(Pair<List<DeviceSnapshot>, List<DeviceLogItem>> response) {
                        List<DeviceSnapshot> snapshotList = response.first;
                        if (snapshotList != null) {
                            // The offset grows even when no item is shown, so the next request
                            // continues after this page rather than repeating it.
                            innerOffset += snapshotList.size();
                        }

                        boolean hasMore = snapshotList != null && snapshotList.size() >= LOAD_MORE_LIMIT;
                        List<DeviceLogItem> result = response.second;

                        DeviceListContract.View view = getView();
                        if (view != null) {
                            view.showDeviceLogList(result, refresh, hasMore);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        DeviceListContract.View view = getView();
                        if (view != null) {
                            // The flag passed is true for a failed load-more and false for a
                            // failed refresh.
                            view.showDeviceLogListFail(!refresh);
                        }
                    }
                });

    }

    /**
     * With Ali HomeLink configured, the HomeLink device list is fetched first, converted and
     * cached as extra devices, and only then is the ordinary home device list fetched and emitted.
     * Otherwise the home device list is fetched directly. AliDeviceViewImpl later matches iotId
     * values against the cached extra devices.
     */
    private Observable<ResponseHomeGetHomeDevices> createGetHomeDevicesObservable(final String homeId) {
        return SmartHomeApplication.getSmartHomeConfig().isAliHomeLink() ?
                // 获取HomeLink的设备列表需要先获取到HomeLink的设备列表。
                HomeApiRepository.getInstance().getHomeLinkDevices(homeId).flatMap(new Function<ResponseHomeLinkGetHomeLinkDevices, ObservableSource<ResponseHomeGetHomeDevices>>() {
                    @Override
                    public ObservableSource<ResponseHomeGetHomeDevices> apply(final ResponseHomeLinkGetHomeLinkDevices response) throws Exception {
                        // The converted list is cached before the home device request starts, so
                        // the extra devices are in place before any of the home devices are
                        // handled.
                        final List<SHExtDevice> extDevices = EntityConverter.getConverter(SHExtDeviceConverter.class).convertList(response.data.list);
                        saveAliHomeLinkDeviceWithInitAliDevices(extDevices);
                        return HomeApiRepository.getInstance().getHomeDevices(homeId); //获取home设备的基础信息列表
                    }
                }) :
                HomeApiRepository.getInstance().getHomeDevices(homeId);
    }

    /**
     * When local connection is needed, a second request follows the home device list. It fetches
     * the pairing id and key for all listed devices in one batch and writes them onto the matching
     * Device objects, which maintainXLinkDevice later uses to build pairing sessions. Otherwise
     * the original observable is returned unchanged.
     */
    private Observable<ResponseHomeGetHomeDevices> decorateGetHomeDeviceObservableIfNeedLocalConnection(Observable<ResponseHomeGetHomeDevices> originObservable) {
        final boolean needLocalConnection = DeviceUtil.isNeedLocalConnection();
        // Both the local-connection check and the user id are read once, when the observable is
        // built, not when it is subscribed.
        final String userId = UserInfoHelper.getInstance().getCurrentUserId();
        return needLocalConnection ? originObservable.flatMap(new Function<ResponseHomeGetHomeDevices, ObservableSource<ResponseHomeGetHomeDevices>>() {
            @Override
            public ObservableSource<ResponseHomeGetHomeDevices> apply(final ResponseHomeGetHomeDevices response) throws Exception {
                if (response != null && response.list != null && !response.list.isEmpty()) {
                    // A set removes duplicate ids before the batch request.
                    final Set<Integer> deviceIdSet = new HashSet<>();
                    for (Device device : response.list) {
                        deviceIdSet.add(device.id);//遍历获取所有deviceId
                    }
                    RequestDeviceQuerySubscribedInfos request = new RequestDeviceQuerySubscribedInfos();

                    //将deviceId集合转换成list
                    request.deviceList = new ArrayList<>(deviceIdSet);
                    //批量获取设备的订阅信息,包括配对ID与配对密钥
                    final Observable<ResponseDeviceQuerySubscribedInfos> deviceQuerySubscribedInfosObservable = XLinkApiImplDevice.Companion.postDeviceQuerySubscribedInfos(userId, request).asRxObserver();
                    return deviceQuerySubscribedInfosObservable.map(new Function<ResponseDeviceQuerySubscribedInfos, ResponseHomeGetHomeDevices>() {
                        @Override
                        public ResponseHomeGetHomeDevices apply(ResponseDeviceQuerySubscribedInfos queryResponse) throws Exception {
                            if (queryResponse != null && queryResponse.list != null) {
                                // Pair info is indexed by int device id; if the response repeats
                                // an id, the later entry wins.
                                final SparseArray<SubscribedDevicePairInfo> subscribedDevicePairInfoSparseArray = new SparseArray<>();
                                for (SubscribedDevicePairInfo pairInfo : queryResponse.list) {
                                    subscribedDevicePairInfoSparseArray.put(pairInfo.getDeviceId(), pairInfo);
                                }
                                for (Device device : response.list) {
                                    SubscribedDevicePairInfo pairInfo = subscribedDevicePairInfoSparseArray.get(device.id);
                                    // Devices without pair info keep the pairing fields they
                                    // already had. hasPairing is true only when both pair id and
                                    // key are non-empty, yet the id and key are copied even when
                                    // empty.
                                    if (pairInfo != null) {
                                        device.hasPairing = hasPairInfo(pairInfo);
                                        device.pairingId = pairInfo.getPairId();
                                        device.pairingKey = pairInfo.getPairKey();
                                    }
                                }
                            }
                            return response;
                        }

                        private boolean hasPairInfo(SubscribedDevicePairInfo pairInfo) {
                            final String pairId = pairInfo.getPairId();
                            final String pairKey = pairInfo.getPairKey();
                            return !TextUtils.isEmpty(pairId) && !TextUtils.isEmpty(pairKey);
                        }
                    });
                } else {
                    // An empty or missing list skips the pairing request. A null response is
                    // replaced by an empty response object, because an Observable cannot emit
                    // null.
                    return Observable.just(response == null ? new ResponseHomeGetHomeDevices() : response);
                }
            }
        }) : originObservable;
    }

    private void saveAliHomeLinkDeviceWithInitAliDevices(List<SHExtDevice> extDevices) {
        // Stores the HomeLink devices in the home cache as extra devices; AliDeviceViewImpl looks
        // them up there by external id.
        HomeCacheManager.getInstance().getHomeCacheHelper().putExtraDevice(extDevices);
        //查询当前账户是阿里渠道。或者HomeLink的渠道
        checkIfUsingAliChannel(extDevices);
        final int aliChannelFlag = SmartHomeApplication.getSmartHomeConfig().getAliChannelFlag();
        boolean isMatchAliHome = CommonUtil.containsFlag(aliChannelFlag, 1);
        if (isMatchAliHome) {
            for (SHExtDevice extDevice : extDevices) {
                extDevice.getExtDeviceId();
                extDevice.getExtDeviceName();
                extDevice.getExtProductId();
            }
        }
    }

    private void updateHomeDeviceLocalPairingInfo(List<Device> targetList, List<Device> sourceList) {
        if (!CommonUtil.isCollectionEmpty(targetList) && !CommonUtil.isCollectionEmpty(sourceList)) {
            final SparseArray<Device> sourceMap = new SparseArray<>(sourceList.size());
            for (Device device : sourceList) {
                if (device.hasPairing) {//只保留带有配对信息的设备
                    sourceMap.put(device.id, device);
                }
            }
            for (Device device : targetList) {
                final Device oldDevice = sourceMap.get(device.id);
                if (oldDevice != null) {
                    device.hasPairing = oldDevice.hasPairing;
                    device.pairingId = oldDevice.pairingId;
                    device.pairingKey = oldDevice.pairingKey;
                }
            }
        }
    }

    /**
     * Registers each non-Ali device with XLink and refreshes their online state in one call, then
     * converts the full Device list, Ali devices included, to SHBaseDevice. A null list yields an
     * empty list with no SDK calls.
     */
    private List<SHBaseDevice> convertHomeDevices2BaseDeviceWithChannel(List<Device> devices) {
        if (devices != null) {
            final boolean needLocalConnection = DeviceUtil.isNeedLocalConnection();
            final boolean isAliUsed = DeviceUtil.isUsingAliChannel();

            List<XDevice> xDevices = new ArrayList<>(devices.size());
            for (Device device : devices) {
                // An empty authority defaults to RW on the Device itself, so both the XDevice and
                // the converted SHBaseDevice see it.
                if (TextUtils.isEmpty(device.authority)) {
                    device.authority = "RW";
                }

                //判断是否为ALi设备
                ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(device.productId);
                // Ali devices are skipped only for XLink registration, and only while the Ali
                // channel is in use; they still appear in the converted result.
                if (isAliUsed && DeviceUtil.isAliDevice(productConfig)) {
                    //Ali设备暂时不纳入到处理范围内
                    continue;
                }

                final XDevice xDevice = maintainXLinkDevice(device, needLocalConnection);
                xDevices.add(xDevice);
            }
            //刷新所有设备的在线状态
            XLinkDeviceManager.getInstance().refreshAllDeviceOnlineState(xDevices);
            return EntityConverter.getConverter(DeviceConverter.class).convertList(devices);
        }
        return Collections.emptyList();
    }

    /**
     * Starts one independent property read per device; each read reports to the view on its own.
     */
    private void asyncDeviceProperty(final List<SHBaseDevice> devices) {
        for (SHBaseDevice shBaseDevice : devices) {
            getDeviceProperty(shBaseDevice.getDeviceId());
        }
    }

    /**
     * Builds a deviceId-to-productId map of devices whose product category or model tag needs
     * renamed properties, and sends it in one batch through a DevicePresenter created with a null
     * view. Outside install mode, a device that already has a cached rename is left out; in
     * install mode every matching device is queried again. The batch call is made even when the
     * map is empty.
     */
    private void asyncDeviceActions(final List<SHBaseDevice> devices) {
        Map<String, String> getPropertyRenameMap = new HashMap<>(); // 存储需要批量查询属性重命名的设备
        for (SHBaseDevice device : devices) {
            final String deviceId = device.getDeviceId();
            final String productId = device.getProductId();

            if (DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper()
                    .getClonePropertyRename(deviceId) != null && !SmartHomeCommonUtil.isHomeModeInstall()) {
                continue;
            }

            //判断是否为需要设别的按钮类的产品
            final ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
            // A device whose product has no config is never queried for renames.
            if (productConfig != null) {
                if (TextUtils.equals(productConfig.getCategoryId(), "smart_switch") ||
                        TextUtils.equals(productConfig.getCategoryId(), "curtain") ||
                        TextUtils.equals(productConfig.getCategoryId(), "curtain_motor") ||
                        ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, "air_condition_gateway") ||
                        TextUtils.equals(productConfig.getCategoryId(), "scene_switch")) {
                    getPropertyRenameMap.put(deviceId, productId);
                }
            }
        }

        new DevicePresenter(null).getDevicePropertyRename(getPropertyRenameMap, true);
    }

    private void checkIfGetAliDeviceInfos(final List<SHBaseDevice> devices) {
        final int aliChannelFlag = SmartHomeApplication.getSmartHomeConfig().getAliChannelFlag();

        if (SmartHomeApplication.getSmartHomeConfig().isAliHomeLink() &&
                (CommonUtil.containsFlag(aliChannelFlag, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_STATE) || CommonUtil.containsFlag(aliChannelFlag, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_SYNC_PROPERTY))) {
            final List<String> extDeviceIds = new ArrayList<>();
            for (SHBaseDevice device : devices) {
                extDeviceIds.add(device.getDeviceId());
            }
            aliPresenter.getExtDevicesInfo(extDeviceIds);
        }
    }

    private void checkIfUsingAliChannel(List<SHExtDevice> extDevices) {
        final int aliChannelFlag = SmartHomeApplication.getSmartHomeConfig().getAliChannelFlag();
        final int size = extDevices.size();
        if (size > 0) {
            for (SHExtDevice extDevice : extDevices) {
                final String extProductId = extDevice.getExtProductId();
                final String extDeviceName = extDevice.getExtDeviceName();
                if (!TextUtils.isEmpty(extProductId) && !TextUtils.isEmpty(extDeviceName)) {
                    String messageTopic = null;
                    boolean isMatchAliProperty = CommonUtil.containsFlag(aliChannelFlag, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_SYNC_PROPERTY);
                    if (isMatchAliProperty) {
                        messageTopic = String.format("/sys/%1$s/%2$s/app/down/thing/properties", extProductId, extDeviceName);
                    }
                    boolean isMatchAliStatus = CommonUtil.containsFlag(aliChannelFlag, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_STATE);
                    if (isMatchAliStatus) {
                        messageTopic = String.format("/sys/%1$s/%2$s/app/down/thing/status", extProductId, extDeviceName);
                    }
                }
            }
        }

    }

    /**
     * 控制XLink设备
     */
    private void controlXLinkDevice(String deviceId, final List<XGDeviceProperty> properties) {
        // deviceId must parse as a decimal int. The properties are converted to data points and
        // sent with a local-first XLink set task, and XLinkTaskObserable forwards the task
        // listener's result to the emitter. Success reports an empty string through controlDevice,
        // and any task error reports its code with a fixed retry message. A device unknown to
        // XLinkDeviceManager gets an error code with an empty message.
        final XDevice xDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(Integer.valueOf(deviceId));
        if (xDevice != null) {
            Observable.just(properties)
                    .map(new Function<List<XGDeviceProperty>, List<XLinkDataPoint>>() {
                        @Override
                        public List<XLinkDataPoint> apply(List<XGDeviceProperty> xgDeviceProperties) throws Exception {
                            List<XLinkDataPoint> dataPoints = new ArrayList<>();
                            for (XGDeviceProperty xgDeviceProperty : xgDeviceProperties) {
                                dataPoints.add(XGTypeConverter.toDataPoint(xgDeviceProperty));
                            }
                            return dataPoints;
                        }
                    })
                    .flatMap(new Function<List<XLinkDataPoint>, ObservableSource<XDevice>>() {
                        @Override
                        public ObservableSource<XDevice> apply(final List<XLinkDataPoint> xLinkDataPoints) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<XDevice>() {
                                @Override
                                public void subscribe(ObservableEmitter<XDevice> e) throws Exception {
                                    XLinkSDK.startTask(
                                            XLinkSetDataPointTask.newBuilder()
                                                    .setSendPolicy(XLinkSendDataPolicy.LOCAL_FIRST)
                                                    .setXDevice(xDevice)
                                                    .setDataPoints(xLinkDataPoints)
                                                    .setListener(new XLinkTaskObserable<>(e))
                                                    .build()
                                    );
                                }
                            });
                        }
                    })
                    .compose(RxSchedulers.<XDevice>applySchedulers())
                    .subscribe(new XLinkTaskObserver<XDevice>() {
                        @Override
                        public void onSuccess(XDevice result) {
                            if (isViewValid()) {
                                getView().controlDevice("");
                            }
                        }

                        @Override
                        public void onError(Error error, Throwable throwable) {
                            if (isViewValid()) {
                                getView().onFailed(error.getErrorCode(), "设备控制失败，请重试");
                            }
                        }
                    });
        } else {
            if (isViewValid()) {
                //返回-设备不存在
                Error error = new Error("4041008", "");
                getView().onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        }
    }

    /**
     * Filter used to visit devices. For each non-null device whose product id is non-null and
     * missing from the thing-model cache, it adds that id to the set, and it answers false for
     * every device. The set belongs to the caller and is filled in place.
     */
    private static class NotFetchTmlProductIdFilterable implements Filterable<SHBaseDevice> {

        private final Set<String> productIds;

        public NotFetchTmlProductIdFilterable(Set<String> productIds) {
            this.productIds = productIds;
        }

        @Override
        public boolean isMatch(SHBaseDevice model) {
            if (model != null) {
                final String productId = model.getProductId();
                if (productId != null
                        && !ThingModelCacheManager.getInstance().getThingCacheHelper().containsKey(productId)) {
                    productIds.add(productId);
                }
            }
            return false;
        }
    }

    /**
     * Receives the Ali presenter's results on behalf of this presenter: device-state lists update
     * online flags in the device cache, and control results go to the outer presenter's view.
     */
    private class AliDeviceViewImpl extends AliContract.ViewImpl {

        public AliDeviceViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void getAliDevicesInfoResult(boolean isSucceed, final String resp, String msg) {
            // Failed lookups do nothing. On success, resp must be a JSON array whose entries each
            // hold iotId, status and attributes. A malformed array or a missing key throws, the
            // subscriber only logs it, and the cache stays unchanged because the update runs after
            // the loop.
            if (isSucceed) {
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        e.onNext(resp);
                        e.onComplete();
                    }
                })
                        .map(new Function<String, Boolean>() {
                            @Override
                            public Boolean apply(String s) throws Exception {
                                List<SHBaseDevice> shBaseDevices = new ArrayList<>();
                                final JSONArray devicesState = new JSONArray(s);
                                for (int i = 0, size = devicesState.length(); i < size; i++) {
                                    final JSONObject deviceState = devicesState.getJSONObject(i);
                                    final String iotId = deviceState.getString("iotId");
                                    final int status = deviceState.getInt("status");
                                    final JSONArray attrs = deviceState.getJSONArray("attributes");
                                    // iotId is matched against the extra devices cached from the
                                    // HomeLink list, and the linked device id is then looked up in
                                    // the device cache; an entry that matches at neither step is
                                    // skipped.
                                    final SHExtDevice extDeviceByExtId = HomeCacheManager.getInstance().getHomeCacheHelper().getExtraDeviceByExtraId(iotId);
                                    if (extDeviceByExtId != null) {
                                        final SHBaseDevice shBaseDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(extDeviceByExtId.getDeviceId());
                                        if (shBaseDevice != null) {
                                            // Only status 1 counts as online; any other value
                                            // marks the device offline.
                                            final boolean isOnline = status == 1;
                                            shBaseDevice.setOnline(isOnline);
                                            shBaseDevices.add(shBaseDevice);
                                        }
                                        final List<XGDeviceProperty> xgDeviceProperties = convertAliJsonAttrs2DeviceProperties(attrs);
                                        int size1 = xgDeviceProperties.size();
                                    }

                                }
                                // All changed devices are written in one update tagged for
                                // online-state changes, even when the list is empty.
                                DeviceCacheManager.getInstance().getDeviceCacheHelper().updateWithTag(shBaseDevices, "TAG_DEVICE_UPDATE_ONLINE_STATE");
                                return true;
                            }
                        })
                        .compose(RxSchedulers.<Boolean>applySchedulers())
                        .subscribe(result -> {
                        }, throwable -> LogUtil.d(TAG, "parse ali devices state failed: " + throwable));
            }
        }


        @Override
        public void controlAliDeviceResult(boolean isSucceed, String msg) {
            // Uses the same view callbacks as controlXLinkDevice: success sends an empty string to
            // controlDevice, and failure sends code 0 with the Ali message.
            if (DeviceListPresenter.this.isViewValid()) {
                if (isSucceed) {
                    DeviceListPresenter.this.getView().controlDevice("");
                } else {
                    DeviceListPresenter.this.getView().onFailed(0, msg);
                }
            }
        }

        /**
         * Builds one property per attribute entry, typed bool through
         * convertAttribute2DeviceProperty, with the raw JSON value set as it is. A missing
         * attribute or value key throws to the caller's error handler.
         */
        private List<XGDeviceProperty> convertAliJsonAttrs2DeviceProperties(JSONArray propertyArray) throws Exception {
            final List<XGDeviceProperty> dicts = new ArrayList<>();
            for (int i = 0, size = propertyArray.length(); i < size; i++) {
                final JSONObject propertyItem = propertyArray.getJSONObject(i);
                final String attr = propertyItem.getString("attribute");
                final Object value = propertyItem.get("value");
                final XGDeviceProperty dp = DeviceUtil.convertAttribute2DeviceProperty(attr, "bool");
                dp.setValue(value);
                dicts.add(dp);
            }
            return dicts;
        }
    }
}
