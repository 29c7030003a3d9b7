/*
 * Handles products whose type is "SB". If the config depends on a gateway, it first checks that a
 * main gateway exists. It then stops home-mode installs that arrive without a device point. After
 * that it steps from the entry page through ChooseGatewayFragment (only when gateway-dependent) to
 * DeviceInfoFragment and finally ScanDeviceFragment. Each guard that fires returns true, so no
 * later processor runs.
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
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AbsAddDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ChooseGatewayFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.DeviceInfoFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ScanDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import java.util.ArrayList;

/**
 * 添加智能底座
 */
public class SBAddDeviceProcessorImpl extends BaseAddDeviceProcessor {
    private boolean isSBProduct(ProductConfig productConfig) {
        return "SB".equals(productConfig.getType());
    }

    @Override
    public boolean process(BaseFragment baseFragment, ProductConfig productConfig, SHBaseDevice shDevice, ScanDevice scanDevice, ArrayList<String> productIds) {
        if (!isSBProduct(productConfig)) {
            return false;
        }
        // Computed once and used twice: it gates the missing-gateway check and decides whether the
        // entry page goes through ChooseGatewayFragment.
        boolean needMainGateway = productAddDependOnGateway(productConfig);
        // The short-circuit keeps handleIfMissMainGateway, and its navigation, from running for
        // products that do not need a gateway.
        if (needMainGateway && handleIfMissMainGateway(baseFragment)) {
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
        // The entry page routes through gateway selection only for gateway-dependent products.
        // Either way this call is intercepted.
        if (baseFragment instanceof AbsAddDeviceFragment) {
            if (needMainGateway) {
                showHideFragment(baseFragment, ChooseGatewayFragment.newInstance(productConfig, scanDevice, productIds));
            } else {
                showDeviceInfoFrag(baseFragment, productConfig, shDevice, scanDevice, productIds);
            }
            intercept = true;
        } else if (baseFragment instanceof ChooseGatewayFragment) {
            showDeviceInfoFrag(baseFragment, productConfig, shDevice, scanDevice, productIds);
            intercept = true;
        } else if (baseFragment instanceof DeviceInfoFragment) {
            // The scan page is opened with DeviceInfoFragment as its target and request code 0, so
            // its result returns to the info page.
            showHideWithTarget(ScanDeviceFragment.newInstance(productConfig, scanDevice, shDevice), baseFragment, 0);
            intercept = true;
        }
        return intercept;
    }
}
