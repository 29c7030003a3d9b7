package cn.aldevia.lib.android.foundation.wifi.constants;

/**
 * Encryption of a Wi-Fi network.
 */
public enum WifiEncrypt {
    ENCRYPT_CCMP, ENCRYPT_CCMP_TKIP, ENCRYPT_NONE, ENCRYPT_TKIP
}
