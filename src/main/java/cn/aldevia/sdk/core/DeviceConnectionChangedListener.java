package cn.aldevia.sdk.core;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreLocalConnectionState;

/**
 * Told when a device's local client connects to or leaves the local broker.
 */
public interface DeviceConnectionChangedListener {

    void onDeviceConnectionStateChanged(XLinkCoreLocalConnectionState state, XLinkCoreDevice device);
}
