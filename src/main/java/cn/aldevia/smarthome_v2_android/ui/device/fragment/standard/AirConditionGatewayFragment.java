/*
 * Detail screen for an air-conditioner gateway that lists cached user devices and lets the user
 * add or open one. init wraps the device in an AirConditionGateway, filters the cached device list
 * down to devices whose product config has the model tag air_condition_gateway_sub_device, and
 * then subscribes to changes in the cache so the same filter is applied again. The add button
 * opens ScanAirConditionFragment with the first product config carrying that tag and this
 * gateway's id. Tapping a listed device opens its DeviceDetailActivity.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.DeviceDetailActivity;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceListAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ScanAirConditionFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.AirConditionGateway;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AirConditionGatewayFragment extends BaseNativeDetailFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar toolbarSmartHome;
    @BindView(R.id.layout_empty_view)
    CommonEmptyView emptyView;
    @BindView(R.id.btn_add_device)
    CommonIconButton btnAddDevice;
    @BindView(R.id.group_air_condition)
    Group groupAirCondition;
    @BindView(R.id.rv_air_condition)
    RecyclerView rvAirCondition;

    private AirConditionGateway mAirConditionGateway;
    /**
     * Id of the first product config that has the sub-device tag; it stays null if no config has
     * the tag.
     */
    private String mAirConditionGatewaySubDeviceProductId;
    /**
     * Replaced with a new list on every cache change instead of being changed in place.
     */
    List<SHBaseDevice> airConditionList;
    private DeviceListAdapter mAdapter;

    @Override
    protected CustomerToolBar getToolbarView() {
        return toolbarSmartHome;
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected void init() {
        mAirConditionGateway = new AirConditionGateway(getDevice());

        // The filter checks only the model tag on each device's product config, not any link to
        // this gateway.
        List<SHBaseDevice> sdList = DeviceCacheManager.getInstance().getDeviceCacheHelper().getUserDeviceList();
        airConditionList = new ArrayList<>();
        for (SHBaseDevice sd : sdList) {
            ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(sd.getProductId());
            if (!ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, "air_condition_gateway_sub_device")) {
                continue;
            }
            airConditionList.add(sd);
        }
        mAdapter = new DeviceListAdapter(airConditionList);
        mAdapter.setOnItemClickListener(this);

        rvAirCondition.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAirCondition.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvAirCondition.setAdapter(mAdapter);
        // The Group hides the list section when no device matches and shows it otherwise.
        groupAirCondition.setVisibility(airConditionList.isEmpty() ? View.GONE : View.VISIBLE);

        // The iteration order of getProductConfigs decides which tagged config is used, because
        // the loop stops at the first match.
        for (ProductConfig productConfig : ProductConfigHelper.getInstance().getProductConfigs()) {
            if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, "air_condition_gateway_sub_device")) {
                mAirConditionGatewaySubDeviceProductId = productConfig.getId();
                break;
            }
        }
        // Registered with this fragment as the owner. Each change delivers the full device list,
        // which goes through the same filter as in init and is pushed into the adapter with
        // setNewData.
        DeviceCacheManager.getInstance().getDeviceCacheHelper().observeCloneUserDeviceList(this, new Observer<List<SHBaseDevice>>() {
            @Override
            public void onChanged(List<SHBaseDevice> sdList) {
                airConditionList = new ArrayList<>();
                for (SHBaseDevice sd : sdList) {
                    ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(sd.getProductId());
                    if (!ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, "air_condition_gateway_sub_device")) {
                        continue;
                    }
                    airConditionList.add(sd);
                }
                // Visibility is updated on every change, so the section appears or disappears as
                // matching devices are added or removed.
                groupAirCondition.setVisibility(airConditionList.isEmpty() ? View.GONE : View.VISIBLE);
                mAdapter.setNewData(airConditionList);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_air_condition_gateway;
    }

    /**
     * Nothing on this screen depends on gateway properties, so there is nothing to redraw here.
     */
    @Override
    protected void widgetChangeObserver() {
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        // Properties are recorded only in the gateway model.
        mAirConditionGateway.initPropertyState(getDevice().getProductId(), property);
    }

    @OnClick(R.id.btn_add_device)
    public void onViewClicked() {
        // Uses the id found in init and looks its config up again here.
        String productId = mAirConditionGatewaySubDeviceProductId;
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);

        // getDeviceId is this gateway's id, which the scan screen receives together with the
        // sub-device config.
        Intent cIntent = FragmentLauncherActivity.buildIntent(getActivity(), ScanAirConditionFragment.newInstance(productConfig, getDeviceId()));
        startActivity(cIntent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Reads the item from the adapter so it matches the list on screen; if the position
        // returns no device, the tap is ignored.
        SHBaseDevice sd = mAdapter.getItem(position);
        if (sd == null) return;
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(sd.getProductId());
        // The category and product id passed to the detail screen come from the tapped device's
        // own product config.
        Intent cIntent = DeviceDetailActivity.buildIntent(getActivity(), sd.getDeviceId(), productConfig.getCategoryId(), productConfig.getId());
        startActivity(cIntent);
    }
}
