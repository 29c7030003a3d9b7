/*
 * Reuses DeviceSubscribedInfo under a request-specific name and adds no fields.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import cn.aldevia.api.http.model.deviceapi.DeviceSubscribedInfo;

public class RequestDeviceSetSubscribedInfo extends DeviceSubscribedInfo {}
