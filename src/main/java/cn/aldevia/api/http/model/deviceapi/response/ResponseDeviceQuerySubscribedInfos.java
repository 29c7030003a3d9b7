/*
 * Typed list response of SubscribedDevicePairInfo items, distinct from
 * ResponseQuerySubscribedInfos, which holds DeviceExtendSubscribedInfo.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.deviceapi.SubscribedDevicePairInfo;

public class ResponseDeviceQuerySubscribedInfos extends BaseListResponse<SubscribedDevicePairInfo> {
}
