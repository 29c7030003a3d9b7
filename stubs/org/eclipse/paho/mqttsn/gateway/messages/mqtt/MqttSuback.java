package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/** MQTT Suback (type 9). */
public class MqttSuback extends MqttMessage {

    private int grantedQoS;

    public int getGrantedQoS() {
        return grantedQoS;
    }

    public void setGrantedQoS(int grantedQoS) {
        this.grantedQoS = grantedQoS;
    }

    public MqttSuback() {
        msgType = 9;
    }
}
