/*
 * Writes a thing-model attribute payload to a device through the cloud path only, as a send-policy
 * task that resolves to the device itself. The Builder collects the payload and a default total
 * timeout, and build() hands both to the task. doCloud wraps the payload in operation 17, and
 * TaskListenerImpl copies the inner task's outcome onto this task. isTaskNotSupport rejects the
 * task up front when the configured MQTT client version is below 4.
 */
package cn.aldevia.sdk.v5.module.tml;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.XLinkSendPolicyTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class XLinkSetTMLAttributeTask extends XLinkSendPolicyTask<XDevice> {
    private static final String TAG = "XLinkSetTMLPropertyTask";

    /**
     * Set from Builder.setTmlDataPayload and passed unchanged as the request's single object; it
     * stays null if the setter was never called.
     */
    private String dataContent;

    private XLinkSetTMLAttributeTask(Builder builder) {
        super(builder);
        this.dataContent = builder.dataContent;
        setTaskName(TAG);
    }

    @Override
    protected @Nullable XLinkCoreException isTaskNotSupport() {
        // Version 3 or lower returns error 400105; version 4 and up returns null.
        if (XLinkSDK.getConfig().getMQTTClientVersion() < 4) {
            return new XLinkCoreException("this task requests mqtt client version should be greater than or equal 4", 400105);
        }
        return null;
    }

    @Override
    protected @Nullable Task doLocal(@NotNull XLinkCoreDevice device) {
        // No local task is built, so doCloud is the only route for this write.
        return null;
    }

    @Override
    protected @Nullable Task doCloud(@NotNull XLinkCoreDevice device) {
        OperationRequest request = OperationRequest.obtain()
                .setXLinkCoreDevice(device)
                .setSingleObject(dataContent)
                .setRequestNotExecute(true)
                .setTaskListener(new TaskListenerImpl());
        // 17: set thing model attribute operation
        OperationResponse operationResponse = XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(17, request);
        // The task is read out before recycle(), so the response object can be released while the
        // task is still returned.
        Task task = operationResponse.task;
        operationResponse.recycle();
        return task;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private class TaskListenerImpl extends TaskListenerAdapter<XLinkTMLServiceInvoke> {

        @Override
        public void onComplete(Task<XLinkTMLServiceInvoke> task, XLinkTMLServiceInvoke result) {
            // The inner invoke result is dropped; this task completes with its own device.
            XLinkSetTMLAttributeTask.this.setResult(XLinkSetTMLAttributeTask.this.getDevice());
        }

        @Override
        public void onError(Task<XLinkTMLServiceInvoke> task, Throwable error) {
            XLinkSetTMLAttributeTask.this.setError(error);
        }
    }

    public static class Builder extends XLinkSendPolicyTask.Builder<XLinkSetTMLAttributeTask, Builder, XDevice> {

        private String dataContent;

        private Builder() {
            // Default total timeout of 10 * 1000 = 10000, which callers can override through the
            // inherited builder setter.
            setTotalTimeout(10 * 1000);
        }

        public Builder setTmlDataPayload(String dataContent) {
            this.dataContent = dataContent;
            return this;
        }

        @Override
        public XLinkSetTMLAttributeTask build() {
            return new XLinkSetTMLAttributeTask(this);
        }
    }
}
