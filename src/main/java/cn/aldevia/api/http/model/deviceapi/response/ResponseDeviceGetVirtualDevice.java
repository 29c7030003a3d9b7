/*
 * Names the virtual device response; all fields come from DeviceVirtualDevice.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.DeviceVirtualDevice;

public class ResponseDeviceGetVirtualDevice extends DeviceVirtualDevice {
}
