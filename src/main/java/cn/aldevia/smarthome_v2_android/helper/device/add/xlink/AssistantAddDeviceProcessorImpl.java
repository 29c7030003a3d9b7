/*
 * Acts as the first link in the add-device chain and is meant to handle the flow when the app runs
 * in home-mode install. Outside that mode it steps aside with false.
 */
package cn.aldevia.smarthome_v2_android.helper.device.add.xlink;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AbsAddDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.util.ArrayList;

/**
 * 助手版添加设备的处理器
 */
public class AssistantAddDeviceProcessorImpl extends BaseAddDeviceProcessor {
    /**
     * Assistant mode is read from SmartHomeCommonUtil.isHomeModeInstall on every call, so it
     * follows the current install state.
     */
    private boolean isAssistantMode() {
        return SmartHomeCommonUtil.isHomeModeInstall();
    }

    @Override
    public boolean process(BaseFragment baseFragment, ProductConfig productConfig, SHBaseDevice shDevice, ScanDevice scanDevice, ArrayList<String> productIds) {
        boolean intercept = false;
        // Outside home-mode install this processor never intercepts, so the chain moves on to the
        // gateway processor.
        if (!isAssistantMode()) {
            return false;
        }
        if (baseFragment instanceof AbsAddDeviceFragment) {

        }
        return intercept;
    }
}
