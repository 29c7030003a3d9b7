package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/** MQTT Publish (type 3). */
public class MqttPublish extends MqttMessage {

    private String topicName;
    private byte[] payload;
    private int qos;
    private boolean dup;
    private boolean retain;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public int getQos() {
        return qos;
    }

    public void setQos(int qos) {
        this.qos = qos;
    }

    public boolean isDup() {
        return dup;
    }

    public void setDup(boolean dup) {
        this.dup = dup;
    }

    public boolean isRetain() {
        return retain;
    }

    public void setRetain(boolean retain) {
        this.retain = retain;
    }

    public MqttPublish() {
        msgType = 3;
    }
}
