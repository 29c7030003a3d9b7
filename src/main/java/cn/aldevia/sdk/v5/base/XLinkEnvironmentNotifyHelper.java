/*
 * A process-wide singleton stores the last network type reported to it and forwards only real
 * changes to its listeners. The app's receiver calls notifyNetworkChanged, and any thread may read
 * the current type through getNetworkType. Listeners can register and unregister at any time, even
 * while a notification is running. The stored type starts as NETWORK_NONE, so a first report of no
 * network reaches no listener.
 */
package cn.aldevia.sdk.v5.base;

import android.net.ConnectivityManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.aldevia.sdk.v5.listener.XLinkEnvironmentChangedListener;

/**
 * Passes the phone's network changes (from the app's connectivity receiver) to the SDK's
 * listeners. Network types are ConnectivityManager's; -1 means no network.
 */
public final class XLinkEnvironmentNotifyHelper {

    public static final int NETWORK_NONE = -1;

    private static final XLinkEnvironmentNotifyHelper INSTANCE = new XLinkEnvironmentNotifyHelper();

    private final List<XLinkEnvironmentChangedListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * volatile, so getNetworkType on any thread sees the value last written by
     * notifyNetworkChanged.
     */
    private volatile int mNetworkType = NETWORK_NONE;

    public static XLinkEnvironmentNotifyHelper getInstance() {
        return INSTANCE;
    }

    public void addEnvironmentChangedListener(XLinkEnvironmentChangedListener listener) {
        // The contains check keeps a listener from being called twice for one change.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeEnvironmentChangedListener(XLinkEnvironmentChangedListener listener) {
        mListeners.remove(listener);
    }

    public boolean isWifiAvailable(int networkType) {
        return networkType == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isOtherNetworkAvailable(int networkType) {
        // Any type other than Wi-Fi counts as other, for example mobile; NETWORK_NONE and
        // TYPE_WIFI do not count.
        return networkType != NETWORK_NONE && networkType != ConnectivityManager.TYPE_WIFI;
    }

    public int getNetworkType() {
        return mNetworkType;
    }

    /** Records the new network type and tells the listeners when it changed. */
    public void notifyNetworkChanged(int networkType) {
        // Repeated reports are dropped: Wi-Fi reported twice in a row notifies the listeners once.
        if (networkType == mNetworkType) {
            return;
        }
        mNetworkType = networkType;
        // Listeners run on the caller's thread in registration order; the copy-on-write list lets
        // them unregister during this loop.
        for (XLinkEnvironmentChangedListener listener : mListeners) {
            listener.onNetworkChanged(networkType);
        }
    }
}
