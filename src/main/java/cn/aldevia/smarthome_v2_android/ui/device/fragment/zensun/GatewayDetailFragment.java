/*
 * Detail screen for a gateway that shows its online state and offers two actions: importing its
 * child devices again and sending a network scan command. init reads the product config to decide
 * which action buttons appear and whether a DevicePresenter for scanning is created. init also
 * creates a HomeLinkPresenter for the child-device import. Clicks call the matching presenter, and
 * the two inner view classes receive the results and report them as tip messages. The online and
 * offline image ids are 0 and widgetChangeObserver does nothing.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.GatewayModel;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHExtDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.ui.homelink.contract.HomeLinkContract;
import cn.aldevia.smarthome_v2_android.ui.homelink.presenter.HomeLinkPresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class GatewayDetailFragment extends BaseDefaultNativeDetailFragment {
    private GatewayModel mGateway;

    private HomeLinkPresenter mHomeLinkPresenter;

    private DevicePresenter devicePresenter;

    @BindView(R2.id.iv_device_img)
    ImageView mIvImage;
    @BindView(R2.id.tv_device_state)
    TextView mTvState;

    @BindView(R2.id.tv_device_enter_wifi_config)
    TextView mTvEnterWifiConfig;

    @BindView(R2.id.tv_recapture_child_device)
    TextView mTvRecaptureChildDevice;


    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_gateway_detail;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected void init() {
        mGateway = new GatewayModel(getDevice());

        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(mGateway.getSHBaseDevice().getProductId());
        if (productConfig != null) {
            // Only products whose config source is "ALI" show the child-device import button.
            if (TextUtils.equals(productConfig.getSource(), "ALI")) {
                mTvRecaptureChildDevice.setVisibility(View.VISIBLE);
            }

            // Params fall back to an empty string so the contains check below also works when the
            // config has no attach params.
            String params = "";
            if (productConfig.getAttach() != null && !TextUtils.isEmpty(productConfig.getAttach().getParams())) {
                params = productConfig.getAttach().getParams();
            }
            boolean isSupportScanNetwork = false;
            // A "scan_network" entry in the params shows the Wi-Fi config entry and creates the
            // presenter used to send the scan command.
            if (params.contains("scan_network")) {
                mTvEnterWifiConfig.setVisibility(View.VISIBLE);
                isSupportScanNetwork = true;
            }
            if (isSupportScanNetwork) {
                devicePresenter = new DevicePresenter(new DeviceViewImpl());
            }
        }

        HomeLinkContract.ViewImpl homeView = new AddSubDeviceViewImpl();
        mHomeLinkPresenter = new HomeLinkPresenter(homeView);

        // This check runs last and sets the Wi-Fi config entry's visibility for every gateway. The
        // entry is shown for admins or in install home mode and hidden otherwise, overriding the
        // scan_network choice above.
        boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
        if (isAdmin || SmartHomeCommonUtil.isHomeModeInstall()) {
            mTvEnterWifiConfig.setVisibility(View.VISIBLE);
        } else {
            mTvEnterWifiConfig.setVisibility(View.GONE);
        }
    }


    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mGateway.initPropertyState(mGateway.getSHBaseDevice().getProductId(),property);

    }

    @Override
    protected void widgetChangeObserver() {

    }

    @OnClick({R2.id.tv_recapture_child_device, R2.id.tv_device_enter_wifi_config})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_recapture_child_device) {
            // The import starts only when the cache holds an external record for this gateway. The
            // external id is sent, not the device id.
            SHExtDevice shExtDevice = HomeCacheManager.getInstance().getHomeCacheHelper().getExtraDevice(mGateway.getDeviceId());
            if (shExtDevice != null) {
                // The loading indicator stays up until addExtGatewaySubDevices2HomeResult hides
                // it.
                showLoading();
                mHomeLinkPresenter.addExtGatewaySubDevices2Home(shExtDevice.getExtDeviceId(), "sync", true);
            }

        } else if (id == R.id.tv_device_enter_wifi_config) {
            // Scans through the cached current gateway, with this device's MAC as the only target.
            SHBaseDevice currentGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
            // the presenter only exists when the product supports network scanning
            if (devicePresenter != null) {
                devicePresenter.scanNetwork(currentGateway, Collections.singletonList(getDevice().getMac()));
            }
        }
    }

    @Override
    protected void deviceOnlineStateChangedObserver(boolean online, boolean changed) {
        super.deviceOnlineStateChangedObserver(online, changed);
        // Swaps the image and status text to match the online state after the base class has
        // handled the change.
        if (online) {
            mIvImage.setImageResource(R.drawable.img_gateway_online);
            mTvState.setText(R.string.device_gateway_online);

        } else {
            mIvImage.setImageResource(R.drawable.img_gateway_offline);
            mTvState.setText(R.string.device_gateway_offline);
        }
    }

    /**
     * Result callback for the child-device import, bound to this fragment.
     */
    private class AddSubDeviceViewImpl extends HomeLinkContract.ViewImpl {

        public AddSubDeviceViewImpl() {
            super(GatewayDetailFragment.this);
        }

        @Override
        public void addExtGatewaySubDevices2HomeResult(Result<Boolean> result) {
            hideLoading();
            if (result.isSuccess()) {
                showTipMsg(getString(R.string.recapture_child_device_success));
                // After success an "updateDeviceList" CommonEvent is posted on the default
                // EventBus; a failure only shows a tip.
                EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
            } else {
                showTipMsg(getString(R.string.recapture_child_device_failed));
            }

        }
    }

    private class DeviceViewImpl extends DeviceContract.ViewImpl {

        public DeviceViewImpl() {
            super(GatewayDetailFragment.this);
        }

        @Override
        public void scanNetworkResult(Result<Boolean> result) {
            // Success shows a fixed message, and failure shows the message carried in the result.
            showTipMsg(result.isSuccess() ? CommonUtil.getString(R.string.device_scan_network_send_command_success) : result.msg);

        }
    }


}
