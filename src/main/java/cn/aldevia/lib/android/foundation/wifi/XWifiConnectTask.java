/*
 * Connects the device to one Wi-Fi network described by an XWifiScanResult. It does this either on
 * the XWifiManager handler thread via run(), which hands the outcome to onGetConnectResult, or
 * synchronously through connect(). connect() validates the target, returns early if it is already
 * connected, and fills in details from a blocking scan unless the network is hidden. It then gets
 * a network id by reusing or replacing a saved WifiConfiguration. Next it enables that network and
 * blocks on lock until the inner receiver reports a Wi-Fi CONNECTED state or an authentication
 * failure, or the deadline passes. The lock and hasAuthError fields are the only channel between
 * the broadcast thread and the waiting thread.
 */
package cn.aldevia.lib.android.foundation.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import cn.aldevia.lib.android.foundation.XLog;
import cn.aldevia.lib.android.foundation.utils.XStringUtils;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiAuth;
import cn.aldevia.lib.android.foundation.wifi.constants.WifiError;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public class XWifiConnectTask implements Runnable {
    private static final String TAG = XWifiConnectTask.class.getSimpleName();

    Context context;
    XWifiManager xWifiManager;
    /**
     * The target network; connect() updates it from the matching scan result before building a
     * configuration.
     */
    XWifiScanResult wifi;
    /**
     * When true, getNetworkId replaces an existing saved configuration except in the two cases
     * where it keeps the old one.
     */
    boolean updateConfig;
    long connectTimeout;
    long scanTimeout;
    /**
     * Echoed back to subscribers by run(); it stays 0 unless setReqId is called before the task
     * runs.
     */
    int reqId;
    /**
     * Set by the receiver under lock when authentication fails; connect() reads and resets it
     * after each wait.
     */
    boolean hasAuthError;
    /**
     * Monitor the connecting thread waits on and the receiver notifies; it is created per task, so
     * separate tasks do not wake each other.
     */
    final Object lock;

    public XWifiConnectTask(Context context, XWifiManager xWifiManager, XWifiScanResult wifi, boolean updateConfig) {
        // Uses the manager's defaults of 30000 ms to connect and 10000 ms to scan.
        this(context, xWifiManager, wifi, updateConfig, XWifiManager.CONNECT_TIMEOUT, XWifiManager.SCAN_TIMEOUT);
    }

    public XWifiConnectTask(Context context, XWifiManager xWifiManager, XWifiScanResult
            wifi, boolean updateConfig, long connectTimeout, long scanTimeout) {
        this.context = context;
        this.xWifiManager = xWifiManager;
        this.wifi = wifi;
        this.updateConfig = updateConfig;
        this.connectTimeout = connectTimeout;
        this.scanTimeout = scanTimeout;
        lock = new Object();
    }
    
    public void setReqId(int reqId) {
        this.reqId = reqId;
    }
    
    @Override
    public void run() {
        // Blocks for up to connectTimeout, which is why the manager posts it to its background
        // handler thread.
        WifiError wifiError = connect();
        xWifiManager.onGetConnectResult(reqId, wifiError, wifi);
    }
    
    protected WifiError connect() {
        XLog.d(TAG, "connect wifi : " + wifi.toString());
        // With both identifiers empty there is nothing to match against, so this fails before any
        // scan; doConnect reaches this point without the manager's up-front check.
        if (XStringUtils.isEmpty(wifi.getBssid()) && XStringUtils.isEmpty(wifi.getSsid())) {
            XLog.w(TAG, "Either SSID or BSSID is required...");
            return WifiError.WIFI_EC_GENERAL;
        }
        if (XWifiUtils.isWifiConnected(xWifiManager.mWifiManager, wifi)) {
            XLog.d(TAG, wifi.getSsid() + " is the connected wifi");
            return  WifiError.WIFI_EC_OK;
        }

        // Hidden networks do not appear in scans, so they skip the lookup and use the details
        // supplied by the caller.
        if (!wifi.isHidden()) {
            // doScan blocks for up to the scan timeout; the first hit in its sorted list is taken.
            Optional<XWifiScanResult> scanResultOptional = Stream.of(xWifiManager.doScan(null, null))
                .filter(result -> checkIsSame(wifi, result))
                .findFirst();
            
            if (!scanResultOptional.isPresent()) {
                XLog.w(TAG, "wifi not found");
                return  WifiError.WIFI_EC_NOT_FOUND;
            }
            // The target is updated before the second connected check and the auth tests, because
            // both read its fields.
            wifi.copyWithoutPassword(scanResultOptional.get());
        }

        // Repeated because the first check ran on the caller's fields, which may have differed
        // from the scanned ones.
        if (XWifiUtils.isWifiConnected(xWifiManager.mWifiManager, wifi)) {
            XLog.d(TAG, wifi.getSsid() + " is the connected wifi");
            return WifiError.WIFI_EC_OK;
        }

        // A secured network with no saved configuration and no password cannot be joined, so this
        // reports an auth error up front; createWifiConfiguration would return null for it anyway.
        if(XWifiUtils.getWifiConfiguration(xWifiManager.mWifiManager,wifi) == null &&
                    wifi.getAuth() != WifiAuth.AUTH_NONE &&
                XStringUtils.isEmpty(wifi.getPassword())){
                return WifiError.WIFI_EC_AUTH;
        }
        int netId = getNetworkId(wifi, updateConfig);
        if(netId != -1){
            long connectStartTime = System.currentTimeMillis();
            // One deadline covers every retry: with the default 30000 ms, a first attempt that
            // waits 20000 ms leaves 10000 ms for the next.
            long connectEndTime = connectStartTime + this.connectTimeout;
            long callTime = System.currentTimeMillis();
            // If enableNetwork returns false, the clock is re-read and the attempt repeats until
            // the deadline.
            while(connectEndTime - callTime > 0){
                if(XWifiUtils.enableNetwork(xWifiManager.mWifiManager, netId)){
                    // Each attempt gets a new receiver whose lastState starts at DISCONNECTED, so
                    // a handshake from an earlier attempt cannot pair with a later disconnect.
                    EnableWifiReceiver enableWifiReceiver = new
                        EnableWifiReceiver(wifi);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                    filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
                    context.registerReceiver(enableWifiReceiver, filter);
                    
                    // Waits only for the part of the overall deadline that is left.
                    long wifiConnectTimeout = connectEndTime - callTime;
                    // A wake-up here means CONNECTED, an auth failure, a timeout or an interrupt;
                    // the checks that follow tell these apart.
                    synchronized (lock) {
                        try {
                            /*enableWifiWaiting*/
                            lock.wait(wifiConnectTimeout);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Unregistering before hasAuthError is read stops later broadcasts from
                        // this attempt from changing it.
                        context.unregisterReceiver(enableWifiReceiver);
    
                        if (hasAuthError) {
                            // Reset so the flag starts false if this task object connects again.
                            hasAuthError = false;
                            return WifiError.WIFI_EC_AUTH;
                        }
                    }
                    // Any Wi-Fi connection wakes the waiter, so the real connection is checked
                    // against the target; on a mismatch the loop retries with the time left.
                    if(XWifiUtils.isWifiConnected(xWifiManager.mWifiManager, wifi)){
                        return WifiError.WIFI_EC_OK;
                    }
                }
                callTime = System.currentTimeMillis();
            }
        }else {
            XLog.e(TAG, "netId is -1.Can't enableNetwork");
            return WifiError.WIFI_EC_GENERAL;
        }
        // Reached only when the deadline passes without a confirmed connection or an auth error.
        return WifiError.WIFI_EC_TIMEOUT;
    }
    
    /**
     * Matches case-insensitively by BSSID when the target has one, and by exact SSID only when it
     * has none; a BSSID in different letter case still matches even if the SSIDs differ.
     */
    private boolean checkIsSame(XWifiScanResult result1, XWifiScanResult result2) {
        return (result1 != null && result2 != null) &&
            ((!XStringUtils.isEmpty(result1.getBssid()) &&
                    result1.getBssid().equalsIgnoreCase(result2.getBssid()) ||
                    XStringUtils.isEmpty(result1.getBssid()) &&
                            result1.getSsid().equals(result2.getSsid())));
    }

    /**
     * Returns the id of a saved configuration to reuse, or else removes it and adds a new one; -1
     * means no configuration could be built, and addNetwork's own result is passed through
     * unchanged.
     */
    private int getNetworkId(XWifiScanResult wifi, boolean forceCreate){
        XLog.w(TAG, "getNetworkId : " + wifi.getSsid());
        WifiConfiguration  wifiConfig = XWifiUtils.getWifiConfiguration(xWifiManager.mWifiManager, wifi);
        if(wifiConfig != null){
            /*OldWIfiConfiguration*/
            if(!forceCreate){
                XLog.d(TAG, "Use old WifiConfiguration!");
                return wifiConfig.networkId;
            }else {
                // A secured target with no new password keeps its saved entry, since a rebuilt one
                // would have no key.
                if (wifi.getAuth() != WifiAuth.AUTH_NONE
                        && XStringUtils.isEmpty(wifi.getPassword())
                        && wifiConfig.networkId != -1) {
                        XLog.d(TAG, "Use old WifiConfiguration!");
                        return wifiConfig.networkId;
                }
                // An open target whose saved entry is also open is kept rather than recreated.
                if(wifi.getAuth() == WifiAuth.AUTH_NONE &&
                    XWifiUtils.getAuth(wifiConfig) == WifiAuth.AUTH_NONE && wifiConfig.networkId != -1){
                        XLog.d(TAG, "Use old WifiConfiguration!");
                        return wifiConfig.networkId;
                }
            }
            // Reached when forceCreate meets a new password or an auth mismatch; removing first
            // leaves only the new configuration for this network.
            XWifiUtils.removeWifiConfiguration(xWifiManager.mWifiManager, wifiConfig);
        }
        /*CreateNewWifiConfiguration*/
        wifiConfig = createWifiConfiguration(wifi);
        if(wifiConfig == null){
            XLog.w(TAG, "Configuration is null");
            return -1;
        }else {
            // addNetwork returns -1 on failure, which connect() reports as a general error.
            int id = xWifiManager.mWifiManager.addNetwork(wifiConfig);
            return id;
        }
    }
    
    /**
     * Returns null for WEP or PSK without a password, and for any auth other than none, WEP and
     * the three PSK kinds.
     */
    private WifiConfiguration createWifiConfiguration(XWifiScanResult wifi) {
        XLog.w(TAG, "CreateWifiConfiguration : " + wifi.getSsid());
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects a text SSID in double quotes, so MyNet is stored as "MyNet".
        config.SSID = "\"" + wifi.getSsid() + "\"";
        config.BSSID = wifi.getBssid();
        if(wifi.getAuth() == WifiAuth.AUTH_NONE){
            config.wepKeys[0] = null;
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (wifi.getAuth() == WifiAuth.AUTH_WEP){
            if (XStringUtils.isEmpty(wifi.getPassword())) {
                XLog.w(TAG, "Password is empty!");
                return null;
            }
            // Set for WEP and PSK, so the framework probes for the network by name even when it
            // does not broadcast.
            config.hiddenSSID = true;
            // The WEP key is stored as given, without the quotes the PSK gets below.
            config.wepKeys[0] = wifi.getPassword();
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if(wifi.getAuth() == WifiAuth.AUTH_WPA_PSK || wifi.getAuth() == WifiAuth.AUTH_WPA2_PSK ||
            wifi.getAuth() == WifiAuth.AUTH_WPA_WPA2_PSK){
            if (XStringUtils.isEmpty(wifi.getPassword())) {
                XLog.w(TAG, "Password is empty!");
                return null;
            }
            config.preSharedKey= "\"" + wifi.getPassword() + "\"";
            config.hiddenSSID = true;
            //连接不是OPEN的设备使用一下配置
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }else {
            XLog.w(TAG, "Unsupport auth : " + wifi.getAuth());
            return null;
        }
        return config;
    }


    /**
     * Registered without a handler, so it runs on the main thread and wakes the connect thread
     * through lock.
     */
    private final class EnableWifiReceiver extends BroadcastReceiver{
        /**
         * Previous supplicant state, kept so that a disconnect can be recognised as coming
         * straight after the handshake.
         */
        private SupplicantState lastState;
        private XWifiScanResult wifi;
        
        public EnableWifiReceiver(XWifiScanResult wifi) {
            lastState = SupplicantState.DISCONNECTED;
            this.wifi = wifi;
        }
        
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                int wifiType = info.getType();
                NetworkInfo.State state = info.getState();
                // Any Wi-Fi CONNECTED wakes the waiter; connect() then checks which network it is.
                if(ConnectivityManager.TYPE_WIFI == wifiType && NetworkInfo.State.CONNECTED == state){
                    synchronized(lock){
                        lock.notifyAll();
                    }
                }
            }else  if(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)){
                SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                // An authentication error counts only when the current SSID equals the target's,
                // so failures of other networks are ignored.
                if (intent.hasExtra(WifiManager.EXTRA_SUPPLICANT_ERROR)
                        && intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING) {
                    String ssid = XWifiUtils.getCurrentSSID(xWifiManager.mWifiManager);
                    if (wifi.getSsid().equals(ssid)) {
                        synchronized (lock) {
                            hasAuthError = true;
                            lock.notifyAll();
                        }
                    }
                }
                // a disconnect right after the four-way handshake means the password was rejected
                else if(state == SupplicantState.DISCONNECTED && lastState == SupplicantState.FOUR_WAY_HANDSHAKE){
                    String ssid = XWifiUtils.getCurrentSSID(xWifiManager.mWifiManager);
                    if(wifi.getSsid().equals(ssid)){
                        synchronized(lock){
                            hasAuthError = true;
                            lock.notifyAll();
                        }
                    }
                }
                // Updated on every supplicant broadcast, so only the state directly before a
                // disconnect is compared.
                lastState = state;
            }
        }
    }

}
