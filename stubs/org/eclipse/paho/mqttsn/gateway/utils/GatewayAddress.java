package org.eclipse.paho.mqttsn.gateway.utils;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/** The gateway's own endpoint. */
public class GatewayAddress extends Address {

    public GatewayAddress(String ip, int port) {
        super(ip, port);
    }
}
