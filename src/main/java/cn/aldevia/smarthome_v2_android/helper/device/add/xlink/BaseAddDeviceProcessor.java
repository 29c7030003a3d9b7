/*
 * Holds the helpers shared by the per-product processors. Page changes go through the host
 * activity's showHideFragment and showHideWithTarget. Gateway presence and online state come from
 * DeviceCacheManager and DeviceUtil, and product rules come from ProductConfig and
 * ProductConfigHelper. Subclasses usually run handleIfMissMainGateway before any navigation. It
 * opens the no-gateway page or dialog itself and returns true, so process must return immediately.
 */
package cn.aldevia.smarthome_v2_android.helper.device.add.xlink;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.DeviceInfoFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.WithoutGatewayFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import java.util.ArrayList;

/**
 * Leaves process to subclasses. Helpers that return true are shaped so a subclass can return that
 * value straight from process as its intercept flag.
 */
public abstract class BaseAddDeviceProcessor implements IXlinkAddDeviceProcessor {
    /**
     * 添加下一个fragment: {@link DeviceInfoFragment}
     */
    protected boolean showDeviceInfoFrag(BaseFragment baseFragment, ProductConfig productConfig, SHBaseDevice shDevice, ScanDevice scanDevice, ArrayList<String> productIds) {
        // 跳到下一页
        showHideFragment(baseFragment, DeviceInfoFragment.newInstance(productConfig, scanDevice, productIds, shDevice));
        // Always true, so a caller can return it directly as the intercept result.
        return true;
    }

    protected void showHideFragment(BaseFragment target, BaseFragment newFragment) {
        target.getActivityAsFragmentActivity().showHideFragment(newFragment);
    }

    protected void showHideWithTarget(BaseFragment newFragment, BaseFragment target, int targetRequestCode) {
        target.getActivityAsFragmentActivity().showHideWithTarget(newFragment, target, targetRequestCode);
    }

    /**
     * 检查主网关是否存在
     */
    protected boolean hasMainGateway() {
        // In home-mode install the current gateway comes from the installer device-point cache,
        // and it counts only when isDevicePointHasInstallDevice accepts it. Otherwise any non-null
        // current gateway in the device cache counts.
        return SmartHomeCommonUtil.isHomeModeInstall() ?
                SmartHomeCommonUtil.isDevicePointHasInstallDevice(DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getCurrentGateway()) :
                DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway() != null;
    }

    /**
     * Reads only the device cache. It does not read the installer device-point cache that
     * hasMainGateway consults in home-mode install.
     */
    protected SHBaseDevice getMainGateway() {
        return DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
    }

    /**
     * @return 无网关, 跳转处理页
     */
    protected boolean handleIfMissMainGateway(BaseFragment baseFragment) {
        // The redirect happens here as a side effect. A caller that gets true must stop and open
        // no other page.
        if (!hasMainGateway()) {
            navigateWithoutGatewayPage(baseFragment);
            return true;
        } else {
            return false;
        }
    }

    protected boolean isGatewayOnline(SHBaseDevice shDevice) {
        return DeviceUtil.isDeviceOnline(shDevice);
    }

   protected boolean displayGatewaySupportDeviceInfo() {
        // True when CommonUtil.containsFlag finds FLAG_DEVICE_DISPLAY_GATEWAY_SUPPORT_DEVICE_INFO
        // in the configured device flags. The sub-gateway processor uses it to choose between the
        // info page and the scan page.
        return CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getDeviceFlag(),
                SmartHomeConfig.Builder.FLAG_DEVICE_DISPLAY_GATEWAY_SUPPORT_DEVICE_INFO);
    }


    /**
     * @return true: 必须依赖于网关添加; false: 不用依赖网关, 也可以添加
     */
    protected boolean productAddDependOnGateway(ProductConfig productConfig) {
        // A null config or a null subscribed mode yields false, so the product is treated as
        // addable without a gateway. Only the exact method string "gateway_support" yields true.
        return productConfig != null && productConfig.getSubscribedMode() != null &&
                "gateway_support".equals(productConfig.getSubscribedMode().getMethod());
    }

    /**
     * 跳转无网关页面
     */
    private void navigateWithoutGatewayPage(final BaseFragment current) {
        // In home-mode install an alert is shown, and its confirm button finishes the whole
        // activity, ending the add flow. In other modes WithoutGatewayFragment opens with the
        // current fragment as its target and request code 4096, so the result comes back to that
        // fragment.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            DialogUtil.alert(current.getActivity(), R.string.tip, R.string.assistant_device_points_install_gateway_first, false, 0, R.string.ensure, null, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog dialog) {
                    current.finishActivity();
                }
            }
        ).show();
        } else {
            current.getActivityAsFragmentActivity().showHideWithTarget(WithoutGatewayFragment.newInstance(), current, 4096);
        }
    }

    /**
     * 产品配置含 scan 参数时需要扫码
     */
    protected boolean productNeedScan(ProductConfig productConfig) {
        // Asks ProductConfigHelper whether the config carries the "scan" parameter. The gateway
        // processor checks this before it looks at the "sn" method.
        return ProductConfigHelper.getInstance().isProductConfigHasParams(productConfig, "scan");
    }
}
