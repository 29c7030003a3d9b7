/*
 * Bridges changes in the data center's device map to the device manager. Devices that are added,
 * singly or in a batch, get their online state refreshed by tag. Removed devices are reported to
 * the device management interceptor when one is set, and changes to an existing entry trigger
 * nothing.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.OnDataChangedListener;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.Collection;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 数据管理中心的数据监听回调
 */

class DeviceMgrDataChangedListenerImpl implements OnDataChangedListener<String, XDevice> {

    private static final String TAG = "DeviceMgrDataChangedListenerImpl";

    private XLinkDeviceManager xLinkDeviceManager;

    DeviceMgrDataChangedListenerImpl(@NotNull XLinkDeviceManager xLinkDeviceManager){
        this.xLinkDeviceManager = xLinkDeviceManager;
    }

    @Override
    public void onDataAdd(@NotNull String deviceTag, XDevice data) {
        // Only the tag is used, and the manager looks the device up again itself.
        xLinkDeviceManager.refreshSingleDeviceOnlineState(deviceTag);
    }

    @Override
    public void onDataRemove(@NotNull String deviceTag, XDevice data) {
        // 如果有设备管理的拦截器，通知其设备已删除
        if (xLinkDeviceManager.mDeviceManageInterceptor != null) {
            xLinkDeviceManager.mDeviceManageInterceptor.removeDevice(deviceTag);
        }
    }

    @Override
    public void onDataChanged(@NotNull String deviceTag, XDevice data) {

    }

    @Override
    public void onDataBatchAdd(@NotNull Collection<Map.Entry<String, XDevice>> addedCollection) {
        XLog.d(TAG, "a batch data added once and method is called");
        for (Map.Entry<String, XDevice> entry : addedCollection) {
            xLinkDeviceManager.refreshSingleDeviceOnlineState(entry.getKey());
        }
    }

    @Override
    public void onDataBatchRemove(@NotNull Collection<Map.Entry<String, XDevice>> removedCollection) {
        XLog.d(TAG, "a batch data removed once and method is called");
        // 如果有设备管理的拦截器，通知其设备已删除
        if (xLinkDeviceManager.mDeviceManageInterceptor != null) {
            for (Map.Entry<String, XDevice> entry : removedCollection) {
                xLinkDeviceManager.mDeviceManageInterceptor.removeDevice(entry.getKey());
            }
        }
    }
}
