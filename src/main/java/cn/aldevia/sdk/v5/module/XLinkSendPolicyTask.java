/*
 * Runs a device operation over the local or the cloud channel, chosen from a send policy and the
 * device's current connection states. Each execute call re-applies the policy to set taskType,
 * then asks the subclass for the matching sub-task through doLocal or doCloud. It starts that
 * sub-task through the SDK, after cancelling any sub-task left from an earlier attempt. When no
 * channel is usable, it registers a device-state listener and waits; that listener calls execute
 * again once the device's state changes. onRetry retries the listed error codes only when the
 * other channel is still up, and onStop cancels the sub-task and removes the listener.
 */
package cn.aldevia.sdk.v5.module;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;

/**
 * <p>通过特定的发送策略去执行任务</p>
 * 发送策略示例参见{@link XLinkSendDataPolicy}<br>
 * <p>该类会重写{@link #onStop(Task, Result)},如果覆写需主动调用该方法使其生效</p>
 */
public abstract class XLinkSendPolicyTask<T> extends XLinkRetryUntilTimeoutTask<T> {

    private static final String TAG = "XLinkSendPolicyTask";

    public static final int TASK_TYPE_UNKNOWN = 0;
    public static final int TASK_TYPE_LOCAL = 1;
    public static final int TASK_TYPE_CLOUD = 2;

    /**
     * Recomputed by applySendPolicy at the start of every execute call.
     */
    private int taskType = TASK_TYPE_UNKNOWN;
    private Task currentTask;
    /**
     * When true, cloud availability is judged by whether the device manager has an open inner
     * cloud session for the device, not by the device's cloud connection state.
     */
    private boolean tryCloudWithoutSureOnline;
    private XLinkDeviceStateListener deviceStateListener;

    private XDevice device;
    private XLinkSendDataPolicy sendPolicy;

    public XLinkSendPolicyTask(Builder builder) {
        super(builder);
        this.device = builder.device;
        this.sendPolicy = builder.sendPolicy;
        this.tryCloudWithoutSureOnline = builder.tryCloudWithoutSureOnline;
        // This call runs inside the base constructor, before a subclass's own constructor body. An
        // override must not depend on subclass fields set there. A non-null result is thrown, so
        // the task is never built.
        XLinkCoreException exception = isTaskNotSupport();
        if (exception != null) {
            throw exception;
        }
    }

    @Override
    public void onStart(Task<T> context) {
        super.onStart(context);
        if (device == null) {
            // Marks the task as failed with 400405 when no device was set.
            setError(new XLinkCoreException("device is null", 400405));
        }
        if (sendPolicy == null) {
            // Falls back to the SDK-wide policy, which requires XLinkSDK.getConfig() to be
            // non-null at this point.
            sendPolicy = XLinkSDK.getConfig().getSendDataPolicy();
        }
    }

    @Override
    public void execute() throws Exception {
        applySendPolicy(sendPolicy);
        switch (taskType) {
            case TASK_TYPE_UNKNOWN:
                // The listener is registered at most once per task; later waits reuse it until
                // onStop removes it.
                if (deviceStateListener == null) {
                    deviceStateListener = new DeviceStateChangedListenerImpl();
                    XLinkDeviceManager.getInstance().addDeviceStateListener(deviceStateListener);
                }
                XLog.d(getTaskName(), "task type is unknown and waiting for device state changed");
                break;
            case TASK_TYPE_LOCAL:
                executeLocalTask();
                break;
            case TASK_TYPE_CLOUD:
                executeCloudTask();
                break;
            default:
                setError(new XLinkCoreException("unknown task executed way for trying", 400105));
                break;
        }
    }

    @Override
    public void onStop(Task<T> context, Result<T> result) {
        super.onStop(context, result);
        cancelCurrentTask();
        XLinkDeviceManager.getInstance().removeDeviceStateListener(deviceStateListener);
    }

    protected Task getCurrentTask() {
        return currentTask;
    }

    public int getCurrentTaskType() {
        return taskType;
    }

    public XDevice getDevice() {
        return device;
    }

