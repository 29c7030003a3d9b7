package cn.aldevia.lib.android.foundation.wifi;

// SKELETON (device helper): to be filled from its callers
public class XWifiScanResult {
}
