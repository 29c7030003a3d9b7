/*
 * Manages one MQTT connection through an MqttClientInterface that the subclass builds in
 * createClient. The client is created once on the first connect, and its callbacks and connect
 * results go out to every registered ClientListener. disconnect keeps the client for reuse, while
 * deinit drops it so the next connect builds a new one. Subscribe, unsubscribe and publish before
 * any connect fail through their callback with an IllegalStateException. Round trips are timed by
 * calling resetRTT(key) at send and markCurrentRTT(key) at the answer.
 */
package cn.aldevia.sdk.core.java.mqtt;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import cn.aldevia.sdk.common.XLog;

/**
 * An MQTT client of the SDK over a {@link MqttClientInterface}: connects with the settings of its
 * {@link ClientConfig}, reports connection and messages to its listeners, and measures the round
 * trip time of requests (markCurrentRTT at the answer, resetRTT at the send).
 */
public abstract class BaseMQTTClient implements MqttClientOperations {

    private static final String TAG = "BaseMQTTClient";

    /** Told of the client's connection and of each message received. */
    public interface ClientListener {
        void onConnected();

        void onDisconnected(int reason);

        void onPublish(int msgId, String topic, byte[] payload);

        void onError(Throwable cause);
    }

    /** Connection settings, built with chained setters. */
    public static class ClientConfig<T extends ClientConfig> {
        protected String host;
        protected String clientId;
        protected String userName;
        protected String password;
        protected int keepAlive = 60;
        protected boolean clearSession = true;
        protected int connectTimeout = 15;
        protected ClientListener clientListener;

        /**
         * Only the host is set here; clientId, userName, password and the listener stay null until
         * set.
         */
        public ClientConfig(String hostUrl) {
            this.host = hostUrl;
        }

        public T setHost(String host) {
            this.host = host;
            return (T) this;
        }

        public T setClientId(String clientId) {
            this.clientId = clientId;
            return (T) this;
        }

        public T setUserName(String userName) {
            this.userName = userName;
            return (T) this;
        }

        public T setPassword(String password) {
            this.password = password;
            return (T) this;
        }

        public T setKeepAlive(int keepAlive) {
            this.keepAlive = keepAlive;
            return (T) this;
        }

        public T setClearSession(boolean clearSession) {
            this.clearSession = clearSession;
            return (T) this;
        }

        public T setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return (T) this;
        }

        public T setClientListener(ClientListener clientListener) {
            this.clientListener = clientListener;
            return (T) this;
        }

