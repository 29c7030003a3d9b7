/*
 * Declares one conversion from a raw device log map to a DeviceLogItem.
 */
package cn.aldevia.smarthome_v2_android.ui.device.helper;

import cn.aldevia.smarthome_v2_android.ui.device.model.data.DeviceLogItem;

import java.util.Map;

public interface IDeviceLogListConvert {
    DeviceLogItem convert(Map<String, Object> logMap);
}
