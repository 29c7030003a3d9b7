package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/** An MQTT message (also a dispatcher message with no address); the type numbers are MQTT 3.1's (1 CONNECT ... 14 DISCONNECT). */
public abstract class MqttMessage extends org.eclipse.paho.mqttsn.gateway.messages.Message {

    public static final int CONNECT = 1;
    public static final int CONNACK = 2;
    public static final int PUBLISH = 3;
    public static final int PUBACK = 4;
    public static final int PUBREC = 5;
    public static final int PUBREL = 6;
    public static final int PUBCOMP = 7;
    public static final int SUBSCRIBE = 8;
    public static final int SUBACK = 9;
    public static final int UNSUBSCRIBE = 10;
    public static final int UNSUBACK = 11;
    public static final int PINGREQ = 12;
    public static final int PINGRESP = 13;
    public static final int DISCONNECT = 14;

    protected int msgType;

    protected MqttMessage() {
        super(null);
        setType(MQTT_MSG);
        setMqttMessage(this);
    }

    protected int msgId;

    public int getMsgType() {
        return msgType;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    /** The message's bytes on the wire; the stand-in sends none, so an empty array by default. */
    public byte[] toBytes() {
        // None of the message classes here override this, so every message gives zero bytes. The
        // Paho gateway's MQTT messages build their packet bytes here for the TCP link to the
        // broker.
        return new byte[0];
    }
}
