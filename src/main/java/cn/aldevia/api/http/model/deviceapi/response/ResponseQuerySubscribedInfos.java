/*
 * Typed list response of DeviceExtendSubscribedInfo items under BaseListResponse.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.deviceapi.DeviceExtendSubscribedInfo;

public class ResponseQuerySubscribedInfos extends BaseListResponse<DeviceExtendSubscribedInfo> {
}
