/*
 * Adds a device and waits for it to connect. execute can first clear the cached session and
 * pairing, then registers a state listener, asks the device manager to connect over both channels,
 * and checks at once whether the device is already connected. The listener completes the task on
 * the first CONNECTED state for the same device tag. If none comes, the 30 s timeout ends the
 * task, and onStop removes the listener however it ended.
 */
package cn.aldevia.sdk.v5.module.subscription;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Adds a device to the device manager and connects it (local and cloud); completes with the
 * device once it is connected, fails at the timeout otherwise. clearCache first drops what the
 * SDK kept of the device (its local session and pairing).
 */
public class XLinkAddDeviceTask extends XLinkTask<XDevice> {

    private final XDevice mDevice;
    private final boolean mClearCache;
    private XLinkDeviceStateListener mStateListener;

    private XLinkAddDeviceTask(Builder builder) {
        super(builder);
        mDevice = builder.device;
        mClearCache = builder.clearCache;
        setTaskName("XLinkAddDeviceTask");
    }

    @Override
    public void execute() {
        // A null device fails with 400405 before anything is registered, so mStateListener stays
        // null and onStop has nothing to remove.
        if (mDevice == null) {
            setError(new XLinkCoreException("device is null", 400405));
            return;
        }
        if (mClearCache) {
            // The session is found by device tag and the pairing by MAC address.
            XLinkCoreDeviceManager.getInstance().deleteSession(mDevice.getDeviceTag());
            XLinkCoreDeviceManager.getInstance().deletePairingSession(mDevice.getMacAddress());
        }
        mStateListener = new XLinkDeviceStateListener() {
            @Override
            public void onDeviceStateChanged(XDevice device, XDevice.State state) {
                // Matches by device tag, not by object identity. Other states are ignored, so a
                // disconnect does not fail the task.
                if (device.getDeviceTag().equals(mDevice.getDeviceTag()) && state == XDevice.State.CONNECTED) {
                    setResult(device);
                }
            }

            @Override
            public void onDeviceChanged(XDevice device, XDevice.Event event) {
            }
        };
        // Registered before connectDevice so that a CONNECTED event fired during that call is not
        // missed.
        XLinkDeviceManager.getInstance().addDeviceStateListener(mStateListener);
        // 1 | 2 is 3, setting both flags, which matches connecting over local and cloud.
        XLinkDeviceManager.getInstance().connectDevice(mDevice, 1 | 2);
        // Covers a device that is already connected, for which no state change would arrive.
        if (XLinkDeviceManager.getInstance().isDeviceConnected(mDevice.getDeviceTag())) {
            // The result is the instance the manager holds for that tag, which may not be the
            // object that was passed in.
            setResult(XLinkDeviceManager.getInstance().getDevice(mDevice.getDeviceTag()));
        }
    }

    @Override
    public void onStop(Task<XDevice> task, Result<XDevice> result) {
        super.onStop(task, result);
        if (mStateListener != null) {
            XLinkDeviceManager.getInstance().removeDeviceStateListener(mStateListener);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends Task.Builder<XLinkAddDeviceTask, Builder, XDevice> {
        private XDevice device;
        private boolean clearCache;

        private Builder() {
            // The device has 30 000 ms to connect.
            setTimeout(30 * 1000);
        }

        public Builder setXDevice(XDevice device) {
            this.device = device;
            return this;
        }

        /**
         * Defaults to false, which keeps the cached session and pairing.
         */
        public Builder setClearCache(boolean clearCache) {
            this.clearCache = clearCache;
            return this;
        }

        @Override
        public XLinkAddDeviceTask build() {
            return new XLinkAddDeviceTask(this);
        }
    }
}
