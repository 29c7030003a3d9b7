package cn.aldevia.lib.android.foundation.wifi.constants;

// SKELETON (device helper): to be filled from its callers
public enum WifiState {
    STATE_CONNECTED, STATE_DISCONNECTED
}
