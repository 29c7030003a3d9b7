package cn.aldevia.smarthome_v2_android.helper.device.add.xlink;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import java.util.ArrayList;

/**
 * 用于拆分添加设备逻辑. (处理 各种产品的添加)
 */
public interface IXlinkAddDeviceProcessor {
    /**
     * @return true: 已处理, 拦截执行
     */
    boolean process(BaseFragment baseFragment, ProductConfig productConfig, SHBaseDevice shDevice, ScanDevice scanDevice, ArrayList<String> productIds);
}
