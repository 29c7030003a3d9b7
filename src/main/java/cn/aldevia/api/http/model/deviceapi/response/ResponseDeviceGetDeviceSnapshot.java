/*
 * Typed list response of device snapshots, binding BaseListResponse to DeviceSnapshot so Gson
 * knows the element type.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.deviceapi.DeviceSnapshot;

public class ResponseDeviceGetDeviceSnapshot extends BaseListResponse<DeviceSnapshot> {
}
