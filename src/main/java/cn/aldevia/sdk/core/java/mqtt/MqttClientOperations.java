/*
 * Subset of client calls for checking, subscribing, unsubscribing and publishing topics, reusing
 * the callback types nested in MqttClientInterface.
 */
package cn.aldevia.sdk.core.java.mqtt;

public interface MqttClientOperations {

    boolean checkTopicsSubscribedState(String topic);

    void subscribeTopic(String[] topics, MQTTQoS qos, MqttClientInterface.SubscribeCallback callback, Object... args);
    
    void unsubscribeTopic(String[] topics, MqttClientInterface.UnsubscribeCallback callback, Object... args);
    
    void publish(String topic, byte[] message, MQTTQoS qos, boolean retain, MqttClientInterface.PublishCallback callback);
	
}
