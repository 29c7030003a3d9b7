/*
 * Adds a target device to the send-policy task and its builder; the target is fixed when the task
 * is built, and subclasses read it through getTargetDevice.
 */
package cn.aldevia.sdk.v5.module;

import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.util.DeviceHelper;

/**
 * A send-policy task on a gateway (the builder's device), optionally about one of its
 * sub-devices (the target device).
 */
public abstract class XLinkGatewaySendPolicyTask<T> extends XLinkSendPolicyTask<T> {

    private final XDevice mTargetDevice;

    protected XLinkGatewaySendPolicyTask(Builder builder) {
        super(builder);
        // Copied once, so changing the builder's target afterwards does not affect a task that was
        // already built.
        mTargetDevice = builder.targetDevice;
    }

    public XDevice getTargetDevice() {
        return mTargetDevice;
    }

    /**
     * Builder of gateway tasks: the gateway (setXDevice) and the sub-device concerned.
     */
    public abstract static class Builder<T extends XLinkGatewaySendPolicyTask<V>, B extends Builder, V>
            extends XLinkSendPolicyTask.Builder<T, B, V> {

        private XDevice targetDevice;

        public B setTargetDevice(XDevice targetDevice) {
            // Stores what DeviceHelper.getDeviceIfExistInDeviceMgr returns for the given device,
            // not the argument itself. The cast to B is unchecked and holds when B is the concrete
            // builder class, as subclasses declare it.
            this.targetDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(targetDevice);
            return (B) this;
        }
    }
}
