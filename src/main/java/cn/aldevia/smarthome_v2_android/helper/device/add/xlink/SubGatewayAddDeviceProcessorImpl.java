/*
 * Handles products that SubGatewayHelper.isSubGateway accepts. Guards run in a fixed order: a main
 * gateway exists, shDevice is online, SubGatewayHelper.canAddSubGateway allows it, and a home-mode
 * install has a device point. Each failing guard shows its own page, tip or dialog and returns
 * true. Past the guards, the entry page leads to DeviceInfoFragment or straight to scanning
 * depending on the display flag, and DeviceInfoFragment leads to scanning.
 */
package cn.aldevia.smarthome_v2_android.helper.device.add.xlink;

import android.text.TextUtils;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.helper.SubGatewayHelper;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AbsAddDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.DeviceInfoFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.GatewayOfflineFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ScanDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import java.util.ArrayList;

/**
 * 添加子网关
 */
public class SubGatewayAddDeviceProcessorImpl extends BaseAddDeviceProcessor {
    private boolean isSubGateway(ProductConfig productConfig) {
        return SubGatewayHelper.isSubGateway(productConfig);
    }

    @Override
    public boolean process(BaseFragment baseFragment, ProductConfig productConfig, SHBaseDevice shDevice, ScanDevice scanDevice, ArrayList<String> productIds) {
        if (!isSubGateway(productConfig)) {
            return false;
        }

        // 子网关依赖主网关
        if (handleIfMissMainGateway(baseFragment)) {
            return true;
        }

        // Online state is taken from the shDevice passed in by the caller, not from
        // getMainGateway. An offline result opens GatewayOfflineFragment.
        if (!isGatewayOnline(shDevice)) {
            showHideFragment(baseFragment, GatewayOfflineFragment.newInstance());
            return true;
        }

        // This runs after the online check. An offline device therefore shows the offline page,
        // not this tip. The tip text is filled through CommonUtil.getString with a fixed argument.
        if (!SubGatewayHelper.canAddSubGateway()) {
            baseFragment.showTipMsg(CommonUtil.getString(R.string.home_can_not_add_sug_gateway, 5));
            return true;
        }

        //添加设备不存在
        if (SmartHomeCommonUtil.isHomeModeInstall() && !CommonUtil.isCollectionEmpty(productIds) && (scanDevice == null || TextUtils.isEmpty(scanDevice.getInstallDevicePointId()))) {
            final BaseFragmentActivity act = baseFragment.getActivityAsFragmentActivity();
            DialogUtil.alert(act, R.string.tip, R.string.device_add_devicepoint_not_exist, R.string.ensure, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog dialog) {
                    act.finish();
                }
            }).show();
            return true;
        }

        boolean intercept = false;
        productAddDependOnGateway(productConfig);

        if (baseFragment instanceof AbsAddDeviceFragment) {
            // With the display flag set, the entry page adds the info page first. Without it, the
            // info step is skipped and the scan page opens directly, targeting the entry fragment
            // with request code 0.
            if (super.displayGatewaySupportDeviceInfo()) {
                showDeviceInfoFrag(baseFragment, productConfig, shDevice, scanDevice, productIds);
            } else {
                showHideWithTarget(ScanDeviceFragment.newInstance(productConfig, scanDevice, shDevice), baseFragment, 0);
            }
            intercept = true;
        } else if (baseFragment instanceof DeviceInfoFragment) {
            // From the info page the next step is always scanning, with the info page as target.
            showHideWithTarget(ScanDeviceFragment.newInstance(productConfig, scanDevice, shDevice), baseFragment, 0);
            intercept = true;
        }
        // Other fragment types leave intercept false and let the chain continue.
        return intercept;
    }
}
