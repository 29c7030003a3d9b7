package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.Device;

/**
 * 设备 模型类
 *
 */
public class ResponseDeviceGetDeviceInfo extends Device {
}
