package cn.aldevia.lib.android.foundation.wifi.listener;

// SKELETON (device helper): to be filled from its callers
public class WifiEventSubscriber {
}
