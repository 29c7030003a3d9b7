/*
 * Reacts to a device found during local discovery. It builds the device tag from the MAC and
 * product id and asks the device manager whether that device should be connected. If so, it passes
 * the IP, MAC, product id and notify payload to the advertiser to request a connection.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.advertiser.DiscoveryHandler;
import cn.aldevia.sdk.core.advertiser.XLinkAdvertiser;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;

class DeviceDiscoveryHandler extends DiscoveryHandler {

    private static final String TAG = "DeviceMgrDiscoveryHandleImpl";

    DeviceDiscoveryHandler() {
        // Both superclass constructor arguments are passed as null.
        super(null, null);
    }

    @Override
    protected boolean handleDeviceDiscovered(String mac, String pid, String ip, int port, TlvDeviceNotify notify) {
        String deviceTag = CoreDeviceHelper.generateDeviceTag(mac, pid);

        if (XLinkDeviceManager.getInstance().isNeed2ConnectDevice(deviceTag)) {
            XLog.d(TAG, null, deviceTag, " with ip/port= ", ip, ":", port," need to connect and try connect");
            XLinkAdvertiser.getInstance().requestConnectDevice(ip, mac, pid, notify);
        }
        // Returns true whether or not a connection was requested.
        return true;
    }
}
