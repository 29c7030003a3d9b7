/*
 * Callbacks fired when a local broker client connects or disconnects.
 */
package cn.aldevia.sdk.core.java.mqtt;

public interface BrokerClientListener {
    void onClientConnected(LocalClient client);
    void onClientDisconnected(LocalClient client);
}
