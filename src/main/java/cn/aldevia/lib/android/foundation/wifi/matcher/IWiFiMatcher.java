package cn.aldevia.lib.android.foundation.wifi.matcher;

import cn.aldevia.lib.android.foundation.wifi.XWifiScanResult;

/**
 * Picks the networks of a scan.
 */
public interface IWiFiMatcher {

    boolean match(XWifiScanResult wifi);
}
