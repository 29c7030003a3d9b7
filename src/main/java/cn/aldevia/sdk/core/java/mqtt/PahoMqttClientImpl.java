/*
 * Wraps a Paho asynchronous MQTT client behind the SDK's client interface, turning Paho action
 * listeners into the SDK's connect, publish, subscribe and unsubscribe callbacks. init must run
 * before any other call, because every path goes through the client it creates. connect sends a
 * request with fresh options, and the result arrives later through MqttConnectionListener, which
 * updates the shared connectState and notifies the stored ConnectCallback. subscribedTopics caches
 * each topic with the QoS it was granted at, so filterTopics can skip redundant broker requests;
 * each new connect and each disconnect wipes it. Errors that mean the link is down also reach the
 * connect callback through handleActionFailure.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.SSLFactoryProviderable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.SocketFactory;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class PahoMqttClientImpl implements MqttClientInterface {

    private static final String TAG = "PahoMqttClientImpl";

    public static final int HTTP_TUNNEL_PORT = 80;

    /**
     * Maps the SDK QoS enum to the numeric MQTT levels 0, 1 and 2 that Paho's publish and
     * subscribe calls take; filled once by the static block and only read afterwards.
     */
    private static final Map<MQTTQoS, Integer> QOS_CODES = new HashMap<>();

    static {
        QOS_CODES.put(MQTTQoS.AT_MOST_ONCE, 0);
        QOS_CODES.put(MQTTQoS.AT_LEAST_ONCE, 1);
        QOS_CODES.put(MQTTQoS.EXACTLY_ONCE, 2);
    }

    @Override
    public String toString() {
        // Uses the Paho client's own string so log lines can tell client instances apart; there is
        // no client before init or after deinit.
        return client != null ? client.toString() : "unknown client";
    }

    private MqttClientInterface.ClientCallback clientCallback;
    private MqttClientInterface.ConnectCallback connectCallback;
    /**
     * Options of the connection attempt now in progress; connect reads them to spot a duplicate
     * request, and setConnectState drops them whenever the state returns to -2.
     */
    private MqttConnectOptions connectOptions;

    // connection state: -2 = not connected, -3 = connecting, -1 = connected
    private int connectState = -2;
    /**
     * When true, connect installs HttpTunnelSocketFactory after any custom SSL factory, so the
     * tunnel factory replaces it.
     */
    private boolean httpTunnel = false;

    private MqttAsyncClient client;
    /**
     * Token of the latest connect call; deinit detaches its action listener so a late connect
     * result no longer reaches this object.
     */
    private IMqttToken connectToken;
    private final Map<String, MQTTQoS> subscribedTopics = new ConcurrentHashMap<>();
    /**
     * One shared exception with code 400203, handed to callbacks when an action is tried while not
     * connected; handleActionFailure recognises this code and also reports a connect failure.
     */
    private final XLinkCoreException notConnectedException = new XLinkCoreException("client has not connected to broker", 400203);
    private SSLFactoryProviderable sslFactoryProvider;

    public PahoMqttClientImpl(boolean httpTunnel, SSLFactoryProviderable sslFactoryProvider) {
        this.httpTunnel = httpTunnel;
        this.sslFactoryProvider = sslFactoryProvider;
    }

    @Override
    public void init(String broker, String clientId, ClientCallback clientCallback) throws Exception {
        try {
            this.clientCallback = clientCallback;
            client = new MqttAsyncClient(broker, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            this.clientCallback = null;
            e.printStackTrace();
            throw e;
        }
        client.setCallback(new MqttClientCallback());
    }

    @Override
    public synchronized void deinit() {
        if (client != null) {
            try {
                client.setCallback(null);
                clientCallback = null;
                if (connectToken != null) {
                    connectToken.setActionCallback(null);
                }
                connectToken = null;
                XLog.d(TAG, "deinit cloud client address:" + client);
            } catch (Exception e) {
                XLog.d(TAG, "client close error,just ignore this error");
            }
            // Setting -2 also clears connectOptions, so a later connect cannot be taken for a
            // duplicate of an old attempt.
            setConnectState(-2);
            client = null;
        } else {
            XLog.e(TAG, "cloud client deinit but client already null");
        }
    }

    @Override
    public synchronized void connect(MqttClientInterface.ConnectOption connectOption, ConnectCallback connectCallback) {
        // 在连接中时，拦截同样的连接请求
        if (connectOptions != null && connectState == -3) {
            // Example: while user "a" with password "p" is still connecting, a second request for
            // the same pair sends nothing and only swaps the callback, so the pending attempt's
            // result goes to the newer caller and the older one is never told.
            String connectedUsername = connectOptions.getUserName();
            String connectedPassword = new String(connectOptions.getPassword());
            if (StringUtil.equals(connectedUsername, connectOption.userName) && StringUtil.equals(connectedPassword, connectOption.password)) {
                XLog.d(TAG, "request the same connection while client is connecting, interrupt this connect request of " + connectOption.toString());
                this.connectCallback = connectCallback;
                return;
            }
        }
        // Cached subscriptions belong to the previous connection; if they were kept, filterTopics
        // would skip topics the new session has not subscribed.
        clearTopicCache();
        final MqttConnectOptions options = new MqttConnectOptions();
        options.setConnectionTimeout(connectOption.connectTimeout);
        // With automatic reconnect off, the state stays -2 after connectionLost until a caller
        // connects again.
        options.setAutomaticReconnect(false);
        options.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        options.setKeepAliveInterval(connectOption.keepAlive);
        options.setUserName(connectOption.userName);
        // connectOption.password must not be null, since toCharArray is called on it.
        options.setPassword(connectOption.password.toCharArray());
        options.setCleanSession(connectOption.clearSession);
        // Raises Paho's limit on unacknowledged in-flight messages; the connection listener treats
        // Paho's max-inflight reason code as no failure.
        options.setMaxInflight(516);
        if (sslFactoryProvider != null) {
            final SocketFactory sslFactory = sslFactoryProvider.getSSLFactory();
            if (sslFactory != null) {
                XLog.d(TAG, "use custom ssl socket factory");
                options.setSocketFactory(sslFactory);
            } else {
                XLog.d(TAG, "socket factory provider get [null] factory");
            }
        }

        if (httpTunnel) {
            options.setSocketFactory(new HttpTunnelSocketFactory());
        }
        if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug())
            XLog.d(TAG, "connect start:" + toString());
        try {
            // The callback is stored before connect is called so the listener finds it however
            // soon the result arrives; options and state -3 are recorded only if connect did not
            // throw.
            this.connectCallback = connectCallback;
            connectToken = client.connect(options, null, new MqttConnectionListener());
            connectOptions = options;
            setConnectState(-3);
        } catch (MqttException e) {
            // On a synchronous failure, state and options keep their previous values and the
            // callback gets the raw MqttException.
            if (connectCallback != null)
                connectCallback.onFailure(e);
        }

    }

    @Override
    public int getConnectionState() {
        return client.isConnected() ? -1 : connectState;
    }

    @Override
    public void disconnect() {
        clearTopicCache();
        if (client != null) {
            try {
                if (client.isConnected()) {
                    client.disconnectForcibly(0, 50);
                    setConnectState(-2);
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void publish(String topic, byte[] payload, MQTTQoS qos, boolean retained, PublishCallback callback) {
        if (getConnectionState() == -1) {
            try {
                client.publish(topic, payload, QOS_CODES.get(qos), retained, null, new MqttPublishListener(callback));
            } catch (MqttException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        } else {
            handleActionFailure(notConnectedException, callback);
        }
    }


    @Override
    public void subscribeTopic(String[] topics, MQTTQoS qos, SubscribeCallback callback, Object... userData) {
        if (getConnectionState() == -1) {
            // Example: with the cache holding a at AT_LEAST_ONCE, a request for [a, b] at
            // AT_LEAST_ONCE sends only [b], while the same request at EXACTLY_ONCE sends both;
            // when nothing is left, filterTopics has already reported success.
            topics = filterTopics(topics, qos, callback, true);
            if (topics != null) {
                int[] qoses = new int[topics.length];
                for (int i = 0; i < topics.length; i++) {
                    qoses[i] = QOS_CODES.get(qos);
                }
                try {
                    Object ud = (userData != null && userData.length > 0) ? userData[0] : null;
                    client.subscribe(topics, qoses, null, new MqttTopicSubscribedListener(true, ud, topics, qos, callback));
                } catch (MqttException e) {
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                }
            }
        } else {
            handleActionFailure(notConnectedException, callback);
        }
    }

    @Override
    public void unsubscribeTopic(String[] topics, UnsubscribeCallback callback, Object... userData) {
        if (getConnectionState() == -1) {
            topics = filterTopics(topics, null, callback, false);
            if (topics != null) {
                try {
                    Object ud = (userData != null && userData.length > 0) ? userData[0] : null;
                    client.unsubscribe(topics, null, new MqttTopicSubscribedListener(false, ud, topics, null, callback));
                } catch (MqttException e) {
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                }
            }
        } else {
            handleActionFailure(notConnectedException, callback);
        }
    }

    @Override
    public boolean checkTopicsSubscribedState(String topics) {
        return subscribedTopics.containsKey(topics);
    }

    /** 过滤已经订阅了的topics，不再次请求订阅topic
     * @param originTopics 原始的topics
     * @param qos 订阅qos
     * @param callback 无需请求时回调onSuccess
     * @param subscribe true - 订阅topic，false - 取消订阅topic
     * @return null - 表示不需要订阅，直接回调onSuccess
     */
    private String[] filterTopics(String[] originTopics, MQTTQoS qos, AbstractMqttActionListener callback, boolean subscribe) {
        Set<String> newTopicsSet = new HashSet<>(Arrays.asList(originTopics));
        if (subscribe) {
            for (String topic : originTopics) {
                MQTTQoS hasSubscribedQos = subscribedTopics.get(topic);
                // Enum identity comparison: a topic cached at a different QoS stays in the set and
                // is subscribed again.
                if (hasSubscribedQos == qos) {
                    newTopicsSet.remove(topic);
                }
            }
        } else {
            for (String topic : originTopics) {
                MQTTQoS hasSubscribedQos = subscribedTopics.get(topic);
                if (hasSubscribedQos == null) {
                    newTopicsSet.remove(topic);
                }
            }
        }

        if (newTopicsSet.size() == 0) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return null;
        } else {
            final String[] filterTopics = newTopicsSet.toArray(new String[newTopicsSet.size()]);
            if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug()) {
                XLog.d(TAG, null, subscribe ? "pretend to subscribeTopic: " : "pretend to unsubscribeTopic: ", StringUtil.beautifulArray(filterTopics));
            }
            return filterTopics;
        }
    }

    private void clearTopicCache() {
        // Locks the map so a clear cannot interleave with the batch update in
        // MqttTopicSubscribedListener.onSuccess, which holds the same lock.
        synchronized (subscribedTopics) {
            XLog.d(TAG, "------------ clear cloud topic cache -------------");
            XLog.d(TAG, subscribedTopics.toString());
            subscribedTopics.clear();
        }
    }

    /**
     * Passes null on success and wraps failures as code 400208, keeping Paho's throwable as the
     * cause.
     */
    private static class MqttPublishListener implements IMqttActionListener {
        private final PublishCallback callback;

        public MqttPublishListener(PublishCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            if (callback != null) {
                callback.onSuccess(null);
            }
        }

        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable e) {
            if (callback != null) {
                callback.onFailure(new XLinkCoreException("publish fail", 400208, e));
            }
        }
    }

    /**
     * Holds the exact topics array that was sent, so onSuccess can pair each granted QoS with its
     * topic by index.
     */
    private class MqttTopicSubscribedListener implements IMqttActionListener {
        private final boolean subscribe;
        private final Object userData;
        private final MQTTQoS qos;
        private final String[] topics;
        private final AbstractMqttActionListener listener;

        /**
         * @param subscribe  是否是subscribeTopic操作
         * @param userData   自定义的参数
         * @param topics     本次订阅的topics
         * @param qos        本次订阅的qos
         * @param listener   action callback
         */
        public MqttTopicSubscribedListener(boolean subscribe, Object userData, String[] topics, MQTTQoS qos, AbstractMqttActionListener listener) {
            this.subscribe = subscribe;
            this.userData = userData;
            this.qos = qos;
            this.topics = topics;
            this.listener = listener;
        }

        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            synchronized (subscribedTopics) {
                if (subscribe) {
                    // Paho returns one granted value per topic in send order; a topic is cached
                    // only when its value equals the requested QoS's ordinal, so if the broker
                    // grants a different level or refuses one topic, that topic stays uncached and
                    // is listed in the log.
                    final int[] grantedQos = iMqttToken.getGrantedQos();
                    final StringBuilder stringBuilder = new StringBuilder(grantedQos.length * 10);
                    for (int i = 0; i < grantedQos.length; i++) {
                        if (qos == null || grantedQos[i] == qos.ordinal()) {
                            subscribedTopics.put(topics[i], qos);
                        } else {
                            stringBuilder.append(topics[i]).append(',');
                        }
                    }
                    // Logged on every successful subscribe, with an empty list when every topic
                    // was granted.
                    XLog.d(TAG, null, "subscribed cm topic fail =>", stringBuilder.toString());
                } else {
                    for (String topic : topics) {
                        subscribedTopics.remove(topic);
                    }
                }
            }
            // Success is reported even when some topics were not granted; the caller gets back the
            // userData given to subscribe or unsubscribe.
            if (listener != null) {
                listener.onSuccess(userData);
            }
        }

        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable e) {
            // Routed through handleActionFailure so connection-lost codes also reach the connect
            // callback.
            handleActionFailure(e, listener);
        }
    }

    /**
     * Receives the outcome of client.connect and updates connectState before notifying the stored
     * callback.
     */
    private class MqttConnectionListener implements IMqttActionListener {
        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug())
                XLog.d(TAG, null, "connect success from client = ", iMqttToken.getClient().toString(), " with current client = ", PahoMqttClientImpl.this.toString());
            setConnectState(-1);
            notifyConnectResult(true, null);
        }

        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable e) {
            if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug())
                XLog.d(TAG, null, "connect onFailure from client = ", iMqttToken.getClient().toString(), " with current client = ", PahoMqttClientImpl.this.toString());
            // Some reason codes are not failures: already connected counts as success, connect in
            // progress keeps -3 and waits, and max-inflight leaves state and callback untouched.
            // Any other error, or a throwable that is not an MqttException, sets -2 (clearing the
            // options) and reports failure.
            boolean fail = true;
            if (e instanceof MqttException) {
                switch (((MqttException) e).getReasonCode()) {
                    case MqttException.REASON_CODE_CLIENT_CONNECTED:
                        // 已经连接上了
                        fail = false;
                        setConnectState(-1);
                        notifyConnectResult(true, null);
                        break;
                    case MqttException.REASON_CODE_CONNECT_IN_PROGRESS:
                        // 正在连接中
                        fail = false;
                        setConnectState(-3);
                        break;
                    case MqttException.REASON_CODE_MAX_INFLIGHT:
                        fail = false;
                        break;
                }
            }
            if (fail) {
                setConnectState(-2);
                notifyConnectResult(false, e);
            }
        }
    }

    /**
     * Paho's message-level callback, installed at init; publish outcomes come through
     * MqttPublishListener, so delivery completion is left empty.
     */
    private class MqttClientCallback implements MqttCallback {
        @Override
        public void connectionLost(Throwable throwable) {
            // The topic cache is not cleared here; that happens at the next connect or disconnect.
            setConnectState(-2);
            if (clientCallback != null) {
                clientCallback.onConnectionLost(throwable);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
            if (clientCallback != null) {
                clientCallback.onRecvPublish(mqttMessage.getId(), topic, mqttMessage.getPayload());
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

        }
    }

    /**
     * Does nothing without a stored connect callback; an MqttSecurityException is reported only by
     * its numeric reason code through the integer onFailure overload, and other errors are passed
     * as throwables.
     */
    private void notifyConnectResult(boolean connected, Throwable e) {
        if (connectCallback != null) {
            if (connected) {
                connectCallback.onSuccess(null);
            } else {
                if (MqttSecurityException.class.isInstance(e)) {
                    MqttSecurityException se = (MqttSecurityException) e;
                    connectCallback.onFailure(se.getReasonCode());
                } else {
                    connectCallback.onFailure(e);
                }
            }
        }
    }

    /**
     * Before forwarding to the action callback, checks whether the error means the link is gone:
     * the 400203 not-connected error, connection lost or already disconnected also trigger a
     * failed connect notification, while other errors reach only the action callback.
     */
    private void handleActionFailure(Throwable e, AbstractMqttActionListener callback){
        if (XLinkCoreException.class.isInstance(e)) {
            final XLinkCoreException xe = (XLinkCoreException) e;
            if (xe.getErrorCode() == 400203) {
                notifyConnectResult(false, e);
            }
        } else if (MqttException.class.isInstance(e)) {
            final MqttException me = (MqttException) e;
            switch (me.getReasonCode()) {
                case MqttException.REASON_CODE_CONNECTION_LOST:
                case MqttException.REASON_CODE_CLIENT_ALREADY_DISCONNECTED:
                    notifyConnectResult(false, e);
                    break;
            }
        }
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    /**
     * Every socket is opened to the broker host on port 80, and the requested broker port is
     * passed to HttpTunnelSocket as a separate argument.
     */
    private static class HttpTunnelSocketFactory extends SocketFactory {
        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            return new HttpTunnelSocket(host, HTTP_TUNNEL_PORT, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
            return new HttpTunnelSocket(host, HTTP_TUNNEL_PORT, localHost, localPort, port);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return new HttpTunnelSocket(host, HTTP_TUNNEL_PORT, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return new HttpTunnelSocket(address, HTTP_TUNNEL_PORT, localAddress, localPort, port);
        }
    }

    /**
     * Uses the same lock as connect and deinit; going to -2 drops connectOptions, so the duplicate
     * check in connect matches only while an attempt is active.
     */
    private synchronized void setConnectState(int state) {
        this.connectState = state;
        if (this.connectState == -2)
            this.connectOptions = null;
    }

}
