/*
 * Detail screen for a device with a single status. It shows the device's status text, a paged
 * device log, and a button that links or manages scenes for the Button_1 property. init first
 * resolves the product category to build the status model, then sets the button label, the log
 * list and the scene observer, and finally requests the first log page. Property updates go
 * through deviceStatusObserver into the status model, and widgetChangeObserver copies its
 * description into the status text. Log pages come back through ViewImpl, which removes items
 * already shown, using ids, and drives the adapter's load-more state.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceLogAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.OneStatusSensor;
import cn.aldevia.smarthome_v2_android.ui.device.model.data.DeviceLogItem;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 智能插座
 */
public class SmartPlacketDetailFragment extends BaseDefaultNativeDetailFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final int LOAD_MORE_LIMIT = 10;
    /**
     * The same property is checked for linked scenes and passed to the config screen, so the
     * button label matches what that screen lists.
     */
    private static final String PLACKET_PROPERTY_BUTTON_1 = "Button_1";

    @BindView(R.id.rv_device_log)
    RecyclerView mRvDeviceLog;
    @BindView(R.id.cl_device_log)
    View mViewDeviceLog;
    @BindView(R.id.btn_link_scenes)
    CommonIconButton btnLinkScenes;
    @BindView(R.id.tv_open_state)
    TextView tvOpenState;

    /**
     * Ids of every log item added so far; showDeviceLogList drops incoming items whose id is
     * already here, so overlapping pages do not repeat rows.
     */
    private final Set<String> mDeviceLogIdSet = new HashSet<>();
    private DeviceListPresenter mDeviceListPresenter;

    private DeviceLogAdapter mDeviceLogAdapter;
    private OneStatusSensor doorSensor;

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected boolean isScrollable() {
        return false;
    }

    @Override
    protected void init() {
        ProductConfig deviceConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(getDevice().getProductId());
        // A product with no config gets an empty category.
        String deviceCategory = "";
        if (deviceConfig != null) {
            deviceCategory = deviceConfig.getCategoryId();
        }
        doorSensor = new OneStatusSensor(getDevice(), deviceCategory);

        initButton();
        initRecyclerView();
        initObserver();
        initData();
    }




    @Override
    protected int getMainControlLayoutId() {
        return R.layout.fragment_detail_smart_placket;
    }

    private void initButton() {
        // "Manage" when at least one scene is linked to Button_1, otherwise "link".
        int deviceLinkScenesStr = isDeviceLinkScenes() ? R.string.manage_scene : R.string.link_scene;
        btnLinkScenes.setText(deviceLinkScenesStr);
    }

    /**
     * 设备是否已经关联了场景
     */
    private boolean isDeviceLinkScenes() {
        List<SHScene> scenes = SceneHelper.filterScenesAssociateWithDeviceProperty(getDeviceId(), PLACKET_PROPERTY_BUTTON_1, 1);
        return !CommonUtil.isCollectionEmpty(scenes);
    }

    private void initRecyclerView() {
        mDeviceLogAdapter = new DeviceLogAdapter();
        mDeviceLogAdapter.setEnableLoadMore(true);
        //加载历史
        mDeviceLogAdapter.setOnLoadMoreListener(this, mRvDeviceLog);
        mRvDeviceLog.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDeviceLog.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_divider)
                .margin(CommonUtil.convertDIP2PX(17), 0)
                .build());
        mRvDeviceLog.setAdapter(mDeviceLogAdapter);
        // The adapter starts empty, so the log section stays hidden until the first page arrives.
        mViewDeviceLog.setVisibility(mDeviceLogAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void initObserver() {
        //add scene observer
        Observer<Map<String, XLiveData<SHScene>>> sceneObserver = new Observer<Map<String, XLiveData<SHScene>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHScene>> sceneMap) {
                // Any scene cache change updates the label, for example after a scene linked on
                // the config screen is saved.
                initButton();
            }
        };


        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().observeSourceMap(this, sceneObserver);
        } else {
            SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceMap(this, sceneObserver);
        }

    }

    private void initData() {
        // The presenter exists only after this runs, and onLoadMoreRequested relies on it, so the
        // first load must come before any paging.
        mDeviceListPresenter = new DeviceListPresenter(new ViewImpl());
        // The flag is true here and false in onLoadMoreRequested, which separates the first load
        // from paging.
        mDeviceListPresenter.getDeviceLogList(getDevice().getProductId(), getDeviceId(), true);
    }

    @OnClick({R.id.btn_link_scenes})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_link_scenes) {
            //跳转到场景配置
            String deviceId = getDeviceId();
            // Opens the config screen through the host activity, filtered to this device's
            // Button_1 property.
            getActivityAsFragmentActivity().showHideFragment(SmartPlacketDetailConfigFragment.newInstance(deviceId, PLACKET_PROPERTY_BUTTON_1));
        }
    }


    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        // Passes the changed property to the status model; widgetChangeObserver later reads the
        // resulting description.
        doorSensor.initPropertyState(doorSensor.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {
        tvOpenState.setText(doorSensor.getStatusDesc());
    }

    @Override
    public void onLoadMoreRequested() {
        mDeviceListPresenter.getDeviceLogList(getDevice().getProductId(), getDeviceId(), false);
    }

    private class ViewImpl extends DeviceListContract.ViewImpl {

        public ViewImpl() {
            super(SmartPlacketDetailFragment.this);
        }

        @Override
        public void showDeviceLogListFail(boolean isLoadMore) {
            hideLoading();
            if (isLoadMore) {
                mDeviceLogAdapter.loadMoreFail();
            } else {
                showDeviceLogList(new ArrayList<DeviceLogItem>(), true, true);
            }
        }

        @Override
        public void showDeviceLogList(List<DeviceLogItem> list, boolean isRefresh, boolean isHasNext) {
            hideLoading();
            List<DeviceLogItem> filterList = new ArrayList<>();
            // Each id is recorded as it is accepted, so repeats within the same page are also
            // removed.
            for (DeviceLogItem item : list) {
                if (!mDeviceLogIdSet.contains(item.getId())) {
                    filterList.add(item);
                    mDeviceLogIdSet.add(item.getId());
                }
            }

            // A page with more to come re-arms load-more; otherwise paging is marked finished.
            if (isHasNext) {
                mDeviceLogAdapter.loadMoreComplete();
            } else {
                mDeviceLogAdapter.loadMoreEnd(false);
            }

            if (isRefresh) {
                // A refresh hides the section only when nothing new arrived and no pages remain;
                // for example, 3 new items with no further pages make the section visible with 3
                // rows.
                if (!isHasNext && filterList.isEmpty()) {
                    mViewDeviceLog.setVisibility(View.GONE);
                } else {
                    mViewDeviceLog.setVisibility(View.VISIBLE);
                    mDeviceLogAdapter.replaceData(filterList);
                }
                mDeviceLogAdapter.setEnableLoadMore(true);
            } else {
                mDeviceLogAdapter.addData(filterList);
            }

            // If a page held only ids already shown and the list is still empty, nothing can
            // scroll to trigger load-more, so the next page is fetched right away; for example, a
            // first page of 10 repeated ids leads straight to a second request.
            if (isHasNext && filterList.isEmpty() && mDeviceLogAdapter.getData().isEmpty()) {
                onLoadMoreRequested();
            }
        }
    }
}
