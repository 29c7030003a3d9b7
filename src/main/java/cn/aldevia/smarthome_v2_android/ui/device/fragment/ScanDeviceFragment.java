/*
 * Runs a device search for one product passed in through the arguments, lists what it finds, and
 * lets the user pick a device to add. Each resume, or each time the fragment is shown again,
 * resetScan empties the lists and startScanAndTimeOutTask starts the animation, the search and a
 * one-minute timeout on a main-thread handler. Hiding the fragment, destroying its view or
 * pressing an action stops the search. ALI-source products call mPresenter.init, and local devices
 * delivered through filterLocalDevice fill mLocalDevices. Other products call scanDevice or
 * scanChildDeviceNew, and results reach mDeviceList through onScanResult or scanChildDevice. The
 * add button leads to pairing, or for ALI devices to an add-to-home flow finished in
 * HomeLinkViewImpl.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.cache.ICacheDataRecordHandler;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.AbsDeviceCardAdapter;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.assistant.adapter.AssistantScanInstallDeviceAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScanAliDeviceNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScanXLinkDeviceNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.LocalDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.ui.homelink.contract.HomeLinkContract;
import cn.aldevia.smarthome_v2_android.ui.homelink.presenter.HomeLinkPresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索设备
 *
 * @see DevicePresenter
 */
