/*
 * Carries the device id out of a cloud subscribe; the no-argument form leaves it at 0.
 */
package cn.aldevia.sdk.core.model;

/**
 * Result of subscribing a device to the user in the cloud: the device's id.
 */
public class XLinkCoreSubscribeResult {

    private int deviceId;

    public XLinkCoreSubscribeResult() {
    }

    public XLinkCoreSubscribeResult(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceId() {
        return deviceId;
    }
}
