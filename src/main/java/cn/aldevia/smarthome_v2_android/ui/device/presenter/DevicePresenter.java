package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import android.nfc.FormatException;
import android.text.TextUtils;
import android.util.Pair;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.deviceapi.Device;
import cn.aldevia.api.http.model.deviceapi.DeviceAttributeLabel;
import cn.aldevia.api.http.model.deviceapi.DeviceAttributeLabelResult;
import cn.aldevia.api.http.model.deviceapi.DeviceAuthority;
import cn.aldevia.api.http.model.deviceapi.DeviceHome;
import cn.aldevia.api.http.model.deviceapi.DeviceUser;
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceModifyProductDeviceInfo;
import cn.aldevia.api.http.model.deviceapi.request.RequestDeviceSetAttributeLabel;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetDeviceInfo;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetProperites;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceGetSubscribeUsers;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceQueryAttributeLabel;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceSetAttributeLabel;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceSubscribeBySn;
import cn.aldevia.api.http.model.devicepointapi.DevicePoint;
import cn.aldevia.api.http.model.homeapi.HomeMembersDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeSetMembersDeviceAuthorities;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetHomeDevices;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetSubDevicesByGateway;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyDevicePointInstallDevice;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyDevicePointInstallRoom;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.api.modules.XLinkApiImplDevice;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CloneUtil;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.cache.device.DeviceCacheHelper;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.home.HomeCacheHelper;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.estate.api.bridge.home.DeviceApiRepository;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.component.RxSchedulers;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListener;
import cn.aldevia.sdk.v5.listener.XLinkScanDeviceListener;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.SearchSubDevicesListener;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayScanSubDevicesTask;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayUnpairSubDeviceTask;
import cn.aldevia.sdk.v5.module.connection.XLinkScanDeviceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.module.subscription.XLinkAddDeviceTask;
import cn.aldevia.sdk.v5.module.subscription.XLinkGatewayAddSubDeviceTask;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceAuthorityConverter;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceConverter;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceHome2SHBaseDeviceConverter;
import cn.aldevia.smarthome_v2_android.api.converter.XDevice2SHBaseDeviceConverter;
import cn.aldevia.smarthome_v2_android.base.XLinkTaskObserable;
import cn.aldevia.smarthome_v2_android.base.XLinkTaskObserver;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.data.DataSource;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.helper.ScanChildDeviceHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.LocalDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHExtDevice;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.model.XFError;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 设备管理
 */

public class DevicePresenter extends BasePresenter<DeviceContract.View> implements DeviceContract.Presenter {

    /**
     * Log tag used by getSubDevicesByGatewayUseSdk and mergeBoundLocalDeviceInfo; the other log
     * calls in this class go through LogUtil.d without a tag.
     */
    private static final String TAG = "DevicePresenter";

    /**
     * 扫描设备的任务
     */
    private XLinkScanDeviceTask mScanDeviceTask;
    /**
     * 扫描子设备的任务
     */
    private XLinkGatewayScanSubDevicesTask mScanChildDeviceTask;

    /**
     * 已扫描的设备列表
     */
    private List<LocalDevice> mDiscoveredDevices;

    /**
     * Task started by scanChildDeviceNewForSubGateway. It is held apart from mScanChildDeviceTask
     * so that stopScanChildDevice can cancel whichever child scan is running; nothing resets it
     * when that scan finishes, so it is only nulled by stopScanChildDevice after a cancel.
     */
    private XLinkGatewayScanSubDevicesTask scanChildDeviceTaskNew;

    private Pair<String, String> subscribedDevice;

    /**
     * Device cache helper taken from the DeviceCacheManager singleton once per instance. Only
     * editDeviceName reads this field; the other methods fetch the helper from DeviceCacheManager
     * again at the moment they need it.
     */
    private DeviceCacheHelper mDeviceCacheHelper;

    /**
     * No-argument constructor that hands no view to BasePresenter, so the getView() and
     * isViewValid() results depend entirely on the base class defaults; it only obtains the cache
     * helper.
     */
    @Deprecated
    public DevicePresenter() {
        mDeviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
    }

    /**
     * Passes the view to BasePresenter, where getView() and isViewValid() read it, and grabs the
     * shared device cache helper used by editDeviceName.
     */
    public DevicePresenter(DeviceContract.ViewImpl view) {
        super(view);
        mDeviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
    }

    @Override
    public void init() {
        // Gives mDiscoveredDevices its LinkedList; neither constructor assigns it, so the field
        // stays null until init runs.
        mDiscoveredDevices = new LinkedList<>();
    }

    /**
     * 扫描设备：只管扫描，扫描到设备后，通过 onScanResult 接口将设备返回。界面自行处理。
     */
    @Override
    public void scanDevice(final String productId) {
        // Cancels a scan that is still running before a new one starts, so mScanDeviceTask refers
        // to at most one live XLinkScanDeviceTask at a time.
        stopScanDevice();

        // Bridges the SDK listener to the emitter: each scan hit becomes onNext, an SDK error
        // becomes onError and completion becomes onComplete. The task is built and started only
        // when the chain is subscribed at the end of this statement, not when the Observable is
        // created.
        Observable.create(new ObservableOnSubscribe<XDevice>() {

            @Override
            public void subscribe(final ObservableEmitter<XDevice> emitter) throws Exception {
                XLinkScanDeviceTask task = XLinkScanDeviceTask.newBuilder()
                        .setProductIds(productId)
                        .setScanDeviceListener(new XLinkScanDeviceListener() {

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onScanResult(XDevice device) {
                                emitter.onNext(device);
                            }

                            @Override
                            public void onError(XLinkCoreException e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete(Void result) {
                                emitter.onComplete();
                            }
                        })
                        .build();
                XLinkSDK.startTask(task);
                // Stored after startTask so that stopScanDevice, or the next scanDevice call, can
                // cancel this task while it is running.
                mScanDeviceTask = task;
            }
        })
                .compose(RxSchedulers.<XDevice>applySchedulers())
                .map(new Function<XDevice, SHBaseDevice>() {
                    @Override
                    public SHBaseDevice apply(XDevice xDevice) throws Exception {
                        // Each XDevice found is converted on its own, so the view receives one
                        // onScanResult per device as it is discovered rather than a list at the
                        // end.
                        return EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).convert(xDevice);
                    }
                })
                .subscribe(new XLinkTaskObserver<SHBaseDevice>() {
                    @Override
                    public void onSuccess(SHBaseDevice device) {
                        // Every view callback in this class is wrapped in isViewValid(), so a scan
                        // that ends after the screen is gone simply drops its results instead of
                        // touching a detached view.
                        if (isViewValid()) {
                            getView().onScanResult(device);
                        }
                    }

                    @Override
                    public void onError(Error e, Throwable throwable) {
                        if (isViewValid()) {
                            getView().scanDeviceFailed(e.getErrorCode(), e.getErrorMessage());
                        }
                    }

                    @Override
                    public void onFinal() {
                        if (isViewValid()) {
                            getView().scanDevicesFinished();
                        }
                        // Cleared in onFinal so that a later stopScanDevice does not try to cancel
                        // a task whose scan has already ended.
                        mScanDeviceTask = null;
                    }
                });
    }

    /**
     * Disposable of the latest scanChildDeviceNew chain, captured in doOnSubscribe by both the
     * main-gateway and the sub-gateway path. stopScanChildDevice disposes it, which stops the
     * shared observer from receiving further results even for the cloud query that has no SDK task
     * to cancel.
     */
    private Disposable apiGetSubDeviceTask;

    /**
     * Picks where sub-devices come from and reports through one shared observer: success goes to
     * scanChildDevice, failure to scanDeviceFailed and the final step to scanDevicesFinished.
     * mainGateway must be non-null in both branches, because its MAC or device id is read.
     */
    public void scanChildDeviceNew(String homeId, String productId, SHBaseDevice mainGateway, SHBaseDevice subGateway) {

        stopScanChildDevice();

        DefaultApiObserver<List<SHBaseDevice>> defaultApiObserver = new DefaultApiObserver<List<SHBaseDevice>>() {

            @Override
            public void onSuccess(List<SHBaseDevice> value) {
                if (isViewValid()) {
                    getView().scanChildDevice(value);
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().scanDeviceFailed(error.getErrorCode(), error.getErrorMessage());
                }
            }

            @Override
            public void onFinal(boolean isCrashed) {
                super.onFinal(isCrashed);
                if (isViewValid()) {
                    getView().scanDevicesFinished();
                }
            }
        };

        // The sub-gateway SDK path is chosen only when subGateway is given and its MAC differs
        // from the main gateway's. For example a null subGateway, or one whose MAC equals the main
        // gateway's MAC, falls back to the home API query under the main gateway.
        if (subGateway != null && !TextUtils.equals(mainGateway.getMac(), subGateway.getMac())) {
            //尝试以子网关形式获取子设备
            scanChildDeviceNewForSubGateway(productId, mainGateway, subGateway, defaultApiObserver);
        } else {
            //以主网关形式获取子设备
            scanChildDeviceNewForMainGateway(homeId, productId, mainGateway, defaultApiObserver);
        }
    }

    /**
     * Asks the cloud home API for the sub-devices under gatewayId in the home, then lets
     * ScanChildDeviceHelper convert the DeviceHome list and filter it by productId. No SDK task is
     * involved, so apiGetSubDeviceTask is the only handle that can stop this query.
     */
    private void scanChildDeviceNewForMainGateway(String homeId, final String productId, SHBaseDevice mainGateway, DefaultApiObserver<List<SHBaseDevice>> defaultApiObserver) {
        String gatewayId = mainGateway.getDeviceId();
        //使用home接口获取
        HomeApiRepository.getInstance().getHomeSubDevicesByGateway(homeId, gatewayId)
                .map(new Function<ResponseHomeGetSubDevicesByGateway, List<SHBaseDevice>>() {
                    @Override
                    public List<SHBaseDevice> apply(ResponseHomeGetSubDevicesByGateway responseHomeGetSubDevicesByGateway) throws Exception {
                        return ScanChildDeviceHelper.convertAndFilterHomeDevice(responseHomeGetSubDevicesByGateway.list, productId);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        apiGetSubDeviceTask = disposable;
                    }
                })
                .subscribe(defaultApiObserver);
    }

