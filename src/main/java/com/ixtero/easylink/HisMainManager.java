/*
 * Runs local-network discovery and Wi-Fi provisioning of devices through the native
 * HisConnectManager and HiConnect calls, behind one shared instance. Starting and stopping the
 * protocol are queued as runnables on a private HandlerThread, and hasStartProtocol records
 * whether the native start has run. A search started with startFindDeviceList runs
 * updateDeviceList on the caller's Handler, rebuilds the static deviceList and deviceListNeedBind
 * from the native list, then sends DEVICE_SEARCH_FINISHED back to that Handler. mContext must be
 * set through initCxt or getInstance(Context) before the no-argument getInstance or any Wi-Fi
 * lookup is used.
 */
package com.ixtero.easylink;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.ixtero.easylink.localjni.HiConnect;
import com.ixtero.easylink.localjni.HisConnectManager;
import com.ixtero.easylink.localjni.WiFiInfo;

import java.util.ArrayList;
import java.util.List;

public class HisMainManager {

    /**
     * Application context shared by every Wi-Fi helper here, including the static getSoftApBSSID;
     * it stays null until initCxt or getInstance(Context) runs.
     */
    public static Context mContext;
    private static final int START_PROTOCOL_DELAY = 1000;
    private static final int STOP_PROTOCOL_DELAY = 5000;
    public static Handler mHandler = new Handler();
    public static boolean  isWifiEnabled  = false;
    /**
     * Set to true when a search is posted and back to false only when completeFindDeviceList sends
     * the finish message.
     */
    public static boolean searchFlag = false;
    private android.os.Handler outsideHandler;


    //扫描时所有设备 包括各类型
    public static List<WiFiInfo> deviceList = new ArrayList<WiFiInfo>();


    //需绑定的设备
    public static List<WiFiInfo> deviceListNeedBind = new ArrayList<WiFiInfo>();
    private HandlerThread handlerThread;
    private Handler mProtocolHandler;
    /**
     * Volatile because the protocol thread writes it while updateDeviceList reads it on the search
     * Handler's thread.
     */
    private volatile boolean hasStartProtocol = false;
    private boolean hasStartConfig = false;
    private static HisMainManager mainManager = null;
    /**
     * Guards updateDeviceList against re-entry; every return path in that method resets it to
     * false.
     */
    public boolean isUpdating = false;

    public  static  String TAG = "HisLAN";


    public static void initCxt(Context cxt) {
        mContext = cxt.getApplicationContext();
    }

    /**
     * Refreshes mContext on each call, then creates the single instance under the class lock, so
     * only one protocol thread is ever started.
     */
    public static HisMainManager getInstance(Context cxt) {
        mContext = cxt.getApplicationContext();
        if(mContext==null){
            throw new RuntimeException("请先调用initCxt");
        }
        synchronized (HisMainManager.class) {
            if (mainManager == null) {
                mainManager = new HisMainManager();
            }
            return mainManager;
        }
    }

    /**
     * Throws unless a context was stored earlier, because the Wi-Fi helpers called later all read
     * mContext.
     */
    public static HisMainManager getInstance() {
        if(mContext==null){
            throw new RuntimeException("请先调用initCxt");
        }
        synchronized (HisMainManager.class) {
            if (mainManager == null) {
                mainManager = new HisMainManager();
            }
            return mainManager;
        }
    }

    /**
     * 开始搜索设备
     *
     * @param handler
     */
    public void startFindDeviceList(final android.os.Handler handler) {
        searchFlag = true;
        // The Handler is kept so completeFindDeviceList can report back on the same thread the
        // search ran on.
        this.outsideHandler = handler;

        Log.d("wangzhuo", "startFindDeviceList: 1");
        if (outsideHandler != null) {
            Log.d("wangzhuo", "startFindDeviceList: 2");
            // Removing before posting means repeated calls leave at most one pending search; with
            // a null Handler nothing runs, but searchFlag stays true.
            outsideHandler.removeCallbacks(mDeviceFindRunnable);
            outsideHandler.post(mDeviceFindRunnable);
        }
    }

