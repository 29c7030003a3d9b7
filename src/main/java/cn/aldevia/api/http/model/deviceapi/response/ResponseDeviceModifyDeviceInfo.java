package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.DeviceProductDevice;

/**
 * 修改设备信息 模型类
 */
public class ResponseDeviceModifyDeviceInfo extends DeviceProductDevice {
}
