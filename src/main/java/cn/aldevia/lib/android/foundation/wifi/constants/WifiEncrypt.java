package cn.aldevia.lib.android.foundation.wifi.constants;

// SKELETON (device helper): to be filled from its callers
public enum WifiEncrypt {
    ENCRYPT_CCMP, ENCRYPT_CCMP_TKIP, ENCRYPT_NONE, ENCRYPT_TKIP
}
