/*
 * Callback pair that receives the ClientSession when a client connects or disconnects.
 */
package cn.aldevia.sdk.core.java.mqtt;

public interface ClientConnectionListener {

    void onClientConnected(ClientSession clientSession);

    void onClientDisconnected(ClientSession clientSession);

}
