/*
 * Handles the result of opening a device's cloud session. Success starts the device's periodic
 * cloud online ping, while failure stops that ping and marks the device cloud-disconnected.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;

import org.jetbrains.annotations.NotNull;

/**
 * 打开设备云端Session时的回调处理
 */
class CloudOpenSessionCallback extends InternalCallback<XLinkCoreDevice> {

    static final String TAG = "CloudOpenSessionCallback";

    @Override
    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice xLinkCoreDevice) {
        // The device is fetched again by tag, so a device removed while the request was in flight
        // is skipped.
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
        if (device != null) {
            device.releaseCloudOpenSessionCallback();
            XLinkDeviceManager.getInstance().scheduleDeviceCloudOnlinePing(device);
        }
    }

    @Override
    void onFail(Task<XLinkCoreDevice> task, XLinkCoreException exception) {
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
        if (device != null) {
            XLinkDeviceManager.getInstance().unscheduleDeviceCloudOnlinePing(device);
            XLinkDeviceManager.getInstance().handleDeviceCloudStateChanged(mDevTag, false);
        }
    }

    @Override
    protected boolean isIgnoreError(XLinkCoreException exception) {
        // Error code 400203 is ignored in addition to whatever the base class already ignores.
        return super.isIgnoreError(exception) || exception.getErrorCode() == 400203;
    }

    @NotNull
    @Override
    String getTag() {
        return TAG;
    }
}
