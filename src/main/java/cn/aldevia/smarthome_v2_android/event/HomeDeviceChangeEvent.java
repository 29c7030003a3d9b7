/*
 * Event naming the home, the device and the XDevice.Event kind of change, all in public fields set
 * by the constructor.
 */
package cn.aldevia.smarthome_v2_android.event;

import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Posted when a device was added to or removed from a home.
 */
public class HomeDeviceChangeEvent {
    public String homeId;
    public String deviceId;
    public XDevice.Event event;

    public HomeDeviceChangeEvent(String homeId, String deviceId, XDevice.Event event) {
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.event = event;
    }
}
