/*
 * Listens to local device discovery. For each discovered device that the manager reports as
 * needing a connection, it asks the advertiser to connect using the ip, product key and mac.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.advertiser.AbsDeviceDiscoverListener;
import cn.aldevia.sdk.core.advertiser.XLinkAdvertiser;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;

import org.jetbrains.annotations.NotNull;

class DeviceMgrDiscoveryHandleImpl extends AbsDeviceDiscoverListener {

    private static final String TAG = "DeviceMgrDiscoveryHandleImpl";

    DeviceMgrDiscoveryHandleImpl() {
        super(null, null);
    }

    @Override
    protected boolean onDeviceDiscover(@NotNull String mac, @NotNull String productKey, @NotNull String ip, int port, @NotNull TlvDeviceNotify deviceInfo) {
        // 设备发现后需要判断此设备在外部是否需要连接，如果需要连接，则尝试连接
        String deviceTag = CoreDeviceHelper.generateDeviceTag(mac, productKey);
        if (XLinkDeviceManager.getInstance().isNeed2ConnectDevice(deviceTag)) {
            XLog.d(TAG, null, deviceTag, " with ip/port= ", ip, ":", port, " need to connect and try connect");
            XLinkAdvertiser.getInstance().requestConnectDevice(ip, productKey, mac);
        }
        // Returns true for every discovery, whether or not a connect was requested. The port is
        // only logged and is not passed on to the connect request.
        return true;
    }
}
