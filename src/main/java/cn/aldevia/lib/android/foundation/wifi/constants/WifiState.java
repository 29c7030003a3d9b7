package cn.aldevia.lib.android.foundation.wifi.constants;

/**
 * Connection state of the phone's Wi-Fi.
 */
public enum WifiState {
    STATE_CONNECTED, STATE_DISCONNECTED
}
