package cn.aldevia.lib.android.foundation.wifi.matcher;

import cn.aldevia.lib.android.foundation.utils.XStringUtils;
import cn.aldevia.lib.android.foundation.wifi.XWifiScanResult;

/**
 * Matches networks whose SSID contains the given text (every named network for empty text).
 */
public class DefaultWifiMatcher implements IWiFiMatcher {

    private final String mSsid;

    public DefaultWifiMatcher(String ssid) {
        mSsid = ssid == null ? "" : ssid;
    }

    @Override
    public boolean match(XWifiScanResult wifi) {
        return wifi != null && !XStringUtils.isEmpty(wifi.getSsid()) && wifi.getSsid().contains(mSsid);
    }
}
