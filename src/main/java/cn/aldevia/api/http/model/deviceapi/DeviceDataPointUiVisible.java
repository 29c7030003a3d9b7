/*
 * Two UI flags, nested under ui_visible in DeviceDataPoint.
 */
package cn.aldevia.api.http.model.deviceapi;

public class DeviceDataPointUiVisible {

    public boolean state;

    public boolean control;
}
