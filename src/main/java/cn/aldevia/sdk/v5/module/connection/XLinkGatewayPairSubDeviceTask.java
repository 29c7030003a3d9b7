/*
 * Pairs a gateway's sub-device over the local network by running a gateway local open-session task
 * aimed at that sub-device. onStart fails the task at once when no target device is set. Otherwise
 * the send-policy base hands the gateway to doLocal, and the inner task's completion or error is
 * copied onto this task through its listener. The result is always the target sub-device, never
 * the session result.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalOpenSessionTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;

/**
 * Pairs a sub-device with the app through its gateway on the local network: the gateway's
 * handshake for the sub-device gives it a session. Completes with the sub-device. There is no
 * cloud path.
 */
public class XLinkGatewayPairSubDeviceTask extends XLinkGatewaySendPolicyTask<XDevice> {

    private XLinkGatewayPairSubDeviceTask(Builder builder) {
        super(builder);
        setTaskName("XLinkGatewayPairSubDeviceTask");
    }

    @Override
    public void onStart(Task<XDevice> context) {
        super.onStart(context);
        // Runs after the base's own start. A null target fails the task with code 400405.
        if (getTargetDevice() == null) {
            setError(new XLinkCoreException("sub device is null", 400405));
        }
    }

    @Override
    protected Task doLocal(XLinkCoreDevice gateway) {
        // The gateway is the core device the handshake goes through, and the sub-device is its
        // target. The inner task's outcome reaches this task only through the two callbacks below.
        return XLinkGatewayLocalOpenSessionTask.newBuilder()
                .setCoreDevice(gateway)
                .setTargetDevice(getTargetDevice())
                .setListener(new TaskListenerAdapter<XLinkCoreOpenLocalSessionResult>() {
                    @Override
                    public void onComplete(Task<XLinkCoreOpenLocalSessionResult> task, XLinkCoreOpenLocalSessionResult result) {
                        // The open-session result is dropped, so callers get back the same
                        // sub-device object they set as target.
                        setResult(getTargetDevice());
                    }

                    @Override
                    public void onError(Task<XLinkCoreOpenLocalSessionResult> task, Throwable error) {
                        setError(error);
                    }
                })
                .build();
    }

    @Override
    protected Task doCloud(XLinkCoreDevice gateway) {
        return null;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayPairSubDeviceTask, Builder, XDevice> {
        private Builder() {
            // 20 000 ms is the limit for the whole task, whatever channel runs.
            setTotalTimeout(20 * 1000);
            // the one path the task has, whichever link answers faster
            setSendPolicy(XLinkSendDataPolicy.LOCAL_ONLY);
        }

        @Override
        public XLinkGatewayPairSubDeviceTask build() {
            return new XLinkGatewayPairSubDeviceTask(this);
        }
    }
}
