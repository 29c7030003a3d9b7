/*
 * Keeps one MQTT connection to the cloud for the logged-in user, fans incoming cloud data out to
 * registered listeners, and reconnects with growing delays after drops and errors. start builds a
 * client from the SDK's user authorization and config and connects it. The client listener's
 * onConnected subscribes the per-user app topics, and only the success of that subscription moves
 * the state to CONNECTED and clears the retry counters. Disconnects, errors and subscribe failures
 * mark the state DISCONNECTED and post one delayed daemon message whose runnable connects again.
 * Publish and subscribe calls are refused until CONNECTED, and TML device-event topics are built
 * from device tags and subscribed through the inherited registry.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.http.SimpleHttpCallback;
import cn.aldevia.sdk.core.CoreUserAuthorize;
import cn.aldevia.sdk.core.XLinkCoreConfig;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.cloud.CoreCloudDataListener;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.model.IXLinkTMLNotify;
import cn.aldevia.sdk.core.model.KickOffPacket;
import cn.aldevia.sdk.core.model.TMLEventRegisterHolder;
import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkTMLEventSubscribedState;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * <p>
 * 云端通道管理类
 * 实现云端主要功能逻辑
 */
public final class CloudMQTTClientManager extends TMLEventSubscriptionRegistry implements CoreCloudDataListener {
    private final static String logTag = "CloudMQTTClientManager";

    // MQTT重连延时消息id
    private final static int RECONNECT_MSG_ID = 9078;
    // MQTT重连时间间隔参数
    private final static long MIN_RETRY_INTERVAL = 2000;
    private final static long MAX_RETRY_INTERVAL = 16000;

    // MQTT客户端实例
    private CloudMQTTClient cloudClient;
    // MQTT重连任务
    private CloudRetryRunnable retryRunnable;
    // 云端连接状态
    private CloudConnectionState connectionState = CloudConnectionState.DISCONNECTED;
    // 标识是否需要重连
    private volatile boolean running = false;
    // 是否自动重连
    private boolean autoReconnect = true;
    // MQTT指数退避重连状态标志
    private boolean skipBackoff = false;
    // 缓存最大Interval
    private long lastRetryInterval = 0;
    // 重试次数
    private int retryCount = 0;
    // 初次重连时间
    private long firstRetryTime = 0;

    /* ========== 监听器 ========== */
    // 云端通道 数据监听器
    private final Set<CoreEventListener> cmEventListeners = new CopyOnWriteArraySet<>();
    // 云端通道 状态变化监听器
    private final Set<CloudStateListener> cloudStateListeners = new CopyOnWriteArraySet<>();
    // 云端透传接口监听器
    private final Set<CloudPushListener> commonListeners = new HashSet<>();

    /**
     * These static nested callback objects reach this manager only through getInstance, so they
     * act on the singleton whatever thread the MQTT client calls them on.
     */
    private final MqttClientListenerImpl clientListener = new MqttClientListenerImpl();
    private final SubscribedCallbackImpl subscribeCallback = new SubscribedCallbackImpl();

    /* ========== 系统事件（TMLCore实现） ========== */
    private final SubscribedTMLEventTopicCallbackImpl tmlSubscribeCallback = new SubscribedTMLEventTopicCallbackImpl();
    private final UnsubscribedTMLEventTopicCallbackImpl tmlUnsubscribeCallback = new UnsubscribedTMLEventTopicCallbackImpl();
    private final Map<String, Set<TMLEventRegisterHolder>> tmlEventSubscriptions = new HashMap<>();
    private final Set<String> subscribedTmlTopics = new HashSet<>();

    private CloudMQTTClientManager() {
    }

    /**
     * The instance is created on the first getInstance call, and JVM class initialization makes
     * that creation happen once even under concurrent calls.
     */
    private static final class Holder {
        private static final CloudMQTTClientManager INSTANCE = new CloudMQTTClientManager();
    }

    public static CloudMQTTClientManager getInstance() {
        return Holder.INSTANCE;
    }

    private boolean isClientCreated() {
        return cloudClient != null;
    }

