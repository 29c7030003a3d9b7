/*
 * Response model whose BaseListResponse entries are typed as Device records.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.deviceapi.Device;

public class ResponseHomeGetHomeDevices extends BaseListResponse<Device> {
}
