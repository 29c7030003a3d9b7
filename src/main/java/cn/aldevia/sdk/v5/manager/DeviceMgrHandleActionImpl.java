/*
 * Runs the device manager's queued handler messages. It flushes pending device state
 * notifications, refreshes online or subscription state over HTTP or from a subscribed-device list
 * already in hand, and reacts to network type changes. It also retries pending pairing info
 * uploads, notifies subscription changes, handles local state changes, and opens or closes one
 * device's cloud session. Each case works on shared state of the XLinkDeviceManager singleton, and
 * the pending-refresh map and the pairing upload set are read under their own locks.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.core.java.inner.PairingReadable;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.model.CoreDeviceContact;
import cn.aldevia.sdk.v5.base.XLinkEnvironmentNotifyHelper;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 处理XMessage消息的类
 */

class DeviceMgrHandleActionImpl implements XMsgHandleAction {

    private static final String TAG = "DeviceMgrHandleActionImpl";

    @Override
    public boolean handleMessage(@NotNull XHandlerable hh, @NotNull XMessageable xMsg) {
        switch (xMsg.getMsgId()) {
            // 通知等待刷新状态的设备
            case XLinkDeviceManager.MSG_DEVICE_STATE_CHANGED:{
                List<XLinkInnerDevice> waitNotifyDevices = Collections.emptyList();
                // The map is copied and cleared inside the lock, and the devices are notified
                // after it is released. Devices queued during notification therefore wait for the
                // next message and are not dropped, and no state notification runs while the lock
                // is held.
                synchronized (XLinkDeviceManager.getInstance().mRefreshStateDevices){
                    waitNotifyDevices = new ArrayList<>(XLinkDeviceManager.getInstance().mRefreshStateDevices.values());
                    XLinkDeviceManager.getInstance().mRefreshStateDevices.clear();
                }
                for (XLinkInnerDevice device: waitNotifyDevices){
                    XLinkDeviceManager.getInstance().notifyDeviceStateChanged(device);
                }
                break;
            }
            // 通过http刷新设备在线状态(103)或订阅状态(104)
            case XLinkDeviceManager.MSG_REFRESH_DEVICE_ONLINE_STATE:
            case XLinkDeviceManager.MSG_REFRESH_DEVICE_SUBSCRIBED_STATE:{
                // Dropping other queued messages with the same id collapses repeated refresh
                // requests into this single run.
                hh.removeXMessages(xMsg.getMsgId());
                boolean isRefreshDevOnline = xMsg.getMsgId() == XLinkDeviceManager.MSG_REFRESH_DEVICE_ONLINE_STATE;
                Object obj = xMsg.getObj();
                // A null payload means a full HTTP refresh. A List whose element type is
                // XLinkDeviceReader is applied directly without another request, and any other
                // payload is ignored.
                if (obj == null){
                    if (isRefreshDevOnline) {
                        XLinkDeviceManager.getInstance().refreshDeviceOnlineStateByHttp();
                    }else {
                        XLinkDeviceManager.getInstance().refreshDeviceSubscribedStateByHttp();
                    }
                }else if (obj instanceof List &&
                        CoreDeviceContact.XLinkDeviceReader.class.isAssignableFrom(CommonUtil.getCollectionValueType(obj))){
                    XLog.d(TAG, "device online state changed and from subscribed device list," +
                                    "needn't request subscribed device again");
                    XLinkDeviceManager.getInstance().refreshDeviceBySubDevicesList((List)obj);
                }
                break;
            }
            // 网络变化
            case XLinkDeviceManager.MSG_NETWORK_STATE_CHANGED:{
                // Example: a network type with wifi available cancels the wait for MQTT
                // reconnection and switches the manager to wifi mode. A type without wifi switches
                // the manager to no-wifi mode, and if another network is usable it also retries
                // the cloud connection immediately.
                if (xMsg.getObj() != null && xMsg.getObj() instanceof Integer){
                    int networkType = (int) xMsg.getObj();
                    boolean wifiAvailable = XLinkEnvironmentNotifyHelper.getInstance().isWifiAvailable(networkType);
                    XLog.d(TAG, "wifiAvailableState : " + wifiAvailable);
                    if (wifiAvailable) {
                        CloudMQTTClientManager.getInstance().cancelWaitReconnection(true);
                        XLinkDeviceManager.getInstance().changed2Wifi();
                    }else {
                        XLinkDeviceManager.getInstance().changedNoWifi();
                        if (XLinkEnvironmentNotifyHelper.getInstance().isOtherNetworkAvailable(networkType)){
                            XLinkCloudConnectionManager.getInstance().retryCloudConnectionImmediately();
                        }
                    }
                }
                break;
            }
            // 上传设备配对信息
            case XLinkDeviceManager.MSG_UPLOAD_PAIRING_INFO:{
                XLog.d(TAG, "try uploading pairing info on background");
                // Tags whose device is gone are removed from the set. Devices lacking a pairing
                // session, a positive device id or a positive uid stay in the set for a later
                // pass. An upload that succeeds removes its tag through the callback's
                // cancelUploadDevicesPairingInfo.
                synchronized (XLinkDeviceManager.getInstance().mUploadPairingDevices) {
                    Iterator<String> iterator = XLinkDeviceManager.getInstance().mUploadPairingDevices.iterator();
                    while (iterator.hasNext()) {
                        String devTag = iterator.next();
                        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(devTag);
                        if (device != null) {
                            int deviceId = device.getDeviceId();
                            int uid = XLinkUserManager.getInstance().getUid();
                            PairingReadable readable = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(device.getMacAddress());
                            // The device id and uid must both be positive, and a readable pairing
                            // session must exist, before the upload is sent.
                            if (readable != null && deviceId > 0 && uid > 0) {
                                XLinkHttpProxy.getInstance().setDeviceSubscribedInfo(uid, deviceId, readable)
                                        .enqueue(new DeviceMgrPairingInfoUploadCallback(devTag));
                            }
                        } else {
                            iterator.remove();
                        }
                    }
                }
                break;
            }
            // 通知设备订阅状态变化
            case XLinkDeviceManager.MSG_DEVICE_SUBSCRIBED_STATE_CHANGED: {
                // Nothing is delivered if the payload is not a DeviceRefresh or no state listener
                // is registered.
                if (DeviceRefresh.class.isInstance(xMsg.getObj()) && XLinkDeviceManager.getInstance().mDeviceStateListeners.size() != 0) {
                    XLog.d(TAG, null, "notify device subscribed state changed:", xMsg.getObj());
                    DeviceRefresh deviceRefresh = (DeviceRefresh) xMsg.getObj();
                    XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceRefresh.deviceTag);
                    if (device != null){
                        for (XLinkDeviceStateListener stateListener : XLinkDeviceManager.getInstance().mDeviceStateListeners) {
                            stateListener.onDeviceChanged(device, deviceRefresh.getSubscribedEvent());
                        }
                    }
                }
                break;
            }
            // 设备本地连接状态变化
            case XLinkDeviceManager.MSG_LOCAL_HANDLE_STATE: {
                String deviceTag = (String) xMsg.getObj();
                XLinkDeviceManager.getInstance().handleDeviceLocalStateChanged(deviceTag, false);
                break;
            }
            // 打开设备云端Session
            case XLinkDeviceManager.MSG_CLOUD_OPEN_SESSION_SINGLE:{
                // The device is looked up again by tag when the message runs, so a device removed
                // after the message was posted is skipped. The close case below works the same
                // way.
                String devTag = (String) xMsg.getObj();
                XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(devTag);
                if (device != null){
                    XLinkDeviceManager.getInstance().openCloudSession(device);
                }
                break;
            }
            // 关闭设备云端Session
            case XLinkDeviceManager.MSG_CLOUD_CLOSE_SESSION_SINGLE:{
                String devTag = (String) xMsg.getObj();
                XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(devTag);
                if (device != null){
                    XLinkDeviceManager.getInstance().closeCloudSession(device);
                }
                break;
            }
        }
        // Every message, including unknown ids, is reported as handled.
        return true;
    }
}
