package cn.aldevia.lib.android.foundation.wifi.constants;

/**
 * Authentication of a Wi-Fi network.
 */
public enum WifiAuth {
    AUTH_NONE, AUTH_UNKNOWN, AUTH_WEP, AUTH_WPA2_PSK, AUTH_WPA_PSK, AUTH_WPA_WPA2_PSK
}
