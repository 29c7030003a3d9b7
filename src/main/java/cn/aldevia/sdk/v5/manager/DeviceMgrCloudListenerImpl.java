/*
 * Reacts to cloud connection changes and cloud event notifications on behalf of the device
 * manager. A cloud disconnect closes the cloud session of each inner device in the manager's map,
 * and a connect refreshes online state for all devices. Notifications of message type 5 (property
 * change) and 6 (subscription change) are parsed. Online, offline and subscription changes refresh
 * the device's online state, and info, prop and subscription changes are also forwarded as events
 * to the manager's device state listeners.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.TraversalAction;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.notify.EventNotifyHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 管理中心监听云端改变接口
 */

class DeviceMgrCloudListenerImpl implements XLinkCloudListener {

    private static final String TAG = "DeviceMgrCloudListenerImpl";

    @Override
    public void onCloudStateChanged(CloudConnectionState state) {
        XLog.d(TAG, "onCloudStateChanged: " + state);
        switch (state){
            case DISCONNECTED:
                XLinkDeviceManager.getInstance().mInnerDevManager.traverseAllMap(
                        new TraversalAction<String, XDevice>() {
                            @Override
                            public boolean doAction(@NotNull String key, XDevice value) {
                                // closeCloudSession takes an XLinkInnerDevice, so any other
                                // XDevice value in the map is skipped.
                                if (XLinkInnerDevice.class.isInstance(value)) {
                                    XLinkDeviceManager.getInstance().closeCloudSession((XLinkInnerDevice) value);
                                }
                                return false;
                            }
                        }
                );
                break;
            case CONNECTED:
                //当云端connected时，刷新所有设备的online数据
                XLinkDeviceManager.getInstance().refreshAllDeviceOnlineState(null);
                break;
        }
    }

    @Override
    public void onEventNotify(EventNotify notify) {
        //设备属性和设备信息事件
        XDevice.Event event = null;
        // Zero together with a null event means nothing to dispatch. They stay that way for
        // unhandled message types, unparsable payloads and online or offline changes, which keeps
        // the final listener loop from running.
        int deviceId = 0;
        //设备属性变化事件
        if (notify.messageType == 5) {
            EventNotifyHelper.DevicePropChangeNotify changeInfo = EventNotifyHelper.parseDevicePropChangeNotify(notify.payload);
            if (changeInfo != null) {
                if (changeInfo.type.equals("online") ||
                        changeInfo.type.equals("offline")) {
                    // Online and offline changes only go through the refresh path here and produce
                    // no listener event in this method.
                    DeviceRefresh deviceRefresh = DeviceRefresh.createFromProChangedEvent(changeInfo);
                    XLinkDeviceManager.getInstance().refreshEventNotifyDeviceOnlineState(deviceRefresh);
                } else if (changeInfo.type.equals("info") ||
                        changeInfo.type.equals("prop")) {
                    //设备信息和设备属性变更报文不做处理，直接抛出
                    event = changeInfo.type.equals("info") ? XDevice.Event.INFO : XDevice.Event.PROPERTY;
                    deviceId = changeInfo.device_id;
                }
            }
            //APP订阅设备的事件
        } else if (notify.messageType == 6) {
            EventNotifyHelper.SubscriptionChangeNotify subChange = EventNotifyHelper.parseSubscriptionChangeNotify(notify.payload);
            if (subChange != null) {
                DeviceRefresh refresh = DeviceRefresh.createFromSubscribedEvent(subChange);
                XLog.d(TAG, null, "receive a subscription changed:", subChange);
                XLinkDeviceManager.getInstance().refreshEventNotifyDeviceOnlineState(refresh);
                // A sub value of 0 means unsubscribed, and any other value is treated as
                // subscribed.
                event = subChange.sub == 0 ? XDevice.Event.UNSUBSCRIBE : XDevice.Event.SUBSCRIBE;
                deviceId = subChange.device_id;
            }
        }
        // Example: a prop change for device 12 sets event PROPERTY and deviceId 12 and reaches the
        // listeners, while an online change for device 12 leaves event null and stops here.
        if (event != null && deviceId != 0) {
            //设备属性变化事件，抛出事件
            String devTag = XLinkCoreSDK.getInstance().getDeviceTagByDeviceId(deviceId);
            XDevice device = XLinkDeviceManager.getInstance().getDevice(devTag);
            //设备属性变化事件
            if (device != null && XLinkDeviceManager.getInstance().mDeviceStateListeners.size() != 0) {
                for (XLinkDeviceStateListener stateListener : XLinkDeviceManager.getInstance().mDeviceStateListeners) {
                    stateListener.onDeviceChanged(device, event);
                }
            }
        }
    }
}
