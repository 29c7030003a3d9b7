/*
 * Static helpers built on Android's WifiManager, ConnectivityManager, WifiInfo and DhcpInfo. They
 * turn Wi-Fi on and enable saved networks, find or remove a saved configuration that matches a
 * scan result, and check whether a given network is the one in use. They also read the auth and
 * encryption type from scan capabilities or a saved configuration, read addresses and signal
 * strength, and validate an SSID or password typed by a user. Apart from the log TAG, the class
 * keeps no state: callers get a WifiManager from getWifiManager and pass it to each call. The
 * connection checks chain getIPAddress, the supplicant state, and then getCurrentSSID or getBSSID,
 * returning false at the first test that fails.
 */
package cn.aldevia.lib.android.foundation.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import cn.aldevia.lib.android.foundation.XException;
import cn.aldevia.lib.android.foundation.XLog;
import cn.aldevia.lib.android.foundation.utils.XIPUtils;
import cn.aldevia.lib.android.foundation.utils.XMACUtils;
import cn.aldevia.lib.android.foundation.utils.XStringUtils;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiAuth;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiEncrypt;

import java.util.List;
import java.util.Locale;

public class XWifiUtils {

    private static final String TAG = XWifiUtils.class.getSimpleName();

    public static WifiManager getWifiManager(Context context) {
        // The service is looked up through the application context, not the context passed in.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager;
    }

