/*
 * Holds the integer device IDs whose online status is requested, under the key devices.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import java.util.List;

public class RequestDeviceQueryOnlineStatus {

    public List<Integer> devices;
}
