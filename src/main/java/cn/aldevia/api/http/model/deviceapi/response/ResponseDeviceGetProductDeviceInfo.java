package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.DeviceProductDevice;

/**
 * 设备信息 模型类
 */
public class ResponseDeviceGetProductDeviceInfo extends DeviceProductDevice {
}
