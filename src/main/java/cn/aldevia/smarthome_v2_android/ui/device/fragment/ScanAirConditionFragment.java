/*
 * Shows a spinning indicator while it scans for devices of one product, lists each distinct
 * result, and lets the user pick one to pair or switch to entry by serial number. The product type
 * picks the path. GW and SG start a presenter device scan whose results arrive one at a time
 * through onScanResult. SB first reads the gateway's external properties and writes them back to
 * the gateway as its JoinNetwork setting through a DeviceListPresenter; when that control callback
 * arrives, a five-minute child-device scan starts and its batches arrive through scanChildDevice.
 * mScanGateWay records which path ran so stopScan stops the matching scan, and both paths share
 * mDeviceList and mDeviceSet.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScanXLinkDeviceNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.helper.AirGatewayDefaultParameterHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.AirConditionGateway;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScanAirConditionFragment extends BaseFragment<DevicePresenter> implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.iv_scanning)
    ImageView mIvScanning;
    @BindView(3703)
    RecyclerView mRecyclerView;
    @BindView(R2.id.btn_add_device)
    CommonIconButton mBtnAddDevice;
    @BindView(R2.id.cert_list_empty)
    CommonEmptyView mEmptyView;
    @BindView(R2.id.tv_add_device_input_sn)
    TextView mTvInputSn;
    /**
     * Endless rotation built once in initView() and restarted by every startScan call.
     */
    private Animation animation;

    private ScanXLinkDeviceNewAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so adding here and then calling setNewData
     * shows the new rows.
     */
    private List<SHBaseDevice> mDeviceList;
    /**
     * Keys already listed, used to drop repeats: MACs from onScanResult and device ids from
     * scanChildDevice go into this one set.
     */
    private Set<String>        mDeviceSet;

    private ProductConfig mProduct;
    private ScanDevice    mScanDevice;
    private AirConditionGateway mAirConditionGateway;
    private DeviceListPresenter deviceListPresenter;
    /**
     * Set by startScan; stays false when the product type matches no case, so stopScan then calls
     * stopScanChildDevice.
     */
    private boolean       mScanGateWay;

    /**
     * The product and the gateway id are the only arguments stored here; initView reads the id
     * back with getString.
     */
    public static ScanAirConditionFragment newInstance(ProductConfig product, String gatewayId) {
        ScanAirConditionFragment fragment = new ScanAirConditionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PRODUCT", product);
        bundle.putSerializable("KEY_DEVICE_ID", gatewayId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments nothing is initialised and no scan starts.
        if (getArguments() == null) return;
        mProduct = (ProductConfig) getArguments().getSerializable("KEY_PRODUCT");
        mScanDevice = (ScanDevice) getArguments().getSerializable("KEY_DEVICE");
        mDeviceSet = new HashSet<>();

        // newInstance never stores KEY_DEVICE, so a fragment built through it always takes this
        // branch and gets a fresh ScanDevice for the product.
        if (mScanDevice == null) {
            mScanDevice = new ScanDevice(null, mProduct);
        }
        String gatewayId = getArguments().getString("KEY_DEVICE_ID");
        // The gateway comes from the device cache by id and is wrapped in an AirConditionGateway,
        // which the SB path uses to read and write its JoinNetwork setting.
        SHBaseDevice gateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getUserDeviceById(gatewayId);
        mAirConditionGateway = new AirConditionGateway(gateway);
        // Must run before startScan, which starts the animation created here and fills the adapter
        // set up here.
        initView();

        startScan();
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new DeviceViewImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_air_condition;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again: old results are cleared before a new scan so the dedupe set starts empty;
        // hidden: the scan and the spinner stop.
        if (!hidden) {
            resetScan();
            startScan();
        } else {
            stopScan();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the spinner and the scan while the views still exist, before the base class tears
        // them down.
        mIvScanning.clearAnimation();
        stopScan();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter records the tapped row, and the add button is enabled only if it then
        // reports a checked index of 0 or more; the tapped device is stored in mScanDevice for
        // pairing.
        mAdapter.setIndex(position);
        int index = mAdapter.getCheckIndex();
        boolean btnEnable = (index >= 0);

        SHBaseDevice shBaseDevice = mDeviceList.get(position);
        mScanDevice.setXGDevice(shBaseDevice);
        mBtnAddDevice.setEnabled(btnEnable);
    }

    @OnClick({R2.id.toolbar_left_item, R2.id.btn_add_device, R2.id.tv_add_device_input_sn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left_item) {
            finishFragment();
        } else if (id == R.id.btn_add_device) {
            mRecyclerView.getAdapter();
            // The scan is stopped before the pairing screen opens with the chosen device in
            // mScanDevice.
            stopScan();
            getActivityAsFragmentActivity()
                    .showHideFragment(PairDeviceFragment.newInstance(mProduct.getId(), mScanDevice, false));
        } else if (id == R.id.tv_add_device_input_sn) {
            // Serial-number entry also stops the scan and passes the product, the current home and
            // mScanDevice.
            stopScan();
            String productId = mProduct.getId();
            String homeId = SmartHomeCommonUtil.getHomeId();
            getActivityAsFragmentActivity()
                    .showHideFragment(AddDeviceBySnFragment.newInstance(productId, homeId, mScanDevice));
        }
    }

    private void initView(){
        // Turns about the view's centre, one full turn every 1500 ms at constant speed, repeating
        // without end.
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);

        mIvScanning.setImageResource(SmartHomeUtil.getDrawableResId("RES_ICON_LOADING"));

        // Stays disabled until a row is picked in onItemClick.
        mBtnAddDevice.setEnabled(false);
        mDeviceList	= new ArrayList<>();
        mAdapter	= new ScanXLinkDeviceNewAdapter();
        mAdapter.setNewData(mDeviceList);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_divider)
                .showLastDivider()
                .build());
        mRecyclerView.setAdapter(mAdapter);
        // The serial-number link is shown only when the product config has an input_sn parameter.
        if (ProductConfigHelper.getInstance().isProductConfigHasParams(mProduct, "input_sn")) {
            mTvInputSn.setVisibility(View.VISIBLE);
        }
    }

    private void startScan() {
        mIvScanning.setVisibility(View.VISIBLE);
        mIvScanning.startAnimation(animation);

        // 根据产品类型决定是扫描产品下的子设备还是扫描产品下的网关
        int index = -1;
        // Any other type leaves index at -1, so no scan starts, but the spinner keeps turning.
        switch (mProduct.getType()) {
            case "GW":
                index = 0;
                break;

            case "SG":
                index = 1;
                break;

            case "SB":
                index = 2;
                break;
        }
        switch (index) {
            case 0:
                mScanGateWay = true;
                getPresenter().scanDevice(mProduct.getId());
                break;
            case 1:
                mScanGateWay = true;
                getPresenter().scanDevice(mProduct.getId());
                break;
            case 2:
                mScanGateWay = false;
                SHBaseDevice currentGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();

                SHBaseDevice gateway = mAirConditionGateway.getSHBaseDevice();
                // SB path: this only asks for the gateway's properties; the flow continues in
                // DeviceViewImpl.getDeviceExternalProperties.
                getPresenter().getDeviceExternalProperties(gateway.getProductId(), gateway.getDeviceId());
                break;

        }
    }

    private void stopScan() {
        mIvScanning.clearAnimation();
        mIvScanning.setVisibility(View.GONE);
        if (mScanGateWay) {
            mPresenter.stopScanDevice();
        } else {
            mPresenter.stopScanChildDevice();
        }
    }

    private void resetScan() {
        // The list and the set are cleared together so a device found before can be added again.
        mDeviceList.clear();
        mDeviceSet.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        showScanDeviceResultVisible();
    }

    private void showScanDeviceResultVisible() {
        // Right after a reset the list is empty, so this hides the RecyclerView.
        if (!mDeviceList.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(mAdapter);
            if (mAdapter != null) {
                mAdapter.setNewData(mDeviceList);
            }
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    private void scanDeviceFaild(int errorCode, String reason) {
        stopScan();
        // Only code 300101 leads anywhere, and only when nothing was found and a target fragment
        // is set; then the fail screen opens with a retry action. Any other code only stops the
        // scan.
        if (300101 == errorCode) {
            if (mAdapter == null || mAdapter.getItemCount() <= 0) {
                //如果不存在TargetFragment 无法进入
                if (getTargetFragment() == null) return;
                reason = "提示：\n" + CommonUtil.getString(R.string
                        .device_add_device_fail_tip);
                String actionText = CommonUtil.getString(R.string.retry_link);
                String productId = mProduct.getId();
                getActivityAsFragmentActivity()
                        .showHideFragment(AddDeviceFailFragment.newInstance(productId, reason, actionText));
            }
        }
    }

    private class DeviceViewImpl extends DeviceContract.ViewImpl {

        public DeviceViewImpl() {
            super(ScanAirConditionFragment.this);
        }

        @Override
        public void scanDevicesFinished() {
            // The presenter reports the scan is over, so the spinner and the scan are stopped.
            stopScan();
        }

        @Override
        public void onScanResult(SHBaseDevice device) {
            if (device != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                // Gateway-scan results are deduplicated by MAC: a second result with a MAC already
                // in mDeviceSet is ignored.
                if (!mDeviceSet.contains(device.getMac())) {
                    mDeviceSet.add(device.getMac());
                    mDeviceList.add(device);
                    mAdapter.setNewData(mDeviceList);
                    mRecyclerView.setAdapter(mAdapter);
                }
            }
        }

        @Override
        public void getDeviceExternalProperties(Result<Map<String, Object>> eventResult) {
            // With no properties returned, the helper's default settings are sent instead.
            if (eventResult.result == null){
                eventResult.result = AirGatewayDefaultParameterHelper.generateDefSetting();
            }

            // The whole property map is serialised to JSON and stored as the JoinNetwork value.
            String value = (new Gson()).toJson(eventResult.result);

            //获取所有联网参数
            mAirConditionGateway.beginTransaction();
            mAirConditionGateway.setJoinNetwork(value);
            List<XGDeviceProperty> list = mAirConditionGateway.getUpdateDeviceProperties("JoinNetwork");
            mAirConditionGateway.endTransaction();

            // Created on first use and reused; its callbacks go to DeviceListViewImpl.
            if (deviceListPresenter == null) {
                deviceListPresenter = new DeviceListPresenter(new DeviceListViewImpl());
            }
            String gatewayId = mAirConditionGateway.getDeviceId();
            deviceListPresenter.controlDevice(gatewayId, list);
        }

        @Override
        public void scanChildDevice(List<SHBaseDevice> shBaseDevices) {
            if (!CommonUtil.isCollectionEmpty(shBaseDevices)) {
                for (SHBaseDevice device : shBaseDevices) {
                    // Child devices are deduplicated by device id rather than MAC, and each call
                    // adds only ids not yet seen.
                    if (!mDeviceSet.contains(device.getDeviceId())) {
                        mDeviceSet.add(device.getDeviceId());
                        mDeviceList.add(device);
                    }
                }
            }
            mAdapter.setNewData(mDeviceList);
            mRecyclerView.setAdapter(mAdapter);

            // With an empty list the empty view replaces the RecyclerView, even after a batch that
            // was all repeats.
            if (!CommonUtil.isCollectionEmpty(mDeviceList)) {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void scanDeviceFailed(int eventCode, String reason) {
            // The base handling runs first, then the fragment's own stop and fail-screen logic.
            super.scanDeviceFailed(eventCode, reason);
            scanDeviceFaild(eventCode, reason);
        }
    }

    private class DeviceListViewImpl extends DeviceListContract.ViewImpl {

        public DeviceListViewImpl() {
            super(ScanAirConditionFragment.this);
        }

        @Override
        public void controlDevice(String deviceId) {
            SHBaseDevice currentGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
            // Starts the child scan on the cache's current gateway, with a timeout of 5 * 60 *
            // 1000 = 300000 ms, five minutes.
            ScanAirConditionFragment.this.getPresenter().scanChildDevice(mProduct.getId(), currentGateway, 5 * 60 * 1000);
        }

        @Override
        public void onFailed(int code, String msg) {
            // A failed JoinNetwork write shows the message, then takes the same path as a failed
            // scan.
            showTipMsg(msg);
            scanDeviceFaild(code, msg);
        }
    }

}
