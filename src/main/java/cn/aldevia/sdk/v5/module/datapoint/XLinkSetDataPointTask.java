/*
 * Writes a list of data points to a device through the core operation handler: type 4 on the local
 * path and 10 on the cloud path, picked by the send-policy base. onStart rejects a null or empty
 * list with code 400601. request packs the device and the list into a pooled OperationRequest,
 * takes the handler's task from the response and recycles it. When that task completes, this task
 * completes with its own XDevice, not the core device the operation returns.
 */
package cn.aldevia.sdk.v5.module.datapoint;

import java.util.List;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.XLinkSendPolicyTask;

/**
 * Sets data points of a device over the channel its send policy picks (operation 4 local, 10
 * cloud); completes with the device.
 */
public class XLinkSetDataPointTask extends XLinkSendPolicyTask<XDevice> {

    private static final String TAG = "XLinkSetDataPointTask";

    /**
     * Holds the same list object the builder was given, so changes made to that list before the
     * request is built are sent.
     */
    private final List<XLinkDataPoint> mDataPoints;

    private XLinkSetDataPointTask(Builder builder) {
        super(builder);
        mDataPoints = builder.dataPoints;
        setTaskName(TAG);
    }

    @Override
    public void onStart(Task<XDevice> context) {
        super.onStart(context);
        // Checked after the base's start and covers both a null and an empty list.
        if (mDataPoints == null || mDataPoints.isEmpty()) {
            setError(new XLinkCoreException("data points should not be empty", 400601));
        }
    }

    @Override
    protected Task doLocal(XLinkCoreDevice device) {
        return request(4, device);
    }

    @Override
    protected Task doCloud(XLinkCoreDevice device) {
        return request(10, device);
    }

    private Task request(int type, XLinkCoreDevice device) {
        // The whole list goes into the request as one object, and the request is marked not to
        // execute, so the handler only hands back its task.
        OperationRequest request = OperationRequest.obtain()
                .setXLinkCoreDevice(device)
                .setSingleObject(mDataPoints)
                .setRequestNotExecute(true)
                .setTaskListener(new TaskListenerAdapter<XLinkCoreDevice>() {
                    @Override
                    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice result) {
                        // The core device the operation returns is ignored in favour of the task's
                        // own device.
                        setResult(getDevice());
                    }

                    @Override
                    public void onError(Task<XLinkCoreDevice> task, Throwable error) {
                        setError(error);
                    }
                });
        OperationResponse response = XLinkCoreSDK.getInstance().getOperationHandler().handleOperationRequest(type, request);
        Task task = response.task;
        // The task is taken out before the response goes back to its pool.
        response.recycle();
        return task;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkSendPolicyTask.Builder<XLinkSetDataPointTask, Builder, XDevice> {
        private List<XLinkDataPoint> dataPoints;

        private Builder() {
            setTotalTimeout(10 * 1000);
        }

        /**
         * Replaces any earlier list. A null list ends in the onStart error.
         */
        public Builder setDataPoints(List<XLinkDataPoint> dataPoints) {
            this.dataPoints = dataPoints;
            return this;
        }

        @Override
        public XLinkSetDataPointTask build() {
            return new XLinkSetDataPointTask(this);
        }
    }
}