    /**
     * 搜索设备完成
     */
    public void completeFindDeviceList() {
        if (outsideHandler != null) {
            // searchFlag is cleared only when a Handler exists, because the finish message has
            // nowhere to go otherwise.
            searchFlag = false;
            // 搜索完成消息
            outsideHandler.sendEmptyMessage(ConfigDevice.DEVICE_SEARCH_FINISHED);
        }
    }


    /**
     * Runs on the outside Handler's thread: refreshes the lists, then always reports completion,
     * even when updateDeviceList returned early.
     */
    private Runnable mDeviceFindRunnable = new Runnable() {

        @Override
        public void run() {
            Log.i(TAG, "updateDeviceList==>mDeviceFindRunnable");
            long start = System.currentTimeMillis();
            Log.i(TAG,"time start:"+start);
            HisMainManager.this.updateDeviceList();
            long end = System.currentTimeMillis();
            Log.i(TAG,"time end:"+end);
            completeFindDeviceList();

        }
    };

    private HisMainManager() {
        initHandlerThread();
    }

    /**
     * Creates the looper thread once; all start and stop actions queue on it, so they run one at a
     * time in the order they were requested.
     */
    private void initHandlerThread() {
        if (mProtocolHandler == null) {
            handlerThread = new HandlerThread("protocol-handler");
            handlerThread.start();
            mProtocolHandler = new Handler(handlerThread.getLooper());
        }
    }

    /**
     * Returns at once; the native start happens later on the protocol thread, so hasStartProtocol
     * is still false right after this call.
     */
    public synchronized void startProtocol() {
        Log.i("HisLAN_PROTOCOL", "@@@@@@@@@@startProtocol");
        Runnable action = new Runnable() {

            @Override
            public void run() {
                Log.i("HisLAN_PROTOCOL", "@@@@@@@@@@startProtocol---hasStartProtocol:" + hasStartProtocol);
                // The flag makes a second start request a no-op until a stop has run.
                if (!hasStartProtocol) {
                    hasStartProtocol = true;
                    // The IP handed to the native start comes from the current Wi-Fi connection.
                    String localIP = getLocalIP();
                    int callback = HisConnectManager.start(localIP);
                    Log.i("HisLAN_PROTOCOL", "@@@@@@@@@@startProtocol---callback:" + callback);
                    // A nonzero result is only logged; hasStartProtocol stays true, so no retry
                    // happens until stopProtocol runs.
                    if (callback != 0) {
                        Log.i("HisLAN_PROTOCOL", "@@@@@@@@@@startProtocol---!!!callback!=0!!!");
                    }
                }
            }
        };
        mProtocolHandler.post(action);
    }

    /**
     * Queued behind any pending start on the same thread, so a start followed by a stop finishes
     * both in that order.
     */
    public synchronized void stopProtocol() {
        Log.i("HisLAN_PROTOCOL", "---------stopProtocol");
        Runnable action = new Runnable() {

            @Override
            public void run() {
                Log.i("HisLAN_PROTOCOL", "---------stopProtocol---hasStartProtocol:" + hasStartProtocol);
                if (hasStartProtocol) {
                    hasStartProtocol = false;
                    Log.i("HisLAN_PROTOCOL", "---------stopProtocol---start time:" + System.currentTimeMillis());
                    int callback = HisConnectManager.finish();
                    Log.i("HisLAN_PROTOCOL", "---------stopProtocol---end time:" + System.currentTimeMillis());
                    Log.d(TAG, "callback:" + callback);
                    Log.i("HisLAN_PROTOCOL", "---------stopProtocol---callback:" + callback);
                    // The device lists are emptied only after the native finish returns and only
                    // if the protocol was marked started.
                    if (deviceList != null) {
                        deviceList.clear();
                    }
                    if (deviceListNeedBind != null) {
                        deviceListNeedBind.clear();
                    }

                }
            }
        };
        mProtocolHandler.post(action);
    }


