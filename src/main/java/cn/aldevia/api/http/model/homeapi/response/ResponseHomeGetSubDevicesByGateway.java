/*
 * Response model whose BaseListResponse entries are typed as DeviceHome records.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.deviceapi.DeviceHome;

public class ResponseHomeGetSubDevicesByGateway extends BaseListResponse<DeviceHome> {
}
