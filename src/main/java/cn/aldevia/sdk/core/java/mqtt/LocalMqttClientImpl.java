/*
 * Implements MqttClientInterface without any network connection: publishing and subscribing go to
 * the XLinkLocalMqttBroker singleton, and messages the broker delivers come back through an
 * internal listener to the ClientCallback given to init. init accepts only the fixed host URL and
 * client id constants, connect just changes the state value and reports success, and deinit drops
 * the callback.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.XLinkCoreException;

import java.util.HashMap;
import java.util.Map;

public class LocalMqttClientImpl implements MqttClientInterface{

    public static final String LOCAL_CLIENT_HOST_URL = "local_host";
    public static final String LOCAL_CLIENT_ID = "local_client";
    public static final String LOCAL_USERNAME = "local_username";
    public static final String LOCAL_PASSWORD = "local_password";
    /**
     * Maps each MQTTQoS constant to the standard MQTT numeric level handed to the broker, e.g.
     * AT_LEAST_ONCE to 1.
     */
    private static final Map<MQTTQoS, Integer> sQoSCache = new HashMap<>();
    static {
        sQoSCache.put(MQTTQoS.AT_MOST_ONCE, 0);
        sQoSCache.put(MQTTQoS.AT_LEAST_ONCE, 1);
        sQoSCache.put(MQTTQoS.EXACTLY_ONCE, 2);
    }

    private String mHostUrl;
    private String mClientId;
    private ClientCallback mClientCallback;
    /**
     * -2 after construction, deinit and disconnect, -1 after connect; no other value is ever set.
     */
    private int mClientConnectionState = -2;
    /**
     * The same instance goes to every subscribe and unsubscribe call; it reads mClientCallback at
     * delivery time, so after deinit incoming messages are dropped.
     */
    private MQTTMsgListener mBrokerListener = new MQTTMsgListener() {
        @Override
        public void onRecvPublishMsg(int recvMessageId, String recvTopic, byte[] recvPayload) {
            if (mClientCallback != null) {
                mClientCallback.onRecvPublish(recvMessageId, recvTopic, recvPayload);
            }
        }
    };


    @Override
    public void init(String hostUrl, String clientId, ClientCallback callback) throws Exception {
        // Fields are assigned only after all three checks pass, so a rejected call leaves earlier
        // values in place.
        if (!StringUtil.isAllNotEmpty(hostUrl, clientId)) {
            throw new Exception("hostUrl or clientId is null");
        }
        if (!hostUrl.equals(LOCAL_CLIENT_HOST_URL)) {
            throw new Exception("hostUrl should be LOCAL_CLIENT_HOST_URL (local_host)");
        }
        if (!clientId.equals(LOCAL_CLIENT_ID)) {
            throw new Exception("clientId should be LOCAL_CLIENT_ID (local_client)");
        }
        mHostUrl = hostUrl;
        mClientId = clientId;
        mClientCallback = callback;
    }

    @Override
    public void deinit() {
        mClientCallback = null;
        mClientConnectionState = -2;
    }

    @Override
    public void connect(ConnectOption option, ConnectCallback callback) {
        // No connection is made and the option is ignored; onSuccess runs synchronously on the
        // caller's thread.
        mClientConnectionState = -1;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public int getConnectionState() {
        return mClientConnectionState;
    }

    @Override
    public void disconnect() {
        mClientConnectionState = -2;
    }

    @Override
    public void publish(String topic, byte[] payload, MQTTQoS qos, boolean retained, PublishCallback callback) {
        // The broker's boolean result selects onSuccess or onFailure with code 400207; nothing is
        // reported when the callback is null.
        boolean success = XLinkLocalMqttBroker.getInstance().publish(topic, payload, sQoSCache.get(qos), retained);
        if (callback != null) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure(new XLinkCoreException("publish fail", 400207));
            }
        }
    }

    @Override
    public void subscribeTopic(String[] topics, MQTTQoS qos, SubscribeCallback callback, Object... args) {
        // The qos and extra args are ignored, and success is reported without checking any broker
        // outcome.
        XLinkLocalMqttBroker.getInstance().subscribeTopic(topics, mBrokerListener);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void unsubscribeTopic(String[] topics, UnsubscribeCallback callback, Object... args) {
        XLinkLocalMqttBroker.getInstance().unsubscribeTopic(topics, mBrokerListener);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public boolean checkTopicsSubscribedState(String topic) {
        return false;
    }

    public String getHostUrl() {
        return mHostUrl;
    }

    public String getClientId() {
        return mClientId;
    }
}
