/*
 * Contract for an MQTT client transport. init binds a host, a client id and a ClientCallback,
 * connect opens the session asynchronously with a ConnectOption and reports through a
 * ConnectCallback, and disconnect and deinit release it. Incoming publishes and connection loss
 * come back through ClientCallback, while each operation reports its result through its own
 * AbstractMqttActionListener subtype.
 */
package cn.aldevia.sdk.core.java.mqtt;

/**
 * MQTT client 用于连接设备端等
 */
public interface MqttClientInterface extends MqttClientOperations {
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_CONNECT = -2;
    public static final int ERROR_CONNECTION_LOST = -3;

    /**
     * 初始化
     */
    void init(String host, String clientId, ClientCallback callback) throws Exception;

    /**
     * 释放资源
     */
    void deinit();

    /**
     * 异步连接
     */
    void connect(final ConnectOption option, final ConnectCallback callback);

    /**
     * 断开连接
     */
    void disconnect();

    /**
     * 获取连接状态
     */
    int getConnectionState();

    interface AbstractMqttActionListener {
        /**
         * 完成处理
         */
        void onSuccess(Object result);

        /**
         * 异常处理
         * @param exception
         */
        void onFailure(Throwable exception);
    }

    /**
     * MQTT连接选项
     */
    class ConnectOption {
        /**
         * <p>MQTT客户端的username</p>
         */
        public String userName;
        /**
         * <p>MQTT客户端的password</p>
         */
        public String password;
        /**
         * <p>MQTT的心跳时长,单位s</p>
         */
        public int keepAlive;
        /**
         * <p>MQTT是否在重连时保持原来的会话</p>
         */
        public boolean clearSession;
        /**
         * The only field with a non-default initial value; the others stay null, 0 or false unless
         * set.
         */
        public int connectTimeout = 15;

        @Override
        public String toString() {
            // Renders the options as a JSON-like string. Values are inserted as they are, without
            // escaping, so a quote inside userName or password ends up unescaped in the output.
            return "{"
                    + "\"userName\"" + ":" + "\"" + userName + "\"" + ","
                    + "\"password\"" + ":" + "\"" + password + "\"" + ","
                    + "\"keepAlive\"" + ":" + keepAlive + ","
                    + "\"clearSession\"" + ":" + clearSession + ","
                    + "\"connectTimeout\"" + ":" + connectTimeout
                    + "}";
        }
    }

    /**
     * Adds a failure with an int reason beside the inherited Throwable one, so implementers must
     * provide both.
     */
    interface ConnectCallback extends AbstractMqttActionListener {
        void onFailure(int reason);
    }

    /**
     * Empty subtypes give each operation its own callback type while sharing onSuccess and
     * onFailure.
     */
    interface PublishCallback extends AbstractMqttActionListener {
    }

    interface SubscribeCallback extends AbstractMqttActionListener {
    }

    interface UnsubscribeCallback extends AbstractMqttActionListener {
    }

    interface ClientCallback {

        /**
         * 网络连接断开
         */
        void onConnectionLost(Throwable cause);

        /**
         * 收到消息
         */
        void onRecvPublish(int msgId, String topic, byte[] payload);
    }
}
