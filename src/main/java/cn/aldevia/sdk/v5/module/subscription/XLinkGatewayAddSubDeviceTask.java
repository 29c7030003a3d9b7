/*
 * Adds a sub-device under a gateway. onStart rejects a missing gateway or sub-device, a gateway
 * absent from XLinkDeviceManager, or a target whose tag type is not 2. execute then pairs; on
 * success it either fetches a ticket and subscribes with it, or skips straight to connecting.
 * Connecting merges flag bits and sets the target device as the result. Non-fatal errors restart
 * the current step, and a subscribe failure goes back to fetching a new ticket. onStop raises
 * mIsStopTrying and cancels child tasks, and every step checks that flag first.
 */
package cn.aldevia.sdk.v5.module.subscription;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.cloud.XLinkCoreSubscribeCombineTask;
import cn.aldevia.sdk.core.model.XLinkCoreSubscribeResult;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayGetSubDeviceTicketTask;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayPairSubDeviceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;
import cn.aldevia.sdk.v5.util.XLinkGatewayDeviceHelper;

/**
 * Description : 添加网关子设备任务
 * 1. 配对子设备
 * 2. (可选)获取子设备ticket
 * 3. (可选)订阅子设备
 */

public class XLinkGatewayAddSubDeviceTask extends XLinkRetryUntilTimeoutTask<XDevice> {

    private static final String TAG = "XLinkGatewayAddSubDeviceTask";

    /**
     * Holds the gateway, target, subscription and local-connect settings that every step reads.
     */
    XLinkGatewayAddSubDeviceTask.Builder mBuilder;

    /**
     * Child task for the running step. It is nulled on completion (pair, ticket) so resetTasks
     * only cancels live work.
     */
    private Task mPairTask;
    private Task mGetTicketTask;
    private Task mSubscribeTask;

    /**
     * Set only in onStop; once true, every doXxx step cancels the children and returns before
     * starting anything.
     */
    private boolean mIsStopTrying;

    private XLinkGatewayAddSubDeviceTask(XLinkGatewayAddSubDeviceTask.Builder builder) {
        super(builder);
        mBuilder = builder;
    }

    @Override
    public void onStart(Task<XDevice> task) {
        super.onStart(task);

        // The null check runs first so the later getDeviceTag calls on both devices cannot throw.
        if (mBuilder.mXDevice == null || mBuilder.mTargetDevice == null) {
            // 网关设备和子设备非空检测
            setError(new XLinkCoreException("sub device is null", 400405));
        } else if (!XLinkDeviceManager.getInstance().containsKey(mBuilder.mXDevice.getDeviceTag())) {
            // 网关须在设备列表中
            setError(new XLinkCoreException("gateway device can't be found in device-list", 400405));
        } else if (XLinkGatewayDeviceHelper.getDeviceTypeByDevTag(mBuilder.mTargetDevice.getDeviceTag()) != 2) {
            // 只允许添加子设备
            setError(new XLinkCoreException("device is not a sub device", 400601));
        }
    }

    @Override
    public void execute() throws Exception {
        doPair();
    }

    /**
     * Cancels any child still referenced and clears all three references, so nothing keeps running
     * after the task stops.
     */
    private void resetTasks() {
        if (mPairTask != null) { mPairTask.cancel(); }
        if (mGetTicketTask != null) { mGetTicketTask.cancel(); }
        if (mSubscribeTask != null) { mSubscribeTask.cancel(); }
        mPairTask = mGetTicketTask = mSubscribeTask = null;
    }

    /**
     * Returns true after tearing down children when the task has been stopped; callers return
     * immediately on true.
     */
    private boolean checkIfStopTrying() {
        if (mIsStopTrying) {
            resetTasks();
            return true;
        }
        return false;
    }

