/*
 * Names the response to setting subscribed info; its fields come from DeviceExtendSubscribedInfo.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.DeviceExtendSubscribedInfo;

public class ResponseDeviceSetSubscribedInfo extends DeviceExtendSubscribedInfo {
}
