/*
 * Gateway selection step when adding a device. The arguments carry the product config, the scanned
 * device and a list of product ids, and the list shows the gateways from SubGatewayHelper. Tapping
 * a row first offers the choice to the Xlink add-device processor; if the processor does not
 * handle it, DeviceInfoFragment opens with the same arguments plus the chosen gateway. A row's
 * scan action sends a scan-network command through DevicePresenter, with the row device's MAC as
 * the target and the cached current gateway as the sender.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.helper.SubGatewayHelper;
import cn.aldevia.smarthome_v2_android.helper.device.add.xlink.XlinkAddDeviceProcessorHelper;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ChooseGatewayListAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc : 选择网关页面
 */
public class ChooseGatewayFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Filled in by ChooseGatewayFragment_ViewBinding before initView uses it.
     */
    @BindView(R2.id.recycler_view)
    RecyclerView rvList;
    /**
     * Created after the list is set up; it is first used only when the user taps a row's scan
     * action.
     */
    private DevicePresenter devicePresenter;

    public static BaseFragment newInstance(ProductConfig productConfig, ScanDevice scanDevice, ArrayList<String> productArrayList) {
        ChooseGatewayFragment fragment = new ChooseGatewayFragment();
        Bundle args = new Bundle();
        args.putSerializable("KEY_PRODUCT", productConfig);
        args.putSerializable("KEY_DEVICE", scanDevice);
        args.putStringArrayList("KEY_PRODUCT_PRODUCT_ARRAY", productArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() == null) {
            // Fails fast, because onItemClick needs the product config stored in these arguments.
            throw new IllegalArgumentException("请传递本页面必要的参数");
        }
        initRecyclerView();
        initData();
        devicePresenter = new DevicePresenter(new DeviceViewImpl());
    }

    private void initRecyclerView() {
        ChooseGatewayListAdapter adapter = new ChooseGatewayListAdapter();
        adapter.setGatewayScanNetworkListener(new ChooseGatewayListAdapter.GatewayScanNetworkListener() {
            @Override
            public void onScan(SHBaseDevice device) {
                // If no current gateway is cached, the scan request is dropped without any
                // message.
                SHBaseDevice gatewayDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
                if (gatewayDevice != null) {
                    devicePresenter.scanNetwork(gatewayDevice, Collections.singletonList(device.getMac()));
                }
            }
        });
        adapter.setOnItemClickListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    /**
     * Must run after initRecyclerView, since it fills the adapter installed there.
     */
    private void initData() {
        List<SHBaseDevice> gatewayDeviceList = SubGatewayHelper.getGatewayDeviceList();
        RecyclerView.Adapter adapter = rvList.getAdapter();
        if (adapter instanceof ChooseGatewayListAdapter) {
            ((ChooseGatewayListAdapter) adapter).setNewData(gatewayDeviceList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_gateway;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChooseGatewayListAdapter chooseGatewayListAdapter = null;
        if (adapter instanceof ChooseGatewayListAdapter) {
            chooseGatewayListAdapter = (ChooseGatewayListAdapter) adapter;
        }
        if (chooseGatewayListAdapter == null) {
            return;
        }
        if (getArguments() == null) {
            return;
        }
        ProductConfig productConfig = (ProductConfig) getArguments().getSerializable("KEY_PRODUCT");
        if (productConfig == null) {
            return;
        }
        SHBaseDevice device = chooseGatewayListAdapter.getItem(position);
        if (device == null) {
            return;
        }
        ScanDevice scanDevice = (ScanDevice) getArguments().getSerializable("KEY_DEVICE");
        ArrayList<String> productArrayList = getArguments().getStringArrayList("KEY_PRODUCT_PRODUCT_ARRAY");
        // A true result means the processor took over the flow, so the default next screen is not
        // opened.
        if (XlinkAddDeviceProcessorHelper.getProcessor().process(this, productConfig, device, scanDevice, productArrayList)) {
            return;
        }
        showHideFragment(DeviceInfoFragment.newInstance(productConfig, scanDevice, productArrayList, device));
    }

    /**
     * 显示隐藏传递的Fragment
     */
    private void showHideFragment(BaseFragment fragment) {
        getActivityAsFragmentActivity().showHideFragment(fragment);
    }

    @OnClick(R2.id.toolbar_left_item)
    public void onLeftItemClicked() {
        finishFragment();
    }

    /*====================================== P层接口 ======================================*/

    /**
     * 设备View层接口
     */
    private class DeviceViewImpl extends DeviceContract.ViewImpl {

        public DeviceViewImpl() {
            super(ChooseGatewayFragment.this);
        }

        @Override
        public void scanNetworkResult(Result<Boolean> result) {
            showTipMsg(result.isSuccess() ? CommonUtil.getString(R.string.device_scan_network_send_command_success) : result.msg);
        }
    }
}
