package cn.aldevia.sdk.core.java.mqtt;

/**
 * 局域网下mqtt消息监听
 */
public interface MQTTMsgListener {
    /**
     * 接收到消息进行的回调处理
     * @param messageId 消息id
     * @param topic 消息主题
     * @param payload 发布的消息
     */
    void onRecvPublishMsg(int messageId, String topic, byte[] payload);
}
