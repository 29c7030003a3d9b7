/*
 * Provisions a device onto a Wi-Fi network and reports progress, logs and the outcome through an
 * OnNetworkConfigListener. initModuleApp registers the delegate as the INetworkConfigService and
 * creates the handler; initConfig stores the listener and registers the device and status
 * callbacks; startConfig then runs one of two flows. Quick mode repeats configureStart until a
 * matching device reports online or 20 seconds pass. Soft AP mode asks the listener to switch to
 * the device hotspot, waits for an SSID containing "HIS-", sends smartConfig with retries and a
 * 180 second timeout, then waits for the device to come online. Every step after the start runs as
 * a message on ConfigHandler, and each listener call is posted to the main thread executor.
 */
package cn.aldevia.hisense_config;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import cn.aldevia.base.AppExecutors;
import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseAppDelegate;
import cn.aldevia.base.utils.NetworkUtil;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.network_config.INetworkConfigService;
import cn.aldevia.component.network_config.OnNetworkConfigListener;
import cn.aldevia.sdk.common.XLog;

import com.ixtero.easylink.ConfigDevice;
import com.ixtero.easylink.HisMainManager;
import com.ixtero.easylink.NetWorkManager;
import com.ixtero.easylink.localjni.DevCompleteCallBack;
import com.ixtero.easylink.localjni.DevStateRaw;
import com.ixtero.easylink.localjni.HiConnect;
import com.ixtero.easylink.localjni.HisConnectManager;
import com.ixtero.easylink.localjni.StatusCallBack;
import com.ixtero.easylink.localjni.WiFiInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts both as the configuration service and as the StatusCallBack that initHisenseConfig
 * registers.
 */
public class HisenseConfigDelegate extends BaseAppDelegate implements INetworkConfigService, StatusCallBack {
    private static final String TAG = "HisenseConfig";

    /** 开始AP配网 **/
    private static final int EVT_START_SOFTAP_MODE = 1000;
    /** AP配网成功 **/
    private static final int EVT_START_SOFTAP_COMPLETE = 1001;
    /** AP配网失败 **/
    private static final int EVT_START_SOFTAP_ERR = 1002;
    /** AP配网超时 **/
    private static final int EVT_SOFTAP_TIMEOUT = 1003;
    /** 设备进入AP配网模式后首次下发smartConfig **/
    private static final int EVT_SOFTAP_PROCESS = 1004;
    /** 快连失败后重试 **/
    private static final int EVT_RETRY_QUICK = 1007;
    /** Ap失败后重试 **/
    private static final int EVT_RETRY_SOFT_AP = 1008;

    /**
     * Keys of the startConfig map; mode and hType are unboxed to int, so a missing or non-Integer
     * value throws instead of reporting a failure code.
     */
    private static final String KEY_BSSID = "bssid";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_MODE = "mode";
    private static final String KEY_HTYPE = "hType";

    /**
     * Created in initModuleApp; both start paths post messages to it, so initModuleApp must run
     * before startConfig.
     */
    private ConfigHandler configHandler;
    private String mConfigBSsid;
    private String mConfigBSsidPassword;
    private WifiInfo mPreWifiInfo;
    /**
     * Compared with the HType of each device that reports online, so only the requested device
     * type can finish the flow.
     */
    private int mHType;

    private OnNetworkConfigListener onNetworkConfigListener;
    private MyDevCallBack myDevCallBack;

    /**
     * Chooses which success message devComCb posts, and lets softApNetChanged act only while soft
     * AP mode is active.
     */
    private boolean isSoftApMode = false;
    private boolean isSwitchToDeviceAp = false;
    private boolean isQuickConfigFinished = false; // 快连配网是否完成
    private boolean isSoftApConfigFinished = false; // AP配网是否完成
    /**
     * Guards softApNetChanged, which both the network broadcast and the timer ticks call, so the
     * AP process starts at most once until a completion or failure resets it.
     */
    private AtomicBoolean isApConfiguring = new AtomicBoolean(false);