        /**
         * build returns the same object, not a copy, and the client reads its fields at each
         * connect, so setters called after construction affect the next connect.
         */
        public T build() {
            return (T) this;
        }
    }

    private final ClientConfig mConfig;
    /**
     * A set ignores a listener added twice. Iteration walks a snapshot, so listeners added or
     * removed during a callback don't disturb the loop in progress.
     */
    private final Set<ClientListener> mListeners = new CopyOnWriteArraySet<>();
    /**
     * Maps a request key to the millisecond time its timing started; an entry stays until
     * markCurrentRTT or deinit removes it.
     */
    private final Map<Integer, Long> mRttMarks = new ConcurrentHashMap<>();
    /**
     * volatile so getRTT on any thread sees the latest measure.
     */
    private volatile int mRtt = Integer.MAX_VALUE;
    /**
     * Created and cleared only under the lock; the unlocked methods copy it into a local first so
     * the null check and the call use the same client.
     */
    private MqttClientInterface mClient;

    public BaseMQTTClient(ClientConfig config) {
        mConfig = config;
        if (config.clientListener != null) {
            // The config's listener is read only here, so setting one on the config after
            // construction never registers it.
            mListeners.add(config.clientListener);
        }
    }

    protected ClientConfig getConfig() {
        return mConfig;
    }

    protected abstract MqttClientInterface createClient();

    public void addClientListener(ClientListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeClientListener(ClientListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * Synchronized so that two concurrent connect calls build only one client. The client's lost
     * connection reaches listeners as onDisconnected(ERROR_CONNECTION_LOST), and each received
     * message reaches them as onPublish.
     */
    private synchronized MqttClientInterface ensureClient() throws Exception {
        if (mClient == null) {
            MqttClientInterface client = createClient();
            client.init(mConfig.host, mConfig.clientId, new MqttClientInterface.ClientCallback() {
                @Override
                public void onConnectionLost(Throwable cause) {
                    for (ClientListener l : mListeners) {
                        l.onDisconnected(MqttClientInterface.ERROR_CONNECTION_LOST);
                    }
                }

                @Override
                public void onRecvPublish(int msgId, String topic, byte[] payload) {
                    for (ClientListener l : mListeners) {
                        l.onPublish(msgId, topic, payload);
                    }
                }
            });
            // Assigned only after init returns; if createClient or init throws, mClient stays null
            // and the next connect tries again.
            mClient = client;
        }
        return mClient;
    }

    /** Connects with the config's settings; the outcome arrives at the listeners. */
    public void connect() {
        MqttClientInterface client;
        try {
            client = ensureClient();
        } catch (Exception e) {
            XLog.e(TAG, "create mqtt client fail", e);
            for (ClientListener l : mListeners) {
                l.onError(e);
            }
            return;
        }
        MqttClientInterface.ConnectOption option = new MqttClientInterface.ConnectOption();
        option.userName = mConfig.userName;
        // A null password is sent as an empty string; a null userName passes through unchanged.
        option.password = mConfig.password == null ? "" : mConfig.password;
        option.keepAlive = mConfig.keepAlive;
        option.clearSession = mConfig.clearSession;
        option.connectTimeout = mConfig.connectTimeout;
        // The callback has two onFailure methods: an int reason becomes onDisconnected, and a
        // Throwable becomes onError.
        client.connect(option, new MqttClientInterface.ConnectCallback() {
            @Override
            public void onFailure(int reason) {
                for (ClientListener l : mListeners) {
                    l.onDisconnected(reason);
                }
            }

            @Override
            public void onSuccess(Object result) {
                for (ClientListener l : mListeners) {
                    l.onConnected();
                }
            }

            @Override
            public void onFailure(Throwable exception) {
                for (ClientListener l : mListeners) {
                    l.onError(exception);
                }
            }
        });
    }

    /**
     * The client is kept, so a later connect reuses it with the same callbacks.
     */
    public synchronized void disconnect() {
        if (mClient != null) {
            mClient.disconnect();
        }
    }

    public synchronized void deinit() {
        if (mClient != null) {
            mClient.deinit();
            // With the client cleared and the RTT marks emptied, no timing started before deinit
            // can be closed by a later markCurrentRTT.
            mClient = null;
        }
        mRttMarks.clear();
    }

    public synchronized boolean isConnected() {
        // True only when a client exists and getConnectionState returns -1; always false before
        // the first connect and after deinit.
        return mClient != null && mClient.getConnectionState() == -1;
    }

    /** The last measured round trip in ms; Integer.MAX_VALUE before any measure. */
    public int getRTT() {
        return mRtt;
    }

    /** Starts timing a request under the key. */
    public void resetRTT(int key) {
        // A second reset with the same key overwrites the start, so only the latest send is timed.
        mRttMarks.put(key, System.currentTimeMillis());
    }

    /** Ends timing of the key's request and keeps the time taken. */
    public void markCurrentRTT(int key) {
        // remove makes each timing end once; an unknown key or a second mark for the same key
        // leaves the RTT unchanged. For example, a reset at 1000 ms and a mark at 1180 ms store
        // 180.
        Long start = mRttMarks.remove(key);
        if (start != null) {
            // Only the latest measure is kept, with no averaging over earlier ones.
            mRtt = (int) (System.currentTimeMillis() - start);
        }
    }

    @Override
    public boolean checkTopicsSubscribedState(String topic) {
        MqttClientInterface client = mClient;
        // Without a client, no topic counts as subscribed.
        return client != null && client.checkTopicsSubscribedState(topic);
    }

    @Override
    public void subscribeTopic(String[] topics, MQTTQoS qos, MqttClientInterface.SubscribeCallback callback, Object... args) {
        MqttClientInterface client = mClient;
        if (client == null) {
            if (callback != null) {
                callback.onFailure(new IllegalStateException("mqtt client not created"));
            }
            return;
        }
        // The extra args go to the client unchanged.
        client.subscribeTopic(topics, qos, callback, args);
    }

    @Override
    public void unsubscribeTopic(String[] topics, MqttClientInterface.UnsubscribeCallback callback, Object... args) {
        MqttClientInterface client = mClient;
        if (client == null) {
            if (callback != null) {
                callback.onFailure(new IllegalStateException("mqtt client not created"));
            }
            return;
        }
        client.unsubscribeTopic(topics, callback, args);
    }

    @Override
    public void publish(String topic, byte[] message, MQTTQoS qos, boolean retain, MqttClientInterface.PublishCallback callback) {
        MqttClientInterface client = mClient;
        if (client == null) {
            if (callback != null) {
                callback.onFailure(new IllegalStateException("mqtt client not created"));
            }
            return;
        }
        client.publish(topic, message, qos, retain, callback);
    }
}
