/*
 * Gathers the fixed values shared by the core module: channel and action identifiers, feature
 * masks and protocol version flags, disconnect reason codes, session-closed event names, default
 * server, keep-alive, ping and timeout settings, and firmware type codes.
 */
package cn.aldevia.sdk.core.constant;

/**
 * 核心模块常量
 */
public class CoreConstant {
    @Deprecated
    public static final int FROM_UNKNOWN = 0;
    @Deprecated
    public static final int FROM_LOCAL = 1;
    @Deprecated
    public static final int FROM_CLOUD = 2;
    @Deprecated
    public static final int FROM_PROBE_RESULT = 4;

    /**
     * Channel codes 1 and 2 and ACTION_PROBE 4 are distinct powers of two, matching the older
     * FROM_ values. OR-ing cloud with probe gives 2 | 4 = 6, and each bit can still be tested with
     * &.
     */
    public static final int CHANNEL_UNKNOWN = 0;
    public static final int CHANNEL_LOCAL = 1;
    public static final int CHANNEL_CLOUD = 2;

    /**
     * 探测行为标识
     */
    public static final int ACTION_PROBE = 4;

    /**
     * Each mask is a single bit, so a feature word of 0x0003 has both features set, and each is
     * tested with (flags & mask) != 0.
     */
    public static final int MASK_FEATURE_CHECK_THING_MODEL_ENABLED = 0x0001;
    public static final int MASK_FEATURE_SUPPORT_DEDICATED_UDP_CHANNEL = 0x0002;

    public static final int FLAG_PROTOCOL_VERSION_V5 = 0x0001;
    public static final int FLAG_PROTOCOL_VERSION_V6 = 0x0002;

    /**
     * Holds both feature masks, in the order of their bit values.
     */
    public static final int[] MASK_FEATURE_SUPPORTS = new int[]{
            MASK_FEATURE_CHECK_THING_MODEL_ENABLED,
            MASK_FEATURE_SUPPORT_DEDICATED_UDP_CHANNEL
    };

    public static final byte DISCONNECT_REASON_NORMAL = 0; // 正常的断开连接原因
    public static final byte DISCONNECT_REASON_DEVICE_RESET = 1; // 设备重置导致断开连接
    public static final byte DISCONNECT_REASON_DEVICE_INITIALIZATION = 2; // 设备初始化时导致的断开连接
    public static final byte DISCONNECT_REASON_COMMUNICATION_EXCEPTION = 3; // 通讯时异常导致的断开连接


    public static final String EVENT_LOCAL_SESSION_CLOSED = "local_session_closed";
    public static final String EVENT_CLOUD_SESSION_CLOSED = "cloud_session_closed";

    public static final String DEFAULT_SERVER_ADDRESS = "mqtt.iot-cloud.example";
    /**
     * 1883 is the standard MQTT port.
     */
    public static final int DEFAULT_SERVER_PORT = 1883;

    public static final boolean DEFAULT_SERVER_SSL_ENABLED = true;
    public static final int DEFAULT_SERVER_SSL_PORT = 1884;
    public static final String DEFAULT_SSL_TRUST_STORE_FILE_NAME = "";
    public static final String DEFAULT_SSL_TRUST_STORE_PASSWORD = "";
    public static final short DEFAULT_CLOUD_KEEP_ALIVE = 60;

    public static final int DEFAULT_CLOUD_PING_INTERVAL = 10 * 1000;
    public static final int DEFAULT_LOCAL_PING_INTERVAL = 10 * 1000;

    // MQTT 相关调优参数
    public static final int DEFAULT_MQTT_CONNECT_TIMEOUT = 15; // 单位秒
    /**
     * In MQTT the Keep Alive field is a count of seconds in a 16-bit field. A short holds values
     * up to 32767, so 60 fits.
     */
    public static final short DEFAULT_LOCAL_KEEP_ALIVE = 60;   // MQTT CONNECT 报文中 Keep Alive 字段
    public static final float DEFAULT_MQTT_SN_CLIENT_KEEP_ALIVE_FACTOR = 2.5f;  // MQTT-SN 客户端连接KeepAlive的判断因子
    public static final boolean DEFAULT_LOCAL_NETWORK_AUTO_CONNECTION = false; //局域网报文发送失败后是否需要重连

    // 默认的任务超时时间设定
    public static final int DEFAULT_LOCAL_TASK_TIMEOUT_NORMAL = 5 * 1000;
    /**
     * Cloud tasks get twice the local default: 10 * 1000 against 5 * 1000.
     */
    public static final int DEFAULT_CLOUD_TASK_TIMEOUT_NORMAL = 10 * 1000;
    // 默认HTTP超时设置
    public static final int DEFAULT_HTTP_TASK_TIMEOUT_NORMAL = 15 * 1000;

    public static final byte FIRMWARE_TYPE_WIFI = 0x01;
    public static final byte FIRMWARE_TYPE_MCU = 0x02;
}
