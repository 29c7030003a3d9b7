/*
 * Typed list response of DeviceShareRecord items under BaseListResponse, unlike the bare-array
 * ResponseDeviceGetShareDevices.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.deviceapi.DeviceShareRecord;

public class ResponseDeviceGetShareDevicesWithQuery extends BaseListResponse<DeviceShareRecord> {
}
