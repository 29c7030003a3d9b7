package org.eclipse.paho.mqttsn.gateway.exceptions;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/** An MQTT(-SN) message could not be handled. */
public class MqttsException extends Exception {

    public MqttsException(String message) {
        super(message);
    }
}
