/*
 * Handles products whose category id is "gateway". It moves the user from any add-device entry
 * page to DeviceInfoFragment, and from there either to scanning or to serial-number entry. Any
 * other category returns false, so the chain continues to the sub-gateway and SB processors.
 */
package cn.aldevia.smarthome_v2_android.helper.device.add.xlink;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AbsAddDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AddDeviceBySnFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.DeviceInfoFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ScanDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.util.ArrayList;

/**
 * 添加网关
 */
public class GatewayAddDeviceProcessorImpl extends BaseAddDeviceProcessor {
    /**
     * getCategoryId is called without a null check, so productConfig must be non-null when this
     * processor runs.
     */
    private boolean isGatewayProduct(ProductConfig productConfig) {
        return "gateway".equals(productConfig.getCategoryId());
    }

    @Override
    public boolean process(BaseFragment baseFragment, ProductConfig productConfig, SHBaseDevice shDevice, ScanDevice scanDevice, ArrayList<String> productIds) {
        boolean intercept = false;
        if (!isGatewayProduct(productConfig)) {
            return false;
        }
        // 首页 =》 扫描/搜素页/手动输入设备号 =》 网关详情页 =》 扫码页
        if (baseFragment instanceof AbsAddDeviceFragment) {
            showDeviceInfoFrag(baseFragment, productConfig, shDevice, scanDevice, productIds);
            intercept = true;
        } else if (baseFragment instanceof DeviceInfoFragment) {
            // Scanning is chosen when the config has the "scan" parameter, or when it does not use
            // the "sn" method. Only a config without "scan" that uses "sn" goes to
            // AddDeviceBySnFragment, which is built from the product id and the current home id.
            if (productNeedScan(productConfig)) {
                showHideWithTarget(ScanDeviceFragment.newInstance(productConfig, scanDevice, shDevice), baseFragment, 0);
                intercept = true;
            } else {
                if (!ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "sn")) {
                    showHideWithTarget(ScanDeviceFragment.newInstance(productConfig, scanDevice, shDevice), baseFragment, 0);
                    intercept = true;
                } else {
                    showHideFragment(baseFragment, AddDeviceBySnFragment.newInstance(productConfig.getId(), SmartHomeCommonUtil.getHomeId(), scanDevice));
                    intercept = true;
                }
            }
        }
        // Any other fragment type leaves intercept false, and the chain moves on.
        return intercept;
    }
}
