/*
 * Event pairing a device id with an XDevice.Event value; both are public fields set by the
 * constructor.
 */
package cn.aldevia.smarthome_v2_android.event;

import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Posted when the user lost (or got) access to a device.
 */
public class DevicePermissionChangeEvent {
    public String deviceId;
    public XDevice.Event event;

    public DevicePermissionChangeEvent(String deviceId, XDevice.Event event) {
        this.deviceId = deviceId;
        this.event = event;
    }
}
