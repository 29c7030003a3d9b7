/*
 * Base for tasks that call a named TML service on a device with a string payload. The builder
 * supplies the name and payload, and the task is refused when the configured MQTT client version
 * is below 4. The local and cloud paths build the same OperationRequest and hand it to the core
 * operation handler, with code 20 for local and 19 for cloud. Each returns the task the handler
 * creates. TaskListenerImpl forwards errors unchanged and turns a completed XLinkTMLServiceInvoke
 * into the result through the subclass hook convertResult4Task.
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

public abstract class AbsXLinkTMLServiceInvokeTask<T> extends XLinkSendPolicyTask<T> {

    private static final String TAG = "AbsXLinkTMLServiceInvokeTask";

    private String serviceName;
    private String dataPayload;

    protected AbsXLinkTMLServiceInvokeTask(AbsBuilder builder) {
        super(builder);
        this.serviceName = builder.serviceName;
        this.dataPayload = builder.dataPayload;
        setTaskName(TAG);
    }

    @Override
    protected XLinkCoreException isTaskNotSupport() {
        // A non-null exception marks the task as unsupported; returning null lets it proceed.
        if (XLinkSDK.getConfig().getMQTTClientVersion() < 4) {
            return new XLinkCoreException("this task requests mqtt client version should be greater than or equal 4",
                400105);
        }
        return null;
    }

    @Override
    protected Task doLocal(XLinkCoreDevice coreDevice) {
        // The request is marked not-execute, so the handler hands back a built task and this
        // method returns it to the caller.
        OperationRequest request = OperationRequest.obtain()
            .setXLinkCoreDevice(coreDevice)
            .setSingleObject(this.dataPayload)
            .putParam("KEY_SERVICE_NAME", serviceName)
            .setRequestNotExecute(true)
            .setTaskListener(new TaskListenerImpl());
        OperationResponse response = XLinkCoreSDK.getInstance().getOperationHandler().handleOperationRequest(20, request);
        // The task is read out before recycle(), and the response is not touched afterwards.
        Task t = response.task;
        response.recycle();
        return t;
    }

    @Override
    protected Task doCloud(XLinkCoreDevice coreDevice) {
        OperationRequest request = OperationRequest.obtain()
            .setXLinkCoreDevice(coreDevice)
            .putParam("KEY_SERVICE_NAME", serviceName)
            .setSingleObject(this.dataPayload)
            .setRequestNotExecute(true)
            .setTaskListener(new TaskListenerImpl());
        OperationResponse response = XLinkCoreSDK.getInstance().getOperationHandler().handleOperationRequest(19, request);
        Task t = response.task;
        response.recycle();
        return t;
    }

    /**
     * Subclass hook that turns the raw service reply, together with this task's device, into the
     * result type T.
     */
    protected abstract T convertResult4Task(XLinkTMLServiceInvoke tmlServiceInvoke, XDevice xDevice);

    private class TaskListenerImpl extends TaskListenerAdapter<XLinkTMLServiceInvoke> {

        @Override
        public void onError(Task<XLinkTMLServiceInvoke> task, Throwable error) {
            setError(error);
        }

        @Override
        public void onComplete(Task<XLinkTMLServiceInvoke> task, XLinkTMLServiceInvoke tmlServiceInvoke) {
            // Whatever convertResult4Task returns, null included, becomes the task result.
            setResult(convertResult4Task(tmlServiceInvoke, getDevice()));
        }
    }

    public abstract static class AbsBuilder<T extends AbsXLinkTMLServiceInvokeTask<V>, B extends AbsBuilder, V>
        extends XLinkSendPolicyTask.Builder<T, B, V> {

        private String serviceName;
        private String dataPayload;

        protected AbsBuilder() {
            super();
            // Sets a default total timeout of 10 000 ms, which subclass builders inherit unless a
            // caller overrides it.
            setTotalTimeout(10 * 1000);
        }

        public B setTmlServiceName(String serviceName) {
            this.serviceName = serviceName;
            // Unchecked cast to the subclass builder type, so chained calls keep the concrete
            // builder.
            return (B) this;
        }

        public B setTmlDataPayload(String dataPayload) {
            this.dataPayload = dataPayload;
            return (B) this;
        }
    }
}