    /**
     * 配对子设备
     */
    private void doPair() {
        if (checkIfStopTrying()) { return; }

        // Cancels a previous pair attempt before the field is overwritten, so at most one pair
        // child is tracked.
        if (mPairTask != null && !mPairTask.isCanceled()) {
            mPairTask.cancel();
        }

        XLinkSDK.startTask(mPairTask = XLinkGatewayPairSubDeviceTask.newBuilder()
                .setXDevice(mBuilder.mXDevice)
                .setTargetDevice(mBuilder.mTargetDevice)
                .setListener(new TaskListenerAdapter<XDevice>() {
                    @Override
                    public void onComplete(Task<XDevice> task, XDevice device) {
                        // Clears the finished child so a later resetTasks does not cancel it. The
                        // subscription setting then picks the ticket path or the direct connect.
                        mPairTask = null;
                        if (mBuilder.mNeedSubscription) {
                            doGetSubDeviceTicket();
                        } else {
                            doConnectDevice();
                        }
                    }

                    @Override
                    public void onError(Task<XDevice> task, Throwable throwable) {
                        int errorCode = XLinkErrorCodeHelper.getErrorCodeFromException(throwable);
                        // Errors the helper classes as fatal (checked with 300101) end the whole
                        // task. Any other error re-runs pairing at once, with no delay, until
                        // onStop raises the stop flag.
                        if (XLinkErrorCodeHelper.isFatalErrorCode(errorCode, 300101)) {
                            setError(throwable);
                        } else {
                            doPair();
                        }
                    }
                })
                .build());
    }

    /**
     * 获取子设备ticket(给子设备用)
     */
    private void doGetSubDeviceTicket() {
        if (checkIfStopTrying()) { return; }

        if (mGetTicketTask != null && !mGetTicketTask.isCanceled()) {
            mGetTicketTask.cancel();
        }

        XLinkSDK.startTask(mGetTicketTask = XLinkGatewayGetSubDeviceTicketTask.newBuilder()
                .setXDevice(mBuilder.mXDevice)
                .setTargetDevice(mBuilder.mTargetDevice)
                .setListener(new TaskListenerAdapter<byte[]>() {
                    @Override
                    public void onComplete(Task<byte[]> task, byte[] ticket) {
                        // The ticket bytes go straight into the subscribe step; they are not
                        // stored on the task.
                        mGetTicketTask = null;
                        doSubscribeSubDevice(ticket);
                    }

                    @Override
                    public void onError(Task<byte[]> task, Throwable throwable) {
                        int errorCode = XLinkErrorCodeHelper.getErrorCodeFromException(throwable);
                        // Same rule as pairing: fatal errors finish the task, and the rest retry
                        // the ticket fetch immediately.
                        if (XLinkErrorCodeHelper.isFatalErrorCode(errorCode, 300101)) {
                            setError(throwable);
                        } else {
                            doGetSubDeviceTicket();
                        }
                    }
                })
                .build());
    }

    /**
     * 订阅子设备(通过ticket)
     */
    private void doSubscribeSubDevice(byte[] ticket) {
        if (checkIfStopTrying()) { return; }

        if (mSubscribeTask != null && !mSubscribeTask.isCanceled()) {
            mSubscribeTask.cancel();
        }

        XLinkSDK.startTask(mSubscribeTask = XLinkCoreSubscribeCombineTask.newBuilder()
                .setCoreDevice(mBuilder.mTargetDevice)
                .setTicket(ticket)
                .setListener(new TaskListenerAdapter<XLinkCoreSubscribeResult>() {

                    @Override
                    public void onComplete(Task<XLinkCoreSubscribeResult> task, XLinkCoreSubscribeResult result) {
                        // Subscription succeeded, so the sub-device is connected with the
                        // subscription bit included.
                        doConnectDevice();
                    }

                    @Override
                    public void onError(Task<XLinkCoreSubscribeResult> task, Throwable throwable) {
                        int errorCode = XLinkErrorCodeHelper.getErrorCodeFromException(throwable);
                        // This also gives up once isTotalTimeout() is true. Otherwise it restarts
                        // from the ticket fetch, so a fresh ticket is used instead of the one just
                        // rejected.
                        if (XLinkErrorCodeHelper.isFatalErrorCode(errorCode, 300101) || isTotalTimeout()) {
                            setError(throwable);
                        } else {
                            doGetSubDeviceTicket();
                        }
                    }
                })
                .build());
    }

