/*
 * Lists the sub-devices of one gateway so the user can pick one and send it an exit-network
 * command. The gateway id comes from the arguments; onRefresh either asks the presenter for that
 * gateway's sub-devices directly, when the id matches the current gateway, or asks the current
 * gateway to sync using the cached device's MAC. Presenter results arrive through the inner
 * ViewImpl, which is the presenter's view, and switch between the list and an empty view with two
 * custom states. The confirm button sends the exit command for the first checked item; on success
 * the activity closes and an updateDeviceList event is posted 1.5 seconds later.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.SubDeviceNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 退网Fragment
 */
@SuppressWarnings("WeakerAccess")
public class ExitSubDeviceFragment extends BaseFragment<DevicePresenter> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * This field and adapter below refer to the same object once initRecycleView runs; the
     * base-typed field is used for checked-item lookup and for setting data.
     */
    private SubDeviceNewAdapter mSubDeviceAdapter;

    @BindView(R2.id.recycle_view)
    RecyclerView mRvSubDevice;

    @BindView(R2.id.toolbar)
    CustomerToolBar mToolBar;

    @BindView(R2.id.empty_view)
    CommonEmptyView mEmptyView;

    @BindView(R2.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private BaseMultiItemSelectQuickAdapter adapter;

    /**
     * Created at field initialisation so it already exists when createPresenter hands it to the
     * presenter.
     */
    private ViewImpl mViewImpl = new ViewImpl();

    private String mGatewayId;

    public static ExitSubDeviceFragment newInstance(String gatewayId) {

        Bundle args = new Bundle();
        // initView reads the id back under this same key.
        args.putString("KEY_GATEWAY_ID", gatewayId);
        ExitSubDeviceFragment fragment = new ExitSubDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_sub_device;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(mViewImpl);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Without arguments nothing is initialised and no load is started.
        if (getArguments() == null) {
            return;
        }

        mGatewayId = getArguments().getString("KEY_GATEWAY_ID");

        // The refresh listener and adapter are set up before onRefresh starts the first load.
        initToolBar();
        initEmptyView();
        initRecycleView();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        String currentHomeId = SmartHomeCommonUtil.getHomeId();
        // The spinner is shown at once and cleared again when there is no presenter or no current
        // home.
        mSrlRefresh.setRefreshing(true);
        if (mPresenter == null || TextUtils.isEmpty(currentHomeId)) {
            mSrlRefresh.setRefreshing(false);
            return;
        }
        SHBaseDevice currentGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
        if (currentGateway == null) {
            return;
        }
        // The gateway id is used as the cache key to find the device whose MAC is synced.
        String productId = mGatewayId;
        SHBaseDevice collectorDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(productId);
        List<String> syncDeviceMacList = new ArrayList<>();
        // If the stored id is the current gateway's device id, its sub-devices are fetched
        // directly with this home id. Otherwise a sync is requested only when the cache holds a
        // device for that id, passing its MAC and a one-element id set; with no cached device no
        // request is made.
        if (!TextUtils.equals(currentGateway.getDeviceId(), productId)) {
            if (collectorDevice != null) {
                syncDeviceMacList.add(collectorDevice.getMac());
                Set<String> gatewayIdSet = new HashSet<>();
                gatewayIdSet.add(mGatewayId);
                getPresenter().syncSubDeviceByGateway(currentGateway, syncDeviceMacList, gatewayIdSet);
            }
        } else {
            getPresenter().getSubDevicesByGateway(null, currentHomeId, productId);
        }
    }

    private void initToolBar() {
        mToolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        mToolBar.setRightItemVisibility(true);
        mToolBar.setRightItemText(R.string.ensure);
        mToolBar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first checked item is used, cast to SHBaseDevice; with nothing checked
                // the click does nothing.
                SHBaseDevice subDevice = (SHBaseDevice) adapter.getCheckedFirstSingleItem();
                if (subDevice != null) {
                    doExitDevice(subDevice);
                }
            }
        });
    }

    private void initEmptyView() {
        int drawableResId = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_LOAD_FAILED");
        // State Integer.MAX_VALUE - 2 is the no-sub-devices view and Integer.MAX_VALUE - 3 the
        // load-failed view with a reload action. Any click on the empty view reruns onRefresh.
        mEmptyView.addState(Integer.MAX_VALUE - 2, CommonEmptyView.State.createNoActionState(getActivity(), R.string.device_gateway_no_sub_devices, R.drawable.ic_room_no_device)).
                addState(Integer.MAX_VALUE - 3, CommonEmptyView.State.createReloadActionState(getActivity(), R.string.load_failed, R.string.api_request_fail_please_retry, R.string.reload, drawableResId))
                .setOnViewClickListener(new CommonEmptyView.OnViewClickListener() {
                    @Override
                    public void onViewClick(View v, int state, int action) {
                        onRefresh();
                    }
                });
    }

    private void initRecycleView() {

        mSubDeviceAdapter = new SubDeviceNewAdapter();
        mSubDeviceAdapter.setEnableNext(false);
        this.adapter = mSubDeviceAdapter;

        mRvSubDevice.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSubDevice.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_E9E9E9)
                .build());

        mRvSubDevice.setAdapter(adapter);
        mSrlRefresh.setOnRefreshListener(this);
    }

    private void doExitDevice(SHBaseDevice subDevice) {
        // The exit command is sent through the current gateway from the cache, not through the
        // device stored under mGatewayId.
        SHBaseDevice gatewayDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
        if (gatewayDevice != null) {
            // The loading indicator stays up until sendSubDeviceExitNetworkResult hides it.
            showLoading();
            getPresenter().sendSubDeviceExitNetwork(gatewayDevice, subDevice);
        } else {
            showTipMsg("网关不存在，无法处理");
        }
    }

    private class ViewImpl extends DeviceContract.ViewImpl {

        public ViewImpl() {
            super(ExitSubDeviceFragment.this);
        }


        @Override
        public void sendSubDeviceExitNetworkResult(Result<Boolean> result) {
            hideLoading();
            if (result.isSuccess()) {
                showTipMsg(CommonUtil.getString(R.string.device_exit_network_send_command_success));
                ExitSubDeviceFragment.this.finishActivity();
                // The event is posted on the UI handler 1500 ms after the activity is finished, so
                // other screens reload their device list.
                BaseApplication.getInstance().getUiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
                    }
                }, 1500L);
            } else {
                showTipMsg(CommonUtil.getString(R.string.device_exit_network_send_command_failed));
            }
        }

        @Override
        public void getSubDevicesByGateway(String gatewayId, List<SHBaseDevice> shBaseDeviceList) {
            mSrlRefresh.setRefreshing(false);
            // The list must be non-null. An empty list switches to the no-sub-devices state and
            // hides the list; otherwise the adapter's data is replaced.
            if (shBaseDeviceList.isEmpty()) {
                mEmptyView.changedState(Integer.MAX_VALUE - 2);
                mEmptyView.setVisibility(View.VISIBLE);
                mRvSubDevice.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRvSubDevice.setVisibility(View.VISIBLE);
                adapter.setNewData(shBaseDeviceList);
            }
        }

        @Override
        public void onFailed(int apiName, String msg) {
            mSrlRefresh.setRefreshing(false);
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.changedState(Integer.MAX_VALUE - 3);
            mRvSubDevice.setVisibility(View.GONE);
            ExitSubDeviceFragment.this.showTipMsg(msg);
        }
    }
}
