/*
 * Typed list response whose items are DeviceUser entries, wrapped by BaseListResponse.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.deviceapi.DeviceUser;

public class ResponseDeviceGetSubscribeUsers extends BaseListResponse<DeviceUser> {
}