    private void applySendPolicy(XLinkSendDataPolicy policy) {
        // Both states are read once here; every policy branch below decides from just these two
        // flags.
        boolean cloudDeviceConnected = checkDeviceCloudStateValid();
        boolean localDeviceConnected = checkDeviceLocalStateValid();

        // CLOUD_ONLY or LOCAL_ONLY with its channel down matches none of the branches and ends in
        // the final else as UNKNOWN, so the task waits.
        if (policy == XLinkSendDataPolicy.CLOUD_ONLY && cloudDeviceConnected) {
            taskType = TASK_TYPE_CLOUD;
        } else if (policy == XLinkSendDataPolicy.LOCAL_ONLY && localDeviceConnected) {
            taskType = TASK_TYPE_LOCAL;
        } else if (policy == XLinkSendDataPolicy.AUTO) {
            // A channel that is not connected keeps MAX_VALUE, so it loses the comparison.
            // Example: cloud RTT 80 and local RTT 30 picks local. Equal RTTs pick cloud because
            // the test is <=. Cloud down with local up picks local.
            int cloudRtt = Integer.MAX_VALUE;
            int localRtt = Integer.MAX_VALUE;
            if (cloudDeviceConnected) {
                cloudRtt = CloudMQTTClientManager.getInstance().getRTTs();
            }
            if (localDeviceConnected) {
                localRtt = LocalMQTTClientManager.getInstance().getRTTs();
            }
            XLog.i(getTaskName(), null, "task using cloudRtt = ", cloudRtt, ",localRtt = ", localRtt);

            if (!cloudDeviceConnected && !localDeviceConnected) {
                taskType = TASK_TYPE_UNKNOWN;
            } else if (cloudRtt <= localRtt && cloudDeviceConnected) {
                taskType = TASK_TYPE_CLOUD;
            } else {
                taskType = TASK_TYPE_LOCAL;
            }
        } else if (policy == XLinkSendDataPolicy.LOCAL_FIRST) {
            if (localDeviceConnected) {
                taskType = TASK_TYPE_LOCAL;
            } else if (cloudDeviceConnected) {
                taskType = TASK_TYPE_CLOUD;
            } else {
                taskType = TASK_TYPE_UNKNOWN;
            }
        } else if (policy == XLinkSendDataPolicy.CLOUD_FIRST) {
            if (cloudDeviceConnected) {
                taskType = TASK_TYPE_CLOUD;
            } else if (localDeviceConnected) {
                taskType = TASK_TYPE_LOCAL;
            } else {
                taskType = TASK_TYPE_UNKNOWN;
            }
        } else {
            taskType = TASK_TYPE_UNKNOWN;
        }
    }

    private void executeLocalTask() {
        XLog.d(getTaskName(), "do local request for " + device.getDeviceTag());
        cancelCurrentTask();
        // A null sub-task from the subclass fails the whole task with 400105; the cloud channel is
        // not tried instead.
        Task task = doLocal(device);
        if (task != null) {
            taskType = TASK_TYPE_LOCAL;
            this.currentTask = task;
            XLinkSDK.startTask(task);
        } else {
            setError(new XLinkCoreException("can't handle local task", 400105));
        }
    }

    private void executeCloudTask() {
        XLog.d(getTaskName(), "do cloud request for " + device.getDeviceTag());
        cancelCurrentTask();
        // A null sub-task here fails the task with 400105, the same way as the local path.
        Task task = doCloud(device);
        if (task != null) {
            taskType = TASK_TYPE_CLOUD;
            this.currentTask = task;
            XLinkSDK.startTask(task);
        } else {
            setError(new XLinkCoreException("can't handle cloud task", 400105));
        }
    }

    protected abstract Task doLocal(XLinkCoreDevice device);

    protected abstract Task doCloud(XLinkCoreDevice device);

    protected XLinkCoreException isTaskNotSupport() {
        // The default of null means every operation is supported; subclasses return an exception
        // to refuse one.
        return null;
    }

    private void cancelCurrentTask() {
        if (this.currentTask != null) {
            this.currentTask.cancel();
            this.currentTask = null;
        }
    }

    protected boolean checkDeviceLocalStateValid() {
        return device.getLocalConnectionState() == XDevice.State.CONNECTED;
    }

