package org.eclipse.paho.mqttsn.gateway.utils;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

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
