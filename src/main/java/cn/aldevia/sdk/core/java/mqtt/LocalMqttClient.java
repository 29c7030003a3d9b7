/*
 * Adapts the in-process XLinkLocalMqttBroker singleton to the MqttClientInterface contract. init
 * accepts only the fixed host and client id constants. connect registers a listener with the
 * broker and reports success at once. publish, subscribe and unsubscribe call the broker directly
 * and run their callbacks synchronously. connectionState is -2 before connect and after disconnect
 * or deinit, and -1 after connect.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.XLinkCoreException;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地MQTT客户端，用于本地MQTT通信，仅在同APP的进程间有效
 * Local mqtt client, used in local mqtt communication, only available in process' APP
 */
public class LocalMqttClient implements MqttClientInterface {

    /**
     * 客户端唯一ID
     * Client ID
     */
    public static final String LOCAL_CLIENT_ID = "local_client";

    /**
     * 用户名
     * Username
     */
    public static final String LOCAL_USERNAME = "local_username";

    /**
     * 密码
     * Password
     */
    public static final String LOCAL_PASSWORD = "local_password";

    /**
     * 服务URL
     * Broker URL
     */
    public static final String LOCAL_CLIENT_HOST_URL = "local_host";


    /**
     * Maps the QoS enum to the integer levels 0, 1 and 2 passed to the broker's publish.
     */
    private static final Map<MQTTQoS, Integer> QOS_CODES = new HashMap<MQTTQoS, Integer>();

    static {
        QOS_CODES.put(MQTTQoS.AT_MOST_ONCE, 0);
        QOS_CODES.put(MQTTQoS.AT_LEAST_ONCE, 1);
        QOS_CODES.put(MQTTQoS.EXACTLY_ONCE, 2);
    }

    private int connectionState = -2;

    private String hostUrl;

    private String clientId;

    private ClientCallback clientCallback;

    /**
     * Reads clientCallback at delivery time, so messages that arrive after deinit clears it are
     * dropped.
     */
    private PublishMsgListener mqttMsgListener = new PublishMsgListener() {

        @Override
        public void onRecvPublishMsg(int qos, String topic, byte[] msgPayload) {
            if (clientCallback != null) {
                clientCallback.onRecvPublish(qos, topic, msgPayload);
            }
        }

    };

    /**
     * The checks run in order, and fields are set only after all of them pass, so a rejected call
     * leaves the earlier values in place.
     */
    @Override
    public void init(String hostUrl, String clientId, ClientCallback clientCallback) throws Exception {
        if (!StringUtil.isAllNotEmpty(hostUrl, clientId)) {
            throw new Exception("hostUrl or clientId is null");
        }
        if (!hostUrl.equals(LOCAL_CLIENT_HOST_URL)) {
            throw new Exception("hostUrl should be LOCAL_CLIENT_HOST_URL (local_host)");
        }
        if (!clientId.equals(LOCAL_CLIENT_ID)) {
            throw new Exception("clientId should be LOCAL_CLIENT_ID (local_client)");
        }
        this.hostUrl = hostUrl;
        this.clientId = clientId;
        this.clientCallback = clientCallback;
    }

    /**
     * Does not unregister the broker listener; only disconnect does that.
     */
    @Override
    public void deinit() {
        this.clientCallback = null;
        this.connectionState = -2;
    }

    /**
     * connectOption is ignored and init is not required first; onSuccess receives null.
     */
    @Override
    public void connect(ConnectOption connectOption, ConnectCallback connectCallback) {
        XLinkLocalMqttBroker.getInstance().registerMqttMsgListener(mqttMsgListener);
        connectionState = -1;
        if (connectCallback != null) {
            connectCallback.onSuccess(null);
        }
    }

    @Override
    public int getConnectionState() {
        return this.connectionState;
    }

    @Override
    public void disconnect() {
        XLinkLocalMqttBroker.getInstance().unregisterMqttMsgListener(mqttMsgListener);
        connectionState = -2;

    }

    /**
     * The broker's boolean result decides between onSuccess and onFailure; a failure carries an
     * XLinkCoreException.
     */
    @Override
    public void publish(String topic, byte[] message, MQTTQoS qos, boolean retain, PublishCallback publishCallback) {
        boolean result = XLinkLocalMqttBroker.getInstance().publish(topic, message, QOS_CODES.get(qos), retain);
        if (publishCallback != null) {
            if (result) {
                publishCallback.onSuccess(null);
            } else {
                publishCallback.onFailure(new XLinkCoreException("publish fail", 400207));
            }
        }
    }

    /**
     * qos is ignored, and the extra args are passed back unchanged to onSuccess.
     */
    @Override
    public void subscribeTopic(String[] topics, MQTTQoS qos, SubscribeCallback subscribeCallback, Object... par) {
        XLinkLocalMqttBroker.getInstance().subscribeTopic(topics);
        if (subscribeCallback != null) {
            subscribeCallback.onSuccess(par);
        }
    }

    @Override
    public void unsubscribeTopic(String[] topics, UnsubscribeCallback unsubscribeCallback, Object... par) {
        XLinkLocalMqttBroker.getInstance().unsubscribeTopic(topics);
        if (unsubscribeCallback != null) {
            unsubscribeCallback.onSuccess(par);
        }
    }

    /**
     * Always reports false, whatever has been subscribed.
     */
    @Override
    public boolean checkTopicsSubscribedState(String topic) {
        return false;
    }


    public String getHostUrl() {
        return hostUrl;
    }

    public String getClientId() {
        return clientId;
    }
}
