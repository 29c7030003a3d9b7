/*
 * Forwards network changes to the device manager's handler as a debounced
 * MSG_NETWORK_STATE_CHANGED message that carries the network type. When wifi is available, it
 * first refreshes the UDP broadcast address so later local broadcasts use the new network.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.v5.base.XLinkEnvironmentNotifyHelper;
import cn.aldevia.sdk.v5.listener.XLinkEnvironmentChangedListener;

/**
 * 环境的监听实现
 */

class DeviceMgrEnvironmentChangedImpl implements XLinkEnvironmentChangedListener {

    XHandlerable mHandler;

    DeviceMgrEnvironmentChangedImpl(XHandlerable handler){
        mHandler = handler;
    }

    @Override
    public void onNetworkChanged(int networkType) {
        if (XLinkEnvironmentNotifyHelper.getInstance().isWifiAvailable(networkType)) {
            // udp广播地址有变化
            String oldUdpBroadcastAddress = XLinkUdpServerManager.getInstance().getBroadcastIp();
            XLinkUdpServerManager.getInstance().refreshBroadcastAddress();
            XLog.d("XLinkEnvironmentChangedListener", null,
                    "broadcast address changed from [", oldUdpBroadcastAddress, "] to [",
                    XLinkUdpServerManager.getInstance().getBroadcastIp(), "]");
        }
        // With no handler, only the broadcast address refresh happens and the manager is not told
        // about the change.
        if (mHandler != null) {
            // 网络变化消息
            XMessageable xMessage = XLinkHandlerHelper.getInstance().getMessageable(XLinkDeviceManager.MSG_NETWORK_STATE_CHANGED, networkType);
            // Removing the pending message before posting one 500 ms later makes a burst of
            // changes yield a single message carrying the last network type. For example, changes
            // at 0 ms and 200 ms produce one message handled at 700 ms.
            mHandler.removeXMessages(XLinkDeviceManager.MSG_NETWORK_STATE_CHANGED);
            mHandler.sendXMessageDelayed(xMessage, 500);
        }
    }
}
