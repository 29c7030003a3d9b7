package cn.aldevia.lib.android.foundation.wifi.matcher;

// SKELETON (device helper): to be filled from its callers
public class IWiFiMatcher {
}
