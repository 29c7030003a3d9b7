package org.eclipse.paho.mqttsn.gateway.utils;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/** A network endpoint (IP and port) of the gateway or of a client. */
public abstract class Address {

    protected final String ip;
    protected final int port;

    protected Address(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    /** The IP as an address object; the loopback address when the IP cannot be resolved. */
    public java.net.InetAddress getIPaddress() {
        try {
            return java.net.InetAddress.getByName(ip);
        } catch (java.net.UnknownHostException e) {
            return java.net.InetAddress.getLoopbackAddress();
        }
    }

    /** "ip:port". */
    public String getIpAddressInfo() {
        return ip + ":" + port;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Address other = (Address) o;
        return port == other.port && java.util.Objects.equals(ip, other.ip);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(ip, port);
    }

    @Override
    public String toString() {
        return getIpAddressInfo();
    }
}
