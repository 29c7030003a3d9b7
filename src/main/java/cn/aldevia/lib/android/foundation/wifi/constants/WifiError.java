package cn.aldevia.lib.android.foundation.wifi.constants;

/**
 * Outcome of a Wi-Fi connect request.
 */
public enum WifiError {
    WIFI_EC_AUTH, WIFI_EC_GENERAL, WIFI_EC_NOT_FOUND, WIFI_EC_OK, WIFI_EC_TIMEOUT
}
