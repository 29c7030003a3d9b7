/*
 * Singleton that owns the in-process MQTT client for the device gateway and passes incoming
 * traffic to registered listeners. init builds the client with fixed local credentials, start and
 * stop connect and disconnect it, and the client's callbacks arrive through LocalClientListener,
 * which reconnects after a loss while the core SDK is started. Data points, device events and TML
 * notifications come in through the CoreLocalDataListener methods, are tagged with the device tag
 * found by session id, and go to every LocalDataListener. TML event subscriptions are kept by the
 * inherited registry and answered locally rather than over MQTT.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.local.CoreLocalDataListener;
import cn.aldevia.sdk.core.model.IXLinkTMLNotify;
import cn.aldevia.sdk.core.model.TMLEventRegisterHolder;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;
import cn.aldevia.sdk.core.model.XLinkTMLEventSubscribedState;
import cn.aldevia.sdk.core.model.XLinkTMLNotify;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Local-MQTT服务本地，主要用于连接设备网关的client端用于与网关进行MQTT的连接与数据通信
 */

public class LocalMQTTClientManager extends TMLEventSubscriptionRegistry implements CoreLocalDataListener {
    public static final int EVENT_LOCAL_ONLINE = 0x110;//设备局域网在线
    public static final int EVENT_LOCAL_OFFLINE = 0x119;//设备局域网离线

    private final static String TAG = "MQTTClientManager";
    // 当前的客户端请求
    private LocalMQTTClient mqttClient;

    // 本地监听
    private final Set<LocalDataListener> localEventListeners = new CopyOnWriteArraySet<>();

    // MQTT消息监听
    private final Set<PublishMsgListener> mqttMsgListeners = new CopyOnWriteArraySet<>();

    // 监听key
    /**字符拼接用*/
    private final StringBuilder keyBuilder = new StringBuilder(64);

    // TML事件注册持有
    private Set<TMLEventRegisterHolder> tmlRegisterHolders = new HashSet<>();

    /**
     * Holder idiom: the instance is created on the first call to getInstance, and class loading
     * guarantees it is constructed once.
     */
    private static final class Holder {
        private static final LocalMQTTClientManager INSTANCE = new LocalMQTTClientManager();
    }

    public static LocalMQTTClientManager getInstance() {
        return Holder.INSTANCE;
    }

    private LocalMQTTClientManager() {
    }

    /**
     * Local-MQTT 网关client端初始化
     */
    public void init() {
        // init must run before start or stop, which use mqttClient without a null check.
        LocalMQTTClient.LocalClientConfig config = new LocalMQTTClient.LocalClientConfig("local_host")
                .setClientId("local_client").setPassword("local_password").setUserName("local_username");
        config.setClientListener(new LocalClientListener());
        mqttClient = new LocalMQTTClient(config.build());
    }

    public void deinit() {
        // Listeners are cleared before the client is torn down, so notifications produced during
        // the disconnect reach no listener.
        mqttMsgListeners.clear();
        localEventListeners.clear();
        resetMQTTGateway();
    }

    /**
     * client 断开连接，然后清除相关缓存数据
     */
    public void resetMQTTGateway() {
        // disconnect runs before deinit, and mqttClient is nulled last. Once it is null,
        // LocalClientListener stops retrying connections and getRTTs reports Integer.MAX_VALUE.
        if (mqttClient != null) {
            mqttClient.disconnect();
            mqttClient.deinit();
            mqttClient = null;
        }
    }

    public void addMqttMsgListener(PublishMsgListener listener) {
        if (listener != null) {
            if (!mqttMsgListeners.contains(listener)) {
                mqttMsgListeners.add(listener);
            }
        }
    }

    public void removeMqttMsgListener(PublishMsgListener listener) {
        if (listener != null && mqttMsgListeners.contains(listener)) {
            mqttMsgListeners.remove(listener);
        }
    }

    public void addLocalEventListener(LocalDataListener listener) {
        if (listener != null) {
            if (!localEventListeners.contains(listener)) {
                localEventListeners.add(listener);
            }
        }
    }

    public void removeLocalEventListener(LocalDataListener listener) {
        if (listener != null && localEventListeners.contains(listener)) {
            localEventListeners.remove(listener);
        }
    }

    public LocalMQTTClient getMQTTClient() {
        return mqttClient;
    }


    public int getRTTs() {
        if(mqttClient != null) {
            return mqttClient.getRTT();
        }
        // With no client the largest int is returned, so any comparison of round-trip times ranks
        // this path last.
        return Integer.MAX_VALUE;
    }

    public void start() {
        mqttClient.connect();
    }

    public void stop() {
        mqttClient.disconnect();
    }

    // ====================================================================================================
    // TMLEventSubscriptionRegistry methods
    // ====================================================================================================

