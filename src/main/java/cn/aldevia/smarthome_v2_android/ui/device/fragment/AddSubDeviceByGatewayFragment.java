/*
 * Lists the sub-devices found under one gateway for a product and lets the user add one, in one of
 * two modes chosen by SmartHomeCommonUtil.isHomeModeInstall(). In install mode the list uses
 * AssistantScanInstallDeviceAdapter, a toolbar "next" button submits the first checked row and the
 * device is bound to a device point through AssistantDevicePointInstallPresenterImpl. Otherwise
 * SubDeviceNewAdapter is used, a row tap adds that device to the home through the gateway via
 * DevicePresenter, and success leads to room assignment. Presenter results come back through the
 * inner ViewImpl and AssistantViewImpl, which switch between the empty view and the list and open
 * follow-up fragments. EventBus is registered in initView and unregistered in onDestroyView; its
 * home-device-change events reload the list, and its network-config success events start a gateway
 * scan.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Optional;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.ICacheDataRecordHandler;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheHelper;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.AbsDeviceCardAdapter;
import cn.aldevia.smarthome_v2_android.base.AbsDeviceCardClickListener;
import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.event.HomeDeviceChangeEvent;
import cn.aldevia.smarthome_v2_android.event.NetworkConfigSuccessEvent;
import cn.aldevia.smarthome_v2_android.ui.assistant.adapter.AssistantScanInstallDeviceAdapter;
import cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantDevicePointInstallContact;
import cn.aldevia.smarthome_v2_android.ui.assistant.presenter.AssistantDevicePointInstallPresenterImpl;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.SubDeviceNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddSubDeviceByGatewayFragment extends BaseFragment<DevicePresenter> implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "AddSubDeviceByGatewayFragment";

    /**
     * Argument keys written by newInstance and read back in initView; the serialized ScanDevice
     * later supplies the device point id for install mode.
     */
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    private static final String KEY_GATEWAY_ID = "KEY_GATEWAY_ID";
    private static final String KEY_DEVICE = "KEY_DEVICE";

    // 空视图状态
    private static final int STATE_EMPTY = 2147483645;
    /**
     * Both state keys are registered with mEmptyView in initEmptyView and passed to changedState.
     * The empty state has no action, while the load-failed state offers a reload button that calls
     * onRefresh.
     */
    private static final int STATE_LOAD_FAILED = 2147483644;

    @BindView(R2.id.toolbar_device_list)
    CustomerToolBar mToolBar;
    @BindView(R2.id.empty_view)
    CommonEmptyView mEmptyView;
    @BindView(R2.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R2.id.rv_sub_device)
    RecyclerView mRvSubDevice;
    @BindView(R2.id.tv_add_device_tip)
    TextView mTvAddDeviceTip;
    @BindView(R2.id.tv_wifi_config)
    TextView mTvWifiConfig;


    /**
     * Product and gateway ids come from the arguments and feed the sub-device query, the product
     * config lookup and the gateway cache lookup.
     */
    private String mProductId;
    private String mGatewayId;
    /**
     * Holds whichever adapter initRecycleView created, so list updates, checked-item reads and
     * position searches all go through this one reference.
     */
    private BaseMultiItemSelectQuickAdapter adapter;
    private SubDeviceNewAdapter mSubDeviceAdapter;
    /**
     * Set only in the non-install branch of doAddDevice, just before the add request, so
     * addDeviceByGateway can read the chosen device's product and device ids.
     */
    private SHBaseDevice mDevice;
    private ScanDevice scanDevice;

    /**
     * Created lazily on the first install request and reused for later ones.
     */
    private AssistantDevicePointInstallPresenterImpl installPresenter;
    private AssistantScanInstallDeviceAdapter scanInstallDeviceAdapter;
    /**
     * Only created in install mode; the card click listener forwards device control commands to
     * it.
     */
    private DeviceListPresenter deviceListPresenter;


    /**
     * Packs the ids and the scanned device into the arguments bundle so they are restored from the
     * bundle when the fragment is recreated.
     */
    public static AddSubDeviceByGatewayFragment newInstance(String productId, String gatewayId, ScanDevice scanDevice) {
        AddSubDeviceByGatewayFragment fragment = new AddSubDeviceByGatewayFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PRODUCT_ID, productId);
        args.putString(KEY_GATEWAY_ID, gatewayId);
        args.putSerializable(KEY_DEVICE, scanDevice);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives DevicePresenter results for both list loading and non-install adding; each callback
     * first hides the loading indicator started by the request.
     */
    private class ViewImpl extends DeviceContract.ViewImpl {
        public ViewImpl() {
            super(AddSubDeviceByGatewayFragment.this);
        }

        @Override
        public void addDeviceByGateway(String result) {
            hideLoading();
            final String productId = mDevice.getProductId();
            String deviceId = mDevice.getDeviceId();
            // Moves on to room assignment for the device that was just added through the gateway.
            getActivityAsFragmentActivity().showHideFragment(AssignRoomFragment.newInstance(productId, deviceId, null));
        }

        @Override
        public void getSubDevicesByGateway(String productId, List<SHBaseDevice> subDeviceList) {
            hideLoading();
            mSrlRefresh.setRefreshing(false);
            // An empty result shows the no-device state and hides both the list and the add tip; a
            // non-empty one shows the list and replaces the adapter data with it.
            if (subDeviceList.isEmpty()) {
                mEmptyView.changedState(STATE_EMPTY);
                mEmptyView.setVisibility(View.VISIBLE);
                mSrlRefresh.setVisibility(View.GONE);
                mTvAddDeviceTip.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mSrlRefresh.setVisibility(View.VISIBLE);
                mTvAddDeviceTip.setVisibility(View.VISIBLE);
                adapter.setNewData(subDeviceList);

                // 检查本地缓存中是否存在扫描到的设备，如果不存在，则需要调用addDeviceListToHome接口，重新同步家庭设备列表
                checkDeviceExistStateIfInInstallMode(subDeviceList);
            }
        }

        @Override
        public void addDeviceListToHomeResult(Result<Boolean> result) {
            hideLoading();

            // On success, a CommonEvent carrying "updateDeviceList" is posted on the default
            // EventBus; on failure the user only sees a tip and no retry is started.
            if (result.isSuccess()) {
                // 通知更新设备列表
                EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
            } else {
                showTipMsg("添加后装设备失败，请稍后重试或重新添加网关");
            }
        }

        @Override
        public void addDeviceFailed(int code, String message) {
            hideLoading();

            // Builds a user-facing failure text from the server message and opens the failure page
            // with it and the retry link, then also shows the raw message as a tip.
            String feedback = DeviceUtil.generateDeviceAddFailTip(message, null);
            String supportUrl = CommonUtil.getString(R.string.retry_link);
            getActivityAsFragmentActivity().showHideFragment(AddDeviceFailFragment.newInstance(mProductId, feedback, supportUrl));
            showTipMsg(message);
        }

        @Override
        public void onFailed(int code, String message) {
            // Any presenter failure, including a failed list load, swaps the list for the
            // load-failed state, whose reload button calls onRefresh again.
            hideLoading();
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.changedState(STATE_LOAD_FAILED);
            mSrlRefresh.setVisibility(View.GONE);
            mTvAddDeviceTip.setVisibility(View.GONE);
            showTipMsg(message);
        }
    }

    private class AssistantViewImpl extends AssistantDevicePointInstallContact.ViewImpl {

        public AssistantViewImpl() {
            super(AddSubDeviceByGatewayFragment.this);
        }

        /**
         * On success the device point record is updated with the returned device id and install
         * device id, and the whole activity closes; on failure the same failure page as
         * addDeviceFailed is opened.
         */
        @Override
        public void installDevice2DevicePointResult(Result<SHBaseDevice> result) {
            hideLoading();

            if (result.isSuccess()) {
                SmartHomeCommonUtil.updateDeviceInDevicePoint(result.result.getDeviceId(), result.result.getInstallDeviceId());
                showTipMsg(CommonUtil.getString(R.string.device_add_success));
                finishActivity();
            } else {
                String feedback = DeviceUtil.generateDeviceAddFailTip(result.msg, null);
                String supportUrl = CommonUtil.getString(R.string.retry_link);
                getActivityAsFragmentActivity().showHideFragment(AddDeviceFailFragment.newInstance(mProductId, feedback, supportUrl));
                showTipMsg(result.msg);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_sub_device;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new ViewImpl());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments the method returns before any view setup, EventBus registration or
        // first load.
        if (getArguments() == null) {
            return;
        }
        mProductId = getArguments().getString(KEY_PRODUCT_ID);
        mGatewayId = getArguments().getString(KEY_GATEWAY_ID);
        scanDevice = (ScanDevice) getArguments().getSerializable(KEY_DEVICE);

        EventBus.getDefault().register(this);

        initToolBar();
        initEmptyView();
        // initRecycleView must run before initObservers, which decides whether to observe caches
        // by the adapter type chosen here.
        initRecycleView();
        initWifiConfigView();

        initObservers();

        // Starts the first load right away; the swipe gesture and the reload button reuse the same
        // method.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    private void initToolBar() {
        mToolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        // In install mode the right toolbar item submits the selection; in other modes it is
        // hidden and rows are added by tapping them.
        if(SmartHomeCommonUtil.isHomeModeInstall()) {
            mToolBar.setRightItemVisibility(true);
            mToolBar.setRightItemText(R.string.next_step);
            mToolBar.setOnRightItemClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SHBaseDevice nextDevice = (SHBaseDevice)adapter.getCheckedFirstSingleItem();
                    // When no row is checked the click does nothing.
                    if (nextDevice != null) {
                        doAddDevice(nextDevice);
                    }
                }
            });
        } else {
            mToolBar.setRightItemVisibility(false);
        }
    }

    private void initEmptyView() {
        // The failure icon is resolved by resource name at runtime rather than through R.drawable.
        int dSmileIconResId = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_LOAD_FAILED");

        mEmptyView
                .addState(STATE_EMPTY,
                        CommonEmptyView.State.createNoActionState(getActivity(), R.string.add_device_no_device, R.drawable.ic_room_no_device))
                .addState(STATE_LOAD_FAILED,
                        CommonEmptyView.State.createReloadActionState(getActivity(), R.string.load_failed, R.string.api_request_fail_please_retry, R.string.reload, dSmileIconResId))
                .setOnViewClickListener(new CommonEmptyView.OnViewClickListener() {
                    @Override
                    public void onViewClick(View view, int viewType, int emptyViewType) {
                        onRefresh();
                    }
                });
    }

    private void initRecycleView() {
        // Install mode uses the card adapter with a card click listener instead of onItemClick, so
        // row taps there do not call doAddDevice.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            deviceListPresenter = new DeviceListPresenter(new DeviceListContract.ViewImpl(this));
            scanInstallDeviceAdapter = new AssistantScanInstallDeviceAdapter();
            // The adapter is given the product's category id, which decides whether it works in
            // active-state mode, later checked through isEnabledActiveState.
            scanInstallDeviceAdapter.setEnabledActiveState(ProductConfigHelper.getInstance().getCategoryIdByProductId(mProductId));
            scanInstallDeviceAdapter.setOnItemCardClickListener(new InstallDeviceCardClickListener());
            adapter = scanInstallDeviceAdapter;
        } else {
            mSubDeviceAdapter = new SubDeviceNewAdapter();
            mSubDeviceAdapter.setOnItemClickListener(this);
            adapter = mSubDeviceAdapter;
        }


        mRvSubDevice.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSubDevice.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.color_E9E9E9).build());
        mRvSubDevice.setAdapter(adapter);

        mSrlRefresh.setOnRefreshListener(this);
    }

    private void initWifiConfigView() {
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(mProductId);
        // Every link in the chain may be null; the wifi config entry is shown only when the
        // product's attach params contain "wifi_config", otherwise the view keeps its visibility
        // from the layout.
        if (productConfig != null && productConfig.getAttach() != null
                && productConfig.getAttach().getParams() != null && productConfig.getAttach().getParams().contains("wifi_config")) {
            mTvWifiConfig.setVisibility(View.VISIBLE);
        }
    }

    private void initObservers() {
        // Only the install-mode adapter follows cache changes; in other modes no observers are
        // added.
        if (!(adapter instanceof AssistantScanInstallDeviceAdapter)) {
            return;
        }

        // Live-Data支持(支持局部刷新)
        DeviceCacheManager.getInstance().getDeviceCacheHelper()
                .observeSourceMap(this, new Observer<Map<String, XLiveData<SHBaseDevice>>>() {
                    @Override
                    public void onChanged(Map<String, XLiveData<SHBaseDevice>> stringXLiveDataMap) {
                        ((AssistantScanInstallDeviceAdapter) adapter).notifyDataSetChanged();
                    }
                });
        DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper()
                .observeSourceMap(this, new Observer<Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>>>() {
                    @Override
                    public void onChanged(Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>> dataMap) {
                        DevicePropertiesCacheHelper helper = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper();

                        // While the fragment is hidden, changes are only recorded under the
                        // "changedRoom" key; when it is visible, the changed keys from this
                        // fragment's record handler decide which rows to refresh.
                        if (isFragmentVisible()) {
                            ICacheDataRecordHandler<String> propertyRecordHandler = helper.getRecordHandler(AddSubDeviceByGatewayFragment.this);
                            Collection<String> valueChangeTargets = Collections.emptyList();
                            if (propertyRecordHandler != null) {
                                valueChangeTargets = propertyRecordHandler.getAllValueChangedKeys();
                            }

                            AssistantScanInstallDeviceAdapter adapter = (AssistantScanInstallDeviceAdapter) AddSubDeviceByGatewayFragment.this.adapter;

                            // In active-state mode only the first changed device is highlighted
                            // and the method returns early, skipping the per-row refresh and the
                            // record removal. With changed keys {A, B} and A at row 3, row 3
                            // becomes active; if A is not in the list, it falls through to the
                            // loop.
                            if (adapter.isEnabledActiveState() && valueChangeTargets.size() > 0) {
                                // 需要支持高亮设备点的话，只取第一个
                                String deviceId = valueChangeTargets.iterator().next();
                                Pair<Integer, SHBaseDevice> target = findTargetDeviceIndex(deviceId);
                                if (target != null) {
                                    adapter.setActivePosition(target.first);
                                    return;
                                }
                            }

                            // Otherwise each changed device that appears in the list gets a
                            // single-row refresh; ids not in the list are ignored.
                            for (String deviceId : valueChangeTargets) {
                                Pair<Integer, SHBaseDevice> target = findTargetDeviceIndex(deviceId);
                                if (target != null) {
                                    AddSubDeviceByGatewayFragment.this.adapter.notifyItemChanged(target.first);
                                }
                            }

                            // 清空值变化记录
                            getAndRemoveEventObject("changedRoom");
                        } else {
                            // 保存值变化记录
                            saveEvent("changedRoom", null);
                        }
                    }
                });
    }

    /**
     * Only wired to SubDeviceNewAdapter, so it runs in non-install mode.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SHBaseDevice subDevice = (SHBaseDevice) adapter.getItem(position);

        doAddDevice(subDevice);
    }

    /**
     * Both branches read the current home id and show loading; the result comes back through
     * AssistantViewImpl in install mode and through ViewImpl otherwise.
     */
    private void doAddDevice(SHBaseDevice subDevice) {
        String homeId = SmartHomeCommonUtil.getHomeId();

        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            // 新增设备到设备点
            String installDevicePointId = null;

            // Without a scanned device the install request is sent with a null device point id.
            if (scanDevice != null) {
                installDevicePointId = scanDevice.getInstallDevicePointId();
            }

            if (installPresenter == null) {
                installPresenter = new AssistantDevicePointInstallPresenterImpl(new AssistantViewImpl());
            }

            showLoading();
            installPresenter.installDevice2DevicePoint(homeId, installDevicePointId, subDevice.getDeviceId());

        } else {
            // 通过网关添加设备到家庭
            mDevice = subDevice;
            showLoading();

            // The gateway passed to the SDK call is the one the cache marks as current, not a
            // lookup by mGatewayId.
            SHBaseDevice gateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
            mPresenter.addDeviceToHomeByGatewayWithSdk(homeId, subDevice, gateway);
        }
    }

    @Override
    public void onRefresh() {
        String homeId = SmartHomeCommonUtil.getHomeId();
        // Without a presenter or a home id, the refresh spinner is stopped and no request is made.
        if (mPresenter == null || TextUtils.isEmpty(homeId)) {
            mSrlRefresh.setRefreshing(false);
            return;
        }
        // Both gateway records are read before the mode check, but only the non-install SDK
        // request uses them; the install request sends ids only.
        SHBaseDevice gateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
        SHBaseDevice rawGatewayDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(mGatewayId);
        showLoading();
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            mPresenter.getSubDevicesByGateway(mProductId, homeId, mGatewayId);
        } else {
            mPresenter.getSubDevicesByGatewayUseSdk(homeId, mProductId, gateway, rawGatewayDevice);
        }
    }

    @OnClick(R2.id.tv_wifi_config)
    public void onViewClicked(View view) {
        // Opens network configuration for this product in a new activity; its success comes back
        // through OnNetworkConfigSuccessEvent.
        startActivity(FragmentLauncherActivity.buildIntent(getActivity(), NetworkConfigPreFragment.newInstance(mProductId)));
    }

    @Optional
    @OnLongClick(3911)
    public boolean onViewLongClicked(View view) {
        if (BaseApplication.getInstance().getAppConfig().isDebug()) {
            getActivityAsFragmentActivity().showHideFragment(AddDeviceBySnFragment.newInstance(mProductId, SmartHomeCommonUtil.getHomeId(), scanDevice));
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeDeviceChangedEvent(HomeDeviceChangeEvent deviceChangeEvent) {
        // 家庭设备变化后刷新子设备列表
        onRefresh();
    }

    /**
     * A missing or offline current gateway shows an alert that closes the activity. A missing
     * presenter or no cached record for mGatewayId only logs and returns, without a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnNetworkConfigSuccessEvent(NetworkConfigSuccessEvent event) {
        SHBaseDevice gateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
        if (gateway == null || !DeviceUtil.isDeviceOnline(gateway)) {
            DialogUtil.alert(getActivity(), CommonUtil.getString(R.string.network_config_wifi_success_title),
                    "网关不在线，请确保网关在线后在网关详情中下发入网指令使设备添加入网。" + CommonUtil.getString(R.string.network_config_wifi_success_content),
                    false, null, CommonUtil.getString(R.string.i_know), null,
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            finishActivity();
                        }
                    }).show();
            return;
        }
        DevicePresenter presenter = getPresenter();
        if (presenter == null) {
            LogUtil.d(TAG, "OnNetworkConfigSuccessEvent presenter is null");
            return;
        }
        SHBaseDevice currentGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(this.mGatewayId);
        if (currentGateway == null) {
            LogUtil.d(TAG, "OnNetworkConfigSuccessEvent currentGateway is null");
            return;
        }
        // Scans through the current gateway with a single-item list holding the MAC of the gateway
        // cached under mGatewayId, then tells the user and closes the activity on confirm.
        presenter.scanNetwork(gateway, Collections.singletonList(currentGateway.getMac()));
        DialogUtil.alert(getActivity(), R.string.network_config_wifi_success_title, R.string.network_config_wifi_success_content, false, R.string.i_know, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialog) {
                finishActivity();
            }
        }).show();
    }

    /**
     * Card controls forward commands to deviceListPresenter, which exists only in install mode,
     * the only mode that attaches this listener; card taps have an empty handler.
     */
    private class InstallDeviceCardClickListener extends AbsDeviceCardClickListener {

        @Override
        protected void controlDevice(AbsDeviceCardAdapter adapter, int position, boolean isStateOnMode, String deviceId, List<XGDeviceProperty> properties) {
            deviceListPresenter.controlDevice(deviceId, properties);
        }

        @Override
        public void onDeviceClick(AbsDeviceCardAdapter adapter, View view, int position) {
        }
    }

    /**
     * 查找设备在当前列表中的Position, 如果未找到则返回null
     *
     * @param targetDeviceId 要查找的设备Id
     */
    private Pair<Integer, SHBaseDevice> findTargetDeviceIndex(String targetDeviceId) {
        // Walks the adapter data in order and compares each row's real device id, not getDeviceId,
        // with the target, returning the first match. For rows [X, Y] with Y matching, it returns
        // (1, Y).
        List<SHBaseDevice> data = (List<SHBaseDevice>) adapter.getData();
        for (int position = 0; position < data.size(); position++) {
            SHBaseDevice device = data.get(position);
            String realDeviceId = SmartHomeCommonUtil.getRealDeviceId(device);

            if (TextUtils.equals(realDeviceId, targetDeviceId)) {
                return new Pair<>(position, device);
            }
        }

        return null;
    }

    /**
     * Collects the listed sub-device ids missing from the device cache; if any are missing it asks
     * the server to add them to the home. Example: three devices listed and one absent from the
     * cache gives a one-item list sent to addDeviceListToHome. Outside install mode nothing is
     * checked.
     */
    private void checkDeviceExistStateIfInInstallMode(List<SHBaseDevice> subDeviceList) {
        // 检查本地缓存中是否存在扫描到的设备，如果不存在，则需要调用addDeviceListToHome接口，重新同步家庭设备列表
        if(SmartHomeCommonUtil.isHomeModeInstall()) {
            List<String> unexistDeviceIdList = new ArrayList<>();
            for (SHBaseDevice subDevice : subDeviceList) {
                if (!DeviceCacheManager.getInstance().getDeviceCacheHelper().containsKey(subDevice.getDeviceId())) {
                    unexistDeviceIdList.add(subDevice.getDeviceId());
                }
            }

            if (!CommonUtil.isCollectionEmpty(unexistDeviceIdList)) {
                showTipMsg("正在更新设备信息，请稍后");
                showLoading(false);

                String homeId = SmartHomeCommonUtil.getHomeId();
                getPresenter().addDeviceListToHome(homeId, unexistDeviceIdList);
            }
        }
    }

}
