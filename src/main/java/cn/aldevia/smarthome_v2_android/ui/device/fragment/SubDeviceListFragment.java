/*
 * Shows the sub-devices of one gateway, chosen by the id given to newInstance, with
 * pull-to-refresh, an empty or failed view and a toolbar action that opens ExitSubDeviceFragment.
 * initView reads the id, sets up the toolbar, empty-view states and list, then calls onRefresh.
 * onRefresh asks DevicePresenter either for the sub-devices of the current gateway or to sync the
 * target gateway through the current one. Results come back through the inner ViewImpl, which
 * switches between the list and the empty view and stops the spinner. The exit action is shown
 * only after a non-empty list has arrived.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.smarthome_v2_android.R;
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

public class SubDeviceListFragment extends BaseFragment<DevicePresenter> implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    CustomerToolBar mToolBar;

    @BindView(R.id.empty_view)
    CommonEmptyView mEmptyView;

    @BindView(R.id.rv_sub_device)
    RecyclerView mRvSubDevice;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private SubDeviceNewAdapter mSubDeviceAdapter;
    /**
     * Same object as mSubDeviceAdapter, held by its base type; the result callback feeds data
     * through this reference.
     */
    private BaseMultiItemSelectQuickAdapter adapter;

    private String mGatewayId;

    /**
     * Passed to DevicePresenter in createPresenter and receives its sub-device and failure
     * callbacks.
     */
    private ViewImpl mViewImpl = new ViewImpl();

    public static SubDeviceListFragment newInstance(String gatewayId) {
        SubDeviceListFragment instance = new SubDeviceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_GATEWAY_ID", gatewayId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(mViewImpl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_device_list;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        if (getArguments() == null) {
            return;
        }
        mGatewayId = getArguments().getString("KEY_GATEWAY_ID");
        initToolBar();
        initEmptyView();
        initRecycleView();
        // Loads at once when the view is built, by the same path a swipe or the reload button
        // takes.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        String homeId = SmartHomeCommonUtil.getHomeId();
        // The spinner is turned on first, so each branch that does not wait for a presenter
        // callback must turn it off again.
        mSrlRefresh.setRefreshing(true);
        // Without a presenter or a home id there is nothing to request.
        if (mPresenter == null || TextUtils.isEmpty(homeId)) {
            mSrlRefresh.setRefreshing(false);
            return;
        }
        SHBaseDevice currentGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
        // The refresh spinner is turned off on this early return, because no result callback
        // follows.
        if (currentGateway == null) {
            mSrlRefresh.setRefreshing(false);
            return;
        }
        //请求子设备列表
        String gatewayId = mGatewayId;
        SHBaseDevice gatewayDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(gatewayId);
        List<String> macs = new ArrayList<>();
        // When the target is the current gateway, its sub-devices are requested directly with the
        // home id and gateway id.
        if (TextUtils.equals(currentGateway.getDeviceId(), gatewayId)) {
            getPresenter().getSubDevicesByGateway(null, homeId, gatewayId);
        } else if (gatewayDevice != null) {
            Set<String> subDeviceIds = new HashSet<>();
            subDeviceIds.add(mGatewayId);
            macs.add(gatewayDevice.getMac());
            getPresenter().syncSubDeviceByGateway(currentGateway, macs, subDeviceIds);
        } else {
            mSrlRefresh.setRefreshing(false);
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.changedState(2147483644);
            mRvSubDevice.setVisibility(View.GONE);
        }
    }

    private void initToolBar() {
        mToolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        // Kept hidden until getSubDevicesByGateway reports at least one sub-device.
        mToolBar.setRightItemVisibility(false);
        mToolBar.setRightItemText(R.string.device_exit_network);
        mToolBar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the exit screen for the same gateway through the hosting activity.
                getActivityAsFragmentActivity().showHideFragment(ExitSubDeviceFragment.newInstance(mGatewayId));
            }
        });
    }

    private void initEmptyView() {
        // The failed-state image is looked up by name at runtime.
        int res = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_LOAD_FAILED");
        // Registers two states by integer key, one with the no-sub-devices text and image and no
        // action, one with the load-failed text and a reload button; changedState elsewhere picks
        // them by these same keys. Any click on either state reruns onRefresh.
        mEmptyView.addState(2147483645,
                CommonEmptyView.State.createNoActionState(getActivity(), R.string.device_gateway_no_sub_devices,
                        R.drawable.img_common_empty))
                .addState(2147483644,
                        CommonEmptyView.State.createReloadActionState(getActivity(), R.string.load_failed,
                                R.string.api_request_fail_please_retry, R.string.reload, res))
                .setOnViewClickListener(new CommonEmptyView.OnViewClickListener() {
            @Override
            public void onViewClick(View v, int state, int action) {
                onRefresh();
            }
        });
    }

    private void initRecycleView() {
        mSubDeviceAdapter = new SubDeviceNewAdapter();
        mSubDeviceAdapter.setEnableAction(false);
        adapter = mSubDeviceAdapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvSubDevice.setLayoutManager(layoutManager);
        mRvSubDevice.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_E9E9E9).build());
        mRvSubDevice.setAdapter(adapter);
        // A swipe calls onRefresh on this fragment.
        mSrlRefresh.setOnRefreshListener(this);
    }

    private class ViewImpl extends DeviceContract.ViewImpl {

        public ViewImpl() {
            super(SubDeviceListFragment.this);
        }

        @Override
        public void getSubDevicesByGateway(String gatewayId, List<SHBaseDevice> subDevices) {
            mSrlRefresh.setRefreshing(false);
            // An empty result shows the no-sub-devices state and hides the exit action, since
            // there is nothing to remove.
            if (subDevices.isEmpty()) {
                mEmptyView.changedState(2147483645);
                mEmptyView.setVisibility(View.VISIBLE);
                mRvSubDevice.setVisibility(View.GONE);
                mToolBar.setRightItemVisibility(false);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRvSubDevice.setVisibility(View.VISIBLE);
                adapter.setNewData(subDevices);
                mToolBar.setRightItemVisibility(true);
            }

        }

        @Override
        public void onFailed(int code, String message) {
            mSrlRefresh.setRefreshing(false);
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.changedState(2147483644);//数据加载失败内容为空
            mRvSubDevice.setVisibility(View.GONE);
            showTipMsg(message);
        }
    }

}
