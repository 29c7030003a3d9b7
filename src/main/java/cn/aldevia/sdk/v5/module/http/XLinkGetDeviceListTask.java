/*
 * Fetches the current user's subscribed devices from the cloud over HTTP, as a retry-until-timeout
 * task. execute reads the user id from the user manager, gets a prepared runnable from the HTTP
 * proxy and enqueues it. A success sets the response body as the result, and an error is passed on
 * to the task. onStop cancels the request when the task ends with an error, such as a timeout, so
 * it is not left in flight.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.http.HttpCallback;
import cn.aldevia.sdk.common.http.HttpRequest;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;

/**
 * Reads the devices the user subscribed to from the cloud over HTTP (retried until the timeout).
 */
public class XLinkGetDeviceListTask extends XLinkRetryUntilTimeoutTask<DeviceApi.SubscribeDevicesResponse> {

    private final String mFilter;
    private HttpRunnable<DeviceApi.SubscribeDevicesResponse> mRunnable;

    private XLinkGetDeviceListTask(Builder builder) {
        super(builder);
        mFilter = builder.filter;
        setTaskName("XLinkGetDeviceListTask");
    }

    public String getFilter() {
        return mFilter;
    }

    @Override
    public void execute() {
        // The uid is read when execute runs, and mRunnable is replaced by the new request each
        // time.
        mRunnable = XLinkHttpProxy.getInstance().getSubscribeDevices(XLinkUserManager.getInstance().getUid());
        mRunnable.enqueue(new HttpCallback<DeviceApi.SubscribeDevicesResponse>() {
            @Override
            public void onSuccess(HttpRunnable<DeviceApi.SubscribeDevicesResponse> runnable, HttpResponse<DeviceApi.SubscribeDevicesResponse> response) {
                // The body is passed on as it is, even when null.
                setResult(response.getBody());
            }

            @Override
            public void onError(HttpRunnable<DeviceApi.SubscribeDevicesResponse> runnable, HttpResponse<DeviceApi.SubscribeDevicesResponse> response, Throwable error) {
                setError(error);
            }

            // A cancel sets neither result nor error, so it leaves the task's outcome untouched.
            @Override
            public void onCancel(HttpRunnable<DeviceApi.SubscribeDevicesResponse> runnable, HttpRequest request) {
            }
        });
    }

    @Override
    public void onStop(Task<DeviceApi.SubscribeDevicesResponse> task, Result<DeviceApi.SubscribeDevicesResponse> result) {
        super.onStop(task, result);
        // Cancels only when the task ended with an error. A task that succeeded has already had
        // its answer.
        if (mRunnable != null && result.error != null) {
            mRunnable.cancel();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends RetryUntilTimeoutTask.Builder<XLinkGetDeviceListTask, Builder, DeviceApi.SubscribeDevicesResponse> {
        private String filter;

        private Builder() {
            // 20 000 ms in total with 10 000 ms per attempt, so about two attempts fit if each
            // runs to its own timeout.
            setTotalTimeout(20 * 1000);
            setTimeout(10 * 1000);
        }

        public Builder setFilter(String filter) {
            this.filter = filter;
            return this;
        }

        @Override
        public XLinkGetDeviceListTask build() {
            return new XLinkGetDeviceListTask(this);
        }
    }
}
