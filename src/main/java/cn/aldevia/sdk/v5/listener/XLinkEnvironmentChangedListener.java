/*
 * Registered with XLinkEnvironmentNotifyHelper, which calls it only when the type differs from the
 * last one.
 */
package cn.aldevia.sdk.v5.listener;

/**
 * Told when the phone's network changes; networkType is the platform's connectivity type, -1 for
 * none.
 */
public interface XLinkEnvironmentChangedListener {

    void onNetworkChanged(int networkType);
}
