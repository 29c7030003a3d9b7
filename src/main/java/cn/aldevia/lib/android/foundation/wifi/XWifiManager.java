/*
 * Process-wide entry point for Wi-Fi scanning and connecting, created lazily by getInstance and
 * torn down by destroy. scan and connect post XWifiScanTask and XWifiConnectTask to one background
 * HandlerThread and return a request id. The tasks report back through onGetScanResult and
 * onGetConnectResult, which post to the main thread and deliver to each registered
 * WifiEventSubscriber. doScan and doConnect run the same task logic on the calling thread and
 * notify no one. A receiver registered at construction turns Wi-Fi network state broadcasts into
 * onNetWorkChanged events for the same subscribers.
 */
package cn.aldevia.lib.android.foundation.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcelable;

import cn.aldevia.lib.android.foundation.XIDGenerator;
import cn.aldevia.lib.android.foundation.utils.XStringUtils;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiEncrypt;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiError;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiState;
import cn.aldevia.lib.android.foundation.wifi.listener.WifiEventSubscriber;
import cn.aldevia.lib.android.foundation.wifi.matcher.IWiFiMatcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class XWifiManager {
    private static final String TAG = XWifiManager.class.getSimpleName();
    /**
     * The platform Wi-Fi service, which the task classes in this package read directly.
     */
    protected WifiManager mWifiManager;

    private Context mContext;
    /**
     * Scan wait in milliseconds, used by every scan this class starts.
     */
    static final long SCAN_TIMEOUT = 10000;
    /**
     * Connect deadline in milliseconds, used by XWifiConnectTask's short constructor.
     */
    static final long CONNECT_TIMEOUT = 30000;
    
    /**
     * Static, so it outlives destroy() and is shared by every instance.
     */
    private static XIDGenerator sIdGenerator = new XIDGenerator(49344);
    /**
     * Created on first use by getWifiHandler; posted tasks run one at a time on its single thread.
     */
    private Handler mWifiHandler;
    private BroadcastReceiver mNetworkReceiver;
    private Handler mMainHandler;
    private final Object mSubscribersLock = new Object();
    /**
     * Guarded by mSubscribersLock; register refuses duplicates.
     */
    private List<WifiEventSubscriber> mSubscribers = new ArrayList<>();

    /**
     * Double-checked under the class lock so that concurrent calls stop the instance once; a later
     * getInstance builds a fresh instance with a new receiver.
     */
    public static void destroy() {
        if (sXWifiManager != null) {
            synchronized (XWifiManager.class) {
                if (sXWifiManager != null) {
                    sXWifiManager.stop();
                    sXWifiManager = null;
                }
            }
        }
    }
    
    /**
     * quit() drops tasks still queued but does not interrupt one that is running.
     */
    private void stop() {
        if (mWifiHandler != null) {
            mWifiHandler.getLooper().quit();
        }
        if (mContext != null && mNetworkReceiver != null) {
            mContext.unregisterReceiver(mNetworkReceiver);
        }
        
        synchronized (mSubscribersLock) {
            if (mSubscribers != null) {
                mSubscribers.clear();
            }
        }
        
    }
    
    private static XWifiManager sXWifiManager;

    private XWifiManager (Context context){
        // Holds the application context so the singleton does not keep an Activity alive.
        mContext = context.getApplicationContext();
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService
                (Context.WIFI_SERVICE);
        // All subscriber callbacks are posted here, so subscribers are always called on the main
        // thread.
        mMainHandler = new Handler(Looper.getMainLooper());
        
        // Registered for the lifetime of the instance and unregistered in stop().
        mNetworkReceiver = new WifiStateChangedReceiver();
        mContext.registerReceiver(mNetworkReceiver,
                new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }
    
    public void register(WifiEventSubscriber subscriber) {
        synchronized (mSubscribersLock) {
            // Membership uses equals(), so registering an equal subscriber twice has no effect.
            if (!mSubscribers.contains(subscriber)) {
                mSubscribers.add(subscriber);
            }
        }
    }
    
    public void unRegister(WifiEventSubscriber subscriber) {
        synchronized (mSubscribersLock) {
            mSubscribers.remove(subscriber);
        }
    }
    
    /**
     * Only the context from the first call is used; later calls ignore theirs.
     */
    public static XWifiManager getInstance(Context context){
        if(sXWifiManager == null){
            synchronized (XWifiManager.class){
                if(sXWifiManager == null) {
                    sXWifiManager = new XWifiManager(context);
                }
            }
        }
        return sXWifiManager;
    }
    
    /**
     * Starts the background thread on first request, under the class lock.
     */
    private Handler getWifiHandler() {
        if (mWifiHandler == null) {
            synchronized (XWifiManager.class) {
                if (mWifiHandler == null) {
                    HandlerThread handlerThread = new HandlerThread(TAG);
                    handlerThread.start();
                    mWifiHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return mWifiHandler;
    }
    
    public int scan() {
        return scanDelayed(0, null, null);
    }
    
    public int scan(IWiFiMatcher matcher, Comparator<XWifiScanResult> comparator) {
        return scanDelayed(0, matcher, comparator);
    }
    
    /**
     * Returns the id before the scan runs so subscribers can match the later onScanResult; it
     * returns -1 if the handler rejects the post, as it does once its looper has quit.
     */
    public int scanDelayed(long delayMillis, IWiFiMatcher matcher, Comparator<XWifiScanResult> comparator) {
        int reqId = sIdGenerator.next();
        XWifiScanTask xWifiScanTask = new XWifiScanTask(mContext, this, matcher, comparator, SCAN_TIMEOUT);
        xWifiScanTask.setReqId(reqId);
        if (getWifiHandler().postDelayed(xWifiScanTask, delayMillis)) {
            return reqId;
        }
        return -1;
    }
    
    /**
     * Unlike scan, this throws for a target with neither SSID nor BSSID instead of reporting
     * through subscribers.
     */
    public int connect(XWifiScanResult wifi, boolean updateWifiConfiguration) {
        if (XStringUtils.isEmpty(wifi.getBssid()) && XStringUtils.isEmpty(wifi.getSsid())) {
            throw new IllegalArgumentException("Either  SSID or BSSID is required...");
        }
        int reqId = sIdGenerator.next();
        XWifiConnectTask xWifiConnectTask = new XWifiConnectTask(mContext, this, wifi, updateWifiConfiguration);
        xWifiConnectTask.setReqId(reqId);
        // All tasks share one thread, so a connect posted behind a scan waits for that scan to
        // finish.
        if (getWifiHandler().post(xWifiConnectTask)) {
            return reqId;
        }
        return -1;
    }

    public List<XWifiScanResult> doScan() {
        return doScan(null, null);
    }

    /**
     * Blocks the caller for up to SCAN_TIMEOUT and must not run on the main thread, where the scan
     * broadcast is delivered; otherwise the wait lasts the full timeout.
     */
    public List<XWifiScanResult> doScan(IWiFiMatcher matcher, Comparator<XWifiScanResult> comparator) {
        XWifiScanTask xWifiScanTask = new XWifiScanTask(mContext, this, matcher, comparator, SCAN_TIMEOUT);
        return xWifiScanTask.scan();
    }

    /**
     * Calls connect() rather than run(), so the result goes only to the caller and reqId stays 0.
     */
    public WifiError doConnect(XWifiScanResult wifi, boolean updateWifiConfiguration) {
        XWifiConnectTask xWifiConnectTask = new XWifiConnectTask(mContext, this, wifi, updateWifiConfiguration);
        return xWifiConnectTask.connect();
    }

    protected void onGetScanResult(int reqId, List<XWifiScanResult> scanResult) {
        mMainHandler.post(() -> {
            // Delivery holds the subscriber lock. A subscriber that registers or unregisters from
            // inside a callback runs on the same thread, so the monitor re-enters, and the change
            // does not affect the copy being iterated.
            synchronized (mSubscribersLock) {
                for (WifiEventSubscriber subscriber : new ArrayList<>(mSubscribers)) {
                    subscriber.onScanResult(reqId, scanResult);
                }
            }
        });
    }
    
    protected void onGetConnectResult(int reqId, WifiError error, XWifiScanResult scanResult) {
        mMainHandler.post(() -> {
            synchronized (mSubscribersLock) {
                for (WifiEventSubscriber subscriber : new ArrayList<>(mSubscribers)) {
                    subscriber.onConnectResult(reqId, error, scanResult);
                }
            }
        });
    }
    
    protected void onNetWorkChanged(WifiState state, XWifiScanResult scanResult) {
        // scanResult is null for a disconnect.
        mMainHandler.post(() -> {
            synchronized (mSubscribersLock) {
                for (WifiEventSubscriber subscriber : new ArrayList<>(mSubscribers)) {
                    subscriber.onNetWorkChanged(state, scanResult);
                }
            }
        });
    }

    
    
    
    /**
     * Forwards only Wi-Fi CONNECTED and DISCONNECTED states; other states and other network types
     * are dropped.
     */
    private final class WifiStateChangedReceiver extends BroadcastReceiver {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                Parcelable parcelable = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (parcelable != null) {
                    NetworkInfo info = (NetworkInfo) parcelable;
                    if (info.getType() != ConnectivityManager.TYPE_WIFI) {
                        return;
                    }
                    NetworkInfo.State state = info.getState();
                    if (NetworkInfo.State.CONNECTED == state) {
                        // Prefers the WifiInfo in the broadcast and falls back to
                        // getConnectionInfo when it is absent or has no BSSID; if neither has one,
                        // the event is dropped.
                        parcelable = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
                        if (parcelable == null || ((WifiInfo) parcelable).getBSSID() == null) {
                            parcelable = mWifiManager.getConnectionInfo();
                            if (parcelable == null || ((WifiInfo) parcelable).getBSSID() == null) {
                                return;
                            }
                        }
                        WifiInfo wifiInfo = (WifiInfo) parcelable;
                        // Encryption is always ENCRYPT_NONE here; the level is derived from the
                        // RSSI, and auth is read from the current connection.
                        XWifiScanResult scanResult = new XWifiScanResult(
                                wifiInfo.getSSID(),
                                wifiInfo.getBSSID(),
                                XWifiUtils.calculateSignalLevel(wifiInfo.getRssi()),
                                XWifiUtils.getAuth(mWifiManager),
                                WifiEncrypt.ENCRYPT_NONE
                        );
                        onNetWorkChanged(WifiState.STATE_CONNECTED, scanResult);
                    } else if (NetworkInfo.State.DISCONNECTED == state) {
                        onNetWorkChanged(WifiState.STATE_DISCONNECTED, null);
                    }
                }
            }
        }
    }
}
