package cn.aldevia.lib.android.foundation.wifi;

import android.net.wifi.ScanResult;

import java.util.Objects;

import cn.aldevia.lib.android.foundation.utils.XStringUtils;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiAuth;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiEncrypt;

/**
 * A Wi-Fi network: SSID, BSSID, signal level (0-100), authentication and encryption, and the
 * password to join it with. Two results are the same network when their BSSIDs (else SSIDs) are.
 */
public class XWifiScanResult {

    private String ssid;
    private String bssid;
    private int level;
    private WifiAuth auth;
    private WifiEncrypt encrypt;
    private String password;
    private boolean hidden;

    public XWifiScanResult(String ssid, String bssid, int level, WifiAuth auth, WifiEncrypt encrypt) {
        this.ssid = XStringUtils.removeDoubleQuotes(ssid);
        this.bssid = bssid;
        this.level = level;
        this.auth = auth;
        this.encrypt = encrypt;
    }

    public XWifiScanResult(ScanResult scanResult) {
        this(scanResult.SSID, scanResult.BSSID, XWifiUtils.calculateSignalLevel(scanResult.level),
                XWifiUtils.getAuth(scanResult), XWifiUtils.getEncryption(scanResult));
        hidden = XStringUtils.isEmpty(scanResult.SSID);
    }

    /** Takes the other network's details but keeps this result's password. */
    public void copyWithoutPassword(XWifiScanResult other) {
        if (other == null) {
            return;
        }
        ssid = other.ssid;
        bssid = other.bssid;
        level = other.level;
        auth = other.auth;
        encrypt = other.encrypt;
        hidden = other.hidden;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public int getLevel() {
        return level;
    }

    public WifiAuth getAuth() {
        return auth;
    }

    public WifiEncrypt getEncrypt() {
        return encrypt;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XWifiScanResult)) {
            return false;
        }
        XWifiScanResult other = (XWifiScanResult) o;
        return bssid != null ? bssid.equals(other.bssid) : other.bssid == null && Objects.equals(ssid, other.ssid);
    }

    @Override
    public int hashCode() {
        return bssid != null ? bssid.hashCode() : Objects.hashCode(ssid);
    }

    @Override
    public String toString() {
        return "XWifiScanResult{ssid=" + ssid + ", bssid=" + bssid + ", level=" + level + ", auth=" + auth + '}';
    }
}