    private void scanChildDeviceNewForSubGateway(final String productId, SHBaseDevice mainGateway, SHBaseDevice subGateway, DefaultApiObserver<List<SHBaseDevice>> defaultApiObserver) {
        // The SDK builder needs an XDevice, so the main gateway is reconverted from SHBaseDevice;
        // the sub-gateway is identified to the task only by its MAC.
        final XDevice parentGateway = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(mainGateway);
        final String subGatewayMac = subGateway.getMac();

        //使用SDK
        Observable.create(new ObservableOnSubscribe<List<XDevice>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<List<XDevice>> emitter) throws Exception {
                // Runs the search through the main gateway with a total timeout of 60000, the
                // product id wrapped as a single-element list, and the sub-gateway MAC so that
                // only devices behind that sub-gateway are searched. Each onSearchResult batch is
                // emitted, and XLinkTaskObserable forwards the task's own end or error to the
                // emitter.
                XLinkGatewayScanSubDevicesTask task = XLinkGatewayScanSubDevicesTask.newBuilder()
                        .setXDevice(parentGateway)
                        .setTotalTimeout(60000)
                        // 过滤 pid
                        .setProductIds(Collections.singletonList(productId))
                        //加子网关mac参数,扫描通过此子网关的下级子设备
                        .setSubGatewayMacs(subGatewayMac)
                        .setSearchSubDevicesListener(new SearchSubDevicesListener() {
                            @Override
                            public void onSearchResult(List<XDevice> xDevices) {
                                emitter.onNext(xDevices);
                            }
                        })
                        .setListener(new XLinkTaskObserable<>(emitter))
                        .build();
                XLinkSDK.startTask(task);
                // Saved so that stopScanChildDevice can cancel this SDK search; the disposable
                // captured below only stops delivery, not the search.
                scanChildDeviceTaskNew = task;
            }
        })
                .compose(RxSchedulers.<List<XDevice>>applySchedulers())
                .map(new Function<List<XDevice>, List<SHBaseDevice>>() {

                    @Override
                    public List<SHBaseDevice> apply(List<XDevice> xDevices) throws Exception {
                        // Each emitted batch is converted and filtered by productId separately, so
                        // the view may receive several partial lists while the search runs.
                        return ScanChildDeviceHelper.convertAndFilterSdkDevice(xDevices, productId);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        apiGetSubDeviceTask = disposable;
                    }
                })
                .subscribe(defaultApiObserver);
    }


    @Override
    public void scanChildDevice(String productId, SHBaseDevice gateway) {
        // Default timeout of 45000, handed unchanged to setTotalTimeout in the overload below.
        scanChildDevice(productId, gateway, 45000);
    }

    @Override
    public void scanChildDevice(String productId, SHBaseDevice gateway, int timeout) {
        // Stops every kind of child scan first, including the scanChildDeviceNew task and its
        // disposable, so results from two searches never reach the view together.
        stopScanChildDevice();

        final XDevice parentGateway = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(gateway);

        Observable.create(new ObservableOnSubscribe<List<XDevice>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<List<XDevice>> emitter) throws Exception {
                // Searches through the given gateway with flag -1, the caller's timeout as total
                // timeout and the product id filter; each onSearchResult batch is emitted to the
                // chain.
                XLinkGatewayScanSubDevicesTask task = XLinkGatewayScanSubDevicesTask.newBuilder()
                        .setXDevice(parentGateway)
                        .setFlag(-1)
                        .setTotalTimeout(timeout)
                        .setProductIds(productId)
                        .setSearchSubDevicesListener(new SearchSubDevicesListener() {
                            @Override
                            public void onSearchResult(List<XDevice> xDevices) {
                                emitter.onNext(xDevices);
                            }
                        })
                        .setListener(new XLinkTaskObserable<List<XDevice>>(emitter))
                        .build();

                XLinkSDK.startTask(task);
                // Kept so that stopScanChildDevice can cancel the search while it runs; onFinal
                // below clears it once the scan ends.
                mScanChildDeviceTask = task;
            }
        })
                .compose(RxSchedulers.<List<XDevice>>applySchedulers())
                .map(new Function<List<XDevice>, List<SHBaseDevice>>() {
                    @Override
                    public List<SHBaseDevice> apply(List<XDevice> xDevices) throws Exception {
                        // Each batch is converted with convertList on its own and passed to
                        // scanChildDevice, so the view gets every batch as it arrives rather than
                        // one merged list.
                        return EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).convertList(xDevices);
                    }
                })
                .subscribe(new XLinkTaskObserver<List<SHBaseDevice>>() {
                    @Override
                    public void onSuccess(List<SHBaseDevice> data) {
                        if (isViewValid()) {
                            getView().scanChildDevice(data);
                        }
                    }

                    @Override
                    public void onError(Error e, Throwable throwable) {
                        if (isViewValid()) {
                            getView().scanDeviceFailed(e.getErrorCode(), e.getErrorMessage());
                        }
                    }

                    @Override
                    public void onFinal() {
                        if (isViewValid()) {
                            getView().scanDevicesFinished();
                        }
                        // Cleared in onFinal after scanDevicesFinished, so a later
                        // stopScanChildDevice skips this finished task.
                        mScanChildDeviceTask = null;
                    }
                });
    }

    @Override
    public void scanNetwork(SHBaseDevice gateway, List<String> macs) {
        // Starts a short sub-gateway search and reports only whether it could be started: every
        // SDK callback below just logs, and the found devices are never passed on. An empty
        // gateway id is reported to the view as a failure before the SDK is used, and a non-empty
        // id must be numeric for Integer.valueOf.
        String deviceId = gateway.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            getView().scanNetworkResult(new Result<Boolean>(new Error("网关不存在无法处理", 0)));
        } else {
            XDevice xDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(Integer.valueOf(deviceId));

            // Searches the given sub-gateway MACs with interval 2000, total timeout 5000 and flag
            // 2.
            XLinkGatewayScanSubDevicesTask task = XLinkGatewayScanSubDevicesTask.newBuilder()
                    .setXDevice(xDevice)
                    .setInterval(2000)
                    .setTotalTimeout(5000)
                    .setFlag(2)
                    .setSubGatewayMacs(macs)
                    .setListener(new TaskListener<List<XDevice>>() {
                        @Override
                        public void onStart(Task<List<XDevice>> task) {
                            LogUtil.d("scanNetwork task onStart ");
                        }

                        @Override
                        public void onRetry(Task<List<XDevice>> task, List<XDevice> xDevices) {
                            LogUtil.d("scanNetwork task onRetry xDevices : " + xDevices);
                        }

                        @Override
                        public void onError(Task<List<XDevice>> task, Throwable throwable) {
                            LogUtil.d("scanNetwork task error : " + throwable.getMessage());
                        }

                        @Override
                        public void onComplete(Task<List<XDevice>> task, List<XDevice> xDevices) {
                            LogUtil.d("scanNetwork task onStart dDevices : " + xDevices);
                        }
                    }).setSearchSubDevicesListener(new SearchSubDevicesListener() {
                        @Override
                        public void onSearchResult(List<XDevice> xDevices) {
                            LogUtil.d("scanNetwork task onSearchResult dDevices : " + xDevices);
                        }
                    })
                    .build();

            // When the SDK has not started, the built task is dropped and the view gets a failure
            // Result carrying the message below; otherwise the view gets Result true as soon as
            // the task starts, before any search result.
            if (XLinkSDK.isStarted()) {
                XLinkSDK.startTask(task);
                getView().scanNetworkResult(new Result<>(true));
            } else {
                getView().scanNetworkResult(new Result<Boolean>(0, "通讯SDK未初始化成功，请重启应用后重试"));
            }
        }
    }

    @Override
    public void sendSubDeviceExitNetwork(SHBaseDevice gateway, SHBaseDevice subDevice) {
        // Checks the input in three steps before asking the gateway to unpair the sub-device:
        // empty gateway id, then missing child MAC or product id, then a non-numeric gateway id.
        // Each failure sends a failure Result to sendSubDeviceExitNetworkResult and stops.
        String deviceId = gateway.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            getView().sendSubDeviceExitNetworkResult(new Result<Boolean>(new Error("网关不存在无法处理", 0)));
        } else {
            if (TextUtils.isEmpty(subDevice.getMac()) || TextUtils.isEmpty(subDevice.getProductId())) {
                getView().sendSubDeviceExitNetworkResult(new Result<Boolean>(new Error("子设备信息不完整无法处理", 0)));
            } else {

                Integer gatewayId = null;
                try {
                    // A parse failure is caught and leaves gatewayId null, so for example a
                    // gateway id of "abc" produces an error Result instead of an exception thrown
                    // to the caller.
                    gatewayId = Integer.valueOf(deviceId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (gatewayId == null) {
                    getView().sendSubDeviceExitNetworkResult(new Result<Boolean>(new Error("网关信息异常, 无法处理", 0)));
                    return;
                }

                final XDevice parent = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(gatewayId);
                // The target is a fresh XDevice with only the MAC and product id set; that is all
                // the unpair task is told about the child.
                final XDevice targetChild = new XDevice();
                targetChild.setMacAddress(subDevice.getMac());
                targetChild.setProductId(subDevice.getProductId());

                // Without a started SDK the view gets a failure Result and no task is built; with
                // it, the task is started only when the chain below is subscribed.
                if (XLinkSDK.isStarted()) {
                    Observable.create(new ObservableOnSubscribe<XDevice>() {
                        @Override
                        public void subscribe(@NonNull final ObservableEmitter<XDevice> emitter) throws Exception {
                            XLinkGatewayUnpairSubDeviceTask task = XLinkGatewayUnpairSubDeviceTask.newBuilder()
                                    .setXDevice(parent)
                                    .setTargetDevice(targetChild)
                                    .setListener(new XLinkTaskObserable<XDevice>(emitter))
                                    .build();
                            XLinkSDK.startTask(task);
                        }
                    })
                            .compose(RxSchedulers.<XDevice>applySchedulers())
                            .subscribe(new DefaultApiObserver<XDevice>() {
                                @Override
                                public void onSuccess(XDevice value) {
                                    if (isViewValid()) {
                                        // Success is reported as Result true; the XDevice returned
                                        // by the task is not passed on.
                                        getView().sendSubDeviceExitNetworkResult(new Result<>(true));
                                    }
                                }

                                @Override
                                public void onFail(Error error, Throwable throwable) {
                                    if (isViewValid()) {
                                        getView().sendSubDeviceExitNetworkResult(new Result<Boolean>(error));
                                    }
                                }
                            });
                } else {
                    getView().sendSubDeviceExitNetworkResult(new Result<Boolean>(0, "通讯SDK未初始化成功，请重启应用后重试"));
                }
            }
        }
    }

    @Override
    public void stopScanDevice() {
        // Cancels only a task that is not already canceled; if it was canceled elsewhere the field
        // is left as it is rather than nulled.
        if (mScanDeviceTask != null && !mScanDeviceTask.isCanceled()) {
            mScanDeviceTask.cancel();
            mScanDeviceTask = null;
        }
    }

    @Override
    public void stopScanChildDevice() {
        // Handles all three child-scan handles: the scanChildDevice task, the scanChildDeviceNew
        // SDK task and the Rx disposable of scanChildDeviceNew. Each handle is stopped only if
        // still live and then nulled, so calling this with nothing running does nothing.
        if (mScanChildDeviceTask != null && !mScanChildDeviceTask.isCanceled()) {
            mScanChildDeviceTask.cancel();
            mScanChildDeviceTask = null;
        }

        if (scanChildDeviceTaskNew != null && !scanChildDeviceTaskNew.isCanceled()) {
            scanChildDeviceTaskNew.cancel();
            scanChildDeviceTaskNew = null;
        }

        if (apiGetSubDeviceTask != null && !apiGetSubDeviceTask.isDisposed()) {
            apiGetSubDeviceTask.dispose();
            apiGetSubDeviceTask = null;
        }
    }

    @Override
    public void getSubDevicesByGatewayUseSdk(String homeid, final String productId, SHBaseDevice mainGateway, SHBaseDevice currentGateway) {
        // Both gateways must carry a device id; a missing one is reported through
        // scanNetworkResult, not through getSubDevicesByGateway, and the check uses getView() !=
        // null rather than isViewValid().
        LogUtil.d(TAG, "start getSubDevicesByGatewayUseSdk pid : " + productId + " mainGateway : " + mainGateway + " currentGateway : " + currentGateway);
        if (mainGateway == null || TextUtils.isEmpty(mainGateway.getDeviceId())) {
            LogUtil.d(TAG, "getSubDevicesByGatewayUseSdk mainGateway not exist");
            if (getView() != null) {
                getView().scanNetworkResult(new Result<Boolean>(new Error("网关不存在无法处理", 0)));
            }
            return;
        }
        if (currentGateway == null || TextUtils.isEmpty(currentGateway.getDeviceId())) {
            LogUtil.d(TAG, "getSubDevicesByGatewayUseSdk currentGateway not exist");
            if (getView() != null) {
                getView().scanNetworkResult(new Result<Boolean>(new Error("网关不存在无法处理", 0)));
            }
            return;
        }
        final String mainGatewayDeviceId = mainGateway.getDeviceId();
        final String currentGatewayMac;
        // The main and current gateways are compared by device id here, whereas scanChildDeviceNew
        // compares them by MAC.
        if (TextUtils.equals(mainGatewayDeviceId, currentGateway.getDeviceId())) {
            // 如果 currentGateway 等于 mainGateway, 可以通过 mainGateway本身获取, 不需要添加 subGatewayMacs 参数
            currentGatewayMac = null;
        } else {
            // 如果 currentGateway 不等于 mainGateway, 是子网关. 使用子网关自身的mac获取
            currentGatewayMac = currentGateway.getMac();
        }


        Observable.create(new ObservableOnSubscribe<List<XDevice>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<List<XDevice>> emitter) throws Exception {

                // The main gateway id is parsed inside subscribe, so a non-numeric id turns into
                // an onError that reaches onFail instead of an exception thrown to the caller.
                XDevice xDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(Integer.parseInt(mainGatewayDeviceId));
                // Short search through the main gateway: interval 2000, total timeout 5000,
                // filtered to the single product id and, for a sub-gateway, to that gateway's MAC.
                XLinkGatewayScanSubDevicesTask task = XLinkGatewayScanSubDevicesTask.newBuilder()
                        .setXDevice(xDevice)
                        .setInterval(2000)
                        .setTotalTimeout(5000)
                        .setProductIds(Collections.singletonList(productId))
                        .setSubGatewayMacs(currentGatewayMac)
                        .setSearchSubDevicesListener(new SearchSubDevicesListener() {
                            @Override
                            public void onSearchResult(List<XDevice> xDevices) {
                                emitter.onNext(xDevices);
                            }
                        })
                        .setListener(new XLinkTaskObserable<List<XDevice>>(emitter))
                        .build();
                XLinkSDK.startTask(task);
            }
        }).map(new Function<List<XDevice>, List<SHBaseDevice>>() {
            @Override
            public List<SHBaseDevice> apply(List<XDevice> xDevices) throws Exception {
                return EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).convertList(xDevices);
            }
        })
                .compose(RxSchedulers.<List<SHBaseDevice>>applySchedulers())
                .subscribe(new DefaultApiObserver<List<SHBaseDevice>>() {
                    @Override
                    public void onSuccess(List<SHBaseDevice> value) {
                        if (isViewValid()) {
                            // Each converted batch is reported with the product id the caller
                            // asked for, so the view can tell which product the list belongs to.
                            getView().getSubDevicesByGateway(productId, value);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Cloud variant of the sub-device lookup: it fetches the home's devices under gatewayId and
     * keeps only devices of productId that are neither installed nor already in a home. The view
     * gets the list through getSubDevicesByGateway.
     */
    @Override
    public void getSubDevicesByGateway(final String productId, String homeId, String gatewayId) {

        // 使用 接口 获取
        HomeApiRepository.getInstance().getHomeSubDevicesByGateway(homeId, gatewayId)
                .map(new Function<ResponseHomeGetSubDevicesByGateway, List<SHBaseDevice>>() {
                    @Override
                    public List<SHBaseDevice> apply(ResponseHomeGetSubDevicesByGateway response) throws Exception {
                        List<SHBaseDevice> list = new ArrayList<>(response.list.size());
                        Iterator<DeviceHome> iterator = response.list.iterator();
                        DeviceHome2SHBaseDeviceConverter converter = EntityConverter.getConverter(DeviceHome2SHBaseDeviceConverter.class);
                        // In install mode the set collects the install device id of every cached
                        // device point that has a device installed; outside install mode it stays
                        // null and the homeId check below is used instead.
                        Set<String> installDeviceIdSet = null;
                        if (SmartHomeCommonUtil.isHomeModeInstall()) {
                            installDeviceIdSet = new HashSet<>();
                            List<SHBaseDevice> devicePointList = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceListData();
                            if (devicePointList != null) {
                                for (SHBaseDevice devicePoint : devicePointList) {
                                    if (SmartHomeCommonUtil.isDevicePointHasInstallDevice(devicePoint)) {
                                        installDeviceIdSet.add(devicePoint.getInstallDeviceId());
                                    }
                                }
                            }
                        }
                        while (iterator.hasNext()) {
                            DeviceHome next = iterator.next();
                            // Devices of another product are skipped, except when productId is
                            // null: then every device is added with no install or home check. For
                            // example productId "p1" skips a device of "p2", while a null
                            // productId keeps both.
                            if (!TextUtils.equals(next.productId, productId)) {
                                if (productId == null) {
                                    list.add(converter.convert(next));
                                }
                                continue;
                            }
                            boolean isInstall = false;
                            // Install mode counts a device as taken when its id is in the
                            // device-point set; otherwise a non-empty homeId does. For example
                            // outside install mode a device with homeId "h1" is left out and one
                            // with an empty homeId is listed.
                            if (installDeviceIdSet != null) {
                                isInstall = installDeviceIdSet.contains(String.valueOf(next.id));
                            } else {
                                isInstall = !TextUtils.isEmpty(next.homeId);
                            }
                            //已安装或已加入家庭的设备不显示在列表
                            if (isInstall) {
                                continue;
                            }
                            list.add(converter.convert(next));
                        }
                        return list;
                    }
                })
                .subscribe(new DefaultApiObserver<List<SHBaseDevice>>() {
                    @Override
                    public void onSuccess(List<SHBaseDevice> value) {
                        if (isViewValid()) {
                            getView().getSubDevicesByGateway(productId, value);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void syncSubDeviceByGateway(final SHBaseDevice mainGateway, final List<String> scanNetworkMac, final Set<String> existSubDeviceIds) {
        // Searches the main gateway's network for sub-devices behind the given sub-gateway MACs,
        // drops ids the caller already knows, names each result from the device cache and reports
        // the list with a null product id.
        Observable.create(new ObservableOnSubscribe<List<XDevice>>() {


            @Override
            public void subscribe(ObservableEmitter<List<XDevice>> emitter) throws Exception {
                XDevice xDevice = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(mainGateway);

                // Uses setTimeout(5000) where the other searches use setTotalTimeout, and sets no
                // product filter, so sub-devices of any product are returned.
                XLinkSDK.startTask(XLinkGatewayScanSubDevicesTask.newBuilder()
                        .setXDevice(xDevice)
                        .setTimeout(5000)
                        .setSubGatewayMacs(scanNetworkMac)
                        .setSearchSubDevicesListener(new SearchSubDevicesListener() {
                            @Override
                            public void onSearchResult(List<XDevice> xDevices) {
                                emitter.onNext(xDevices);
                            }
                        })
                        .setListener(new XLinkTaskObserable<List<XDevice>>(emitter))
                        .build());
            }
        })
                .map(new Function<List<XDevice>, List<SHBaseDevice>>() {
                    @Override
                    public List<SHBaseDevice> apply(List<XDevice> xDevices) throws Exception {
                        List<SHBaseDevice> devices = new ArrayList<>();
                        for (XDevice xDevice : xDevices) {
                            // Known ids are compared as the string form of the SDK's integer
                            // device id; a null set filters nothing out.
                            if (existSubDeviceIds != null && existSubDeviceIds.contains(String.valueOf(xDevice.getDeviceId()))) {
                                continue;
                            }
                            SHBaseDevice baseDevice = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).convert(xDevice);
                            // A device the converter cannot map is skipped instead of being added
                            // as null.
                            if (baseDevice == null) {
                                continue;
                            }
                            //使用缓存中的设备名称
                            SHBaseDevice devicePoint = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(baseDevice.getDeviceId());
                            // When the cache already holds this device, its cached name replaces
                            // the name from the search.
                            if (devicePoint != null) {
                                baseDevice.setDeviceName(devicePoint.getDeviceName());
                            }
                            devices.add(baseDevice);
                        }
                        return devices;
                    }
                })
                .compose(RxSchedulers.<List<SHBaseDevice>>applySchedulers())
                .subscribe(new XLinkTaskObserver<List<SHBaseDevice>>() {
                    @Override
                    public void onSuccess(List<SHBaseDevice> device) {
                        if (isViewValid()) {
                            // A null product id tells the view that the list spans all products.
                            getView().getSubDevicesByGateway(null, device);
                        }
                    }

                    @Override
                    public void onError(Error e, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(e.getErrorCode(), e.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void addDeviceToHomeByGatewayWithSdk(final String homeId, final SHBaseDevice subDevice, final SHBaseDevice gateway) {
        // Pairs the sub-device with the gateway through the SDK and, only once that emits, adds it
        // to the home with "HID" and 1; the view gets the string the add call returns. A pairing
        // failure skips the home call and reaches addDeviceFailed.
        Observable.create(new ObservableOnSubscribe<XDevice>() {
            @Override
            public void subscribe(final ObservableEmitter<XDevice> emitter) throws Exception {

                XDevice xDevice = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(gateway);
                XDevice targetChild = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(subDevice);

                // The child's type is stored against its device tag before the pairing task is
                // built, so the SDK already holds that value when the task runs.
                saveTypeToSdk(targetChild);

                XLinkGatewayAddSubDeviceTask task = XLinkGatewayAddSubDeviceTask.newBuilder()
                        .setXDevice(xDevice)
                        .setTargetDevice(targetChild)
                        .setListener(new XLinkTaskObserable<XDevice>(emitter))
                        .build();
                XLinkSDK.startTask(task);
            }
        }).flatMap(new Function<XDevice, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(XDevice xDevice) throws Exception {
                return HomeApiRepository.getInstance().postHomeAddDevice(homeId, subDevice.getDeviceId(), "HID", 1);
            }
        })
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        if (isViewValid()) {
                            getView().addDeviceByGateway(value);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().addDeviceFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Maps the product config's type to an integer stored against the device tag: "GW" gives 1,
     * "SG" gives 0, and any other value keeps 2. For example a product whose config type is "SG"
     * is stored as 0. A null device stores nothing.
     */
    private void saveTypeToSdk(XDevice targetChild) {
        if (targetChild == null) {
            return;
        }

        int type = 2;

        String devTag = targetChild.getDeviceTag();
        String productId = targetChild.getProductId();
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
        // A missing config for the product id keeps the default type.
        String mode2 = productConfig != null ? productConfig.getType() : null;

        if ("GW".equals(mode2)) {
            type = 1;
        } else if ("SG".equals(mode2)) {
            type = 0;
        }

        GatewayCoreDeviceHelper.putDeviceType(devTag, type);
    }


    @Override
    public void addDeviceByGateway(final String homeId, final String deviceId) {
        // Adds an already-paired device to the home through the API only, with "HID" and 1; no SDK
        // task runs.
        HomeApiRepository.getInstance().postHomeAddDevice(homeId, deviceId, "HID", 1)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        if (isViewValid()) {
                            getView().addDeviceByGateway(value);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().addDeviceFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void addDeviceBySn(final String productId, final String mac, final String sn) {
        // Subscribes the current user to the device by product id and MAC and turns the reply into
        // a pair of device id and MAC. On one specific error code the pair becomes (null, mac) and
        // the device id is then looked up by product id and MAC; any other error is rethrown to
        // onFail.
        String userId = UserInfoHelper.getInstance().getCurrentUserId();
        DeviceApiRepository.getInstance().postDeviceSnSubscribe(userId, productId, mac)
                .map(new Function<ResponseDeviceSubscribeBySn, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(ResponseDeviceSubscribeBySn value) throws Exception {
                        return new Pair<>(String.valueOf(value.id), value.mac);
                    }
                })
                .onErrorReturn(new Function<Throwable, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(Throwable throwable) throws Exception {
                        XFError e = XFErrorHandler.parseError(throwable);
                        // For this code the error is swallowed and a pair with a null id is
                        // emitted, which makes the flatMap below run the device-info lookup.
                        if ("4001033".equals(e.getErrorCodeStr())) {
                            return new Pair<>(null, mac);
                        }
                        throw e;
                    }
                })
                .flatMap(new Function<Pair<String, String>, ObservableSource<Pair<String, String>>>() {

                    @Override
                    public ObservableSource<Pair<String, String>> apply(final Pair<String, String> result) throws Exception {
                        // A pair with an id passes straight through; a null id triggers
                        // getDeviceInfo and emits the id and MAC found there.
                        if (result.first != null) {
                            return Observable.create(new ObservableOnSubscribe<Pair<String, String>>() {
                                @Override
                                public void subscribe(ObservableEmitter<Pair<String, String>> emitter) throws Exception {
                                    emitter.onNext(result);
                                    emitter.onComplete();
                                }
                            });
                        } else {
                            return Observable.create(new ObservableOnSubscribe<Pair<String, String>>() {
                                @Override
                                public void subscribe(final ObservableEmitter<Pair<String, String>> emitter) throws Exception {
                                    DeviceApiRepository.getInstance().getDeviceInfo(productId, mac)
                                            .observeOn(Schedulers.io())
                                            .subscribe(new DefaultApiObserver<ResponseDeviceGetDeviceInfo>() {
                                                @Override
                                                public void onSuccess(ResponseDeviceGetDeviceInfo value) {
                                                    String deviceId = String.valueOf(value.id);
                                                    // The id is turned into a string before the check. A
                                                    // looked-up id of 0 becomes an Error built from a
                                                    // fixed code string, while for example id 123 emits
                                                    // ("123", mac).
                                                    if (value.id != 0) {
                                                        emitter.onNext(new Pair<String, String>(deviceId, value.mac));
                                                        emitter.onComplete();
                                                    } else {
                                                        emitter.onError(new Error("4001034", ""));
                                                    }
                                                }

                                                @Override
                                                public void onFail(Error error, Throwable throwable) {
                                                    emitter.onError(throwable);
                                                }
                                            });
                                }
                            });
                        }
                    }
                })
                .map(new Function<Pair<String, String>, SHBaseDevice>() {
                    @Override
                    public SHBaseDevice apply(Pair<String, String> result) throws Exception {
                        // Builds a minimal device holding only the id, the requested product id
                        // and the MAC returned by the server.
                        SHBaseDevice device = new SHBaseDevice();
                        device.setDeviceId(result.first);
                        device.setProductId(productId);
                        device.setMac(result.second);
                        return device;
                    }
                })
                .subscribe(new DefaultApiObserver<SHBaseDevice>() {
                    @Override
                    public void onSuccess(SHBaseDevice value) {
                        if (isViewValid()) {
                            getView().addDeviceBySn(value);
                        }

                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // This failure path reports getErrorDescStr, where the other flows
                            // report getErrorMessage.
                            getView().onFailed(error.getErrorCode(), error.getErrorDescStr());
                        }
                    }
                });
    }


    @Override
    public void addDevice(String homeId, SHBaseDevice gateway, SHBaseDevice device) {

        // A non-null gateway means the device is a sub-device and is paired through
        // addChildDevice; otherwise the device is added directly with the SDK.
        if (gateway != null) {
            addChildDevice(homeId, gateway, device);
        } else {
            final SHBaseDevice finalDevice = CloneUtil.deepCopy(device);
            final XDevice xDevice = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(finalDevice);

            Observable.create(new ObservableOnSubscribe<XDevice>() {
                @Override
                public void subscribe(@NonNull final ObservableEmitter<XDevice> emitter) throws Exception {
                    // Direct add with setClearCache(true) and a timeout of 60 * 1000, that is
                    // 60000; the view receives the XDevice the task returns.
                    XLinkAddDeviceTask task = XLinkAddDeviceTask.newBuilder()
                            .setXDevice(xDevice)
                            .setClearCache(true)
                            .setTimeout(60 * 1000)
                            .setListener(new XLinkTaskObserable<XDevice>(emitter))
                            .build();
                    XLinkSDK.startTask(task);

                }
            })
                    .compose(RxSchedulers.<XDevice>applySchedulers())
                    .subscribe(new XLinkTaskObserver<XDevice>() {
                        @Override
                        public void onSuccess(XDevice xDevice) {
                            if (isViewValid()) {
                                getView().addDevice(xDevice);
                            }
                        }

                        @Override
                        public void onError(Error e, Throwable throwable) {
                            if (isViewValid()) {
                                getView().addDeviceFailed(e.getErrorCode(), e.getErrorMessage());
                            }
                        }
                    });
        }

    }

    @Override
    public void addChildDevice(String homeId, SHBaseDevice gateway, SHBaseDevice device) {

        // Pairs the device as a sub-device of the gateway through the SDK; homeId is not used in
        // this path, and the view receives the XDevice returned by the task.
        final SHBaseDevice finalDevice = CloneUtil.deepCopy(device);

        final XDevice parentDevice = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(gateway);
        final XDevice childDevice = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(device);

        Observable.create(new ObservableOnSubscribe<XDevice>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<XDevice> emitter) throws Exception {

                // Stores the child's type against its tag inside subscribe, so this happens only
                // when the chain is subscribed, right before the task is built.
                saveTypeToSdk(childDevice);

                XLinkGatewayAddSubDeviceTask task = XLinkGatewayAddSubDeviceTask.newBuilder()
                        .setXDevice(parentDevice)
                        .setTargetDevice(childDevice)
                        .setListener(new XLinkTaskObserable<XDevice>(emitter))
                        .build();
                XLinkSDK.startTask(task);

            }
        })
                .compose(RxSchedulers.<XDevice>applySchedulers())
                .subscribe(new XLinkTaskObserver<XDevice>() {
                    @Override
                    public void onSuccess(XDevice xDevice) {
                        if (isViewValid()) {
                            getView().addDevice(xDevice);
                        }
                    }

                    @Override
                    public void onError(Error e, Throwable throwable) {
                        if (isViewValid()) {
                            getView().addDeviceFailed(e.getErrorCode(), e.getErrorMessage());
                        }
                    }
                });
    }


    @Override
    public void addDeviceToHome(String homeId, String roomId, String deviceId, String productId, boolean handleInstallTip) {
        // Adds the device to the home with "HID" and 1. On one specific error code the home's
        // device list is fetched, and the call counts as a success when the device is already in
        // it. On success the gateway pairing runs and then either the room assignment or the room
        // callback.
        HomeApiRepository.getInstance().postHomeAddDevice(homeId, deviceId, "HID", 1)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Throwable throwable) throws Exception {
                        XFError e = XFErrorHandler.parseError(throwable);
                        // Only this code triggers the check; any other error is rethrown by the
                        // throw below and ends in addDeviceFailed.
                        if ("4001191".equals(e.getErrorCodeStr())) {
                            return Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                                    HomeApiRepository.getInstance().getHomeDevices(homeId)
                                            .observeOn(Schedulers.io())
                                            .subscribe(new DefaultApiObserver<ResponseHomeGetHomeDevices>() {
                                                @Override
                                                public void onSuccess(ResponseHomeGetHomeDevices value) {
                                                    if (!CommonUtil.isCollectionEmpty(value.list)) {
                                                        boolean isFound = false;
                                                        for (Device item : value.list) {
                                                            // Home device ids are integers, so each is turned
                                                            // into a string before comparing with deviceId; the
                                                            // first match ends the search.
                                                            if (TextUtils.equals(String.valueOf(item.id), deviceId)) {
                                                                isFound = true;
                                                                break;
                                                            }
                                                        }
                                                        if (isFound) {
                                                            emitter.onNext(deviceId);
                                                            emitter.onComplete();
                                                            return;
                                                        }
                                                    }
                                                    // An empty home list, or one without this device,
                                                    // ends the fallback with an Error built from the
                                                    // same code string.
                                                    emitter.onError(new Error(null, "4001191"));
                                                }

                                                @Override
                                                public void onFail(Error error, Throwable throwable) {
                                                    emitter.onError(error);
                                                }
                                            });
                                }
                            });
                        }
                        throw e;
                    }
                })
                .compose(RxSchedulers.<String>applySchedulers())
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {

                        // Started without waiting for it and before the room step; whatever it
                        // does, the room handling below goes ahead.
                        tryPairSubDeviceWithGateway(homeId, deviceId, productId);

                        // With a room id the device is moved into that room and the view is told
                        // once that finishes; with none, the view gets addDeviceToRoom straight
                        // away with a null room id.
                        if (roomId != null) {

                            addDeviceToRoom(homeId, roomId, deviceId, handleInstallTip);
                        } else if (isViewValid()) {
                            getView().addDeviceToRoom(deviceId, roomId);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().addDeviceFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    private void tryPairSubDeviceWithGateway(String homeId, final String subDeviceId, final String subProductId) {
        //仅主网关支持此功能
        if (!isMainGateway(subProductId)) {
            return;
        }
        HomeApiRepository.getInstance().getHomeDevices(homeId)
                .observeOn(Schedulers.io())
                .subscribe(new DefaultApiObserver<ResponseHomeGetHomeDevices>() {
                    @Override
                    public void onSuccess(ResponseHomeGetHomeDevices value) {
                        // The gateway is the first device in the list whose product category is
                        // "gateway".
                        Device gateway = getGateway(value.list);
                        if (!CommonUtil.isCollectionEmpty(value.list)) {
                            for (final Device device : value.list) {
                                if (!isMainGateway(device)) {
                                    pairDeviceWithGateway(gateway, device);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {

                    }
                });
    }


    private void pairDeviceWithGateway(Device gateway, Device subDevice) {
        // Each Device goes through two conversions, Device to SHBaseDevice and then to XDevice,
        // because the SDK task takes XDevice.
        SHBaseDevice gatewayBaseDevice = EntityConverter.getConverter(DeviceConverter.class).convert(gateway);
        SHBaseDevice subDeviceBaseDevice = EntityConverter.getConverter(DeviceConverter.class).convert(subDevice);

        final XDevice parentDevice = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(gatewayBaseDevice);
        final XDevice childDevice = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class).reconvert(subDeviceBaseDevice);

        saveTypeToSdk(childDevice);

        // The task has no listener, so whether the pairing succeeds is never observed.
        XLinkGatewayAddSubDeviceTask task = XLinkGatewayAddSubDeviceTask.newBuilder()
                .setXDevice(parentDevice)
                .setTargetDevice(childDevice)
                .build();
        XLinkSDK.startTask(task);
    }

    private Device getGateway(List<Device> list) {
        // A null or empty list gives null; otherwise the first device whose product config has
        // category "gateway" is returned, and null if none does.
        if (list == null || CommonUtil.isCollectionEmpty(list)) {
            return null;
        }
        ProductConfigHelper helper = ProductConfigHelper.getInstance();
        for (Device device : list) {
            ProductConfig productConfig = helper.getProductConfigByProductId(device.productId);
            if (productConfig != null && "gateway".equals(productConfig.getCategoryId())) {
                return device;
            }
        }
        return null;
    }

    /**
     * 是否是主网关
     */
    private boolean isMainGateway(Device device) {
        // A null device is never a main gateway; otherwise its product id decides.
        if (device == null) {
            return false;
        }
        return isMainGateway(device.productId);
    }

    private boolean isMainGateway(String subProductId) {
        // All three checks must pass: a config exists, its source is "XLINK" and its category is
        // "gateway". For example a gateway product with source "ALI" returns false.
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(subProductId);
        if (productConfig == null) {
            return false;
        }
        if (!"XLINK".equals(productConfig.getSource())) {
            return false;
        }
        if (!"gateway".equals(productConfig.getCategoryId())) {
            return false;
        }
        return true;
    }


    @Override
    public void addDeviceListToHome(final String homeId, List<String> list) {
        // Sends one add request per device id. Install mode uses authority "RW", otherwise "HID",
        // both with 1. toList waits for every request, so any single failure fails the whole
        // batch; an empty list emits an empty result and reports Result true.
        Observable.fromIterable(list)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        if (SmartHomeCommonUtil.isHomeModeInstall()) {
                            return HomeApiRepository.getInstance().postHomeAddDevice(homeId, s, "RW", 1);
                        } else {
                            return HomeApiRepository.getInstance().postHomeAddDevice(homeId, s, "HID", 1);
                        }
                    }
                })
                .toList()
                .subscribe(new DefaultApiObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> value) {
                        if (isViewValid()) {
                            getView().addDeviceListToHomeResult(new Result<>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().addDeviceListToHomeResult(new Result<Boolean>(error));
                        }
                    }
                });
    }

    @Override
    public void addDeviceToRoom(String homeId, String roomId, final String deviceId, boolean handleInstallTip) {
        // Moves the device or device point into the room and reports deviceId and roomId to the
        // view, not the server's reply.
        updateDeviceBelongRoom(deviceId, roomId, homeId, handleInstallTip)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        if (isViewValid()) {
                            getView().addDeviceToRoom(deviceId, roomId);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().addDeviceFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void getDeviceMembers(String productId, String deviceId, String next) {
        // Keeps only the subscribed users that the home cache finds as members of the current
        // home; for example three subscribers of whom one is not a cached member give a list of
        // two.
        DeviceApiRepository.getInstance().getDeviceSubscribeUsers(productId, deviceId)
                .subscribe(new DefaultApiObserver<ResponseDeviceGetSubscribeUsers>() {
                    @Override
                    public void onSuccess(ResponseDeviceGetSubscribeUsers response) {
                        List<HomeUser> list = new ArrayList<>();
                        HomeCacheHelper cacheHelper = HomeCacheManager.getInstance().getHomeCacheHelper();
                        for (DeviceUser user : response.list) {
                            HomeUser homeUser = cacheHelper.getCurrentHomeMember(String.valueOf(user.userId));
                            if (homeUser != null) {
                                list.add(homeUser);
                            }
                        }
                        if (isViewValid()) {
                            getView().getDeviceMembers(list);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void editDeviceName(final SHBaseDevice device, final String deviceName) {
        // Renames the device on the server and on success patches the cached copy's name before
        // telling the view.
        RequestDeviceModifyProductDeviceInfo request = new RequestDeviceModifyProductDeviceInfo();
        request.name = deviceName;
        DeviceApiRepository.getInstance().putDeviceModifyProductDeviceInfo(device.getProductId(), device.getDeviceId(), request)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        // The cache is patched inside the isViewValid branch, so the cached name
                        // changes only when the view is still attached at the time of the reply.
                        if (isViewValid()) {
                            SHBaseDevice cacheDevice = mDeviceCacheHelper.getUserDeviceById(device.getDeviceId());
                            if (cacheDevice != null) {
                                cacheDevice.setDeviceName(deviceName);
                                mDeviceCacheHelper.update(cacheDevice);
                            }
                            getView().editDeviceName(deviceName);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }


    @Override
    public void deleteDevice(String homeId, final String deviceId, boolean handleInstallTip) {
        // Finds the device's platform from its product config; a device missing from the cache is
        // looked up under an empty product id.
        SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceId);
        final ProductConfig config = ProductConfigHelper.getInstance().getProductConfigByProductId(device != null ? device.getProductId() : "");
        // A missing config, an empty source or a source other than "ALI" or "XLINK" ends the call
        // without any request or view callback.
        if (config == null || TextUtils.isEmpty(config.getSource())) {
            return;
        }
        final boolean aliDevice;

        switch (config.getSource()) {
            case "ALI":
                aliDevice = true;
                break;
            case "XLINK":
                aliDevice = false;
                break;
            default:
                return;
        }


        deleteDevice(homeId, deviceId, aliDevice, handleInstallTip);
    }

    private Observable<SHBaseDevice> handleAddDevice2Home(final String homeId, final SHBaseDevice finalDevice, Observable<XDevice> observable) {
        return observable.compose(RxSchedulers.<XDevice>applySchedulers())
                .flatMap(new Function<XDevice, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(XDevice xDevice) throws Exception {
                        finalDevice.setDeviceId(String.valueOf(xDevice.getDeviceId()));
                        return HomeApiRepository.getInstance().postHomeAddDevice(homeId, finalDevice.getDeviceId(), "HID", 0);
                    }
                })
                .map(new Function<String, SHBaseDevice>() {
                    @Override
                    public SHBaseDevice apply(String result) throws Exception {
                        finalDevice.setAuthority("RW");
                        return finalDevice;
                    }
                });
    }

    /**
     * One pass over the scenes: each scene not already being deleted that references a deleting
     * scene id gets its id added, and its link is cleared. It returns true when any id was added,
     * so the caller repeats until nothing new joins. For example deleting {A}, where B references
     * A and C references B: pass one adds B, pass two adds C, pass three returns false.
     * deletingSceneIds must be mutable.
     */
    private boolean updateModifiedTemplateScene(List<SHScene> sceneList, Collection<String> deletingSceneIds) {
        Set<String> sceneIds = new HashSet<>();
        for (SHScene scene : sceneList) {
            if (deletingSceneIds.contains(scene.getId())) {
                continue;
            }
            if (SceneHelper.isSceneTemplateHasSceneTemplateId(scene, deletingSceneIds)) {
                sceneIds.add(scene.getId());
                removeSceneTemplateAssociateSceneId(scene);
            }
        }
        if (sceneIds.size() > 0) {
            deletingSceneIds.addAll(sceneIds);
            return true;
        }
        return false;
    }

    private void removeSceneTemplateAssociateSceneId(SHScene sceneTemplate) {
        // Clears the template's link to its associated scene and removes that scene from the scene
        // cache under the old id.
        String associateSceneId = sceneTemplate.getAssociateSceneId();
        sceneTemplate.setAssociateSceneId(null);
        SceneCacheManager.getInstance().getSceneCacheHelper().removeByKey(associateSceneId);
    }


    /**
     * Builds, without subscribing, the request that takes a device out of use, together with its
     * cache cleanup. Install mode with handleInstallTip unbinds the device point; otherwise the
     * device is deleted from the home.
     */
    private Observable<String> createDeleteDeviceFromHomeObservable(final String homeId, final String deviceId, boolean handleInstallTip) {
        // Install mode with handleInstallTip unbinds the device from its device point instead of
        // deleting it from the home. A device with no point fails through the observable.
        if (SmartHomeCommonUtil.isHomeModeInstall() && handleInstallTip) {
            SHBaseDevice devicePoint = SmartHomeCommonUtil.getDevicePointByInstallDeviceId(deviceId);
            final String devicePointId = devicePoint != null ? devicePoint.getDeviceId() : null;
            if (TextUtils.isEmpty(devicePointId)) {
                return Observable.error(new Error(CommonUtil.getString(R.string.operation_not_supported_cause_error_data), 0));
            }
            // Read before the request, because a system point is kept after unbinding while any
            // other point is removed from the caches.
            final boolean isSystemDevicePoint = SmartHomeCommonUtil.isSystemDevicePoint(devicePoint);
            // Type 2 makes createInstallDeviceObservable send a null room id for the point.
            return createInstallDeviceObservable(2, homeId, devicePointId, deviceId)
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            //修改通过此设备点触发的场景模板的执行结果
                            List<SHScene> allInstallerSceneList = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getSourceListData();
                            if (allInstallerSceneList != null) {
                                boolean isModified = false;
                                Set<String> sceneIds = new HashSet<>();
                                for (SHScene sceneTemplate : allInstallerSceneList) {
                                    // Only templates that have an associated scene and use this
                                    // device point are changed; their ids seed the chain of
                                    // dependent templates.
                                    if (!TextUtils.isEmpty(sceneTemplate.getAssociateSceneId())
                                            && SceneHelper.isSceneTemplateHasDevicePoint(sceneTemplate, devicePointId)) {
                                        sceneIds.add(sceneTemplate.getId());
                                        isModified = true;
                                        removeSceneTemplateAssociateSceneId(sceneTemplate);
                                    }
                                }
                                if (isModified) {
                                    if (sceneIds.size() > 0) {
                                        // Repeats until no further template is found that depends
                                        // on an affected one, so templates linked indirectly are
                                        // unhooked too.
                                        while (updateModifiedTemplateScene(allInstallerSceneList, sceneIds)) {
                                        }
                                    }
                                    // The installer scene cache is written back only when at least
                                    // one template changed.
                                    SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().replace(allInstallerSceneList);
                                }
                            }
                            if (!isSystemDevicePoint) {
                                //只有非系统设备点才删除
                                DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().removeByKey(devicePointId);
                                RoomCacheManager.getInstance().getInstallerRoomCacheHelper().removeRoomDeviceId(devicePointId);
                            } else {
                                //缓存中更新设备点
                                SHBaseDevice devicePoint = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper()
                                        .getSourceDataByKey(devicePointId);
                                if (devicePoint != null) {
                                    devicePoint.setInstallDeviceId(null);
                                    DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().put(devicePoint);
                                }

                            }

                        }
                    });
        } else {
            return HomeApiRepository.getInstance().deleteHomeDevice(homeId, deviceId)
                    .map(new Function<String, String>() {
                        @Override
                        public String apply(String s) throws Exception {
                            // Cleanup order: the prepare-delete mark, the cached device, its room
                            // membership, then the SDK's device by tag. The current gateway id is
                            // cleared too when it pointed at the deleted device.
                            DeviceCacheManager.getInstance().getDeviceCacheHelper().removePrepareDeleteDevice(deviceId);
                            DeviceCacheManager.getInstance().getDeviceCacheHelper().removeByKey(deviceId);
                            RoomCacheManager.getInstance().getRoomCacheHelper().removeRoomDeviceId(deviceId);
                            // The id is parsed inside map, so a non-numeric id becomes an error
                            // passed downstream instead of a crash on the caller's thread.
                            XDevice device = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(
                                    Integer.valueOf(deviceId));
                            if (device != null) {
                                XLinkDeviceManager.getInstance().removeDeviceByDevTag(device.getDeviceTag());
                                String gatewayId = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGatewayId();
                                if (TextUtils.equals(String.valueOf(device.getDeviceId()), gatewayId)) {
                                    DeviceCacheManager.getInstance().getDeviceCacheHelper().setCurrentGatewayId(null);
                                }
                            }
                            return "success";
                        }
                    });
        }
    }

    private void updateDeleteInstallDevice(String installDeviceId) {
        //只有家装才可能产生更新设备点数据的行为
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SHBaseDevice devicePoint = SmartHomeCommonUtil.getDevicePointByInstallDeviceId(installDeviceId);
            if (devicePoint != null) {
                devicePoint.setInstallDeviceId(null);
                DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().update(devicePoint);
            }
        }
    }

    private void deleteDevice(String homeId, final String deviceId, final boolean aliDevice, boolean handleInstallTip) {
        // The device is marked as being deleted before the request; the home-delete path removes
        // the mark in its success map.
        DeviceCacheManager.getInstance().getDeviceCacheHelper().addPrepareDeleteDevice(deviceId);
        createDeleteDeviceFromHomeObservable(homeId, deviceId, handleInstallTip)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // For an ALI device the home's extra-device record is also removed once
                        // the delete succeeds.
                        if (aliDevice) {
                            SHExtDevice extDevice = HomeCacheManager.getInstance().getHomeCacheHelper().getExtraDevice(deviceId);
                            if (extDevice != null) {
                                HomeCacheManager.getInstance().getHomeCacheHelper().removeExtraDevice(deviceId);
                            }
                        }
                        return "success";
                    }
                })
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) throws Exception {
                        XFError e = XFErrorHandler.parseError(throwable);
                        // This error code is turned into a non-empty success string, so the view
                        // is told deleteDevice as on a normal success; any other error goes to
                        // onFail.
                        if ("4041008".equals(e.getErrorCodeStr())) {
                            return "sucess";
                        }
                        throw e;
                    }
                })
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        if (isViewValid()) {
                            // Both success strings are non-empty, so this check passes for every
                            // success in this flow.
                            if (!TextUtils.isEmpty(value)) {
                                getView().deleteDevice(value);
                            }
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }


    @Override
    public void shareDevice4MultiUsers(String homeId, String deviceId, List<String> rwList, List<String> hidList) {
        // Builds one request entry per user: each user in rwList gets the device with "RW" and
        // each in hidList gets it with "HID". For example rwList ["1","2"] and hidList ["3"] give
        // three entries. A user in both lists gets two entries; null or empty lists add none; the
        // device id and user ids must be numeric.
        DeviceAuthority deviceRW = new DeviceAuthority();
        deviceRW.id = Integer.valueOf(deviceId);
        deviceRW.authority = "RW";
        // One immutable single-element list is shared by every RW entry, and likewise for HID
        // below.
        List<DeviceAuthority> rwDeviceList = Collections.singletonList(deviceRW);

        DeviceAuthority deviceHID = new DeviceAuthority();
        deviceHID.id = Integer.valueOf(deviceId);
        deviceHID.authority = "HID";
        List<DeviceAuthority> hidDeviceList = Collections.singletonList(deviceHID);

        List<HomeMembersDeviceAuthority> homeMemberDeviceAuthorityList = new ArrayList<>();
        if (rwList != null && !rwList.isEmpty()) {
            for (String userIdStr : rwList) {
                HomeMembersDeviceAuthority memberDeviceAuthority = new HomeMembersDeviceAuthority();
                memberDeviceAuthority.devices = rwDeviceList;
                memberDeviceAuthority.userId = Integer.valueOf(userIdStr);
                homeMemberDeviceAuthorityList.add(memberDeviceAuthority);
            }
        }

        if (hidList != null && !hidList.isEmpty()) {
            for (String userIdStr : hidList) {
                HomeMembersDeviceAuthority memberDeviceAuthority = new HomeMembersDeviceAuthority();
                memberDeviceAuthority.devices = hidDeviceList;
                memberDeviceAuthority.userId = Integer.valueOf(userIdStr);
                homeMemberDeviceAuthorityList.add(memberDeviceAuthority);
            }
        }

        RequestHomeSetMembersDeviceAuthorities requestHomeSetMembersDeviceAuthorities = new RequestHomeSetMembersDeviceAuthorities();
        requestHomeSetMembersDeviceAuthorities.users = homeMemberDeviceAuthorityList;

        HomeApiRepository.getInstance().putHomeSetMembersDeviceAuthorities(homeId, requestHomeSetMembersDeviceAuthorities)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        if (isViewValid()) {
                            getView().shareDevice4MultiUsers(value);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });

    }

    @Override
    public void modifyDeviceAuthorities(String homeId, String userId, SHDeviceAuthority deviceAuthority) {
        // Wraps the single authority in a list for the converter and sends it for one member with
        // false as the third argument; the view gets the raw reply.
        List<SHDeviceAuthority> list = new ArrayList<>();
        list.add(deviceAuthority);
        HomeApiRepository.getInstance().putHomeModifySingleMemberDeviceAuthorities(homeId, userId, false, EntityConverter.getConverter(DeviceAuthorityConverter.class).convertList(list))
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        if (isViewValid()) {
                            getView().modifyDeviceAuthorities(value);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void updateDeviceRoom(final String deviceId, final String homeId, final String roomId, boolean handleInstallTip) {
        // Same room move as addDeviceToRoom, but the view receives the server's reply string
        // instead of the ids.
        updateDeviceBelongRoom(deviceId, roomId, homeId, handleInstallTip)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        if (isViewValid()) {
                            getView().updateDeviceRoom(value);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }


    @Override
    public void getDeviceExternalPropertiesAutoSave(String productId, final String deviceId) {

        // The properties are saved to the device cache before the view check, so they are cached
        // even if the screen has gone.
        getDevicePropertiesObservable(productId, deviceId)
                .subscribe(new DefaultApiObserver<ResponseDeviceGetProperites>() {
                    @Override
                    public void onSuccess(ResponseDeviceGetProperites value) {
                        DeviceCacheManager.getInstance().getDeviceCacheHelper().saveDeviceExtendProperties(deviceId, value);

                        if (isViewValid()) {
                            getView().getDeviceExternalProperties(new Result<Map<String, Object>>(value));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().getDeviceExternalProperties(new Result<Map<String, Object>>(error.getErrorCode(), error.getErrorMessage()));
                        }
                    }
                });

    }

    @Override
    public void setDevicePropertyRename(String productId, final String deviceId, final Map<String, String> propertyRename, boolean isAdapterPlatform) {
        // A null or empty rename map returns at once without any request or view callback.
        if (propertyRename == null || propertyRename.isEmpty()) {
            return;
        }
        Consumer<ResponseDeviceSetAttributeLabel> updateDeviceCacheConsumer = new Consumer<ResponseDeviceSetAttributeLabel>() {
            @Override
            public void accept(ResponseDeviceSetAttributeLabel responseDeviceSetAttributeLabel) throws Exception {

                // Only a reply with status 200 updates the rename cache; other statuses pass on
                // unchanged and are reported as failures below.
                if (responseDeviceSetAttributeLabel.status != 200) {
                    return;
                }

                // The map is passed to the cache exactly as the caller gave it, under the tag
                // "TAG_DEVICE_PROPERTY_RENAME".
                final Map<String, String> propertyRenameTemp = propertyRename;
                DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().updatePropertyRename(deviceId, propertyRenameTemp, "TAG_DEVICE_PROPERTY_RENAME");
            }
        };
        Observable<ResponseDeviceSetAttributeLabel> observable;

        // The adapter path writes the names both into the old extended-property format and as
        // attribute labels; the other path writes labels only.
        if (isAdapterPlatform) { //同时设置扩展属性和属性备注
            observable = createCompatibleSetDevicePropertyRenameTask(productId, deviceId, propertyRename, updateDeviceCacheConsumer);
        } else {   //平台已经适配属性重命名
            RequestDeviceSetAttributeLabel request = new RequestDeviceSetAttributeLabel();
            // Each map entry becomes one label whose field is the key and whose label is the
            // value.
            List<DeviceAttributeLabel> list = new ArrayList<>();
            Set<Map.Entry<String, String>> set = propertyRename.entrySet();
            for (Map.Entry<String, String> entry : set) {
                DeviceAttributeLabel item = new DeviceAttributeLabel();
                item.setField(entry.getKey());
                item.setLabel(entry.getValue());
                list.add(item);
            }
            request.setAttributes(list);

            observable = XLinkApiImplDevice.Companion.postDeviceSetAttributeLabel(deviceId, request).asRxObserver()
                    .doOnNext(updateDeviceCacheConsumer);
        }

        observable.subscribe(new DefaultApiObserver<ResponseDeviceSetAttributeLabel>() {
            @Override
            public void onSuccess(ResponseDeviceSetAttributeLabel responseDeviceSetAttributeLabel) {
                if (isViewValid()) {

                    // Status 200 builds a field-to-label map from the reply's setSuccess list,
                    // empty when that list is missing; any other status sends the reply's code and
                    // message.
                    if (isResponseSuccess(responseDeviceSetAttributeLabel)) {
                        HashMap<String, String> resultMap = new HashMap<>();
                        if (responseDeviceSetAttributeLabel != null && responseDeviceSetAttributeLabel.data != null
                                && responseDeviceSetAttributeLabel.data.getSetSuccess() != null) {
                            for (DeviceAttributeLabel item : responseDeviceSetAttributeLabel.data.getSetSuccess()) {
                                resultMap.put(item.getField(), item.getLabel());
                            }
                        }
                        getView().setDevicePropertyRenameResult(new Result<>(resultMap));
                    } else {
                        getView().setDevicePropertyRenameResult(new Result<HashMap<String, String>>(responseDeviceSetAttributeLabel.code, responseDeviceSetAttributeLabel.msg));
                    }
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().setDevicePropertyRenameResult(new Result<HashMap<String, String>>(error));
                }
            }
        });
    }


    private Observable<ResponseDeviceSetAttributeLabel> createCompatibleSetDevicePropertyRenameTask(final String productId, final String deviceId, final Map<String, String> propertyRename, final Consumer<ResponseDeviceSetAttributeLabel> updateDeviceCacheConsumer) {
        // Adds the new names to the cached extended properties in the old format before sending
        // them as the property JSON.
        HashMap<String, Object> oldFormatMap = convertPropertyRename2OldFormat(deviceId, propertyRename);
        String oldFormatString = JSONHelper.toJson(oldFormatMap);

        Observable<HashMap<String, Object>> setPropertyOb = DeviceApiRepository.getInstance()
                .postDeviceSetProperties(productId, deviceId, oldFormatString)
                .map(new Function<String, HashMap<String, Object>>() {
                    @Override
                    public HashMap<String, Object> apply(String str) throws Exception {
                        // A reply that does not parse is turned into a FormatException, which
                        // onErrorReturn below swallows.
                        try {
                            return JSONHelper.fromJson(str, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new FormatException("格式转换出错");
                        }
                    }
                })
                .doOnNext(map -> { // 刷新属性备注(设置属性键值)
                    // The returned properties replace the cached extended properties for the
                    // device.
                    DeviceCacheManager.getInstance().getDeviceCacheHelper().saveDeviceExtendProperties(deviceId, map);
                })
                .onErrorReturn(e -> {
                    // Any failure of the property write becomes an empty map, so only a failing
                    // label call can fail the zip.
                    return new HashMap<>();
                });

        RequestDeviceSetAttributeLabel request = new RequestDeviceSetAttributeLabel();
        List<DeviceAttributeLabel> list = new ArrayList<>();
        Set<Map.Entry<String, String>> set = propertyRename.entrySet();
        for (Map.Entry<String, String> entry : set) {
            DeviceAttributeLabel item = new DeviceAttributeLabel();
            item.setField(entry.getKey());
            item.setLabel(entry.getValue());
            list.add(item);
        }
        request.setAttributes(list);

        //转化本地设备数据、更新数据库中属性备注
        Observable<ResponseDeviceSetAttributeLabel> updateCacheOb = XLinkApiImplDevice.Companion.postDeviceSetAttributeLabel(deviceId, request).asRxObserver()
                .doOnNext(updateDeviceCacheConsumer);

        // zip waits for both calls and passes on only the label reply; the property result matters
        // only for its cache side effect.
        return Observable.zip(setPropertyOb, updateCacheOb, new BiFunction<HashMap<String, Object>, ResponseDeviceSetAttributeLabel, ResponseDeviceSetAttributeLabel>() {
            @Override
            public ResponseDeviceSetAttributeLabel apply(HashMap<String, Object> stringObjectHashMap, ResponseDeviceSetAttributeLabel response) throws Exception {
                return response;
            }
        });
    }

    /**
     * 扩展属性转扩展属性备注时，使用
     */
    private HashMap<String, Object> convertPropertyRename2OldFormat(String deviceId, Map<String, String> propertyRename) {
        // For each renamed field, starts from the cached extended property with that key when it
        // is a map and sets "rename" in it. For example cached {"temp": {"unit": "C"}} with rename
        // {"temp": "Kitchen"} gives {"temp": {"unit": "C", "rename": "Kitchen"}}; a non-map or
        // missing value gives just {"rename": "Kitchen"}.
        Map<String, Object> extPropertyMap = DeviceCacheManager.getInstance().getDeviceCacheHelper().getDeviceExtendProperties(deviceId);
        HashMap<String, Object> oldFormatMap = new HashMap<>();
        for (Map.Entry<String, String> entry : propertyRename.entrySet()) {
            Object value = null;
            HashMap<String, String> itemMap = new HashMap<>();
            if (extPropertyMap != null && !extPropertyMap.isEmpty()) {
                value = extPropertyMap.get(entry.getKey());
                if (value instanceof Map) {
                    itemMap.putAll((Map<? extends String, ? extends String>) value);
                }
            }
            itemMap.put("rename", entry.getValue());
            oldFormatMap.put(entry.getKey(), itemMap);
        }
        return oldFormatMap;
    }

    @Override
    public void getDevicePropertyRename(Map<String, String> deviceMap, boolean isAdapterPlatform) {
        // Keys of deviceMap are device ids and values are product ids, as the getDeviceProperties
        // call below shows. The map must not be null; an empty one returns with no view callback.
        if (deviceMap.isEmpty()) {
            return;
        }

        Observable observable;

        if (isAdapterPlatform) {
            //先获取扩展属性、再获取属性备注
            List<Observable<ResponseDeviceGetProperites>> list = new ArrayList<>();

            for (Map.Entry<String, String> propertyRenameItem : deviceMap.entrySet()) {

                // Fetches each device's properties, copies any old-format "rename" values into the
                // rename cache and saves the properties themselves.
                Observable deviceItemOb = DeviceApiRepository.getInstance().getDeviceProperties(propertyRenameItem.getValue()
                        , propertyRenameItem.getKey())
                        .doOnNext(new Consumer<ResponseDeviceGetProperites>() {
                            @Override
                            public void accept(ResponseDeviceGetProperites map) throws Exception {
                                //解析属性中的属性备注
                                final String deviceId = propertyRenameItem.getKey();
                                convertDeviceExProperty2PropertyRenameAndSave(deviceId, map);
                                DeviceCacheManager.getInstance().getDeviceCacheHelper().saveDeviceExtendProperties(deviceId, map);
                            }
                        })
                        .onErrorReturn(new Function<Throwable, ResponseDeviceGetProperites>() {
                            @Override
                            public ResponseDeviceGetProperites apply(Throwable throwable) throws Exception {
                                //拦截异常,返回空集合,只为了避免zip操作的时候,一个操作异常导致整个组合订阅终止。
                                return new ResponseDeviceGetProperites();
                            }
                        });
                list.add(deviceItemOb);
            }
            // Waits for every property fetch, whose errors were turned into empty replies, and
            // keeps the replies that have the right type.
            observable = Observable.zip(list, new Function<Object[], List<ResponseDeviceGetProperites>>() {
                @Override
                public List<ResponseDeviceGetProperites> apply(Object[] objects) throws Exception {
                    // 将所有的 extProperties返回值 list
                    List<ResponseDeviceGetProperites> list = new ArrayList<>();

                    for (Object object : objects) {
                        if (object instanceof ResponseDeviceGetProperites) {
                            list.add((ResponseDeviceGetProperites) object);
                        }
                    }
                    LogUtil.d("getDevicePropertyRename list properties : " + list);
                    return list;
                }
            })
                    .flatMap(new Function<List<ResponseDeviceGetProperites>, ObservableSource<ResponseDeviceQueryAttributeLabel>>() {
                        @Override
                        public ObservableSource<ResponseDeviceQueryAttributeLabel> apply(List<ResponseDeviceGetProperites> responseDeviceGetProperties) throws Exception {
                            // One label query for every device id; the property list is not used
                            // here beyond waiting for those fetches.
                            return XLinkApiImplDevice.Companion.postDeviceQueryAttributeLabel(new ArrayList<>(deviceMap.keySet())).asRxObserver();
                        }
                    })
                    .doOnNext(new Consumer<ResponseDeviceQueryAttributeLabel>() {
                        @Override
                        public void accept(ResponseDeviceQueryAttributeLabel responseDeviceQueryAttributeLabel) throws Exception {
                            LogUtil.d("getDevicePropertyRename label : " + responseDeviceQueryAttributeLabel);
                            savePropertyRenameLabelToCache(responseDeviceQueryAttributeLabel);
                        }
                    });
        } else {

            // Without the adapter flag only the label query runs and its result is cached.
            observable = XLinkApiImplDevice.Companion.postDeviceQueryAttributeLabel(new ArrayList<>(deviceMap.keySet())).asRxObserver()
                    .doOnNext(new Consumer<ResponseDeviceQueryAttributeLabel>() {
                        @Override
                        public void accept(ResponseDeviceQueryAttributeLabel responseDeviceQueryAttributeLabel) throws Exception {
                            savePropertyRenameLabelToCache(responseDeviceQueryAttributeLabel);
                        }
                    });
        }

        observable.subscribe(new DefaultApiObserver<ResponseDeviceQueryAttributeLabel>() {
            @Override
            public void onSuccess(ResponseDeviceQueryAttributeLabel responseDeviceQueryAttributeLabel) {
                if (isViewValid()) {
                    // Status 200 is reported as Result true; any other status sends the reply's
                    // code and message.
                    if (isResponseSuccess(responseDeviceQueryAttributeLabel)) {
                        getView().getDevicePropertyRenameResult(new Result<Boolean>(true));
                    } else {
                        getView().getDevicePropertyRenameResult(new Result<Boolean>(responseDeviceQueryAttributeLabel.code, responseDeviceQueryAttributeLabel.msg));
                    }
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().getDevicePropertyRenameResult(new Result<Boolean>(error));
                }
            }
        });
    }

    private boolean isResponseSuccess(BaseStatusResponse response) {
        // Success means status 200; the response must not be null.
        return response.status == 200;
    }

    /**
     * 属性备注数据，以前存放在扩展属性中。需要兼容，转为并存储本地。
     */
    private void convertDeviceExProperty2PropertyRenameAndSave(final String deviceId, ResponseDeviceGetProperites map) {
        // Reads the old format, where a property's value is a map holding a "rename" entry. For
        // example {"temp": {"rename": "Kitchen"}, "hum": 5} saves {"temp": "Kitchen"}; non-map
        // values and empty names are skipped.
        if (map == null || map.isEmpty()) {
            return;
        }
        Map<String, String> resultMap = new HashMap<>();
        for (Map.Entry<String, Object> item : map.entrySet()) {
            String key = item.getKey();
            String value = null;
            Object object = item.getValue();
            if (object instanceof Map) {
                try {
                    // A missing "rename" leaves the value null, so such a field is skipped.
                    Object rename = ((Map) object).get("rename");
                    value = rename != null ? String.valueOf(rename) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(value)) {
                resultMap.put(key, value);
            }
        }
        // Nothing is saved when no property carried a name, so earlier cached names are left as
        // they were.
        if (!resultMap.isEmpty()) {
            DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().savePropertyRename(deviceId, resultMap, "TAG_DEVICE_PROPERTY_RENAME");
        }
    }

    private void savePropertyRenameLabelToCache(ResponseDeviceQueryAttributeLabel responseDeviceQueryAttributeLabel) {
        // The reply's data must not be null; an empty or missing list saves nothing.
        if (responseDeviceQueryAttributeLabel.data.list == null || responseDeviceQueryAttributeLabel.data.list.isEmpty()) {
            return;
        }
        for (DeviceAttributeLabelResult item : responseDeviceQueryAttributeLabel.data.list) {
            // Devices without attributes are skipped; for the rest, one map per device goes to the
            // cache under the device id.
            if (item.getAttributes() == null) {
                continue;
            }
            Map<String, String> propertyRenameMap = new HashMap<>();
            for (DeviceAttributeLabel label : item.getAttributes()) {
                propertyRenameMap.put(label.getField(), label.getLabel());
            }
            DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().savePropertyRename(String.valueOf(item.getDeviceId()), propertyRenameMap, "TAG_DEVICE_PROPERTY_RENAME");
        }
    }

    @Override
    public void getDeviceExternalProperties(String productId, final String deviceId) {

        // Same fetch as getDeviceExternalPropertiesAutoSave but without writing the device cache.
        getDevicePropertiesObservable(productId, deviceId)
                .subscribe(new DefaultApiObserver<ResponseDeviceGetProperites>() {
                    @Override
                    public void onSuccess(ResponseDeviceGetProperites value) {
                        if (isViewValid()) {
                            getView().getDeviceExternalProperties(new Result<Map<String, Object>>(value));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().getDeviceExternalProperties(new Result<Map<String, Object>>(error.getErrorCode(), error.getErrorMessage()));
                        }
                    }
                });
    }

    private Observable<ResponseDeviceGetProperites> getDevicePropertiesObservable(final String productId, final String deviceId) {
        // Plain pass-through to the repository; both property readers use it.
        return DeviceApiRepository.getInstance().getDeviceProperties(productId, deviceId);
    }


    @Override
    public void setDeviceExternalProperties(String productId, String deviceId, String propertyMapJson) {
        // The reply is parsed only to check that it is valid JSON; the view gets no data, and a
        // parse failure goes to onFail.
        DeviceApiRepository.getInstance().postDeviceSetProperties(productId, deviceId, propertyMapJson)
                .map(new Function<String, HashMap<String, Object>>() {
                    @Override
                    public HashMap<String, Object> apply(String str) throws Exception {
                        return JSONHelper.fromJson(str, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                    }
                })
                .subscribe(new DefaultApiObserver<HashMap<String, Object>>() {
                    @Override
                    public void onSuccess(HashMap<String, Object> value) {
                        if (isViewValid()) {
                            getView().setDeviceExternalPropertiesResult();
                        }

                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * 更新设备所属房间
     */
    private Observable<String> updateDeviceBelongRoom(final String deviceOrPointId, final String newRoomId,
                                                      final String homeId, boolean handleInstallTip) {
        // Install mode with handleInstallTip moves the device point rather than the device. The
        // point comes from the device's install mapping; when none is found the given id is taken
        // as the point id.
        if (SmartHomeCommonUtil.isHomeModeInstall() && handleInstallTip) {
            final SHBaseDevice devicePoint = SmartHomeCommonUtil.getDevicePointByInstallDeviceId(deviceOrPointId);
            String houseId = (String) DataSource.getInstance().getCache("DATA_KEY_HOUSE_ID");
            //发起请求
            String devicePointId = devicePoint != null ? devicePoint.getDeviceId() : deviceOrPointId;
            // An all-numeric point id is rejected with an error, while any other id is sent to the
            // estate API. For example "12345" fails and a point id containing letters goes ahead.
            if (!InputVerifyUtil.matchesAllNumeric(devicePointId)) {
                final String finalDevicePointId = devicePointId;
                RequestHouseModifyDevicePointInstallRoom request = new RequestHouseModifyDevicePointInstallRoom(true);
                request.roomId = newRoomId;
                return EstateApiRepository.getInstance().putHouseAssistantModifyDevicePointInstallRoomByHomeID(homeId, devicePointId, request)
                        .doOnNext(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // On success the installer room cache moves the point to the new
                                // room.
                                RoomCacheManager.getInstance().getInstallerRoomCacheHelper().updateDeviceId2NewRoom(finalDevicePointId, newRoomId);
                            }
                        });
            } else {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                        e.onError(new Error(CommonUtil.getString(R.string.operation_not_supported_cause_error_data), 0));
                    }
                });
            }
        } else {
            final String deviceId = deviceOrPointId;
            // Outside that mode the device is added to the room through the home API and the room
            // cache is updated on success.
            return HomeApiRepository.getInstance().postHomeRoomAddSingleDevice(homeId, newRoomId, deviceOrPointId)
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            //缓存更新房间设备列表
                            RoomCacheManager.getInstance().getRoomCacheHelper().updateDeviceId2NewRoom(deviceId, newRoomId);
                        }
                    });
        }
    }

    private Observable<String> createInstallDeviceObservable(final int type, final String homeId,
                                                             final String devicePointId, final String deviceId) {
        // Builds a single-point request: the point id comes from the cached device point, or null
        // if it is not cached, and the room comes from the installer room cache only when type is
        // not 2. deviceId must be numeric.
        SHBaseDevice devicePoint = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceDataByKey(devicePointId);
        SHRoom room = RoomCacheManager.getInstance().getInstallerRoomCacheHelper().getRoomByDeviceId(devicePointId != null ? devicePointId : "", false);
        String roomId = room != null ? room.getId() : null;
        String devicePointIdReq = devicePoint != null ? devicePoint.getDeviceId() : null;
        DevicePoint point = new DevicePoint();
        point.id = devicePointIdReq;
        point.roomId = (type != 2 ? roomId : null);
        point.deviceId = Integer.valueOf(deviceId);
        RequestHouseModifyDevicePointInstallDevice request = new RequestHouseModifyDevicePointInstallDevice(type, Collections.singletonList(point));
        return EstateApiRepository.getInstance().putHouseAssistantModifyDevicePointInstallDevice(homeId, request);
    }


    @Override
    public void addDevices(List<LocalDevice> list) {
        // Both steps work on the caller's list: devices already bound to the home are removed from
        // it, then the rest go to the view through filterLocalDevice.
        filterAliDeviceNotInHome(list);
        filterLocalDeviceNeedEnroll(list);
    }


    public void notifyAliDeviceSceneUpdate(String iotId) {
        Map<String, Object> aliSdkSettingParams = new HashMap<>();
        aliSdkSettingParams.put("iotId", iotId);
        aliSdkSettingParams.put("identifier", "scene_update");
        Map<String, Object> args = new HashMap<>();
        aliSdkSettingParams.put("args",args);
        JSONHelper.toJson(aliSdkSettingParams);
    }


    /**
     * 阿里云SDK返回的设备信息中, 过滤掉已经绑定到家庭的设备
     *
     * @param list 阿里云SDK返回的设备列表
     */
    private void filterAliDeviceNotInHome(List<LocalDevice> list) {
        // A local device is bound when a home extra device has the same device name and product
        // key; matches are removed in place through the iterator.
        List<SHExtDevice> cloudList = HomeCacheManager.getInstance().getHomeCacheHelper().getExtraDeviceList();

        Iterator<LocalDevice> iterator = list.iterator();
        while (iterator.hasNext()) {
            LocalDevice localDevice = iterator.next();
            for (SHExtDevice extDevice : cloudList) {
                if (TextUtils.equals(localDevice.deviceName, extDevice.getExtDeviceName())
                        && TextUtils.equals(localDevice.productKey, extDevice.getExtProductId())) {
                    iterator.remove();//已绑定到家庭, 移除
                    break;
                }
            }
        }
    }


    /**
     * 阿里设备：过滤需要激活的本地设备列表，并更新绑定状态
     */
    private void filterUnenrolledOrUnboundAliDevice(List<LocalDevice> list) {
        List<LocalDevice> needUpdateBindStateList = new ArrayList<>();
        needUpdateBindStateList.addAll(list);
        List<LocalDevice> finalNeedActiveAliDeviceList = new ArrayList<>();

        if (!finalNeedActiveAliDeviceList.isEmpty()) {
            filterLocalDeviceNeedEnroll(finalNeedActiveAliDeviceList);
        }

        if (!needUpdateBindStateList.isEmpty()) {
            mergeBoundLocalDeviceInfo(list);
        }
    }

    private void filterLocalDeviceNeedEnroll(List<LocalDevice> list) {
        // Passes the list to the view unchanged when the view is still attached.
        if (isViewValid()) {
            getView().filterLocalDevice(list);
        }
    }

    private Observable<List<LocalDevice>> getUnboundDeviceObservable(final List<LocalDevice> needUpdateBindStateList) {
        Observable<List<LocalDevice>> unboundListOb = Observable.create(new ObservableOnSubscribe<List<LocalDevice>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalDevice>> emitter) throws Exception {
                //不发出任何结果
            }
        });
        return unboundListOb;
    }

    private Observable<List<LocalDevice>> getBoundDeviceObservable() {
        Observable<List<LocalDevice>> boundListOb = Observable.create(new ObservableOnSubscribe<List<LocalDevice>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalDevice>> emitter) throws Exception {
                //不发出任何结果
            }
        });
        return boundListOb;
    }

    private void mergeBoundLocalDeviceInfo(final List<LocalDevice> needUpdateBindStateList) {
        // Merges the scan list with the unbound and bound lists. Matches from the unbound list get
        // the scanned token and "need_bind"; matches from the bound list get the token and
        // "bound". Devices found in neither list are also marked "bound". The view receives the
        // merged list, or null on failure.
        LogUtil.d(TAG, "mergeBoundLocalDeviceInfo check scan devices = " + JSONHelper.toJsonOrNull(needUpdateBindStateList));

        getUnboundDeviceObservable(needUpdateBindStateList)
                .map(new Function<List<LocalDevice>, Pair<List<LocalDevice>, List<LocalDevice>>>() {

                    @Override
                    public Pair<List<LocalDevice>, List<LocalDevice>> apply(List<LocalDevice> localDevices) throws Exception {
                        //1.更新未绑定用户的设备
                        List<LocalDevice> finalNeedActiveAliDeviceList = new ArrayList<>(needUpdateBindStateList.size());
                        // A scanned device that matches an unbound entry by name and product key
                        // copies its token onto that entry; unmatched ones are kept for the bound
                        // check. For example scanning A and B with only A unbound gives first =
                        // [B] and second = [A with "need_bind"].
                        for (LocalDevice needUpdateDevice : needUpdateBindStateList) {
                            boolean needActive = true;
                            for (LocalDevice needBindDevice : localDevices) {
                                if (TextUtils.equals(needUpdateDevice.deviceName, needBindDevice.deviceName)
                                        && TextUtils.equals(needUpdateDevice.productKey, needBindDevice.productKey)) {
                                    needBindDevice.token = needUpdateDevice.token;
                                    needBindDevice.deviceStatus = "need_bind";
                                    needActive = false;
                                    break;
                                }
                            }
                            if (needActive) {
                                finalNeedActiveAliDeviceList.add(needUpdateDevice);
                            }
                        }

                        LogUtil.d(TAG, "mergeBoundLocalDeviceInfo handle unbound devices = " + JSONHelper.toJsonOrNull(localDevices));
                        return new Pair<>(finalNeedActiveAliDeviceList, localDevices);
                    }
                })
                .flatMap(new Function<Pair<List<LocalDevice>, List<LocalDevice>>, ObservableSource<List<LocalDevice>>>() {
                    @Override
                    public ObservableSource<List<LocalDevice>> apply(Pair<List<LocalDevice>, List<LocalDevice>> listListPair) throws Exception {

                        final List<LocalDevice> finalResult = listListPair.second;

                        // With nothing left to check, only the unbound list is emitted.
                        if (listListPair.first.size() <= 0) {
                            LogUtil.d(TAG, "mergeBoundLocalDeviceInfo no bound devices return unbound devices");
                            return Observable.create(new ObservableOnSubscribe<List<LocalDevice>>() {
                                @Override
                                public void subscribe(@NonNull ObservableEmitter<List<LocalDevice>> e) throws Exception {
                                    e.onNext(finalResult);
                                    e.onComplete();
                                }
                            });
                        }

                        final List<LocalDevice> sourceDevices = listListPair.first;

                        return getBoundDeviceObservable().map(new Function<List<LocalDevice>, List<LocalDevice>>() {

                            @Override
                            public List<LocalDevice> apply(List<LocalDevice> boundList) throws Exception {
                                List<LocalDevice> boundDevices = new ArrayList<>(sourceDevices.size());
                                Iterator<LocalDevice> iterator = sourceDevices.iterator();
                                while (iterator.hasNext()) {
                                    LocalDevice needUpdateDevice = iterator.next();

                                    // A bound entry that matches takes the token and is moved into
                                    // boundDevices, and the scanned device is removed from the
                                    // leftovers.
                                    for (LocalDevice boundDevice : boundList) {
                                        if (TextUtils.equals(needUpdateDevice.deviceName, boundDevice.deviceName)
                                                && TextUtils.equals(needUpdateDevice.productKey, boundDevice.productKey)) {
                                            boundDevice.token = needUpdateDevice.token;
                                            boundDevice.deviceStatus = "bound";
                                            boundDevices.add(boundDevice);
                                            iterator.remove();
                                            break;
                                        }
                                    }
                                    // Each scanned device handled here is marked "bound",
                                    // including those with no bound entry, which stay in the
                                    // leftover list.
                                    needUpdateDevice.deviceStatus = "bound";
                                }

                                LogUtil.d(TAG, "mergeBoundLocalDeviceInfo handle bound devices = " + JSONHelper.toJsonOrNull(boundDevices));

                                // The result keeps the unbound entries first, then the matched
                                // bound ones, then the leftovers.
                                finalResult.addAll(boundDevices);
                                finalResult.addAll(sourceDevices);
                                return finalResult;
                            }
                        });
                    }
                })
                .compose(RxSchedulers.<List<LocalDevice>>applySchedulers())
                .subscribe(new DefaultApiObserver<List<LocalDevice>>() {
                    @Override
                    public void onSuccess(List<LocalDevice> value) {
                        if (isViewValid()) {
                            getView().filterLocalDevice(value);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // On failure the view gets null instead of a list.
                            getView().filterLocalDevice(null);
                        }
                    }
                });
    }


    private void filterLocalDeviceNeedBind(List<LocalDevice> list) {
    }

    private void testQueryDeviceBoundUser(LocalDevice localDevice) {
    }


    private void unBindAliDevice(String iotId) {
    }

}
