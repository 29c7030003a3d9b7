/*
 * Scans for Wi-Fi networks and returns the matching results sorted. It runs either on the
 * manager's handler thread via run(), which reports through onGetScanResult, or synchronously via
 * scan(). scan() enables Wi-Fi and registers a receiver for scan-complete broadcasts. It then
 * repeatedly starts a scan and waits on lock until the receiver notifies or the remaining time
 * runs out. It stops as soon as any result passes the matcher or the timeout is spent, and sorts
 * the collected set with the comparator.
 */
package cn.aldevia.lib.android.foundation.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import cn.aldevia.lib.android.foundation.XLog;
import cn.aldevia.lib.android.foundation.wifi.comparator.DefaultWifiSortComparator;
import cn.aldevia.lib.android.foundation.wifi.matcher.DefaultWifiMatcher;
import cn.aldevia.lib.android.foundation.wifi.matcher.IWiFiMatcher;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class XWifiScanTask implements Runnable {
    private static final String TAG = XWifiScanTask.class.getSimpleName();

    Context context;
    XWifiManager xWifiManager;
    IWiFiMatcher wiFiMatcher;
    Comparator<XWifiScanResult> comparator;
    final Object lock;
    int reqId;
    long timeOut;

    public XWifiScanTask(Context context, XWifiManager manager) {
        this(context, manager, null, null, XWifiManager.SCAN_TIMEOUT);
    }

    public XWifiScanTask(Context context, XWifiManager xWifiManager, IWiFiMatcher matcher,
            Comparator<XWifiScanResult> comparator, long timeOut) {
        this.context = context;
        this.xWifiManager = xWifiManager;
        wiFiMatcher = matcher;
        this.comparator = comparator;
        lock = new Object();
        this.timeOut = timeOut;
    }
    
    public void setReqId(int reqId) {
        this.reqId = reqId;
    }
    
    @Override
    public void run() {
        List<XWifiScanResult> scanResults = scan();
        xWifiManager.onGetScanResult(reqId, scanResults);
    }
    
    protected List<XWifiScanResult> scan(){
        XLog.d(TAG, "Scan begin...");
        List<XWifiScanResult> result = new ArrayList<>();
        // Defaults are stored in the fields, so they stay in place for later scans on the same
        // task.
        if (wiFiMatcher == null) {
            wiFiMatcher = new DefaultWifiMatcher("");
        }
        if (comparator == null) {
            comparator = new DefaultWifiSortComparator();
        }
        // If Wi-Fi cannot be enabled, the empty list is returned before any receiver is
        // registered.
        if (!XWifiUtils.enableWifi(xWifiManager.mWifiManager)) {
            XLog.w(TAG, "EnableWifi failed!");
            return result;
        }
        
        ScanResultReceiver scanResultReceiver = new ScanResultReceiver();
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        this.context.registerReceiver(scanResultReceiver, filter);

        long startTime = System.currentTimeMillis();
        // A set, so results that are equal by XWifiScanResult's equals and hashCode are kept once.
        Set<XWifiScanResult> wifiSet = new HashSet<>();
        long scanTimeout = timeOut;
        // With timeOut 10000, a pass that ends after 4000 ms with no match leaves 6000 ms for the
        // next wait; the loop ends once this reaches zero or less.
        while (scanTimeout > 0){
            // A failed start is only logged; the wait and the read below still happen.
            if (!xWifiManager.mWifiManager.startScan()) {
                XLog.d(TAG, "start scan failed");
            }
            synchronized (lock) {
                try {
                    lock.wait(scanTimeout);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            
            // Read after every wake-up, including a timeout, so results the platform already holds
            // are also considered.
            List<ScanResult> scanResults = xWifiManager.mWifiManager.getScanResults();
            if(scanResults.isEmpty()) {
                XLog.d(TAG, "scanResult is empty");
            }
            
            Stream.of(scanResults)
                    .map(XWifiScanResult::new)
                    .filter(wiFiMatcher::match)
                    .forEach(wifiScanResult -> wifiSet.add(wifiScanResult));
        
            // Any match ends the loop, so no further scan is started to gather more networks.
            if (!wifiSet.isEmpty()) {
                break;
            } else {
                scanTimeout = timeOut - (System.currentTimeMillis() - startTime);
            }
        }
        // The receiver lives only for this call and is removed before sorting.
        context.unregisterReceiver(scanResultReceiver);
        List<XWifiScanResult> wiFiScanResults = Stream.of(wifiSet)
                .sorted(comparator)
                .collect(Collectors.toList());
        return wiFiScanResults;
    }
    
    
    /**
     * Delivered on the main thread, so scan() must run on another thread for this notify to reach
     * the waiter.
     */
    private final class ScanResultReceiver extends BroadcastReceiver {

        public ScanResultReceiver() {
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            XLog.d(TAG, "ScanResultReceiver onReceive thread id = "+Thread.currentThread().getId());
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        }
    }
    
}