public class ScanDeviceFragment extends BaseFragment<DevicePresenter> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Request code given to showHideWithTarget whenever AddDeviceFailFragment is opened from this
     * fragment, both on timeout and on a failed ALI add.
     */
    private static final int REQ_SCAN_CHILD_DEVICE_FAILD = 1;
    private static final String KEY_PRODUCT = "KEY_PRODUCT";
    private static final String KEY_DEVICE = "KEY_DEVICE";
    private static final String KEY_GATEWAY = "KEY_GATEWAY";
    /**
     * 1 * 60 * 1000 = 60000 ms, the delay before showTimeOutTask runs.
     */
    private static final int SCAN_TIME_OUT = 1 * 60 * 1000;
    private ProductConfig mProduct;
    private ScanDevice mScanDevice;
    private SHBaseDevice currentGateway;
    /**
     * handler carries only showTimeOutTask, and handler2 carries only the delayed
     * "updateDeviceList" event. Both are cleared in onDestroyView so neither runs after the view
     * is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Handler handler2 = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper SCAN_TIME_OUT ms after the last startTimeOutTask, unless it is
     * cancelled first.
     */
    private Runnable showTimeOutTask = new Runnable() {
        @Override
        public void run() {
            scanDeviceFailedInner();
        }
    };

    /**
     * Set in startScanInner: true for "GW" and "SG", false for "SB", and left as it was for ALI
     * products. stopScan reads it to pick the stop call.
     */
    private boolean mScanGateWay;

    @BindView(R2.id.iv_scanning)
    ImageView mIvScanning;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_add_sub_device_wifi_config)
    TextView mTvWifiConfig;
    @BindView(R2.id.tv_add_device_input_sn)
    TextView mTvInputSn;
    @BindView(R2.id.btn_add_device)
    CommonIconButton mBtnAddDevice;

    private Animation animation;
    /**
     * Results from onScanResult and scanChildDevice. This same list object is handed to
     * baseAdapter through setNewData, so item positions in that adapter index into it.
     */
    private List<SHBaseDevice> mDeviceList;
    /**
     * Chosen once in initView: an AssistantScanInstallDeviceAdapter in home install mode,
     * otherwise a ScanXLinkDeviceNewAdapter.
     */
    private BaseQuickAdapter baseAdapter;

    /**
     * ALI search results, shown through mAliDeviceAdapter. Entries are appended in
     * filterLocalDevice and cleared only by resetScan.
     */
    private List<LocalDevice> mLocalDevices;
    private ScanAliDeviceNewAdapter mAliDeviceAdapter;

    /**
     * Keys already listed: a MAC for entries from onScanResult and a device id for entries from
     * scanChildDevice, both kept in the one set. resetScan clears it.
     */
    private Set<String> mDeviceSet;

    private HomeLinkPresenter mHomeLinkPresenter;
    /**
     * Last ALI device accepted by onItemClick. It stays null until a selectable ALI row is
     * clicked, and the add button and the HomeLinkViewImpl callbacks read it.
     */
    private LocalDevice mLocalDevice;

    private Set<String> observedDeviceIds = new HashSet<>();
    /**
     * Created on the first call to getDeviceListPresenter.
     */
    private DeviceListPresenter deviceListPresenter;

    @NonNull
    public static ScanDeviceFragment newInstance(ProductConfig product, ScanDevice device) {
        // Same as the three-argument form with a null gateway.
        return newInstance(product, device, null);
    }

    @NonNull
    public static ScanDeviceFragment newInstance(ProductConfig product, ScanDevice device, SHBaseDevice gateway) {
        // All three values go into the arguments as Serializable and are read back in initView. A
        // null device or gateway is stored as null.
        ScanDeviceFragment fragment = new ScanDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PRODUCT, product);
        bundle.putSerializable(KEY_DEVICE, device);
        bundle.putSerializable(KEY_GATEWAY, gateway);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_scan;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new DeviceViewImpl());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d("ScanDeviceFragment : onHiddenChanged");
        if (!hidden) {
            resetScan();
            startScanAndTimeOutTask();
        } else {
            stopScan();
            cancelTimeOutTask();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("ScanDeviceFragment : onResume");
        // Every resume clears earlier results and starts a new search with a new 60-second
        // timeout.
        resetScan();
        startScanAndTimeOutTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the timeout is cancelled here. The search itself keeps running until stopScan is
        // called from onHiddenChanged, onDestroyView or a click.
        cancelTimeOutTask();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        LogUtil.d("ScanDeviceFragment initView");
        // Without arguments no field, list or adapter is set up.
        if (getArguments() == null) {
            return;
        }
        mProduct = (ProductConfig) getArguments().getSerializable(KEY_PRODUCT);
        mScanDevice = (ScanDevice) getArguments().getSerializable(KEY_DEVICE);
        currentGateway = (SHBaseDevice) getArguments().getSerializable(KEY_GATEWAY);
        mDeviceSet = new HashSet<>();
        // When no device was passed, an empty ScanDevice for the product is used so that
        // onItemClick and the add paths have an object to fill.
        if (mScanDevice == null) {
            mScanDevice = new ScanDevice(null, mProduct);
        }
        mHomeLinkPresenter = new HomeLinkPresenter(new HomeLinkViewImpl());
        initView();
        initWifiConfigView();
        // Must come after initView, because the observer casts baseAdapter, which initView
        // creates.
        initObserver();
    }

    private void initObserver() {
        // The observer exists only in home install mode. In that mode initView always makes
        // baseAdapter an AssistantScanInstallDeviceAdapter, which the cast below depends on.
        if (!SmartHomeCommonUtil.isHomeModeInstall()) {
            return;
        }
        DevicePropertiesCacheManager
            .getInstance()
            .getDevicePropertiesCacheHelper()
            .observeSourceMap(this, new Observer<Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>>>() {
                @Override
                public void onChanged(@Nullable Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>> stringXLiveDataMap) {
                    ICacheDataRecordHandler<String> recordHandler = DevicePropertiesCacheManager
                        .getInstance()
                        .getDevicePropertiesCacheHelper().getRecordHandler(ScanDeviceFragment.this);
                    // A null record handler is treated as no changed keys, so nothing below runs.
                    Collection<String> allValueChangedKeys = recordHandler != null ? recordHandler.getAllValueChangedKeys() : Collections.<String>emptyList();
                    AssistantScanInstallDeviceAdapter baseQuickAdapter = (AssistantScanInstallDeviceAdapter) ScanDeviceFragment.this.baseAdapter;
                    // With the active state enabled, only the first changed key is checked. If it
                    // matches a listed device, that row becomes active and no other row is
                    // refreshed. Otherwise every changed key that matches a row refreshes that
                    // row. Example: keys [d2, d5] with only d5 listed, at index 3, and active
                    // state on: d2 is not found, so the loop runs and row 3 is refreshed.
                    if (baseQuickAdapter.isEnabledActiveState() && allValueChangedKeys.size() > 0) {
                        String deviceId = allValueChangedKeys.iterator().next();
                        Pair<Integer, SHBaseDevice> indexPair = findTargetDeviceIndex(deviceId);
                        if (indexPair != null) {
                            baseQuickAdapter.setActivePosition(indexPair.first);
                            return;
                        }
                    }
                    for (String id : allValueChangedKeys) {
                        Pair<Integer, SHBaseDevice> indexPair = findTargetDeviceIndex(id);
                        if (indexPair != null) {
                            int index = indexPair.first;
                            baseQuickAdapter.notifyItemChanged(index);
                        }
                    }
                }
            });
    }

    /**
     * Linear search over the adapter's current data, comparing each item's getRealDeviceId with
     * the id. It returns the first match as an (index, device) pair, or null when nothing matches.
     */
    private Pair<Integer, SHBaseDevice> findTargetDeviceIndex(String id) {
        List data = baseAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            SHBaseDevice Device = ((SHBaseDevice) data.get(i));
            String deviceId = SmartHomeCommonUtil.getRealDeviceId(Device);
            if (TextUtils.equals(deviceId, id)) {
                return new Pair<>(i, Device);
            }
        }
        return null;
    }

    private void startScanAndTimeOutTask() {
        // The timeout is armed before the search starts, so the "SB" branch of startScanInner can
        // cancel it when no gateway is set.
        startTimeOutTask();
        startScanAnimation();
        startScanInner();
    }

    private void startScanAnimation() {
        mIvScanning.setVisibility(View.VISIBLE);
        // The animation is only attached when none is running, so repeated starts do not reset the
        // rotation.
        if (mIvScanning.getAnimation() == null) {
            mIvScanning.startAnimation(animation);
        }
    }

    private void cancelTimeOutTask() {
        handler.removeCallbacks(showTimeOutTask);
    }

    private void startTimeOutTask() {
        // Removing first keeps at most one pending timeout. Each call restarts the full 60-second
        // window.
        handler.removeCallbacks(showTimeOutTask);
        handler.postDelayed(showTimeOutTask, SCAN_TIME_OUT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initWifiConfigView() {
        if (mProduct == null) {
            return;
        }
        // The config is looked up again by product id. The Wi-Fi config link is only made visible
        // when that config's attach params contain "wifi_config"; otherwise the view keeps its
        // layout visibility.
        ProductConfig productConfigByProductId = ProductConfigHelper.getInstance().getProductConfigByProductId(mProduct.getId());
        if (productConfigByProductId != null &&
            productConfigByProductId.getAttach() != null &&
            productConfigByProductId.getAttach().getParams() != null &&
            productConfigByProductId.getAttach().getParams().contains("wifi_config")) {
            mTvWifiConfig.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending callbacks on both handlers are removed before the view goes away, and stopScan
        // runs before super because it touches mIvScanning.
        handler.removeCallbacks(showTimeOutTask);
        handler2.removeCallbacksAndMessages(null);
        mIvScanning.clearAnimation();
        stopScan();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean enableAddDevice = true;

        if (mRecyclerView.getAdapter() instanceof ScanAliDeviceNewAdapter) {
            final LocalDevice device = mLocalDevices.get(position);
            // A "bound" device with no iotId is rejected with a tip and not selected. A bound
            // device that has an iotId can be selected and is confirmed later in onViewClicked.
            if (TextUtils.equals(device.deviceStatus, "bound") && TextUtils.isEmpty(device.iotId)) {
                showTipMsg(R.string.add_device_bound);
            } else {
                mLocalDevice = device;
                mAliDeviceAdapter.setIndex(position);
            }
            // The button state comes from the adapter's check index, so an earlier valid selection
            // keeps the button enabled after a rejected click.
            if (mAliDeviceAdapter.getCheckIndex() < 0) {
                enableAddDevice = false;
            }

        } else {
            if (baseAdapter instanceof ScanXLinkDeviceNewAdapter) {
                ScanXLinkDeviceNewAdapter baseQuickAdapter = (ScanXLinkDeviceNewAdapter) baseAdapter;
                baseQuickAdapter.setIndex(position);
                if (baseQuickAdapter.getCheckIndex() < 0) {
                    enableAddDevice = false;
                }

            } else if (baseAdapter instanceof AssistantScanInstallDeviceAdapter) {
                AssistantScanInstallDeviceAdapter baseQuickAdapter = (AssistantScanInstallDeviceAdapter) baseAdapter;
                baseQuickAdapter.addCheckedIndex(position);
                if (baseQuickAdapter.getCheckedIndexSize() <= 0) {
                    enableAddDevice = false;
                }
            } else {
                // Any other adapter type leaves the button disabled.
                enableAddDevice = false;
            }
            // Both non-ALI adapters were given mDeviceList, so the clicked position indexes it.
            // The device is stored whatever the resulting check state.
            SHBaseDevice device = mDeviceList.get(position);
            mScanDevice.setXGDevice(device);
        }
        mBtnAddDevice.setEnabled(enableAddDevice);
    }

    @OnClick({R2.id.toolbar_left_item, R2.id.btn_add_device, R2.id.tv_add_sub_device_wifi_config, R2.id.tv_add_device_input_sn})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.toolbar_left_item) {
            finishFragment();
        } else if (viewId == R.id.btn_add_device) {
            RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
            if (adapter instanceof ScanXLinkDeviceNewAdapter
                || adapter instanceof AssistantScanInstallDeviceAdapter) {
                // The search is stopped before the selected device is handed on to pairing.
                stopScan();
                SHBaseDevice xgDevice = mScanDevice.getXGDevice();
                if (xgDevice != null) {
                    // The selected device is removed from the SDK device manager by the tag built
                    // from its MAC and product id, and from the device cache by its id, before
                    // pairing.
                    String devTag = CoreDeviceHelper.generateDeviceTag(xgDevice.getMac(), xgDevice.getProductId());
                    XLinkDeviceManager.getInstance().removeDeviceByDevTag(devTag);
                    DeviceCacheManager.getInstance().getDeviceCacheHelper().removeByKey(xgDevice.getDeviceId());
                }

                // PairDeviceFragment opens only when checkDeviceSnSubscribedMethod returns false.
                if (!DeviceUtil.checkDeviceSnSubscribedMethod(getActivityAsFragmentActivity(), mProduct, mScanDevice)) {
                    getActivityAsFragmentActivity().showHideFragment(PairDeviceFragment.newInstance(mProduct.getId(), mScanDevice));
                }

            } else {//ALI设备
                // A bound device that already has an iotId needs confirmation first. The cancel
                // action is null, so cancelling adds nothing.
                if (TextUtils.equals(mLocalDevice.deviceStatus, "bound") && !TextUtils.isEmpty(mLocalDevice.iotId)) {
                    DialogUtil.alert(getActivity(), R.string.tip, R.string.add_device_bound_unknown_home,
                        R.string.ensure, R.string.common_cancel, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                addAliDevices(mLocalDevice);
                            }
                        }, null).show();
                } else {
                    addAliDevices(mLocalDevice);
                }
            }

        } else if (viewId == R.id.tv_add_device_input_sn) {
            stopScan();
            String productId = mProduct.getId();
            String homeId = SmartHomeCommonUtil.getHomeId();
            getActivityAsFragmentActivity().showHideFragment(AddDeviceBySnFragment.newInstance(productId, homeId, mScanDevice));

        } else if (viewId == R.id.tv_add_sub_device_wifi_config) {
            stopScan();

            if (mProduct != null && getActivity() != null) {
                mProduct.getId();
                NetworkConfigFragment fragment = NetworkConfigFragment.newInstance();
                startActivity(FragmentLauncherActivity.buildIntent(getActivity(), fragment));
            }
        }
    }

    private void scanAliDevices() {
        mPresenter.init();
    }


    /**
     * With an iotId, the device fields go to AddDeviceActivity straight away through
     * onActivityResult with code 4096 and RESULT_OK. Without one, a loading view is shown and
     * getExtDeviceInfo runs, and the flow continues in HomeLinkViewImpl.getExtDeviceInfoResult.
     * The host activity must be an AddDeviceActivity for these casts to hold.
     */
    private void addAliDevices(LocalDevice localDevice) {
        ((AddDeviceActivity) getActivity()).setScanDevice(mScanDevice);
        Bundle bundle = new Bundle();
        bundle.putString("productKey", localDevice.productKey);
        bundle.putString("deviceName", localDevice.deviceName);
        bundle.putString("token", localDevice.token);
        bundle.putString("addDeviceFrom", localDevice.addDeviceFrom);

        if (!TextUtils.isEmpty(localDevice.iotId)) {
            bundle.putString("iotId", localDevice.iotId);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            AddDeviceActivity addDeviceActivity = (AddDeviceActivity) getActivityAsFragmentActivity();
            addDeviceActivity.onActivityResult(4096, Activity.RESULT_OK, intent);
        } else {
            showLoading();
            mHomeLinkPresenter.getExtDeviceInfo(localDevice.productKey, localDevice.deviceName);
        }
    }


    private void initView() {
        // Full turn around the view's centre, 1500 ms per turn at constant speed, repeating
        // without end. startScanAnimation starts it and stopScan clears it.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        mIvScanning.setImageResource(SmartHomeUtil.getDrawableResId("RES_ICON_LOADING"));

        // Disabled until onItemClick finds a checked item.
        mBtnAddDevice.setEnabled(false);

        mDeviceList = new ArrayList<>();

        mLocalDevices = new ArrayList<>();
        mAliDeviceAdapter = new ScanAliDeviceNewAdapter();
        mAliDeviceAdapter.setNewData(mLocalDevices);
        mAliDeviceAdapter.setOnItemClickListener(this);

        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            AssistantScanInstallDeviceAdapter baseAssistantScanInstallDeviceAdapter = new AssistantScanInstallDeviceAdapter();
            // The active-state flag passed to the adapter is derived from the product's category
            // id. The observer in initObserver uses it to decide whether to set an active row.
            baseAssistantScanInstallDeviceAdapter.setEnabledActiveState(mProduct.getCategoryId());
            baseAssistantScanInstallDeviceAdapter.setNewData(mDeviceList);
            baseAssistantScanInstallDeviceAdapter.setOnItemCardClickListener(new AbsDeviceCardAdapter.OnItemCardClickListener() {
                @Override
                public void onDeviceClick(AbsDeviceCardAdapter adapter, View view, int position) {
                    ScanDeviceFragment.this.onItemClick(adapter, view, position);
                }

                @Override
                public void setDeviceStatus(AbsDeviceCardAdapter adapter, int position, boolean isOn) {

                }
            });
            this.baseAdapter = baseAssistantScanInstallDeviceAdapter;
        } else {
            ScanXLinkDeviceNewAdapter baseScanDeviceAdapter = new ScanXLinkDeviceNewAdapter();
            baseScanDeviceAdapter.setNewData(mDeviceList);
            baseScanDeviceAdapter.setOnItemClickListener(this);
            this.baseAdapter = baseScanDeviceAdapter;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        // baseAdapter is attached first; showScanDeviceResultVisible may later swap in
        // mAliDeviceAdapter.
        mRecyclerView.setAdapter(baseAdapter);

        //手动输入sn
        if (ProductConfigHelper.getInstance().isProductConfigHasParams(mProduct, "input_sn")) {
            mTvInputSn.setVisibility(View.VISIBLE);
        }
    }

    private void startScanInner() {
        // The ALI source is checked before the type, so ALI products never reach the switch.
        if ("ALI".equals(mProduct.getSource())) {
            mBtnAddDevice.setText(R.string.add_gateway);
            scanAliDevices();
            return;
        }
        String type = mProduct.getType();
        // A type other than "GW", "SG" or "SB" starts no search and leaves mScanGateWay unchanged.
        // The type must not be null, because a switch on a String calls hashCode on it.
        switch (type) {
            case "GW": {
                //网关
                mScanGateWay = true;
                mPresenter.scanDevice(mProduct.getId());
                break;
            }
            case "SG": {
                //普通设备
                mScanGateWay = true;
                mPresenter.scanDevice(mProduct.getId());
                break;
            }
            case "SB": {
                //子设备
                mScanGateWay = false;

                // This local variable hides the field. The cache's current gateway is checked
                // here, and the gateway from the arguments is passed as the last argument below.
                SHBaseDevice currentGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
                // Without a current gateway, the timeout is cancelled so the failure screen cannot
                // open over this non-cancellable dialog. Confirming the dialog closes the
                // fragment.
                if (currentGateway == null) {
                    cancelTimeOutTask();
                    DialogUtil.alert(requireContext(),
                            R.string.tip,
                            R.string.please_choose_gateway_first,
                            false,
                            R.string.ensure, (dialog1 -> {

                                finishFragment();

                            }));
                    return;
                }

                SHBaseDevice gatewayDevice = this.currentGateway;
                String homeId = SmartHomeCommonUtil.getHomeId();
                String productId = mProduct.getId();
                getPresenter().scanChildDeviceNew(homeId, productId, currentGateway, gatewayDevice);
                break;
            }
        }
    }

    private void stopScan() {
        //停止搜索设备
        mIvScanning.clearAnimation();
        mIvScanning.setVisibility(View.GONE);
        // Which stop call is made depends on the type from the last startScanInner. "GW" and "SG"
        // stop the device scan; "SB" and ALI products go through stopScanChildDevice.
        if (mScanGateWay) {
            mPresenter.stopScanDevice();
        } else {
            mPresenter.stopScanChildDevice();
        }
    }

    private void resetScan() {
        // All three collections are cleared and both adapters are notified. Because both lists are
        // then empty, the call below always hides the list.
        mDeviceList.clear();
        mLocalDevices.clear();
        mDeviceSet.clear();
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        if (mAliDeviceAdapter != null) {
            mAliDeviceAdapter.notifyDataSetChanged();
        }
        showScanDeviceResultVisible("XLINK".equals(mProduct.getSource()));
    }

    private void showScanDeviceResultVisible(boolean isXlink) {
        // A source of "XLINK" checks mDeviceList; any other source checks mLocalDevices. When the
        // chosen list is non-empty, the matching adapter is attached and both adapters are given
        // their backing lists again.
        List<?> scanList = isXlink ? mDeviceList : mLocalDevices;
        if (!scanList.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(isXlink ? baseAdapter : mAliDeviceAdapter);
            if (mAliDeviceAdapter != null) {
                mAliDeviceAdapter.setNewData(mLocalDevices);
            }
            if (baseAdapter != null) {
                baseAdapter.setNewData(mDeviceList);
            }
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the presenter's search callbacks and updates the lists and views of the enclosing
     * fragment.
     */
    private class DeviceViewImpl extends DeviceContract.ViewImpl {

        public DeviceViewImpl() {
            super(ScanDeviceFragment.this);
        }

        @Override
        public void scanDevicesFinished() {
            if (mProduct == null) {
                return;
            }
            if (!CommonUtil.isCollectionEmpty(mDeviceList)) {
                stopScan();
                cancelTimeOutTask();
            } else {
                startScanInner();
            }
        }

        @Override
        public void onScanResult(SHBaseDevice gatewayDevice) {
            if (gatewayDevice != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
                if (!mDeviceSet.contains(gatewayDevice.getMac())) {
                    mDeviceSet.add(gatewayDevice.getMac());
                    mDeviceList.add(gatewayDevice);
                    baseAdapter.setNewData(mDeviceList);
                    mRecyclerView.setAdapter(baseAdapter);
                }
            }
        }

        @Override
        public void scanChildDevice(List<SHBaseDevice> deviceList) {

            if (!CommonUtil.isCollectionEmpty(deviceList)) {
                for (SHBaseDevice device : deviceList) {
                    if (!mDeviceSet.contains(device.getDeviceId())) {
                        mDeviceSet.add(device.getDeviceId());
                        mDeviceList.add(device);
                    }
                }
            }
            baseAdapter.setNewData(mDeviceList);
            mRecyclerView.setAdapter(baseAdapter);
            if (!CommonUtil.isCollectionEmpty(mDeviceList)) {
                mRecyclerView.setVisibility(View.VISIBLE);

                //如果是安装模式,需要更新验收的设备列表信息
                checkDeviceExistStateIfInInstallMode(deviceList);
            } else {
                mRecyclerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void filterLocalDevice(List<LocalDevice> filterDeviceList) {
            super.filterLocalDevice(filterDeviceList);
            // Entries are appended without deduplication, and the ALI list is shown once it is
            // non-empty.
            if (filterDeviceList != null) {
                mLocalDevices.addAll(filterDeviceList);
                showScanDeviceResultVisible(false);
            }
        }

        @Override
        public void scanDeviceFailed(int code, String errorMsg) {
            super.scanDeviceFailed(code, errorMsg);
        }

        @Override
        public void addDeviceListToHomeResult(Result<Boolean> result) {
            hideLoading();
            if (result.isSuccess()) {
                EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
            } else {
                showTipMsg("添加后装设备失败，请稍后重试或重新添加网关");
                EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
                handler2.removeCallbacksAndMessages(null);
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
                    }
                }, 5000);
            }
        }

    }

    private DeviceListPresenter getDeviceListPresenter() {
        if (deviceListPresenter == null) {
            deviceListPresenter = new DeviceListPresenter(new DeviceListContract.ViewImpl(this));
        }
        return deviceListPresenter;
    }

    /**
     * Only in install mode: ids of devices missing from the device cache are collected. If any are
     * missing, a tip and a loading view are shown and addDeviceListToHome is requested, and
     * addDeviceListToHomeResult hides the loading view.
     */
    private void checkDeviceExistStateIfInInstallMode(List<SHBaseDevice> deviceList) {
        if (SmartHomeCommonUtil.isHomeModeInstall() && deviceList != null) {
            List<String> deviceIds = new ArrayList<>();
            for (SHBaseDevice device : deviceList) {
                if (!DeviceCacheManager.getInstance().getDeviceCacheHelper().containsKey(device.getDeviceId())) {
                    deviceIds.add(device.getDeviceId());
                }
            }
            if (!CommonUtil.isCollectionEmpty(deviceIds)) {
                showTipMsg("正在更新设备信息，请稍后");
                showLoading(false);
                String homeId = SmartHomeCommonUtil.getHomeId();

                getPresenter().addDeviceListToHome(homeId, deviceIds);
            }
        }
    }

    private void scanDeviceFailedInner() {
        // Used both when the timeout fires and from nowhere else in this class. The timeout is
        // removed first, so a direct call cannot be followed by a second run.
        handler.removeCallbacks(showTimeOutTask);

        stopScan();
        // When any result is already listed, the user stays on this screen.
        if ((baseAdapter != null && baseAdapter.getItemCount() > 0) || !CommonUtil.isCollectionEmpty(mLocalDevices)) {
            //已有设备扫描结果的时候不显示拓展Fragment
            return;
        }
        // The failure fragment is only opened when this fragment has a target fragment.
        if (getTargetFragment() == null) {
            return;
        }
        String addDeviceFailTips = getString(R.string.text_add_device_fail_tips);
        String addDeviceFailRetry = getString(R.string.text_add_device_fail_retry);
        String productId = mProduct.getId();
        getActivityAsFragmentActivity().showHideWithTarget(AddDeviceFailFragment.newInstance(productId, addDeviceFailTips, addDeviceFailRetry), this, REQ_SCAN_CHILD_DEVICE_FAILD);
    }


    /**
     * Continues addAliDevices for ALI devices without an iotId. Both callbacks read mLocalDevice,
     * which must still be the device being added.
     */
    private class HomeLinkViewImpl extends HomeLinkContract.ViewImpl {

        public HomeLinkViewImpl() {
            super(ScanDeviceFragment.this);
        }

        @Override
        public void getExtDeviceInfoResult(boolean success, String iotId, String id) {
            if (success) {
                mHomeLinkPresenter.addExtDevice2Home(mLocalDevice.productKey, mLocalDevice.deviceName, iotId);
            } else {
                hideLoading();
                Bundle bundle = new Bundle();
                bundle.putString("productKey", mLocalDevice.productKey);
                bundle.putString("deviceName", mLocalDevice.deviceName);
                bundle.putString("token", mLocalDevice.token);
                bundle.putString("addDeviceFrom", mLocalDevice.addDeviceFrom);
            }

        }

        @Override
        public void addExtDevice2HomeResult(boolean success, String result, String deviceId) {
            //跳转分配房间Fragment
            hideLoading();
            if (success) {
                getActivityAsFragmentActivity().showHideFragment(AssignRoomFragment.newInstance(mProduct.getId(), deviceId, null), false);
            } else {
                if (getTargetFragment() == null) {
                    return;
                }
                String addDeviceFailTips = getString(R.string.text_add_device_fail_tips);
                String addDeviceFailRetry = getString(R.string.text_add_device_fail_retry);
                getActivityAsFragmentActivity().showHideWithTarget(AddDeviceFailFragment.newInstance(mProduct.getId(), addDeviceFailTips, addDeviceFailRetry), ScanDeviceFragment.this, REQ_SCAN_CHILD_DEVICE_FAILD);
            }
        }
    }
}
