/*
 * A cloud-only task that runs XLinkCloudGetTicketTask for the target device and passes that task's
 * ticket or error through as its own. The gateway given to doCloud is not used; only the target
 * device matters. onStart checks the target first, and the builder fixes the total timeout and the
 * send policy.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudGetTicketTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;

/**
 * Gets the subscription ticket of a gateway's sub-device from the cloud (the cloud ticket
 * request for the sub-device); there is no local path.
 */
public class XLinkGatewayGetSubDeviceTicketTask extends XLinkGatewaySendPolicyTask<byte[]> {

    private XLinkGatewayGetSubDeviceTicketTask(Builder builder) {
        super(builder);
        setTaskName("XLinkGatewayGetSubDeviceTicketTask");
    }

    @Override
    public void onStart(Task<byte[]> context) {
        super.onStart(context);
        // After the base start logic runs, a missing target fails the task with code 400405.
        if (getTargetDevice() == null) {
            setError(new XLinkCoreException("sub device is null", 400405));
        }
    }

    @Override
    protected Task doLocal(XLinkCoreDevice gateway) {
        // Null means there is no local task.
        return null;
    }

    @Override
    protected Task doCloud(XLinkCoreDevice gateway) {
        // The inner task's ticket becomes this task's result and its error this task's error, both
        // unchanged.
        return XLinkCloudGetTicketTask.newBuilder()
                .setCoreDevice(getTargetDevice())
                .setListener(new TaskListenerAdapter<byte[]>() {
                    @Override
                    public void onComplete(Task<byte[]> task, byte[] ticket) {
                        setResult(ticket);
                    }

                    @Override
                    public void onError(Task<byte[]> task, Throwable error) {
                        setError(error);
                    }
                })
                .build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayGetSubDeviceTicketTask, Builder, byte[]> {
        private Builder() {
            // Sets a total timeout of 15 * 1000 (15000) and the CLOUD_ONLY policy, so the cloud
            // ticket request is the only route this task takes.
            setTotalTimeout(15 * 1000);
            // the one path the task has, whichever link answers faster
            setSendPolicy(XLinkSendDataPolicy.CLOUD_ONLY);
        }

        @Override
        public XLinkGatewayGetSubDeviceTicketTask build() {
            return new XLinkGatewayGetSubDeviceTicketTask(this);
        }
    }
}
