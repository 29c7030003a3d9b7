/*
 * Reads a device's data points through the core operation handler. doLocal and doCloud differ only
 * in the operation type (5 or 11) and in the source value (1 or 2) handed on with the values.
 * request builds a pooled OperationRequest, takes the handler's task out of the response, recycles
 * the response and returns the task to the send-policy base. When that task completes, the data
 * point manager is updated before this task's result is set.
 */
package cn.aldevia.sdk.v5.module.datapoint;

import java.util.List;

import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDataPointManager;
import cn.aldevia.sdk.v5.module.XLinkSendPolicyTask;

/**
 * Reads all data points of a device over the channel its send policy picks (operation 5 local,
 * 11 cloud); the values also reach the data listeners.
 */
public class XLinkGetDataPointTask extends XLinkSendPolicyTask<List<XLinkDataPoint>> {

    private XLinkGetDataPointTask(Builder builder) {
        super(builder);
        setTaskName("XLinkGetDataPointTask");
    }

    @Override
    protected Task doLocal(XLinkCoreDevice device) {
        return request(5, 1, device);
    }

    @Override
    protected Task doCloud(XLinkCoreDevice device) {
        return request(11, 2, device);
    }

    /**
     * source is final because the anonymous listener reads it later, when the operation completes.
     */
    private Task request(int type, final int source, XLinkCoreDevice device) {
        OperationRequest request = OperationRequest.obtain()
                .setXLinkCoreDevice(device)
                .setRequestNotExecute(true)
                .setTaskListener(new TaskListenerAdapter<List<XLinkDataPoint>>() {
                    @Override
                    public void onComplete(Task<List<XLinkDataPoint>> task, List<XLinkDataPoint> result) {
                        // Updated before setResult, so code reacting to this task's completion
                        // already finds the new values and their source in the manager.
                        XLinkDataPointManager.getInstance().updateDataPoints(getDevice(), source, result);
                        setResult(result);
                    }

                    @Override
                    public void onError(Task<List<XLinkDataPoint>> task, Throwable error) {
                        setError(error);
                    }
                });
        // The operation type chooses the handler path. The request is marked not to execute, and
        // the task that comes back is left to the caller.
        OperationResponse response = XLinkCoreSDK.getInstance().getOperationHandler().handleOperationRequest(type, request);
        Task task = response.task;
        // The task is read out first because a recycled response goes back to its pool.
        response.recycle();
        return task;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkSendPolicyTask.Builder<XLinkGetDataPointTask, Builder, List<XLinkDataPoint>> {
        private Builder() {
            // 10 000 ms across the whole task.
            setTotalTimeout(10 * 1000);
        }

        @Override
        public XLinkGetDataPointTask build() {
            return new XLinkGetDataPointTask(this);
        }
    }
}
