/*
 * Turns every broadcast it receives into one network type report to the SDK. It ignores what the
 * intent carries and asks ConnectivityManager for the active network instead.
 */
package cn.aldevia.wrapper.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.aldevia.sdk.v5.base.XLinkEnvironmentNotifyHelper;

/**
 * Receives the Wi-Fi and connectivity broadcasts the app registers it for and tells the SDK the
 * active network type (-1 when none is connected).
 */
public class WifiBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected counts as none, and so does a missing
        // ConnectivityManager. Otherwise the ConnectivityManager type constant of the active
        // network is passed on.
        int type = info != null && info.isConnected() ? info.getType() : XLinkEnvironmentNotifyHelper.NETWORK_NONE;
        XLinkEnvironmentNotifyHelper.getInstance().notifyNetworkChanged(type);
    }
}
