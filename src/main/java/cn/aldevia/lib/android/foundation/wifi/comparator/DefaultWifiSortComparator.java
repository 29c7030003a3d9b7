package cn.aldevia.lib.android.foundation.wifi.comparator;

import java.util.Comparator;

import cn.aldevia.lib.android.foundation.wifi.XWifiScanResult;

/**
 * Orders networks by signal level, strongest first, then by SSID.
 */
public class DefaultWifiSortComparator implements Comparator<XWifiScanResult> {

    @Override
    public int compare(XWifiScanResult a, XWifiScanResult b) {
        int byLevel = Integer.compare(b.getLevel(), a.getLevel());
        if (byLevel != 0) {
            return byLevel;
        }
        String sa = a.getSsid() == null ? "" : a.getSsid();
        String sb = b.getSsid() == null ? "" : b.getSsid();
        return sa.compareTo(sb);
    }
}