    protected boolean checkDeviceCloudStateValid() {
        // Also used by onRetry, so this flag changes both channel selection and the retry
        // decision.
        if (tryCloudWithoutSureOnline) {
            return XLinkDeviceManager.getInstance().isDeviceInnerCloudSessionOpened(getDevice().getDeviceTag());
        } else {
            return device.getCloudConnectionState() == XDevice.State.CONNECTED;
        }
    }

    @Override
    public boolean onRetry(Result<T> result) {
        // Error code 300101 keeps retrying until the total timeout has passed.
        switch (XLinkErrorCodeHelper.getErrorCodeFromException(result.error)) {
            case 300101:
                return !isTotalTimeout();
            // For these codes, a retry is allowed only when the policy has two channels and the
            // channel not used by the failed attempt is still valid.
            case 400202:
            case 400203:
            case 400207:
            case 400208:
            case 400312:
            case 400315:
            case 400316:
                // 没有发送策略或策略为“仅本地”或“仅云端”,即没有两套通道,那么不提供重试机制
                if (sendPolicy == null || sendPolicy == XLinkSendDataPolicy.LOCAL_ONLY || sendPolicy == XLinkSendDataPolicy.CLOUD_ONLY) {
                    return false;
                } else if (taskType == TASK_TYPE_LOCAL && !checkDeviceCloudStateValid()) { // 当前发送策略为AUTO\LOCAL_FIRST\CLOUD_FIRST时, 执行本地操作时出现的网关\设备离线错误,
                    // 如果云端设备连接也离线,那么不提供重试机制
                    return false;
                } else if (taskType == TASK_TYPE_CLOUD && !checkDeviceLocalStateValid()) { // 执行云端操作时,如果本地设备连接离线,同上
                    return false;
                } else { // 否则提供重试机制
                    return true;
                }
            default:
                // Every other error code follows the base class retry rules.
                return super.onRetry(result);
        }
    }

    private class DeviceStateChangedListenerImpl implements XLinkDeviceStateListener {
        @Override
        public void onDeviceStateChanged(XDevice device, XDevice.State state) {
            // Reacts only to this task's own device, and only while it is still waiting. Once a
            // channel has been chosen, later state changes are ignored. Any exception thrown by
            // execute becomes the task's error.
            if (device.getDeviceTag().equals(XLinkSendPolicyTask.this.device.getDeviceTag()) && taskType == TASK_TYPE_UNKNOWN) {
                try {
                    execute();
                } catch (Exception e) {
                    setError(e);
                }
            }
        }

        @Override
        public void onDeviceChanged(XDevice device, XDevice.Event event) {
        }
    }

    /**
     * B is the concrete builder type that each setter returns, so chained calls keep the
     * subclass's own setters available.
     */
    public static abstract class Builder<T extends XLinkSendPolicyTask<V>, B extends Builder, V> extends RetryUntilTimeoutTask.Builder<T, B, V> {

        private XDevice device;
        private XLinkSendDataPolicy sendPolicy;

        private boolean tryCloudWithoutSureOnline;

        protected Builder() {
        }

        @Override
        @Deprecated
        public B setTimeout(int timeout) {
            // The deprecated setter goes through setTotalTimeout, so it sets both timeouts the
            // same way.
            setTotalTimeout(timeout);
            return (B) this;
        }

        @Override
        public B setTotalTimeout(int timeout) {
            // The per-attempt timeout is set 100 above the total. Example: setTotalTimeout(5000)
            // sets timeout 5100 and total timeout 5000.
            super.setTimeout(timeout + 100);
            return super.setTotalTimeout(timeout);
        }

        public B setXDevice(XDevice device) {
            // Stores whatever DeviceHelper.getDeviceIfExistInDeviceMgr returns for the given
            // device, which may be a different object from the one passed in.
            this.device = DeviceHelper.getDeviceIfExistInDeviceMgr(device);
            return (B) this;
        }

        public B setSendPolicy(XLinkSendDataPolicy sendPolicy) {
            this.sendPolicy = sendPolicy;
            return (B) this;
        }

        public B setTryCloudOperationWithoutSureOnline(boolean tryCloudOperationWithoutSureOnline) {
            this.tryCloudWithoutSureOnline = tryCloudOperationWithoutSureOnline;
            return (B) this;
        }

    }
}
