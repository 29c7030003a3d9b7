/*
 * Handles the result of a request that closes a device's cloud session, treating success and
 * failure alike: either way the device ends up marked as cloud-disconnected.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;

import org.jetbrains.annotations.NotNull;

/**
 * 使设备云端Session失效时的回调处理
 */

class CloudCloseSessionCallback extends InternalCallback<XLinkCoreDevice> {

    static final String TAG = "CloudCloseSessionCallback";

    @Override
    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice xLinkCoreDevice) {
        handleCloseResult();
    }

    @Override
    public void onFail(Task<XLinkCoreDevice> task, XLinkCoreException exception) {
        handleCloseResult();
    }

    /**
     * Looks the device up by mDevTag when the result arrives, so a device removed in the meantime
     * is skipped. Otherwise it releases this callback from the device, stops its cloud online
     * ping, and reports cloud state false.
     */
    private void handleCloseResult() {
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
        if (device != null) {
            XLog.d(TAG, "close cloud session success and changed to DISCONNECTED:" + mDevTag);
            device.releaseCloudCloseSessionCallback();
            XLinkDeviceManager.getInstance().unscheduleDeviceCloudOnlinePing(device);
            XLinkDeviceManager.getInstance().handleDeviceCloudStateChanged(mDevTag, false);
        }
    }

    @NotNull
    @Override
    String getTag() {
        return TAG;
    }
}
