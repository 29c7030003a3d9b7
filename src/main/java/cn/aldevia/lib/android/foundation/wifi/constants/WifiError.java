package cn.aldevia.lib.android.foundation.wifi.constants;

// SKELETON (device helper): to be filled from its callers
public enum WifiError {
    WIFI_EC_AUTH, WIFI_EC_GENERAL, WIFI_EC_NOT_FOUND, WIFI_EC_OK, WIFI_EC_TIMEOUT
}
