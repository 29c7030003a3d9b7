/*
 * Typed list response whose items are DeviceAlarm entries, wrapped by the shared BaseListResponse.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.deviceapi.DeviceAlarm;

public class ResponseDeviceGetDeviceAlarmLogs extends BaseListResponse<DeviceAlarm> {
}
