/*
 * Listener the core calls when a local client connection of a device opens or closes. It looks the
 * device up in XLinkDeviceManager and forwards the change there, for devices the manager holds
 * only.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.core.DeviceConnectionChangedListener;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreLocalConnectionState;

/**
 * Turns the core's local client connections into the device manager's local state handling: a
 * connected client may now open a session, a lost one drops the device's local connection.
 */
class LocalConnectStateImpl implements DeviceConnectionChangedListener {

    @Override
    public void onDeviceConnectionStateChanged(XLinkCoreLocalConnectionState state, XLinkCoreDevice device) {
        if (device == null) {
            return;
        }
        XLinkDeviceManager manager = XLinkDeviceManager.getInstance();
        XLinkInnerDevice innerDevice = manager.getInnerDevice(device.getDeviceTag());
        // A device the manager does not hold is ignored, whatever the state.
        if (innerDevice == null) {
            return;
        }
        if (state == XLinkCoreLocalConnectionState.CONNECTED) {
            // The device's own flag tells the manager whether a local session is wanted now.
            manager.handleDeviceLocalStateChanged(device.getDeviceTag(), innerDevice.isRequestLocalConnection());
        } else if (state == XLinkCoreLocalConnectionState.DISCONNECTED) {
            // A lost connection goes to the manager's disconnect-and-wait path; states other than
            // CONNECTED and DISCONNECTED change nothing.
            manager.disconnectDeviceLocalAndWaitingReconnect(innerDevice);
        }
    }
}
