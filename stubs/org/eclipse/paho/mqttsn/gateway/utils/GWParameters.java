package org.eclipse.paho.mqttsn.gateway.utils;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/** Gateway settings: id, UDP port, broker URL and port. */
public class GWParameters {

    private int gwId = 1;
    private int udpPort = 20000;
    private String brokerURL = "127.0.0.1";
    private int brokerTcpPort = 1883;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public GWParameters build() {
            return new GWParameters();
        }
    }

    public int getGwId() {
        return gwId;
    }

    public void setGwId(int gwId) {
        this.gwId = gwId;
    }

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    public String getBrokerURL() {
        return brokerURL;
    }

    public void setBrokerURL(String brokerURL) {
        this.brokerURL = brokerURL;
    }

    public int getBrokerTcpPort() {
        return brokerTcpPort;
    }

    public void setBrokerTcpPort(int brokerTcpPort) {
        this.brokerTcpPort = brokerTcpPort;
    }

    /** The gateway's endpoint: the loopback address and its UDP port. */
    public GatewayAddress getGatewayAddress() {
        return new GatewayAddress("127.0.0.1", udpPort);
    }
}
