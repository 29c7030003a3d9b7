package cn.aldevia.lib.android.foundation.wifi.constants;

// SKELETON (device helper): to be filled from its callers
public enum WifiAuth {
    AUTH_NONE, AUTH_UNKNOWN, AUTH_WEP, AUTH_WPA2_PSK, AUTH_WPA_PSK, AUTH_WPA_WPA2_PSK
}
