/*
 * Gives AbsScanDeviceListNewAdapter the two values it needs from a LocalDevice: deviceName as the
 * label and an icon URL built from productKey by DeviceUtil.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import cn.aldevia.smarthome_v2_android.ui.device.model.LocalDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

/**
 * Pick list of the devices found on the local network by the Aliyun discovery: name and product icon, the picked one marked.
 */
public class ScanAliDeviceNewAdapter extends AbsScanDeviceListNewAdapter<LocalDevice> {

    @Override
    protected String getDeviceName(LocalDevice item) {
        return item.deviceName;
    }

    @Override
    protected String getDeviceIconUrl(LocalDevice item) {
        return DeviceUtil.getProductIconUrl(item.productKey);
    }
}