    /**
     * 连接设备
     */
    private void doConnectDevice() {
        // Starts from the device's current connection flag and ORs in bits. For example, a flag of
        // 0 with both settings true gives 0|1|2 = 3, and a flag of 1 with only subscription gives
        // 3.
        int connectFlag = XLinkDeviceManager.getInstance().getDeviceConnectionFlag(mBuilder.mTargetDevice.getDeviceTag());
        if (mBuilder.mConnectLocal) {
            connectFlag |= 1;
        }
        if (mBuilder.mNeedSubscription) {
            connectFlag |= 2;
        }
        XLinkDeviceManager.getInstance().connectDevice(mBuilder.mTargetDevice, connectFlag);

        // The result is set right after connectDevice is called with the target, without waiting
        // for that connection.
        setResult(mBuilder.mTargetDevice);
    }

    @Override
    public void onStop(Task<XDevice> task, Task.Result<XDevice> result) {
        super.onStop(task, result);
        // The flag is raised before resetTasks, so listener callbacks that still arrive start no
        // new step.
        mIsStopTrying = true;
        resetTasks();
    }


    public static XLinkGatewayAddSubDeviceTask.Builder newBuilder() {
        return new XLinkGatewayAddSubDeviceTask.Builder();
    }

    /**
     * Fluent builder. Its setTimeout sets the total retry window, and build forces the base
     * per-attempt timeout.
     */
    public static class Builder extends RetryUntilTimeoutTask.Builder<
            XLinkGatewayAddSubDeviceTask,
            XLinkGatewayAddSubDeviceTask.Builder,
            XDevice> {

        private XDevice mXDevice;
        private XDevice mTargetDevice;
        /**
         * Defaults to the ticket-and-subscribe path; false skips straight from pairing to
         * connecting.
         */
        private boolean mNeedSubscription = true;
        /**
         * Defaults to the SDK config's local auto-connection setting, or false when no config is
         * present.
         */
        private boolean mConnectLocal = XLinkSDK.getConfig() != null
                ? XLinkSDK.getConfig().isEnableLocalNetworkAutoConnection() : false;

        private Builder() {
            // Goes through the overridden setTimeout, so 45 000 ms becomes the total timeout.
            setTimeout(45 * 1000); // 45秒
        }

        public XLinkGatewayAddSubDeviceTask.Builder setXDevice(XDevice xDevice) {
            // Uses the device-manager instance for the gateway when one exists, so onStart's
            // device-list check matches it.
            mXDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(xDevice);
            return this;
        }

        public XLinkGatewayAddSubDeviceTask.Builder setTargetDevice(XDevice targetDevice) {
            mTargetDevice = targetDevice;
            return this;
        }

        public XLinkGatewayAddSubDeviceTask.Builder setConnectLocal(boolean connectLocal) {
            mConnectLocal = connectLocal;
            return this;
        }

        public XLinkGatewayAddSubDeviceTask.Builder setNeedSubscription(boolean needSubscription) {
            mNeedSubscription = needSubscription;
            return this;
        }

        @Override
        public XLinkGatewayAddSubDeviceTask.Builder setTimeout(int timeout) {
            super.setTotalTimeout(timeout);
            return this;
        }

        @Override
        public XLinkGatewayAddSubDeviceTask build() {
            // Runs at build time, after any caller setTimeout calls, so the base per-attempt
            // timeout always ends as 0 here.
            super.setTimeout(0);
            return new XLinkGatewayAddSubDeviceTask(this);
        }
    }
}
