/*
 * Gives AbsScanDeviceListNewAdapter the label and icon URL of each SHBaseDevice: the label from
 * SmartHomeCommonUtil.getDeviceName and the URL from the product id through DeviceUtil.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

/**
 * Pick list of the devices found by the XLink scan: name and product icon, the picked one marked.
 */
public class ScanXLinkDeviceNewAdapter extends AbsScanDeviceListNewAdapter<SHBaseDevice> {

    @Override
    protected String getDeviceName(SHBaseDevice item) {
        return SmartHomeCommonUtil.getDeviceName(item);
    }

    @Override
    protected String getDeviceIconUrl(SHBaseDevice item) {
        return DeviceUtil.getProductIconUrl(item.getProductId());
    }
}