    /**
     * The uid string comes from an int and is never empty, so the checks that actually decide are
     * a non-empty auth code, a positive user id and a non-null core config.
     */
    private boolean canConnect() {
        String uid = String.valueOf(XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getUserId());
        String authCode = XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getAuthCode();
        int id = XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getUserId();
        return !StringUtil.isEmpty(uid) &&
            !StringUtil.isEmpty(authCode) &&
            id > 0 &&
            XLinkCoreSDK.getInstance().getXLinkCoreConfig() != null;
    }

    /**
     * Does nothing when a client already exists or the credentials are incomplete; callers test
     * isClientCreated afterwards to tell which. A fresh retry runnable is made with each new
     * client.
     */
    private synchronized void createClient() {
        if (cloudClient == null && canConnect()) {
            retryRunnable = new CloudRetryRunnable();

            XLinkCoreConfig coreConfig = XLinkCoreSDK.getInstance().getXLinkCoreConfig();
            CoreUserAuthorize auth = XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize();
            String authCode = auth.getAuthCode();
            String uid = String.valueOf(auth.getUserId());
            int id = auth.getUserId();
            String mqttClientID = ProtocolConstant.generateMQTTClientId(coreConfig.getMQTTClientVersion(), coreConfig.getAuthResource());
            XLog.d(logTag, "createMQTTClient for userId = " + id);
            // The MQTT password is the hex of the MD5 of the decimal user id followed by the auth
            // code; for example, id 42 and auth code "abc" hash the bytes of "42abc".
            String kiss_key = ByteUtil.bytesToHex(ByteUtil.digestMD5((id + authCode).getBytes()));
            // Clean session is set, so the broker keeps no subscriptions across connections, and
            // subscribeAppTopics has to repeat them on every connect.
            CloudMQTTClient.CloudClientConfig clientConfig = new CloudMQTTClient.CloudClientConfig("")
                .setUserName(uid)
                .setPassword(kiss_key)
                .setHost(coreConfig.getCMRegisterHost())
                .setClientId(mqttClientID)
                .setSSLFactoryProvider(coreConfig.getSSLFactoryProvider())
                .setKeepAlive(coreConfig.getCloudKeepAlive())
                .setClearSession(true)
                .setClientListener(clientListener).build();
            cloudClient = new CloudMQTTClient(clientConfig);
        }
    }

    /**
     * The throwable is handed to state listeners as the cause; it is null for an intentional stop.
     */
    private void setDisconnected(Throwable throwable) {
        updateConnectionState(CloudConnectionState.DISCONNECTED, throwable);
    }

    /**
     * 重连计时器
     */
    private void scheduleReconnect() {
        // Acts only while started and with auto-reconnect on; stop clears running, so drops caused
        // by tearing the client down are not retried from here.
        if (autoReconnect && running) {
            XLinkCoreSDK sdk = XLinkCoreSDK.getInstance();
            // Errors, disconnects and subscribe failures can each call this for the same outage.
            // The message id check keeps a single pending retry, and later calls neither post
            // again nor advance the counter.
            if (!sdk.containsDaemonMessage(RECONNECT_MSG_ID)) {
                long interval = 500;
                XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(RECONNECT_MSG_ID, null, retryRunnable, null);
                // With skipBackoff set, the retry goes out after a flat 500 ms and retryCount is
                // left alone. Otherwise the count rises first, so the first delay is computed with
                // retryCount 1.
                if (!skipBackoff) {
                    retryCount++;
                    interval = nextRetryDelay();
                    XLog.d(logTag, "retry CMCloudClient connection with interval = " + interval);
                }
                sdk.postDaemonMessage(msg, interval);
            } else {
                XLog.d(logTag, "retry CMCloudClient msg existed and wait for reconnection");
            }
        }
    }

    /**
     * The delay is 300 × 1.5^retryCount + 500 ms, capped at 16000. For example, retryCount 1 gives
     * 950, 2 gives 1175 and 9 gives 12032; from 10 on (17800 before the cap) it stays at 16000.
     */
    private long nextRetryDelay() {
        long currentTime = 0;
        if(firstRetryTime == 0) {
            firstRetryTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
        }

        long delay = 0;

        long base = 300L;  // 固定的延时

        float index = 1.5f; // 乘子
        delay = (long) (Math.pow(index, this.retryCount) * base) + 500L;

        delay = Math.min(delay, 16 * 1000L);  // 最大的延时
        return delay;


    }

