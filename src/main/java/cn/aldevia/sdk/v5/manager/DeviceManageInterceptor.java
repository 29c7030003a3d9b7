/*
 * Hook through which the device manager asks whether a device's local connection is handled
 * elsewhere, hands it local state changes, and asks which local state to report. The remaining
 * methods tell it about connections, disconnections, removals and release. With DEFAULT installed
 * every device is managed the normal way.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Lets the app take over the local connection of some devices. The default
 * ({@link #DEFAULT}) takes over none and reports the device's own local state.
 */
public interface DeviceManageInterceptor {

    /** True when the interceptor handles this device's local connection itself. */
    boolean interceptLocalConnection(String deviceTag);

    /** Handles a local state change of a device it intercepts; true when a connection was started. */
    boolean handleDeviceLocalStateChanged(XDevice device, boolean needLocalConnection);

    /** The local state to report for the device (null device: disconnected). */
    XDevice.State interceptDeviceLocalState(XDevice device);

    void connectedDevice(String deviceTag);

    void disconnectedDevice(String deviceTag);

    void removeDevice(String deviceTag);

    void release();

    /**
     * Keeps no state, so one shared instance serves every caller; it never intercepts a connection
     * and never starts one.
     */
    DeviceManageInterceptor DEFAULT = new DeviceManageInterceptor() {
        @Override
        public boolean interceptLocalConnection(String deviceTag) {
            return false;
        }

        @Override
        public boolean handleDeviceLocalStateChanged(XDevice device, boolean needLocalConnection) {
            return false;
        }

        @Override
        public XDevice.State interceptDeviceLocalState(XDevice device) {
            // Passes the device's own local state through, so with this instance the reported
            // state is the one the device holds.
            return device == null ? XDevice.State.DISCONNECTED : device.getLocalConnectionState();
        }

        @Override
        public void connectedDevice(String deviceTag) {
        }

        @Override
        public void disconnectedDevice(String deviceTag) {
        }

        @Override
        public void removeDevice(String deviceTag) {
        }

        @Override
        public void release() {
        }
    };
}
