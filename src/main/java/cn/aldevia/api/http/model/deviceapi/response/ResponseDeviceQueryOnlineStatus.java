/*
 * Typed list response whose items are DeviceOnlineStatus entries, wrapped by BaseListResponse.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.deviceapi.DeviceOnlineStatus;

public class ResponseDeviceQueryOnlineStatus extends BaseListResponse<DeviceOnlineStatus> {
}
