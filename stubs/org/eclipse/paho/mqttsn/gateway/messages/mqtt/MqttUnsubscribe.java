package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/** MQTT Unsubscribe (type 10). */
public class MqttUnsubscribe extends MqttMessage {

    private String topicName;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public MqttUnsubscribe() {
        msgType = 10;
    }
}
