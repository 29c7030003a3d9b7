/*
 * Names the geography response; every field comes from DeviceGeography.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.DeviceGeography;

public class ResponseDeviceGetGeography extends DeviceGeography {
}
