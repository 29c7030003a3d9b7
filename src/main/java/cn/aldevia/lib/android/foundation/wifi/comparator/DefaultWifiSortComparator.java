package cn.aldevia.lib.android.foundation.wifi.comparator;

// SKELETON (device helper): to be filled from its callers
public class DefaultWifiSortComparator {
}
