/*
 * Static helpers that use the Android WifiManager and ConnectivityManager to find a nearby access
 * point whose SSID starts with a given prefix, and to join it. The scanning helpers call startScan
 * and then read getScanResults right away, so they see the latest results the system holds, which
 * need not come from that request. addNetwork is the join path: removeNetwork drops saved
 * configurations for the name, createWifiConfig builds one for the security type, and
 * connectToWifiWithConfiguration quotes the SSID and adds the network only if the name is in the
 * scan results. The only shared state is the public, non-final SOFTAP_SSID prefix that
 * isSupportSoftAp reads.
 */
package cn.aldevia.hisense_config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public class UtilsSoftAp {
    private static String TAG = UtilsSoftAp.class.getSimpleName();

    public static final int SWITCH_WIFI_DELAY_TIME = 15000;

    public static final int SOFTAP_TIMEOUT = 180000;
    public static final int SOFTAP_CONNECT_TIMEOUT = 10000;

    /**
     * These three values pick the branch in createWifiConfig; any other value yields a
     * configuration with only the SSID set.
     */
    public static final int TYPE_NO_PASSWD = 0x11;
    public static final int TYPE_WEP = 0x12;
    public static final int TYPE_WPA = 0x13;

    /**
     * Returns true only when the context, the connectivity service and the Wi-Fi NetworkInfo are
     * all non-null and that info reports connected; a null at any step gives false.
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null)
            return false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info != null && info.isConnected())
                return true;
            else
                return false;
        }
    }

    /**
     * The true argument to enableNetwork asks the system to connect to this saved network, not
     * just enable it.
     */
    public static void connectNetwork(Context context ,int netId){
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        Log.d(TAG, "-------connectNetwork");
        wifiMgr.enableNetwork(netId, true);
    }

    /**
     * Returns the SSID exactly as WifiInfo reports it, which Android usually wraps in double
     * quotes, or null when getConnectionInfo returns null.
     */
    public static String getConnectedSsid(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiMgr.getConnectionInfo();

        String ssid = null;
        if (info != null) {
            ssid = info.getSSID();
        }
        Log.d(TAG, "-------getConnectedSsid----info:" + info);
        Log.d(TAG, "-------getConnectedSsid----ssid:" + ssid);

        return ssid;
    }

    public static WifiInfo getConnectedWifiInfo(Context context){
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiMgr.getConnectionInfo();
    }

    /**
     * The loop does not stop at the first hit, so the result is true if any non-null SSID starts
     * with ssidPre; an empty list gives false.
     */
    public static boolean isWifiExsits(List<ScanResult> list ,String ssidPre){
        boolean exsits = false;
        for (ScanResult sr: list) {
            if(sr.SSID != null && sr.SSID.startsWith(ssidPre)){
                exsits = true;
            }
        }
        return exsits;
    }

    /**
     * With no break, the last matching entry wins: for scan results HIS-A then HIS-B and prefix
     * HIS-, this returns HIS-B; null when nothing matches.
     */
    public static String getSoftApSSID(Context context, String ssidPre){
        Log.d(TAG, "-------getSoftApSSID----SsidPre:" + ssidPre);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.startScan();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        String softApIp = null;
        for (ScanResult sr: scanResults) {
            Log.d(TAG, "-------getSoftApSSID----SSID:" + sr.SSID + " level=" +sr.level );
            if(sr.SSID != null && sr.SSID.startsWith(ssidPre)){
                softApIp = sr.SSID;
            }
        }

        return softApIp;
    }

    /**
     * Checks against SOFTAP_SSID, so reassigning that public field changes which networks count.
     */
    public static boolean isSupportSoftAp(Context context){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.startScan();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        return isWifiExsits(scanResults,SOFTAP_SSID);
    }

    /**
     * Same scan and match as getSoftApSSID, but it returns the BSSID of the last matching entry,
     * so when several access points share the prefix the scan order decides which one.
     */
    public static String getSoftApBSSID(Context context,String ssidPre){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.startScan();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        String softApBssid = null;

        Log.d(TAG, "ssidPre = " + ssidPre);

        for (ScanResult sr: scanResults) {
            Log.d(TAG, "SSID = " + sr.SSID + " BSSID = " + sr.BSSID);
            Log.d(TAG, "-------getSoftApSSID----SSID:" + sr.SSID);
            if(sr.SSID != null && sr.SSID.startsWith(ssidPre)){
                softApBssid = sr.BSSID;
            }
        }

        return softApBssid;
    }

    /**
     * SSID is stored unquoted here; connectToWifiWithConfiguration adds the quotes, so a config
     * from this method must go through it before reaching WifiManager.
     */
    public static WifiConfiguration createWifiConfig( String SSID ,String password , int type ){
        WifiConfiguration config = new WifiConfiguration();

        config.SSID = SSID;

        if ( type == TYPE_NO_PASSWD)
        {
            config.allowedKeyManagement.set( WifiConfiguration.KeyMgmt.NONE );
        }
        else if ( type == TYPE_WEP )
        {
            // WEP: the key is quoted as an ASCII passphrase in slot 0, which matches wepTxKeyIndex
            // 0, and shared-key authentication is used.
            config.hiddenSSID = true;
            config.wepKeys[0] = "\""+ password +"\"";
            config.allowedAuthAlgorithms.set( WifiConfiguration.AuthAlgorithm.SHARED );
            config.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.CCMP );
            config.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.TKIP );
            config.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.WEP40 );
            config.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.WEP104 );
            config.allowedKeyManagement.set( WifiConfiguration.KeyMgmt.NONE );
            config.wepTxKeyIndex = 0;
        }
        else if (type == TYPE_WPA)
        {
            // WPA: the pre-shared key is quoted as an ASCII passphrase, and both WPA and RSN with
            // TKIP and CCMP are allowed, so WPA and WPA2 access points both match; priority 10000
            // favours this network.
            config.preSharedKey = "\"" + password + "\"";
            config.hiddenSSID = false;
            config.allowedAuthAlgorithms.set( WifiConfiguration.AuthAlgorithm.OPEN);
            config.priority = 10000;
            config.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.TKIP );
            config.allowedKeyManagement.set( WifiConfiguration.KeyMgmt.WPA_PSK );
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            config.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.CCMP );
            config.allowedProtocols.set( WifiConfiguration.Protocol.RSN );
            config.allowedPairwiseCiphers.set( WifiConfiguration.PairwiseCipher.CCMP );
            config.status = WifiConfiguration.Status.ENABLED;
        }

        return config;
    }

    /**
     * Saved SSIDs are stored quoted, so the match is on an opening quote plus the name as a
     * prefix: for SSID HIS-1 it removes both "HIS-1" and "HIS-12". A null list from
     * getConfiguredNetworks returns without removing anything.
     */
    public static void removeNetwork(Context context ,String SSID){
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> wifiConfigurationList =wifiMgr.getConfiguredNetworks();
        if(wifiConfigurationList == null){
            return;
        }
        for (WifiConfiguration wfi : wifiConfigurationList) {
            if(wfi.SSID != null && wfi.SSID.startsWith("\"" + SSID)){
                Log.d( TAG , "-------removeNetwork----netId:" + wfi.networkId + "---ssid:" + wfi.SSID);
                wifiMgr.removeNetwork(wfi.networkId);
            }
        }
    }

    /**
     * Stale entries are removed before the new configuration is added. The result is that of
     * connectToWifiWithConfiguration.
     */
    public static boolean addNetwork( Context context , String SSID ,String Password,int Type )  {
        WifiConfiguration config = null;
        boolean b = false;

        Log.d( TAG , "-------addNetwork----SSID:" + SSID);
        Log.d( TAG , "-------addNetwork----type:" + Type);

        WifiManager wifiManager = ( WifiManager ) context.getApplicationContext().getSystemService( Context.WIFI_SERVICE );
        removeNetwork(context,SSID);
        config = createWifiConfig(SSID,Password,Type);
        b = connectToWifiWithConfiguration(wifiManager, config);

        Log.d( TAG , "-------addNetwork----connectToWifiWithConfiguration --ret:" + b);

        return b;
    }

    /**
     * Matches by exact equality, so the argument must be in the quoted form that saved
     * configurations use.
     */
    private static WifiConfiguration IsExsits( String SSID , WifiManager wifiManager )
    {
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        for ( WifiConfiguration existingConfig : existingConfigs )  {
            if ( existingConfig.SSID.equals(SSID) ) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * conf is changed in place by quoting its SSID, so each configuration object should go through
     * here only once; a second call would quote it twice.
     */
    public static boolean connectToWifiWithConfiguration( WifiManager wifiManager, WifiConfiguration conf)
    {
        String ssidStr = conf.SSID;
        conf.SSID = "\"" + ssidStr + "\"";
        Log.d( TAG, "-------connectToWifiWithConfiguration");
        wifiManager.startScan();
        int netId = -1;
        List<ScanResult> scanResults = wifiManager.getScanResults();
        // Scan SSIDs are unquoted, so they are compared with the original ssidStr; only the first
        // matching entry adds the network, then the loop breaks.
        for ( ScanResult sr : scanResults) {
            Log.d( TAG, "-------connectToWifiWithConfiguration---sr.SSID:"+sr.SSID);

            if (sr.SSID.equals(ssidStr) )
            {
                Log.v(TAG, "found " + ssidStr + " in the scan result list");
                // WifiManager.addNetwork returns -1 on failure, which leaves netId at -1 and makes
                // this method return false.
                netId = wifiManager.addNetwork(conf);
                Log.v(TAG, "found ----networkId:" + netId );
                boolean result = wifiManager.enableNetwork( netId, true );
                Log.d( TAG, "connectToWifiWithConfiguration enabled result: " + result);
                // reassociate makes the radio reconnect, so the newly enabled network is tried
                // straight away.
                wifiManager.reassociate();
                break;
            }
        }

        // true only means the configuration was accepted; it does not show that the device has
        // associated, which isWifiConnected or getConnectedSsid can check.
        boolean result = false;
        // A null list here is treated like an empty one, as removeNetwork does.
        List<WifiConfiguration> configNetwokList = wifiManager.getConfiguredNetworks();

        // Success means this network was added and at least one network is configured
        if (netId == -1 || configNetwokList == null || configNetwokList.size() <= 0) {
            Log.v(TAG , ssidStr + " is not available");
        }else{
            result = true;
        }

        return result;
    }

    /**
     * Prefix checked by isSupportSoftAp; it is public and not final, so any code can change it.
     */
    public static String SOFTAP_SSID = "HIS-";
    public static String SOFTAP_PASSWORD = "12345678";
}
