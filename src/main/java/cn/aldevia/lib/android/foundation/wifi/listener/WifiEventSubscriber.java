package cn.aldevia.lib.android.foundation.wifi.listener;

import java.util.List;

import cn.aldevia.lib.android.foundation.wifi.XWifiScanResult;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiError;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiState;

/**
 * Told (on the main thread) of Wi-Fi scan results, connection results and network changes.
 */
public interface WifiEventSubscriber {

    void onScanResult(int requestId, List<XWifiScanResult> results);

    void onConnectResult(int requestId, WifiError error, XWifiScanResult wifi);

    void onNetWorkChanged(WifiState state, XWifiScanResult wifi);
}