    public static boolean enableWifi(WifiManager wifiManager) {
        XLog.d(TAG, "enableWifi");
        // Blocks the calling thread: setWifiEnabled is requested only on the first pass, then the
        // state is polled once a second for up to 10 seconds.
        int retryTimes = 10;
        boolean ret = wifiManager.isWifiEnabled();
        while (!ret && (retryTimes > 0)) {
            XLog.d(TAG, "retry : " + retryTimes);
            if (retryTimes == 10) {
                wifiManager.setWifiEnabled(true);
            }
            retryTimes--;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt is only printed, so polling goes on until Wi-Fi is on or the
                // retries run out.
                e.printStackTrace();
            }
            ret = wifiManager.isWifiEnabled();
        }
        XLog.d(TAG, "Wifi enabled? " + wifiManager.isWifiEnabled());
        // The state is read again here, so a switch-on that lands after the last poll still
        // returns true.
        return wifiManager.isWifiEnabled();
    }

    public static void enableAllNetwork(WifiManager wifiManager) {
        // A null list makes size() throw, and the catch below absorbs it. Each saved network is
        // enabled with false, so no connection is attempted.
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        try {
            for (int i = 0; i < configurations.size(); i++) {
                wifiManager.enableNetwork(configurations.get(i).networkId, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enable a network
     *
     * @return true if the operation succeeded
     */
    public static boolean enableNetwork(WifiManager wifiManager, int netId) {
        XLog.d(TAG, "EnableNetwork netId=" + netId);
        // Only ids above zero count as a current connection, so 0 (no WifiInfo) and -1 skip the
        // disconnect. If the current id equals netId, it is disabled here and re-enabled below.
        int netid = getNetworkId(wifiManager);
        if (netid > 0) {   //如果和其他 wifi 已经连接，先关闭连接
            XLog.d(TAG, "disable current netId : " + netid);
            wifiManager.disableNetwork(netid);
            wifiManager.disconnect();
        }
        // Passing true asks the system to connect to netId.
        boolean result = wifiManager.enableNetwork(netId, true);
        XLog.d(TAG, "enableResult : " + result);
        if (!result) {
            XLog.w(TAG, "Unknown error while calling WiFiManager.enableNetwork");
        }
        // A failed save is only logged; the returned value reflects enableNetwork alone.
        boolean result1 = wifiManager.saveConfiguration();
        if (!result1) {
            XLog.e(TAG, "Unknown error while calling WiFiManager.saveConfiguration()");
        }
        return result;
    }

    /**
     * Returns the first saved configuration that matches, or null if none matches or the list is
     * null.
     */
    public static WifiConfiguration getWifiConfiguration(WifiManager wifiManager, XWifiScanResult scanResult) {
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        if (configurations != null) {
            for (WifiConfiguration configuration : configurations) {
                // The rule is chosen per entry. When the scan has a BSSID but the saved BSSID is
                // not a MAC, that entry falls back to the SSID test.
                if (!XStringUtils.isEmpty(scanResult.getBssid()) && XMACUtils.isMac(configuration.BSSID)) {   //通过 Bssid 判断是否配置过此 Wifi
                    if (XMACUtils.macCompare(scanResult.getBssid(), configuration.BSSID)) {
                        return configuration;
                    }
                } else {                   //通过 Ssid 判断是否配置过此 Wifi
                    // Saved SSIDs carry double quotes, so a scan SSID Home matches a configuration
                    // whose SSID is "\"Home\"".
                    if (configuration.SSID != null && configuration.SSID.equals("\"" + scanResult.getSsid() + "\"")) {
                        return configuration;
                    }
                }
            }
        }
        return null;
    }

    public static void removeWifiConfiguration(WifiManager wifiManager, WifiConfiguration configuration) {
        // An id of -1 marks a configuration that was never saved, so there is nothing to remove.
        if (configuration != null && configuration.networkId != -1) {
            boolean result = wifiManager.removeNetwork(configuration.networkId);
            if (result) {
                // The removal is persisted only when removeNetwork succeeded.
                wifiManager.saveConfiguration();
                XLog.d(TAG, "removeWifiConfiguration success!");
            } else {
                XLog.w(TAG, "removeWifiConfiguration fail!");
            }
        } else {
            XLog.d(TAG, "No such wifi configuration");
        }
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Uses the legacy TYPE_WIFI NetworkInfo; any state other than CONNECTED, such as
        // CONNECTING, gives false.
        NetworkInfo.State wifiState = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        XLog.i(TAG, "wifiState=" + wifiState);
        if (wifiState == NetworkInfo.State.CONNECTED) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isWifiConnected(WifiManager wifiManager, XWifiScanResult result) {
        if (result == null) {
            return false;
        }
        // A non-null BSSID decides the path, so an empty BSSID string goes to isBSSIDConnected and
        // returns false without trying the SSID.
        if (result.getBssid() != null) {
            return isBSSIDConnected(wifiManager, result.getBssid());
        } else {
            return isSSIDConnected(wifiManager, result.getSsid());
        }
    }

    /**
     * check whether wifi connect to or not
     *
     * @return whether connected or not
     */
    public static boolean isSSIDConnected(WifiManager wifiManager, String ssid) {
        XLog.d(TAG, "IsConnectedWifi ? ssid:" + ssid);
        if (XStringUtils.isEmpty(ssid)) {
            XLog.d(TAG, "Ssid is empty");
            return false;
        }
        // An IP of 0 means no WifiInfo or no address yet, and counts as not connected.
        int mIp = getIPAddress(wifiManager);
        if (mIp == 0) {
            XLog.d(TAG, "mIp is 0");
            return false;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            XLog.w(TAG, "WifiInfo is null");
            return false;
        }
        SupplicantState supState = wifiInfo.getSupplicantState();
        XLog.d(TAG, "SupplicantState = " + supState);
        // An association that is still in progress, in any state other than COMPLETED, is rejected
        // even if an IP is present.
        if (supState != SupplicantState.COMPLETED) {
            XLog.w(TAG, "state is not completed");
            return false;
        }
        String cssid = getCurrentSSID(wifiManager);
        // The comparison is exact and case-sensitive against the quote-stripped name, so callers
        // must pass the bare SSID.
        if (!ssid.equals(cssid)) {
            XLog.d(TAG, "ssid is not equal." + "Current connected ssid is " + cssid);
            return false;
        }
        return true;
    }

    public static boolean isBSSIDConnected(WifiManager wifiManager, String bssid) {
        XLog.d(TAG, "IsBSSIDConnected ? bssid:" + bssid);
        if (XStringUtils.isEmpty(bssid)) {
            XLog.d(TAG, "bssid is empty");
            return false;
        }
        int mIp = getIPAddress(wifiManager);
        if (mIp == 0) {
            XLog.d(TAG, "mIp is 0");
            return false;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            XLog.w(TAG, "WifiInfo is null");
            return false;
        }
        SupplicantState supState = wifiInfo.getSupplicantState();
        XLog.d(TAG, "SupplicantState = " + supState);
        if (supState != SupplicantState.COMPLETED) {
            XLog.w(TAG, "state is not completed");
            return false;
        }
        String cbssid = getBSSID(wifiManager);
        // Compares through XMACUtils.macCompare rather than String.equals.
        if (!XMACUtils.macCompare(cbssid, bssid)) {
            XLog.d(TAG, "bssid is not equal." + "Current connected bssid is " + cbssid);
            return false;
        }
        return true;
    }

    /**
     * get the current connected wifi ssid
     *
     * @return connected wifi ssid
     */
    public static String getCurrentSSID(WifiManager wifiManager) {
        XLog.d(TAG, "GetConnectedSSID");
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        if (wifiinfo == null) {
            XLog.w(TAG, "WifiInfo is null");
            return null;
        }
        String ssid = wifiinfo.getSSID();
        // From API 17, getSSID wraps names in double quotes; they are stripped so callers get the
        // bare name. Older versions return it unchanged.
        if (Build.VERSION.SDK_INT >= 17) {
            ssid = XStringUtils.removeDoubleQuotes(ssid);
        }
        XLog.d(TAG, "              -> " + ssid);
        return ssid;
    }

    /**
     * Get Connected Wifi Id
     *
     * @return netWorkId
     */
    public static int getNetworkId(WifiManager wifiManager) {
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        // Returns 0 when there is no WifiInfo; enableNetwork treats 0 as no current connection.
        if (wifiinfo == null) return 0;
        return wifiinfo.getNetworkId();
    }

    public static WifiAuth getAuth(ScanResult scanResult) {
        // Uppercasing with Locale.US makes the tests case-insensitive under any default locale.
        // The mixed case is tested first: "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]" gives
        // AUTH_WPA_WPA2_PSK.
        String authTypeString = scanResult.capabilities.toUpperCase(Locale.US);
        if (authTypeString.contains("WPA2-PSK") && authTypeString.contains("WPA-PSK")) {
            return WifiAuth.AUTH_WPA_WPA2_PSK;
        } else if (authTypeString.contains("WPA2-PSK")) {
            return WifiAuth.AUTH_WPA2_PSK;
        } else if (authTypeString.contains("WPA-PSK")) {
            return WifiAuth.AUTH_WPA_PSK;
        } else if (authTypeString.contains("WEP")) {
            return WifiAuth.AUTH_WEP;
        } else if (authTypeString.contains("EAP")) {
            // EAP networks map to AUTH_UNKNOWN; anything with none of these markers, such as
            // "[ESS]", falls through to AUTH_NONE.
            return WifiAuth.AUTH_UNKNOWN;
        }
        return WifiAuth.AUTH_NONE;
    }

    public static WifiEncrypt getEncryption(ScanResult scanResult) {
        String encryptionString = scanResult.capabilities.toUpperCase(Locale.US);
        // CCMP+TKIP must be tested first because it also contains CCMP: "[WPA2-PSK-CCMP+TKIP]"
        // gives ENCRYPT_CCMP_TKIP, while "[WPA2-PSK-CCMP]" gives ENCRYPT_CCMP.
        if (encryptionString.contains("CCMP+TKIP")) {
            return WifiEncrypt.ENCRYPT_CCMP_TKIP;
        } else if (encryptionString.contains("CCMP")) {
            return WifiEncrypt.ENCRYPT_CCMP;
        } else if (encryptionString.contains("TKIP")) {
            return WifiEncrypt.ENCRYPT_TKIP;
        }
        return WifiEncrypt.ENCRYPT_NONE;
    }

    public static WifiAuth getAuth(WifiManager wifiManager) {
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        String currentSSID;
        if (configurations != null) {
            // The quotes stripped by getCurrentSSID are added back to match the quoted saved
            // SSIDs. The network id must also match.
            currentSSID = "\"" + getCurrentSSID(wifiManager) + "\"";
            for (WifiConfiguration configuration : configurations) {
                if (currentSSID.equals(configuration.SSID) && wifiinfo.getNetworkId() == configuration.networkId) {
                    return getAuth(configuration);
                }
            }
        }
        // AUTH_NONE is returned both for an open network and when no saved configuration matches.
        return WifiAuth.AUTH_NONE;
    }

    public static WifiAuth getAuth(WifiConfiguration configuration) {
        // A saved PSK network always reports AUTH_WPA_PSK, never the WPA2 or mixed values the
        // scan-based overload can return.
        if (configuration.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {
            return WifiAuth.AUTH_WPA_PSK;
        } else if (configuration.allowedKeyManagement.get(KeyMgmt.WPA_EAP)
                || configuration.allowedKeyManagement.get(KeyMgmt.IEEE8021X)) {
            return WifiAuth.AUTH_UNKNOWN;
        } else {
            // With no PSK or EAP key management, WEP is inferred only from a non-null first key
            // slot.
            return configuration.wepKeys[0] != null ? WifiAuth.AUTH_WEP : WifiAuth.AUTH_NONE;
        }
    }

    /**
     * get the mac address of localhost
     *
     * @return mac address
     */
    public static String getMacAddress(WifiManager wifiManager) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        return wifiInfo.getMacAddress();
    }

    /**
     * Get the local Rssi
     *
     * @return Rssi
     */
    public static int getRssi(WifiManager wifiManager) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            // Returns 0 when there is no WifiInfo.
            return 0;
        }
        return wifiInfo.getRssi();
    }

    public static String getBSSID(WifiManager wifiManager) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        return wifiInfo.getBSSID();
    }

    /**
     * Get the local ip address
     *
     * @return ip int value
     */
    public static int getIPAddress(WifiManager wifiManager) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return 0;
        }
        // Returns 0 both without WifiInfo and before an address is assigned; the connection checks
        // rely on this.
        return wifiInfo.getIpAddress();
    }

    /**
     * Get the local ip address
     *
     * @return ip string value
     */
    public static String getIPAddressString(WifiManager wifiManager) {
        return XIPUtils.ipIntToString(getIPAddress(wifiManager));
    }

    /**
     * Get the network mask address
     *
     * @return network mask int value
     */
    public static int getNetWorkMask(WifiManager wifiManager) {
        DhcpInfo dhcpinfo = wifiManager.getDhcpInfo();
        int mask = 0;
        if (dhcpinfo == null) {
            mask = 0;
        } else {
            mask = dhcpinfo.netmask;
        }
        // A missing DhcpInfo and a zero netmask both end here, so the method never returns 0. The
        // fallback evaluates to 0x00FFFFFF.
        if (mask == 0) {
            // fall back to 255.255.255.0
            mask = 0xFF | (0xFF << 8) | (0xFF << 16);
        }
        return mask;
    }

    /**
     * Get the network mask address
     *
     * @return network mask string value
     */
    public static String getNetWorkMaskString(WifiManager wifiManager) {
        return XIPUtils.ipIntToString(getNetWorkMask(wifiManager));
    }

    /**
     * Get the local gateway ip address
     *
     * @return Gateway ip int value
     */
    public static int getGateWay(WifiManager wifiManager) {
        DhcpInfo dhcpinfo = wifiManager.getDhcpInfo();
        if (dhcpinfo == null) {
            // Returns 0 without DhcpInfo, and getGateWayString formats that 0 rather than
            // returning null.
            return 0;
        }
        return dhcpinfo.gateway;
    }

    /**
     * Get the local gateway ip address
     *
     * @return Gateway ip string value
     */
    public static String getGateWayString(WifiManager wifiManager) {
        return XIPUtils.ipIntToString(getGateWay(wifiManager));
    }

    public static String getConnectIP(WifiManager wifiManager) {
        // Gives the same result as getIPAddressString.
        return XIPUtils.ipIntToString(getIPAddress(wifiManager));
    }

    public static String getServerAddress(WifiManager wifiManager) {
        DhcpInfo dhcpinfo = wifiManager.getDhcpInfo();
        if (dhcpinfo == null) {
            // Returns null without DhcpInfo, unlike the int-based string getters, which format 0.
            return null;
        }
        return XIPUtils.ipIntToString(dhcpinfo.serverAddress);
    }

    public static String getLocalIpAddress(WifiManager wifiManager) {
        // Reads the address from DhcpInfo, not WifiInfo, and returns null when DhcpInfo is
        // missing.
        DhcpInfo dhcpinfo = wifiManager.getDhcpInfo();
        if (dhcpinfo == null) {
            return null;
        }
        return XIPUtils.ipIntToString(dhcpinfo.ipAddress);
    }

    public static int calculateSignalLevel(int Rssi) {
        // Asks for five buckets, so the result is a level from 0 to 4, not a percentage.
        return WifiManager.calculateSignalLevel(Rssi, 5);
    }

    /**
     * 通过SSID校验WIFI合法性
     *
     * @param ssid
     * @throws XException
     */
    public static void checkWifiSsid(String ssid) throws XException {
        // Checks run in order and the first failure throws. Every SSID error carries -1519, with
        // the second code naming the rule: empty, whitespace only, or too long.
        if (XStringUtils.isEmpty(ssid)) {
            throw new XException(-1519, -1550);
        }

        if (ssid.trim().length() == 0) {
            throw new XException(-1519, -1557);
        }

        // The limit is in bytes of the default charset, not characters: 11 Chinese characters are
        // 33 bytes in UTF-8 and are rejected.
        if (ssid.getBytes().length > 32) {
            throw new XException(-1519, -1553);
        }
    }

    /**
     * 验证wifi密码 不能为null 最长63个字节
     *
     * @param password
     * @throws XException
     */
    public static void checkWifiPassword(String password) throws XException {
        // A whitespace-only password passes; only emptiness and length are checked.
        if (XStringUtils.isEmpty(password)) {
            throw new XException(-1520, -1550);
        }
        // A 64-character ASCII password is 64 bytes and throws; 63 passes.
        if (password.getBytes().length >= 64) {
            throw new XException(-1520, -1553);
        }
    }
}