    @Override
    protected String toTopic(TMLEventRegisterHolder holder) {
        // keyBuilder is reused across calls, so it is emptied first. The parts are joined with no
        // separator: mac "AA", pid "p1" and event "e" give "AAp1e".
        if (keyBuilder.length() > 0) {
            keyBuilder.delete(0, keyBuilder.length());
        }
        return keyBuilder.append(holder.getMac()).append(holder.getPid()).append(holder.getEventName()).toString();
    }

    @Override
    protected void requestSubscription(boolean subscribe, String[] topics, Object... tags) {
        // Nothing is sent over MQTT. The first tag, if present, must be the List of holders, and
        // the resulting state object is handed to the local listeners as a TML notification with
        // an empty gateway mac.
        List<TMLEventRegisterHolder> registerHolders = tags != null && tags.length > 0 ? (List<TMLEventRegisterHolder>) tags[0] : null;
        XLinkTMLEventSubscribedState state = new XLinkTMLEventSubscribedState(1, subscribe, registerHolders);
        getInstance().onHandleTMLDataNotify("", state);
    }

    @Override
    public Collection<TMLEventRegisterHolder> checkTMLReportEventIfSubscribed(Collection<TMLEventRegisterHolder> holders) {
        // Collects every registered holder, passing null as the second argument, then keeps only
        // those also in holders; matching relies on TMLEventRegisterHolder equality. An empty
        // result means none of the given holders is subscribed.
        Set<TMLEventRegisterHolder> topicList = new HashSet<>();
        collectRegisteredHolders(topicList, null);
        topicList.retainAll(holders);
        return topicList;
    }

    // ====================================================================================================
    // CoreLocalDataListener methods
    // ====================================================================================================
    @Override
    public void onHandleDataPointUpdate(String gwLocalMac, List<XLinkDataPoint> dataPoints) {
        // Updates from a session with no device tag are dropped before any listener sees them.
        String deviceTag = XLinkCoreDeviceManager.getInstance().getDeviceTagBySessionId(gwLocalMac);
        if (deviceTag == null) {
            return;
        }
        for (LocalDataListener listener : localEventListeners) {
            listener.onDataPointUpdateLocal(gwLocalMac, deviceTag, dataPoints);
        }
    }

    @Override
    public void onHandleDeviceEvent(String gwLocalMac, List<XLinkDeviceEvent> events) {
        String deviceTag = XLinkCoreDeviceManager.getInstance().getDeviceTagBySessionId(gwLocalMac);
        if (deviceTag == null) {
            return;
        }
        for (LocalDataListener listener : localEventListeners) {
            listener.onDeviceEventNotify(gwLocalMac, deviceTag, events);
        }
    }

    @Override
    public void onHandleTMLDataNotify(String gwLocalMac, IXLinkTMLNotify notify) {
        // Unlike the two methods above, an unknown session does not stop delivery. Listeners
        // receive a null device tag, and only XLinkTMLNotify instances have the tag written into
        // them.
        String deviceTag = XLinkCoreDeviceManager.getInstance().getDeviceTagBySessionId(gwLocalMac);
        if (deviceTag != null && notify instanceof XLinkTMLNotify) {
            ((XLinkTMLNotify) notify).setDeviceTag(deviceTag);
        }
        for (LocalDataListener listener : localEventListeners) {
            listener.onTMLDataNotify(gwLocalMac, deviceTag, notify);
        }
    }

    // ====================================================================================================
    // client listener
    // ====================================================================================================
    /**
     * Local-MQTTService client 监听操作
     */
    private class LocalClientListener implements BaseMQTTClient.ClientListener {
        @Override
        public void onConnected() {
            XLog.d(TAG, "LocalMQTTClientTask onConnected");
        }

        @Override
        public void onDisconnected(int reason) {
            XLog.d(TAG, "LocalMQTTClientTask onDisconnected");
            // Reconnects right away after a disconnect, provided the core SDK is started and the
            // manager still holds a client.
            if (XLinkCoreSDK.getInstance().isStarted() && mqttClient != null) {
                //XLinkCoreSDK未关闭且mqttClient不为空时，重试连接
                XLog.d(TAG, "retry LocalMQTTClientTask connection");
                mqttClient.connect();
            }
        }

        @Override
        public void onPublish(int msgId, String topic, byte[] payload) {
            // Every listener receives the same payload array, so a change one listener makes to it
            // is seen by the listeners after it.
            synchronized (mqttMsgListeners) {
                for (PublishMsgListener mqttMsgListener : mqttMsgListeners) {
                    mqttMsgListener.onRecvPublishMsg(msgId, topic, payload);
                }
            }
        }

        @Override
        public void onError(Throwable cause) {
            XLog.d(TAG, "LocalMQTTClientTask error:"+cause);
            // Errors trigger the same immediate reconnect as a disconnect, under the same
            // conditions.
            if (XLinkCoreSDK.getInstance().isStarted() && mqttClient != null) {
                //XLinkCoreSDK未关闭且mqttClient不为空时，重试连接
                XLog.d(TAG, "retry LocalMQTTClientTask connection");
                mqttClient.connect();
            }
        }
    }
}
