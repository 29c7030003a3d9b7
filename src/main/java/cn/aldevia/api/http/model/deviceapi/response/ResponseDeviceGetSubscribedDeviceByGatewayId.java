/*
 * Bare JSON array of Device entries, filled by Gson as an ArrayList.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.Device;

import java.util.ArrayList;

public class ResponseDeviceGetSubscribedDeviceByGatewayId extends ArrayList<Device> {
}