    /**
     * 计算重连时的时间间隔，重连最大间隔时间为16秒。
     *
     * @return 重连时间间隔（毫秒）
     */
    private long calculateRetryInterval() {
        if (lastRetryInterval < MAX_RETRY_INTERVAL) {
            int index = retryCount / 2;
            long interval = 0;
            if (index <= 4) {
                interval = (long) (Math.pow(2, index) * 1000);
                interval = interval <= MIN_RETRY_INTERVAL ? MIN_RETRY_INTERVAL : interval;
            } else {
                interval = MAX_RETRY_INTERVAL;
            }
            lastRetryInterval = interval;
        }
        XLog.d(logTag, "MQTTClient retry interval " + lastRetryInterval + " milliseconds in retry count " + retryCount);
        return lastRetryInterval;
    }

    /**
     * 订阅所有的Echo和AppTopic，用户接收所有来自云端的消息
     */
    private void subscribeAppTopics() {
        // Without a client there is nothing to subscribe on, so the call is skipped.
        if (cloudClient != null) {
            int userId = XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getUserId();
            List<String> topics = new ArrayList<>();
            // Four topics are built for this user id and one system-event topic is shared. All
            // five go in one request at QoS at-least-once, and its callback decides whether the
            // channel counts as connected.
            topics.add(ProtocolConstant.buildAppTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_NOTIFY_EVENT_SHORT, userId));
            topics.add(ProtocolConstant.buildAppTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_SUBCODE_REQUEST, userId));
            topics.add(ProtocolConstant.buildAppTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_SUBCODE_REQUEST_RESULT, userId));
            topics.add(ProtocolConstant.buildAppTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_SUBCODE_STATE, userId));
            topics.add(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_SYS_EVENT_SHORT);
            String[] topicArray = topics.toArray(new String[topics.size()]);
            XLog.d(logTag, "try subscribed CMCloudClient topics:" + Arrays.toString(topicArray));
            cloudClient.subscribeTopic(topicArray, MQTTQoS.AT_LEAST_ONCE, subscribeCallback);
            // This is issued right after the app-topic request rather than after it succeeds, and
            // on every connect, since a clean session leaves no earlier subscriptions.
            handleAllTMLEventTopicsSubscription(true);
        }
    }

    /**
     * Sets the state without comparing it with the previous one, so listeners can hear the same
     * state twice in a row; notification runs on the caller's thread.
     */
    private void updateConnectionState(CloudConnectionState state, Throwable throwable) {
        connectionState = state;
        XLog.d(logTag, "CMCloudClient state changed," + state);
        synchronized (cloudStateListeners) {
            for (CloudStateListener listener : cloudStateListeners) {
                listener.onCMStateChanged(state, throwable);
            }
        }
    }

    /**
     * Returns the backoff to its start, so the next scheduled retry waits 950 ms again.
     */
    private void resetRetryState() {
        retryCount = 0;
        lastRetryInterval = 0;
        firstRetryTime = 0;
    }

    /**
     * ===============================================================
     * 启动、停止、重置、订阅以及发布的各种接口
     * <p>
     * ===============================================================
     */

    public synchronized void init() {
    }

    /**
     * stopConnection runs before the listener sets are cleared, so state listeners still receive
     * the final DISCONNECTED. The remaining flags then go back to their initial field values.
     */
    public synchronized void deinit() {
        stopConnection();
        commonListeners.clear();
        cmEventListeners.clear();
        cloudStateListeners.clear();

        clearTmlTopics();

        retryRunnable = null;
        connectionState = CloudConnectionState.DISCONNECTED;
        autoReconnect = true;
        skipBackoff = false;

        resetRetryState();
    }

    /**
     * 立即重连到CM
     */
    public boolean retryConnectionImmediately() {
        // Removing the pending message first keeps a scheduled retry from firing again after this
        // immediate attempt. The result is true in every case.
        XLinkCoreSDK.getInstance().removeDaemonMessage(RECONNECT_MSG_ID);
        if (!isCMCloudConnected()) {
            connectNow();
        } else {
            XLog.d(logTag, "retryConnectionImmediately but cm already connected, ignore this operation");
        }
        return true;
    }

    /**
     * 取消CM重连任务
     * 首选取消CM定时任务，然后根据标志重连CM
     *
     * @param reconnectNow, 标识是否立刻重连，如果参数为true，
     *                      则取消重连CM定时任务后立刻重连CM
     */
    public void cancelWaitReconnection(boolean reconnectNow) {
        XLinkCoreSDK.getInstance().removeDaemonMessage(RECONNECT_MSG_ID);
        // The counters are reset even when not reconnecting now, so the next failure starts over
        // at the shortest delay.
        resetRetryState();
        if (reconnectNow) {
            retryConnectionImmediately();
        }
    }

    /**
     * 是否在等待重连事件
     *
     * @return 如果在等待重连事件则返回true，否则返回false
     */
    public boolean isWaitReconnection() {
        // True while a retry posted by scheduleReconnect has not yet run or been removed.
        return XLinkCoreSDK.getInstance().containsDaemonMessage(RECONNECT_MSG_ID);
    }

    /**
     * 云端通道是否已连接
     */
    public boolean isCMCloudConnected() {
        // CONNECTED is set only after the app topics are subscribed, so an MQTT session whose
        // subscription is still pending or has failed reports false.
        return getCMConnectionState() == CloudConnectionState.CONNECTED;
    }

    /**
     * 获取云端通道实例
     */
    public CloudMQTTClient getCloudClientTask() {
        return cloudClient;
    }

    /**
     * 获取CM通道当前状态
     */
    public CloudConnectionState getCMConnectionState() {
        // Without a client the stored state is ignored. For example, connectNow sets CONNECTING,
        // and if createClient then makes no client, this still reports DISCONNECTED.
        return isClientCreated() ? connectionState : CloudConnectionState.DISCONNECTED;
    }

    /**
     * 获取RTTs
     */
    public int getRTTs() {
        // With no client the largest int is returned, so callers comparing round-trip times rank
        // the cloud channel as slowest.
        return isClientCreated() ? cloudClient.getRTT() : Integer.MAX_VALUE;
    }

    /* ========== 事件监听 ========== */
    public void addCMEventListener(CoreEventListener listener) {
        if (listener != null) {
            // Null listeners are skipped. Event fan-out iterates a copy-on-write snapshot, so
            // listeners may add or remove themselves while being notified.
            if (!cmEventListeners.contains(listener)) {
                cmEventListeners.add(listener);
            }
        }
    }

    public void removeCMEventListener(CoreEventListener listener) {
        if (listener != null) {
            if (cmEventListeners.contains(listener)) {
                cmEventListeners.remove(listener);
            }
        }
    }

    /**
     * 添加CM通道状态监听
     */
    public void addCMCloudStateListener(CloudStateListener listener) {
        if (listener != null && !cloudStateListeners.contains(listener)) {
            cloudStateListeners.add(listener);
        }
    }

    /**
     * 移除CM通道状态监听
     */
    public void removeCMCloudStateListener(CloudStateListener listener) {
        if (listener != null && cloudStateListeners.contains(listener)) {
            cloudStateListeners.remove(listener);
        }
    }

    /**
     * 添加云端数据监听
     */
    public void addCMCloudCommontListener(CloudPushListener listener) {
        // commonListeners is a plain HashSet; add, remove and the dispatch loop all synchronize on
        // the set itself.
        if (listener != null) {
            synchronized (commonListeners)
            {
                commonListeners.add(listener);
            }
        }
    }

    /**
     * 移除云端数据监听
     */
    public void removeCMCloudCommonListener(CloudPushListener listener) {
        if (listener != null) {
            synchronized (commonListeners){
                commonListeners.remove(listener);
            }
        }
    }

    /**
     * 启动CM
     * 首先重置CM，然后建立CM连接，并更新自动重连标志为true
     */
    public synchronized void start() {
        // Order matters here: the counters are reset, any old client is closed, a new one is
        // created and connected, and only then is running set, so that later failures may schedule
        // retries.
        resetRetryState();
        stopConnection();
        connectNow();
        running = true;
    }

    /**
     * 停止CM
     * 关闭重连标志，重置重试状态，然后断开CM连接
     */
    public synchronized void stop() {
        // running is cleared before the client is closed, so a disconnect reported during teardown
        // does not schedule a retry.
        running = false;
        resetRetryState();
        stopConnection();
    }

    /**
     * Also forgets the tracked TML topic names, which stop alone keeps.
     */
    public synchronized void stopAndClearData() {
        stop();
        clearTmlTopics();
    }

    public boolean subscribedTopics(String[] topics, MQTTQoS qos, MqttClientInterface.SubscribeCallback callback) {
        // True only means the request was handed to the client, and the outcome arrives through
        // the callback. False when any topic is empty, qos is null or the channel is not
        // CONNECTED.
        if (StringUtil.isAllNotEmpty(topics) && qos != null && isCMCloudConnected()) {
            cloudClient.subscribeTopic(topics, qos, callback);
            return true;
        }
        return false;
    }

    public boolean unsubscribedTopics(String[] topics, MqttClientInterface.UnsubscribeCallback callback) {
        if (StringUtil.isAllNotEmpty(topics) && isCMCloudConnected()) {
            cloudClient.unsubscribeTopic(topics, callback);
            return true;
        }
        return false;
    }

    /**
     * Publishing has the same gate: a non-empty topic, a non-null payload and qos, and a CONNECTED
     * channel. Otherwise nothing is sent and false is returned.
     */
    public boolean publish(String topic, byte[] payload, MQTTQoS qos, boolean retain, MqttClientInterface.PublishCallback callback) {
        if (!StringUtil.isEmpty(topic) && payload != null && qos != null && isCMCloudConnected()) {
            cloudClient.publish(topic, payload, qos, retain, callback);
            return true;
        }
        return false;
    }

    /* ========== 数据订阅监听回调 ========== */
    @Override
    public void onHandleCommonPacket(String productId, int packetId, short rssi, Object data) {
        // Pushed packets go to each CloudPushListener under the set's lock, on the calling thread.
        if(commonListeners.size()>0)
        {
            synchronized (commonListeners){
                for (CloudPushListener listener : commonListeners) {
                    listener.onCloudPushed(productId, packetId, rssi, data);
                }
            }
        }
    }

    @Override
    public void onHandleDataPointUpdate(int subId, List<XLinkDataPoint> dataPoints) {
        // The device tag is looked up once from the numeric device id and shared by every
        // listener.
        String deviceTag = XLinkCoreSDK.getInstance().getDeviceTagByDeviceId(subId);
        for (CoreEventListener listener : cmEventListeners) {
            listener.onDataPointUpdateCloud(subId, deviceTag, dataPoints);
        }
    }

    @Override
    public void onHandleEventNotify(XLinkCoreEventNotify data) {
        for (CoreEventListener listener : cmEventListeners) {
            listener.onEventNotify(data);
        }
    }

    @Override
    public void onHandleSysEvent(XLinkCoreSysEvent data) {
        for (CoreEventListener listener : cmEventListeners) {
            listener.onSysEvent(data);
        }
    }

    @Override
    public void onHandleTMLDataNotify(IXLinkTMLNotify data) {
        for (CoreEventListener listener : cmEventListeners) {
            listener.onTMLDataNotify(data);
        }
    }

    /* ========== 内部函数 ========== */
    private synchronized void connectNow() {
        // Reuses an existing client, as after onError. A new one is made only once stopConnection
        // has discarded the old one.
        updateConnectionState(CloudConnectionState.CONNECTING, null);
        createClient();
        if (isClientCreated()) {
            XLog.d(logTag, "CMCloudClient start connection now");
            cloudClient.connect();
        } else {
            XLog.e(logTag, "CMCloudClient start fail with error params");
        }
    }

    /**
     * CM连接断开并重置
     * 首先停止重连定时任务，然后更新状态为断开，最后断开CM连接并置空CM实例
     */
    private synchronized void stopConnection() {
        // Without a client this does nothing, so no DISCONNECTED is announced.
        if (isClientCreated()) {
            XLog.d(logTag, "CMCloudClient stop connection");
            XLinkCoreSDK.getInstance().removeDaemonMessage(RECONNECT_MSG_ID);
            setDisconnected(null);
            closeClient();
        }
    }

    /**
     * The field is nulled last, so the next connectNow builds a fresh client from the current
     * credentials and config.
     */
    private synchronized void closeClient() {
        if (cloudClient != null) {
            cloudClient.disconnect();
        }
        if (cloudClient != null) {
            cloudClient.deinit();
        }
        cloudClient = null;
    }

    private void clearTmlTopics() {
        subscribedTmlTopics.clear();
    }

    /**
     * ===============================================================
     * 相关接口实现类
     * <p>
     * ===============================================================
     */
    private static class MqttClientListenerImpl implements BaseMQTTClient.ClientListener {
        @Override
        public void onConnected() {
            // Subscribing the app topics is what finishes connecting; the state moves to CONNECTED
            // only in that subscription's callback.
            getInstance().subscribeAppTopics();
        }

        @Override
        public void onDisconnected(int code) {
            XLog.d(logTag, "CMCloudClient disconnected with code=" + code);
            // The old client is closed and discarded here, so a later retry builds a new one.
            getInstance().stopConnection();
            // code为6时不自动重连
            if (code != 6) {
                getInstance().scheduleReconnect();
            }
        }

        @Override
        public void onPublish(int deviceId, String topic, byte[] payload) {
            // Messages from device topics go, with the device id and topic, to the shared data
            // dispatcher rather than straight to listeners.
            XLinkCoreDataDispatcher.getInstance().handleDataFromCloudDevice(deviceId, topic, payload);
        }

        @Override
        public void onError(Throwable cause) {
            XLog.d(logTag, "CMCloudClient error occur:" + cause.getMessage());
            // Unlike a disconnect, an error keeps the client, so the retry's connectNow calls
            // connect on the same instance.
            getInstance().setDisconnected(cause);
            getInstance().scheduleReconnect();
        }

        private void checkUserAndReconnect() {
            XLinkHttpProxy.getInstance().asJavaHttpRequest().getUserInfo(0)
                .enqueue(new SimpleHttpCallback<UserApi.UserInfoResponse>() {
                @Override
                public void onSuccess(UserApi.UserInfoResponse response) {
                    getInstance().scheduleReconnect();
                }

                @Override
                public void onError(int errorCode, Throwable throwable) {
                    if (XLinkErrorCodeHelper.wrapXLinkCoreException(throwable).getErrorCode() == 4031022) {
                        XLog.e(logTag, "access_token has begin refresh, the user might login on another place, don't reconnect cm");
                        getInstance().setDisconnected(null);
                        XLog.e(logTag, "notify system event kick-off");
                        KickOffPacket appEvent4 = new KickOffPacket();
                        appEvent4.flag = 0x40;
                        appEvent4.reason = 1;
                        appEvent4.id = XLinkUserManager.getInstance().getUid();
                        byte[] packet = ModelActionManager.packetModel2Bytes(appEvent4);
                        XLinkCoreSysEvent event = new XLinkCoreSysEvent();
                        event.eventType = 5;
                        event.eventPayload = packet;
                        getInstance().onHandleSysEvent(event);
                    } else {
                        getInstance().scheduleReconnect();
                    }
                }
            });
        }
    }

    private static class SubscribedCallbackImpl implements MqttClientInterface.SubscribeCallback {

        @Override
        public void onSuccess(Object data) {
            // The counters are reset only here, on a successful app-topic subscription, so backoff
            // keeps growing across connects whose subscription fails.
            getInstance().resetRetryState();
            getInstance().updateConnectionState(CloudConnectionState.CONNECTED, null);
        }

        @Override
        public void onFailure(Throwable throwable) {
            XLog.d(logTag, " CMCloudClient subscribed fail:" + throwable.getMessage());
            // A failed app-topic subscription counts as a failed connection even while the MQTT
            // session is up, and is retried with backoff.
            getInstance().setDisconnected(throwable);
            getInstance().scheduleReconnect();
        }
    }

    private static class UnsubscribedTMLEventTopicCallbackImpl implements MqttClientInterface.UnsubscribeCallback {

        @Override
        public void onSuccess(Object context) {
            // The context is the args given to requestSubscription. A non-null context is read as
            // the collection of affected items and sent to event listeners as a TML notification;
            // a null one sends nothing.
            if (context != null) {
                XLinkTMLEventSubscribedState tmlTopicUnsubscribedState = new XLinkTMLEventSubscribedState(2,
                    true, (Collection) context);
                getInstance().onHandleTMLDataNotify(tmlTopicUnsubscribedState);
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Failures are only logged, and no listener hears of them.
            XLog.d(logTag, " CMCloudClient event topic unsubscribed fail:" + throwable.getMessage());
        }

    }

    private static class SubscribedTMLEventTopicCallbackImpl implements MqttClientInterface.SubscribeCallback {


        @Override
        public void onSuccess(Object context) {
            // The context passed through requestSubscription is wrapped the same way as on
            // unsubscribe and reaches cmEventListeners through onHandleTMLDataNotify.
            if (context != null) {
                XLinkTMLEventSubscribedState tmlTopicSubscribedState = new XLinkTMLEventSubscribedState(2,
                    true, (Collection) context);
                getInstance().onHandleTMLDataNotify(tmlTopicSubscribedState);
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            XLog.d(logTag, " CMCloudClient event topic subscribed fail:" + throwable.getMessage());
        }
    }

    /**
     * Runs when the posted daemon message fires. Going through retryConnectionImmediately means it
     * does nothing if the channel is already CONNECTED.
     */
    private static class CloudRetryRunnable implements Runnable {

        @Override
        public void run() {
            //取消所有重连任务
            getInstance().retryConnectionImmediately();
        }

    }

    /*
     * 系统事件处理部分（TMLCore层）
     */

    @Override
    protected String toTopic(TMLEventRegisterHolder event) {
        // Holders name devices by MAC and product id. A device unknown to the device manager, or
        // one with id 0, yields null and so has no topic.
        String deviceTag = CoreDeviceHelper.generateDeviceTag(event.getMac(), event.getPid());
        XDevice device = XLinkDeviceManager.getInstance().getDevice(deviceTag);
        if (device != null && device.getDeviceId() != 0) {
            return ProtocolConstant.buildThingEventTopic(String.valueOf(device.getDeviceId()), event.getEventName());
        } else {
            return null;
        }
    }

    @Override
    protected void requestSubscription(boolean subscribe, String[] topics, Object... args) {
        // The field is read once so that a concurrent close cannot null it between the check and
        // the call. With no client, the request is dropped without a callback.
        CloudMQTTClient client = cloudClient;
        if (client != null) {
            if (subscribe) {
                client.subscribeTopic(topics, MQTTQoS.AT_LEAST_ONCE, tmlSubscribeCallback, args);
            } else {
                client.unsubscribeTopic(topics, tmlUnsubscribeCallback, args);
            }
        }
    }

    @Override
    public Collection<TMLEventRegisterHolder> checkTMLReportEventIfSubscribed(Collection<TMLEventRegisterHolder> events) {
        // events must not be null. The result is the subset whose topic the current client reports
        // as subscribed; it is empty when there is no client, and events without a topic are left
        // out.
        Set<TMLEventRegisterHolder> subscribedEvents = new HashSet<>(events.size());
        for (TMLEventRegisterHolder event : events) {
            String topics = toTopic(event);
            if (topics != null) {
                CloudMQTTClient client = cloudClient;
                if (client != null && client.checkTopicsSubscribedState(topics)) {
                    subscribedEvents.add(event);
                }
            }
        }
        return subscribedEvents;
    }
}