    private NetWorkManager mNetWorkManager;
    private NetWorkManager.OnNetChangeListener mNetChangeListener;

    private boolean isNeedOnlineResult = false;

    public HisenseConfigDelegate(BaseAppConfig appConfig) {
        super(appConfig);
    }

    @Override
    public void initModuleApp(BaseApp application) {
        super.initModuleApp(application);
        ComponentServiceFactory.getInstance().setComponentService(INetworkConfigService.class, this);
        // A Handler built with no Looper argument uses the looper of the thread running this
        // method, so all flow steps run on that thread.
        configHandler = new ConfigHandler(this);
        HisMainManager.initCxt(getApplicationContext());
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void initConfig(OnNetworkConfigListener listener) {
        // Must precede startConfig: the callbacks that end both flows are registered here.
        this.onNetworkConfigListener = listener;
        initHisenseConfig();
    }

    @Override
    public void startConfig(Map<String, Object> params) {
        mConfigBSsid = (String) params.get(KEY_BSSID);
        mConfigBSsidPassword = (String) params.get(KEY_PASSWORD);
        int mode = (int) params.get(KEY_MODE);
        mHType = (int) params.get(KEY_HTYPE);
        showLog(TAG, "configSsid = " + mConfigBSsid);
        showLog(TAG, "password = " + mConfigBSsidPassword);
        showLog(TAG, "mode = " + mode);
        showLog(TAG, "mHType = " + mHType);
        // Only null is rejected; an empty SSID or password goes on to the protocol.
        if (mConfigBSsid == null) {
            setConfigFailed(ConfigConstants.ERROR_SSID_EMPTY);
            return;
        }
        if (mConfigBSsidPassword == null) {
            setConfigFailed(ConfigConstants.ERROR_PASSWORD_EMPTY);
            return;
        }
        mPreWifiInfo = UtilsSoftAp.getConnectedWifiInfo(getApplicationContext());
        // Any mode other than 0 selects soft AP configuration.
        if (mode == 0) {
            startQuick();
        } else {
            startSoftAp();
        }
    }

    /**
     * Besides releasing the callbacks, the protocol and the timer, clearing all handler messages
     * stops any pending retry or timeout from firing afterwards.
     */
    @Override
    public void destroy() {
        showLog(TAG, "destroy");
        if (myDevCallBack != null) {
            HisConnectManager.cancelDevCb(myDevCallBack);
        }
        HisConnectManager.cancelStatusCb(this);
        HisMainManager.getInstance().stopProtocol();
        cancelTimer();
        if (configHandler != null) {
            configHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 注册网络监听广播
     */
    private void registerNetworkManager() {
        // The listener is created once and reused; each soft AP start registers it again.
        if (mNetWorkManager == null) {
            mNetWorkManager = NetWorkManager.getInstance();
            mNetWorkManager.init(getApplicationContext());
            mNetChangeListener = new NetWorkManager.OnNetChangeListener() {
                @Override
                public void onChange(Context context, Intent intent) {
                    ConnectivityManager conn = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo wifiInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    // Acts only on a broadcast reporting CONNECTED while the Wi-Fi network is also
                    // connected.
                    if (info != null && (info.getState().equals(NetworkInfo.State.CONNECTED) && wifiInfo.isConnected())) {
                        softApNetChanged(context);
                    }
                }
            };
        }
        mNetWorkManager.register(mNetChangeListener);
        // Polls every 5 seconds for 200 seconds in case a broadcast is missed; if no device
        // hotspot is found by then, onFinish reports the soft AP failure.
        timer = new CountDownTimer(200 * 1000, 5 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                softApNetChanged(getApplicationContext());
            }

            @Override
            public void onFinish() {
                sendSoftApConfigErr();
            }
        };
        timer.start();
    }

    CountDownTimer timer;

    /**
     * Any exception from cancel is swallowed, so destroy always goes on to clear the handler.
     */
    public void cancelTimer() {
        try {
            if (timer != null)
                timer.cancel();
        } catch (Exception e) {
        }
    }

    /**
     * 取消网络监听广播
     */
    private void unregisterNetworkManager() {
        if (mNetWorkManager != null && mNetChangeListener != null) {
            mNetWorkManager.unregister(mNetChangeListener);
        }

    }

    private void initHisenseConfig() {
        HisMainManager.getInstance().startProtocol();
        showLog(TAG, "startProtocol: hasStartProtocol");
        // The callback instance is kept so destroy can cancel the same object that was registered.
        if (myDevCallBack == null) {
            myDevCallBack = new MyDevCallBack();
        }
        HisConnectManager.regDevCb(myDevCallBack);
        HisConnectManager.regStatusCb(this);
    }

    private void stopSmartConfig() {
        HisMainManager.getInstance().configureFinish();
        showLog(TAG, "停止当前的配网协议");
    }

    /**
     * Ends the running protocol before telling the listener, and the report is dropped if no
     * listener is set.
     */
    private void setConfigFailed(final int code) {
        stopSmartConfig();
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (onNetworkConfigListener != null) {
                    onNetworkConfigListener.onFailed(code, ConfigConstants.getErrorDes(code));
                }
            }
        });
    }

    private void setConfigSuccess(final Map<String, String> params) {
        stopSmartConfig();
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (onNetworkConfigListener != null) {
                    onNetworkConfigListener.onSuccess(params);
                }
            }
        });
    }

    private void setConfiguring(final int step) {
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (onNetworkConfigListener != null) {
                    onNetworkConfigListener.onConfiguring(step);
                }
            }
        });
    }

    private void setSwitchAp(final int mode) {
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (onNetworkConfigListener != null) {
                    onNetworkConfigListener.onSwitchAp(mode);
                }
            }
        });
    }

    /**
     * Every log line goes to XLog and is also forwarded to the listener's onLog.
     */
    private void showLog(String tag, final String log) {
        XLog.d(tag, log);
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (onNetworkConfigListener != null) {
                    onNetworkConfigListener.onLog(log);
                }
            }
        });
    }

    /** 快连配网相关 **/

    /** 开始快连配网 **/
    private void startQuick() {
        showLog(TAG, "------startQuick，进入快连配网");
        // The 20 second CONFIGUE_ERROR posted below ends the quick flow unless a matching device
        // reports online first.
        isNeedOnlineResult = true;
        isSoftApMode = false;
        isQuickConfigFinished = false;
        smartConfigQuick();
        setConfiguring(ConfigConstants.STEP_QUICK);
        configHandler.sendEmptyMessageDelayed(ConfigDevice.CONFIGUE_ERROR, ConfigConstants.QUICK_CONFIG_TIMEOUT);
    }

    /**
     * 调用一次快连的接口
     */
    private void smartConfigQuick() {
        // Once the quick flow is finished, a retry message still queued does nothing here, which
        // ends the retry loop.
        if (isQuickConfigFinished) {
            return;
        }
        try {
            int ret = HisMainManager.getInstance().configureStart(mConfigBSsid, mConfigBSsidPassword);
            showLog(TAG, "快连结果: ret=" + ret);
            // A return of -1 retries after 2 seconds, any other value after 5 seconds; an
            // exception fails the quick flow at once instead of waiting for the timeout.
            if (ret == -1) {
                configHandler.sendEmptyMessageDelayed(EVT_RETRY_QUICK, ConfigConstants.CONFIG_RETRY_TIME);
            } else {
                configHandler.sendEmptyMessageDelayed(EVT_RETRY_QUICK, ConfigConstants.CONFIG_RETRY_TIME_LONG);
            }
        } catch (Exception e) {
            e.printStackTrace();
            configHandler.sendEmptyMessage(ConfigDevice.CONFIGUE_ERROR);
        }
    }

    /**
     * 快连失败后重试
     */
    private void quickConfigRetry() {
        showLog(TAG, "快连失败，尝试重新连接");
        smartConfigQuick();
    }

    /**
     * 快连成功回调
     */
    private void quickConfigComplete(Bundle data) {
        // The flag is set before the messages are removed so that a retry already being handled
        // cannot restart the protocol.
        isQuickConfigFinished = true;
        configHandler.removeMessages(ConfigDevice.CONFIGUE_ERROR);
        configHandler.removeMessages(EVT_RETRY_QUICK);
        // The wifiId comes from the bundle that devComCb attached to the message.
        String wifiId = data.getString("wifiId");
        Map<String, String> params = new HashMap<>();
        params.put("wifiId", wifiId);
        showLog(TAG, "快连成功: CONFIGUE_SUCCESS, wifiId = " + wifiId);
        setConfigSuccess(params);
    }

    private void quickConfigFailed() {
        isQuickConfigFinished = true;
        setConfigFailed(ConfigConstants.ERROR_QUICK_CONFIG_FAILED);
    }

    /** AP配网相关 **/

    /** 开始 Ap 配网 **/
    private void startSoftAp() {
        isNeedOnlineResult = true;
        showLog(TAG, "-------startSoftAp，进入AP配网");
        // Resets the flags from any earlier attempt, then starts watching the network before
        // asking the listener to switch networks, so the hotspot connection is not missed.
        isSoftApConfigFinished = false;
        isApConfiguring.set(false);
        isSoftApMode = true;
        registerNetworkManager(); // 注册网络监听广播
        softApSwitchDeviceAp(); // AP配网，切换到设备AP
    }

    /** 切换设备热点 **/
    private void softApSwitchDeviceAp() {
        isSwitchToDeviceAp = true;
        setSwitchAp(ConfigConstants.SWITCH_AP);
    }

    private void softApNetChanged(Context context) {
        // Only the first condition can pass once startSoftAp has run, since isSoftApMode stays
        // true until the next quick start.
        if (!isSoftApMode && !isSwitchToDeviceAp) {
            return;
        }
        if (NetworkUtil.getConnectedType(context) != ConnectivityManager.TYPE_WIFI) {
            return;
        }
        String ssid = "HIS-";
        String connectSsid = UtilsSoftAp.getConnectedSsid(context);
        showLog(TAG, "Network onChange: ssid:" + ssid);
        showLog(TAG, "Network onChange: connectSsid:" + connectSsid);
        showLog(TAG, "Network onChange: isApConfiguring:" + isApConfiguring.get());
        // compareAndSet lets only the first caller that sees a "HIS-" SSID go on; cancelling the
        // timer stops its 200 second failure from firing once the hotspot is reached.
        if (connectSsid != null && connectSsid.contains(ssid) && isApConfiguring.compareAndSet(false, true)) {
            cancelTimer();
            HisMainManager.getInstance().stopProtocol(); // 先stop，再start
            HisMainManager.getInstance().startProtocol();
            showLog(TAG, "已连接上设备热点，开始AP配网");
            setConfiguring(ConfigConstants.STEP_AP);
            sendSoftApProcess();
        }
    }

    private void sendSoftApProcess() {
        showLog(TAG, "---------sendSoftApProcess");
        // The first smartConfig goes out 5 seconds after the hotspot connection is seen.
        configHandler.sendEmptyMessageDelayed(EVT_SOFTAP_PROCESS, ConfigConstants.CONFIG_RETRY_TIME_LONG);
    }

    /**
     * 第一次进入AP配网
     */
    private void softApProcess() {
        showLog(TAG, "----------softApProcess");
        showLog(TAG, "----------mPreAPBssid:" + mConfigBSsid);
        showLog(TAG, "----------mPassword:" + mConfigBSsidPassword);
        smartConfigSoftAp();
        // The 180 second timeout starts only after the first send, so the whole soft AP flow can
        // take up to 200 seconds of searching plus 5 seconds plus 180 seconds.
        sendApTimeOut();
    }

    private void smartConfigSoftAp() {
        if (isSoftApConfigFinished) {
            return;
        }
        try {
            // The lengths passed are String.length values, counted in chars; startConfig has
            // already ensured that neither value is null.
            int result = HiConnect.smartConfig(1, mConfigBSsid, mConfigBSsid.length(), mConfigBSsidPassword, mConfigBSsidPassword.length());
            showLog(TAG, "SoftAP结果---result:" + result);
            // Same retry timing as the quick flow; an exception here is only printed, so nothing
            // is rescheduled and the flow waits for the timeout.
            if (result == -1) {
                configHandler.sendEmptyMessageDelayed(EVT_RETRY_SOFT_AP, ConfigConstants.CONFIG_RETRY_TIME);
            } else {
                configHandler.sendEmptyMessageDelayed(EVT_RETRY_SOFT_AP, ConfigConstants.CONFIG_RETRY_TIME_LONG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SoftAp重试
     */
    private void softApRetry() {
        showLog(TAG, "SoftAp失败，尝试重新连接");
        smartConfigSoftAp();
    }

    /**
     * AP配置成功后只切换回原来的wifi，等待设备上线，而不是完成配网
     */
    private void softApConfigSuccess() {
        showLog(TAG, "AP配置成功，切换回原来的wifi等待设备上线");
        // Clearing the flag keeps sendSoftApConfigErr from asking a second time to switch back;
        // the flow is still open until the device reports online or the timeout fires.
        isSwitchToDeviceAp = false;
        resumeAp();
    }

    private void softApConfigComplete(Bundle data) {
        // Removing the timeout and retry first keeps a queued failure or resend from following the
        // success report.
        configHandler.removeMessages(EVT_SOFTAP_TIMEOUT);
        configHandler.removeMessages(EVT_RETRY_SOFT_AP);
        isSoftApConfigFinished = true;
        isApConfiguring.set(false);
        String wifiId = data.getString("wifiId");
        Map<String, String> params = new HashMap<>();
        params.put("wifiId", wifiId);
        setConfigSuccess(params);
        unregisterNetworkManager();
    }

    private void softApConfigFailed() {
        isSoftApConfigFinished = true;
        isApConfiguring.set(false);
        setConfigFailed(ConfigConstants.ERROR_AP_CONFIG_FAILED);
    }

    /**
     * Reached from the 200 second timer finishing or from the 180 second timeout; the failure
     * itself is posted to the handler so it runs after the listener has been asked to switch back.
     */
    private void sendSoftApConfigErr(){
        unregisterNetworkManager();
        if (isSwitchToDeviceAp) {
            resumeAp();
        }
        configHandler.sendEmptyMessage(EVT_START_SOFTAP_ERR);
        isSwitchToDeviceAp = false;
    }

    /** AP配网超时 **/
    private void sendApTimeOut() {
        showLog(TAG, "----------sendApTimeOut 开始倒计时AP配网超时");
        configHandler.sendEmptyMessageDelayed(EVT_SOFTAP_TIMEOUT, ConfigConstants.AP_CONFIG_TIMEOUT);
    }

    private void resumeAp() {
        showLog(TAG, "-------resumeAp，切换wifi");
        setSwitchAp(ConfigConstants.SWITCH_AP_BACK);
    }

    private void removeNetWorkConfig() {
        UtilsSoftAp.removeNetwork(getApplication(), UtilsSoftAp.SOFTAP_SSID);
    }

    /** Ap长连接回调 **/
    private void softApLongConnected() {
        showLog(TAG, "-------收到长连接回调");
        // Stops further smartConfig sends but leaves the 180 second timeout pending, so the device
        // must come online before it fires.
        configHandler.removeMessages(EVT_RETRY_SOFT_AP);
        softApConfigSuccess();
    }

    @Override
    public void statusCb(DevStateRaw rawData) {
        showLog(TAG, "statusCb: rawData=" + rawData);
        // Only a raw state whose wifiId equals "softap_config" counts as the device's long
        // connection.
        if (rawData != null && rawData.getWifiId().equals("softap_config")) {
            softApLongConnected();
        }
    }

    /** 设备上线回调 **/
    class MyDevCallBack implements DevCompleteCallBack {
        @Override
        public void devComCb(String wifiId, boolean online, WiFiInfo wiFiInfo) {
            // Reports with no WiFiInfo, with a different HType or with the device offline are
            // ignored.
            if (wiFiInfo == null) {
                return;
            }
            showLog(TAG, "devComCb: online = " + online + "， wiFiInfo=" + wiFiInfo.toString());
            showLog(TAG, "mHType->" + mHType);
            showLog(TAG, "wiFiInfo.HType->" + wiFiInfo.HType);
            if (mHType == wiFiInfo.HType) { //判断设备类型是否匹配
                if (online) {
                    if (configHandler != null) {
                        Message message = new Message();
                        // The same online report completes whichever flow was started last: soft
                        // AP when isSoftApMode is set, quick otherwise.
                        if (isSoftApMode) {
                            message.what = EVT_START_SOFTAP_COMPLETE;
                        } else {
                            message.what = ConfigDevice.CONFIGUE_SUCCESS;
                        }
                        Bundle data = new Bundle();
                        data.putString("wifiId", wifiId);
                        message.setData(data);
                        configHandler.sendMessage(message);
                    }
                }
            }
        }

        @Override
        public void devCb(String wifiId, boolean online) {
        }
    }

    /**
     * Holds the delegate weakly so queued messages do not keep it alive; once it is collected,
     * every message is dropped.
     */
    private static class ConfigHandler extends Handler {
        private WeakReference<HisenseConfigDelegate> delegate;

        public ConfigHandler(HisenseConfigDelegate delegate) {
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void handleMessage(Message msg) {
            if (delegate.get() == null) {
                return;
            }
            switch (msg.what) {
                case EVT_SOFTAP_PROCESS: // AP配网进程
                    delegate.get().showLog(TAG, "-------EVT_SOFTAP_PROCESS，开始AP配网进程");
                    delegate.get().softApProcess();
                    break;
                case EVT_SOFTAP_TIMEOUT: // AP配网超时
                    delegate.get().showLog(TAG, "-------EVT_SOFTAP_TIMEOUT，AP配网超时");
                    delegate.get().sendSoftApConfigErr();
                    break;
                case EVT_START_SOFTAP_ERR: // AP配网失败
                    delegate.get().showLog(TAG, "-------EVT_START_SOFTAP_ERR，AP配网失败");
                    delegate.get().softApConfigFailed();
                    break;
                case EVT_RETRY_SOFT_AP: // 重试AP配网
                    delegate.get().softApRetry();
                    break;
                case EVT_START_SOFTAP_COMPLETE: // AP配网成功
                    delegate.get().showLog(TAG, "-------EVT_START_SOFTAP_SUCC，AP配网成功");
                    delegate.get().softApConfigComplete(msg.getData());
                    break;
                case ConfigDevice.CONFIGUE_SUCCESS: // 快连配网成功
                    delegate.get().quickConfigComplete(msg.getData());
                    break;
                case ConfigDevice.CONFIGUE_ERROR: // 快连配网超时或出错
                    delegate.get().showLog(TAG, "快连失败: CONFIGUE_ERROR");
                    delegate.get().quickConfigFailed();
                    break;
                case EVT_RETRY_QUICK: // 重试快连
                    delegate.get().quickConfigRetry();
                    break;
            }
        }
    }
}
