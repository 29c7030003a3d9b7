// Stand-in for the Paho MQTT-SN gateway (not served by Maven Central): MQTT-SN over UDP for the members the SDK calls.
package org.eclipse.paho.mqttsn.gateway.messages;

import org.eclipse.paho.mqttsn.gateway.messages.control.ControlMessage;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttMessage;
import org.eclipse.paho.mqttsn.gateway.utils.Address;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/** A message on the gateway's dispatcher: type 2 carries an MQTT message for the client, 3 a control message. */
public class Message {

    public static final int MQTT_MSG = 2;
    public static final int CONTROL_MSG = 3;

    private final Address address;
    private int type;
    private MqttMessage mqttMessage;
    private ControlMessage controlMessage;

    public Message(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MqttMessage getMqttMessage() {
        return mqttMessage;
    }

    public void setMqttMessage(MqttMessage mqttMessage) {
        this.mqttMessage = mqttMessage;
    }

    public ControlMessage getControlMessage() {
        return controlMessage;
    }

    public void setControlMessage(ControlMessage controlMessage) {
        this.controlMessage = controlMessage;
    }
}
