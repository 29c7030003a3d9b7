package org.eclipse.paho.mqttsn.gateway.exceptions;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/** An MQTT(-SN) message could not be handled. */
public class MqttsException extends Exception {

    public MqttsException(String message) {
        super(message);
    }
}
