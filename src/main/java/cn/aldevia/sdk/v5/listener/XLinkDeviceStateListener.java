/*
 * Two callbacks for one device: one carries the new connection state, the other an event saying
 * how the device object changed.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Told when a device's connection state changes, and when the device itself changes
 * (subscribed, unsubscribed, info or properties).
 */
public interface XLinkDeviceStateListener {

    void onDeviceStateChanged(XDevice device, XDevice.State state);

    void onDeviceChanged(XDevice device, XDevice.Event event);
}
