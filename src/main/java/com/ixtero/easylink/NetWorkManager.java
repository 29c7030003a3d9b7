/*
 * Keeps one application-wide receiver for connectivity broadcasts and forwards each one to the
 * registered OnNetChangeListener objects. After notifying listeners, it starts HisMainManager's
 * protocol when Wi-Fi becomes connected and stops it when Wi-Fi disconnects. init must run before
 * any events arrive, and HisMainManager's context must already be set, since its no-argument
 * getInstance throws otherwise.
 */
package com.ixtero.easylink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.ArrayList;

public class NetWorkManager {
    String TAG = NetWorkManager.class.getSimpleName();
    private Context mContext;
    private NetWorkReceiver mNetReceiver;
    private ArrayList<OnNetChangeListener> mListenerList = new ArrayList<OnNetChangeListener>();
    private static NetWorkManager mInstance;
    private static Object mLock = new Object();
    private ConnectivityManager mConnManager;


    public static NetWorkManager getInstance() {
        synchronized (mLock) {
            if (mInstance == null) {
                mInstance = new NetWorkManager();
            }
        }
        return mInstance;
    }

    /**
     * Unregisters any earlier receiver first, so calling init again leaves only one registered
     * receiver.
     */
    public synchronized void init(Context context) {
        mContext = context.getApplicationContext();
        if (mNetReceiver != null) {
            mContext.unregisterReceiver(mNetReceiver);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetReceiver = new NetWorkReceiver();
        mContext.registerReceiver(mNetReceiver, filter);
        mConnManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public synchronized void register(OnNetChangeListener listener) {
        // A listener that is already registered is not added a second time.
        if (!mListenerList.contains(listener)) {
            mListenerList.add(listener);
        }
    }

    public synchronized void unregister(OnNetChangeListener listener) {
        if (mListenerList.contains(listener)) {
            mListenerList.remove(listener);
        }
    }

    public synchronized void release() {
        // Does nothing if no receiver is registered; after release, init must run again before any
        // broadcasts are delivered.
        if (mNetReceiver != null) {
            mContext.unregisterReceiver(mNetReceiver);
            mListenerList.clear();
            mNetReceiver = null;
            mContext = null;
        }
    }

    /**
     * 网络监听广播
     */
    private class NetWorkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "----onReceive:" + action);
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                ArrayList<OnNetChangeListener> listeners;
                synchronized (NetWorkManager.this) {
                    // Copies the listeners under the manager's lock, so a listener may register or
                    // unregister during onChange without changing the list being iterated.
                    listeners = new ArrayList<OnNetChangeListener>(mListenerList);
                }
                for (OnNetChangeListener listener : listeners) {
                    listener.onChange(context, intent);
                }
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo connectinfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if(connectinfo!=null){
                    // Stops only when the broadcast reports DISCONNECTED and the Wi-Fi network
                    // itself is not connected, so a change on another network type does not stop
                    // the protocol.
                    if(connectinfo.getState().equals(NetworkInfo.State.DISCONNECTED) && networkInfo.isConnected()==false){
                        Log.d("HisLAN_NETWIFI", "@@@WIFI_DISCONNECTED@@@");
                        HisMainManager.getInstance().stopProtocol();
                    }else if(connectinfo.getState().equals(NetworkInfo.State.CONNECTED) && networkInfo.isConnected()==true){
                        // Both protocol calls only queue work on HisMainManager's protocol thread,
                        // so the receiver returns without waiting for native start or finish.
                        HisMainManager.getInstance().startProtocol();
                        Log.d("HisLAN_NETWIFI", "@@@WIFI_CONNECTED@@@");
                    }
                }else{
                    Log.d("HisLAN_NETWIFI", "@@@WIFI INFO IS NONE@@@");
                }
            }
        }
    }

    public interface OnNetChangeListener {
        public void onChange(Context context, Intent intent);
    }

}
