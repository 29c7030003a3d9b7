package org.eclipse.paho.mqttsn.gateway.utils;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/** The endpoint of a client (device) of the gateway. */
public class ClientAddress extends Address {

    public ClientAddress(String ip, int port) {
        super(ip, port);
    }
}
