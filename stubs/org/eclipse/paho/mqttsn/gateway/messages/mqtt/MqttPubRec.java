package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/** MQTT PubRec (type 5). */
public class MqttPubRec extends MqttMessage {

    public MqttPubRec() {
        msgType = 5;
    }
}
