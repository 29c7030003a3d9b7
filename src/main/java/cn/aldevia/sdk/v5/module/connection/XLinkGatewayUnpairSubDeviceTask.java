/*
 * Unpairs a gateway's sub-device by dropping what the SDK holds for it locally: the session keyed
 * by its device tag and the pairing session keyed by its MAC address. doLocal and doCloud both
 * give the send-policy base the same kind of inner UnpairTask, so the chosen channel does not
 * change what happens, and nothing is sent to the gateway. The inner task sets the sub-device as
 * the result of both itself and the outer task.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;

/**
 * Ends the app's pairing with a gateway's sub-device: its local session and pairing are dropped,
 * whichever channel the policy picks. Completes with the sub-device.
 */
public class XLinkGatewayUnpairSubDeviceTask extends XLinkGatewaySendPolicyTask<XDevice> {

    private XLinkGatewayUnpairSubDeviceTask(Builder builder) {
        super(builder);
        setTaskName("XLinkGatewayUnpairSubDeviceTask");
    }

    @Override
    public void onStart(Task<XDevice> context) {
        super.onStart(context);
        if (getTargetDevice() == null) {
            setError(new XLinkCoreException("sub device is null", 400405));
        }
    }

    @Override
    protected Task doLocal(XLinkCoreDevice gateway) {
        // Both paths return the same inner task, because its work touches only the core device
        // manager.
        return new UnpairTask(this);
    }

    @Override
    protected Task doCloud(XLinkCoreDevice gateway) {
        return new UnpairTask(this);
    }

    /**
     * Does its whole job synchronously inside execute and reads the target from the parent, so it
     * needs a parent whose target device is set.
     */
    private static final class UnpairTask extends XLinkTask<XDevice> {
        private final XLinkGatewayUnpairSubDeviceTask mParent;

        UnpairTask(XLinkGatewayUnpairSubDeviceTask parent) {
            super(new Task.Builder<UnpairTask, Task.Builder, XDevice>() {
                @Override
                public UnpairTask build() {
                    return null;
                }
            });
            mParent = parent;
        }

        @Override
        public void execute() {
            XDevice target = mParent.getTargetDevice();
            // The session is looked up by device tag and the pairing by MAC, which is why two
            // different identifiers of the same sub-device are used.
            XLinkCoreDeviceManager.getInstance().deleteSession(target.getDeviceTag());
            XLinkCoreDeviceManager.getInstance().deletePairingSession(target.getMacAddress());
            // Sets the parent's result directly, so the outer task completes with the sub-device
            // without waiting on this inner task's own listener.
            mParent.setResult(target);
            setResult(target);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayUnpairSubDeviceTask, Builder, XDevice> {
        private Builder() {
            // 10 000 ms total.
            setTotalTimeout(10 * 1000);
        }

        @Override
        public XLinkGatewayUnpairSubDeviceTask build() {
            return new XLinkGatewayUnpairSubDeviceTask(this);
        }
    }
}