    public int configureStart(String localSSID, String localPassword) {
        Log.d(TAG, "configureStart");
        // The flag is set before the native call, so configureFinish calls smartStop even when
        // smartConfig reports an error.
        hasStartConfig = true;
        // Lengths are Java char counts from String.length(); a null SSID or password throws here.
        int ssid_len = localSSID.length();
        int password_len = localPassword.length();
        int callback_test = HiConnect.smartConfig(0, localSSID, ssid_len, localPassword, password_len);
        Log.d(TAG, "callback:" + callback_test);
        return callback_test;
    }

    public void configureFinish() {
        Log.d("DEVICE_LAN_INIT", "configureFinish start:" + hasStartConfig);
        // smartStop runs only after a configureStart, and the flag reset makes repeated finishes
        // no-ops.
        if (hasStartConfig) {
            HiConnect.smartStop();
            hasStartConfig = false;
        }
        Log.d("DEVICE_LAN_INIT", "configureFinish end:" + hasStartConfig);
    }

    //搜索设备
    public void updateDeviceList() {
        Log.d(TAG, "updateDeviceList start");
        // A call made while a refresh is in progress returns at once without touching the lists.
        if (isUpdating) {
            Log.i(TAG, "updateDeviceList stop");
            return;
        }
        isUpdating = true;
        // When the protocol is not running, this call only queues a start and empties both lists,
        // so the first search after a stop always finds nothing.
        if (!hasStartProtocol) {
            Log.d(TAG, "updateDeviceList hasStartProtocol:" + hasStartProtocol);
            startProtocol();
            deviceList.clear();
            deviceListNeedBind.clear();
            isUpdating = false;
            return;
        }
        ArrayList<WiFiInfo> deviceList_tmp = new ArrayList<WiFiInfo>();
        // getList is called twice, once for this null check and again below to take the list.
        if (HisConnectManager.getList() == null) {
            Log.i(TAG, "getDeviceList is null");
            deviceList.clear();
            deviceListNeedBind.clear();
            isUpdating = false;
            return;
        }
        ArrayList<WiFiInfo> getDeviceList = HisConnectManager.getList();
        Log.i(TAG, "getDeviceList devices length:" + getDeviceList.size());
        ArrayList<WiFiInfo> wifiDevices = new ArrayList<WiFiInfo>();
        ArrayList<WiFiInfo> needNetConfigDevices = new ArrayList<WiFiInfo>();
        // A native list with more than 100 entries is skipped entirely, leaving both new lists
        // empty.
        if (getDeviceList != null && getDeviceList.size() <= 100) {
            for (int i = 0; i < getDeviceList.size(); i++) {
                WiFiInfo wiFiInfo = getDeviceList.get(i);
                wifiDevices.add(wiFiInfo);
                // A device goes into the bind list only if devExit is false and isXinguo is false;
                // devExit returns true for every serial, so the first test is false and no device
                // is added here.
                if (!devExit(wiFiInfo.DID) && !isXinguo(wiFiInfo.DID)  ) {
                    //无DevItem
                    Log.i(TAG, wiFiInfo.DID + " has no Dev");
                    needNetConfigDevices.add(wiFiInfo);
                } else {
                    Log.i(TAG, wiFiInfo.DID + " has Dev or wifiType = " + wiFiInfo.HType);
                }
            }
        }
        // The old list objects are cleared before being replaced, so a caller still holding a list
        // from getProDeviceList sees it emptied rather than the new contents.
        deviceList.clear();
        deviceList = wifiDevices;
        deviceListNeedBind.clear();
        deviceListNeedBind = needNetConfigDevices;
        isUpdating = false;
        Log.i(TAG, "updateDeviceList finish");

    }



    private static String mConfDevMounts = "86100c00900400100000070c";
    /**
     * Matches only IDs longer than 24 characters whose first 24 characters equal mConfDevMounts,
     * ignoring case; null, empty or shorter IDs return false.
     */
    private static boolean isXinguo(String did) {
        if (TextUtils.isEmpty(did) || did.length() <= 24)
            return false;
        if (mConfDevMounts.equalsIgnoreCase(did.substring(0, 24))) {
            return true;
        } else {
            return false;
        }
    }

