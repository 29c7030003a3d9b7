/*
 * Bare JSON array of product data points, filled by Gson as an ArrayList of DeviceDataPoint.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.deviceapi.DeviceDataPoint;

import java.util.ArrayList;

public class ResponseDeviceGetProductDataPoints extends ArrayList<DeviceDataPoint> {
}
