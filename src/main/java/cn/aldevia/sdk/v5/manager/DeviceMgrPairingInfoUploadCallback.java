/*
 * Receives the result of uploading one device's pairing info. Success removes the device's tag
 * from the pending upload set, and failure schedules another MSG_UPLOAD_PAIRING_INFO pass 10
 * seconds later.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.http.SimpleHttpCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 配对信息上传的回调
 */

class DeviceMgrPairingInfoUploadCallback extends SimpleHttpCallback<DeviceApi.DeviceInfo>{

    private static final String TAG = "DeviceMgrPairingInfoUploadCallback";
    String devTag;

    DeviceMgrPairingInfoUploadCallback(@NotNull String devTag){
        this.devTag = devTag;
    }

    @Override
    public void onSuccess(@Nullable DeviceApi.DeviceInfo info) {
        XLog.d(TAG, null, devTag, " upload pairing info successfully and remove");
        XLinkDeviceManager.getInstance().cancelUploadDevicesPairingInfo(devTag);
    }

    @Override
    public void onError(int errorCode, Throwable throwable) {
        XLog.d(TAG, null, devTag, " upload pairing info fail and try later");
        XHandlerable handler = XLinkDeviceManager.getInstance().mHandler;
        // 如果Handler不为空，可以发送延迟消息进行再次尝试上报
        if (handler != null && !handler.hasXMessage(XLinkDeviceManager.MSG_UPLOAD_PAIRING_INFO)) {
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(XLinkDeviceManager.MSG_UPLOAD_PAIRING_INFO);
            XLinkDeviceManager.getInstance().mHandler.sendXMessageDelayed(msg, 10 * 1000L);
        }
    }
}