    private boolean devExit(String devSn) {
        return true;
    }

    /**
     * 获取设备相关信息
     *
     * @return
     */
    public List<WiFiInfo> getProDeviceList() {
        Log.e(TAG, "getProtocolDeviceList");
        // Returns the live static list, which the next refresh or stopProtocol clears.
        return deviceList;
    }

    public String getLocalIP() {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService (Context.WIFI_SERVICE);
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        // getIpAddress packs the address low byte first, which intToIp unpacks.
        String ip = intToIp(wifiinfo.getIpAddress());
        Log.d("HisLAN_IP", "IP:" + ip);
        return ip;
    }

    public String getLocalBSSID(Context mContext) {
        return getLocalBSSID();
    }

    public String getLocalBSSID() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        String bssid = "";
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            bssid = info.getBSSID();
            Log.d("DEVICE_LAN_INIT", "bssid source is " + bssid);
            if (!TextUtils.isEmpty(bssid)) {
                bssid = bssid.replace("\"", "");
                // When the reported BSSID is the zero address or empty, the BSSID is looked up
                // from scan results by the current SSID instead.
                if (bssid.equals("00:00:00:00:00:00")) {
                    bssid = getSoftApBSSID(info.getSSID().replace("\"", ""));
                }
                Log.d("DEVICE_LAN_INIT", "BSSID:" + bssid);
            } else {
                Log.d("DEVICE_LAN_INIT", "BSSID is empty");
                bssid = getSoftApBSSID(info.getSSID().replace("\"", ""));
            }
        } else {
            Log.d("DEVICE_LAN_INIT", "info is null,BSSID is empty");
        }
        return bssid;
    }

    private String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }

    public String getLocalSSID(Context mContext) {
        return getLocalSSID();
    }

    public String getLocalSSID() {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = "";
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            ssid = info.getSSID();
            // Surrounding quotes are stripped; a null SSID is returned as it is and a null
            // connection info gives "".
            if (!TextUtils.isEmpty(ssid)) {
                ssid = ssid.replace("\"", "");
                Log.d("DEVICE_LAN_INIT", "SSID:" + ssid);
            } else {
                Log.d("DEVICE_LAN_INIT", "SSID is empty");
            }
        } else {
            Log.d("DEVICE_LAN_INIT", "info is null,SSID is empty");
        }
        return ssid;
    }

    public String getDeviceType(int idx) {
        // Returns idx as text when it appears in DEV_TYPE_ARRAY, otherwise "0".
        for (int i = 0; i < ConfigDevice.DEV_TYPE_ARRAY.length; i++) {
            if (idx == ConfigDevice.DEV_TYPE_ARRAY[i])
                return "" + idx;
        }
        return "0";

    }

    public String getDeviceTypeName(int idx) {
        String ret = ConfigDevice.DEV_TYPENAME_0_UNKNOW;
        // DEV_TYPE_ARRAY and DEV_TYPENAME_ARRAY are read as parallel arrays: the name at the
        // matching index is returned, or the unknown name if idx is absent.
        for (int i = 0; i < ConfigDevice.DEV_TYPE_ARRAY.length; i++) {
            if (idx == ConfigDevice.DEV_TYPE_ARRAY[i]) {
                ret = ConfigDevice.DEV_TYPENAME_ARRAY[i];
                break;
            }
        }
        return ret;

    }

    /**
     * 按类型编号获取类型名称
     *
     * @param defaultName
     * @return
     */
    public String getDeviceTypeName(String defaultName) {
        String ret = ConfigDevice.DEV_TYPENAME_0_UNKNOW;
        if (!TextUtils.isEmpty(defaultName)) {
            for (int i = 0; i < ConfigDevice.DEV_TYPE_ARRAY.length; i++) {
                // Compares against each type code's decimal text, so "3" matches the entry 3 and
                // returns the name at that index.
                if (defaultName.equalsIgnoreCase("" + ConfigDevice.DEV_TYPE_ARRAY[i]))
                    return ConfigDevice.DEV_TYPENAME_ARRAY[i];
            }
        }
        return ret;

    }

    public String getDevType(String did) {
        // 按第二个字符判断设备类型
        String type = "0";

        if (TextUtils.isEmpty(did) || did.length() < 2)
            return "0";

        // Maps the second character, ignoring case: k gives "1", b gives "2", w gives "9",
        // anything else "0"; for example "AK..." gives "1".
        String tmpType = did.substring(1, 2);
        if (tmpType.equalsIgnoreCase("k")) {
            type = "1";
        } else if (tmpType.equalsIgnoreCase("b")) {
            type = "2";
        } else if (tmpType.equalsIgnoreCase("w")) {
            type = "9";
        } else {
            type = "0";
        }

        return type;
    }

    public int getDevRealType(String did) {
        // 按第二个字符判断设备类型
        int type = 0;

        if (TextUtils.isEmpty(did) || did.length() < 2) {
            return 0;
        }

        // Same mapping as getDevType, returned as an int.
        String tmpType = did.substring(1, 2);
        if (tmpType.equalsIgnoreCase("k")) {
            type = 1;
        } else if (tmpType.equalsIgnoreCase("b")) {
            type = 2;
        } else if (tmpType.equalsIgnoreCase("w")) {
            type = 9;
        } else {
            type = 0;
        }

        return type;
    }


    /**
     * 按第三个字符判断洗护类型
     *
     * @param did
     * @return
     */
    public int getDevWashType(String did) {
        int type = 0;

        if (TextUtils.isEmpty(did))
            return 0;
        if (did.length() < 3) {
            return 0;
        }

        // Maps the third character, ignoring case: a=1, c=2, e=3, g=4, j=5, k=6, m=7, anything
        // else 0.
        String tmpType = did.substring(2, 3);
        if (tmpType.equalsIgnoreCase("a")) {
            type = 1;
        } else if (tmpType.equalsIgnoreCase("c")) {
            type = 2;
        } else if (tmpType.equalsIgnoreCase("e")) {
            type = 3;
        } else if (tmpType.equalsIgnoreCase("g")) {
            type = 4;
        } else if (tmpType.equalsIgnoreCase("j")) {
            type = 5;
        } else if (tmpType.equalsIgnoreCase("k")) {
            type = 6;
        } else if (tmpType.equalsIgnoreCase("m")) {
            type = 7;
        } else {
            type = 0;
        }

        return type;
    }

    public String getDevTypeNameSuffix(String defaultName, int len) {
        if (TextUtils.isEmpty(defaultName) || defaultName.length() < len)
            return "";

        // Lowercases before cutting, so "ABC12D4" with len 4 gives "12d4"; names shorter than len
        // give "".
        defaultName = defaultName.toLowerCase();
        return defaultName.substring(defaultName.length() - len);
    }

    public String getBindDevNameSuffix(String defaultName) {
        if (TextUtils.isEmpty(defaultName) || defaultName.length() < 4)
            return "";

        defaultName = defaultName.toLowerCase();
        return defaultName.substring(defaultName.length() - 4);
    }

    public static String getSoftApBSSID(String ssidPre) {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getScanResults returns whatever results are present now, which need not include the scan
        // just requested.
        wifiManager.startScan();
        List<ScanResult> results = wifiManager.getScanResults();
        String BSSID = null;
        Log.d(TAG, "ssidPre = " + ssidPre);
        for (ScanResult result : results) {
            Log.d(TAG, "SSID = " + result.SSID + " BSSID = " + result.BSSID);
            Log.d(TAG, "-------getSoftApSSID----SSID:" + result.SSID);
            // Matches by SSID prefix and keeps overwriting, so the last matching result wins; with
            // no match the result is null.
            if (result.SSID != null && result.SSID.startsWith(ssidPre)) {
                BSSID = result.BSSID;
            }
        }
        return BSSID;
    }

}
