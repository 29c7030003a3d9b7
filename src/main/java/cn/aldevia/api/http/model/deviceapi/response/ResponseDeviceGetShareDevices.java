/*
 * Bare JSON array of device share records, filled by Gson as an ArrayList.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.DeviceShareRecord;

import java.util.ArrayList;

public class ResponseDeviceGetShareDevices extends ArrayList<DeviceShareRecord> {
}
