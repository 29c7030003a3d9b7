// Stand-in for the Paho MQTT-SN gateway (not served by Maven Central): MQTT-SN over UDP for the members the SDK calls.
package org.eclipse.paho.mqttsn.gateway.broker;

import org.eclipse.paho.mqttsn.gateway.core.Dispatcher;
import org.eclipse.paho.mqttsn.gateway.exceptions.MqttsException;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttMessage;
import org.eclipse.paho.mqttsn.gateway.utils.Address;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/**
 * The gateway's connection to the broker for one endpoint: MQTT messages of the client go to
 * sendMqttMessage, the broker's answers go back through the gateway's dispatcher.
 */
public abstract class AbstractBrokerConnection {

    /** Told when the broker connection opens and closes. */
    public interface BrokerConnectionListener {
        void onConnected(String brokerIp, int brokerPort);

        void onDisconnected(String brokerIp, int brokerPort);
    }

    private final Address address;
    private Dispatcher dispatcher = new Dispatcher();
    private BrokerConnectionListener listener;

    protected AbstractBrokerConnection(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public BrokerConnectionListener getListener() {
        return listener;
    }

    public void setListener(BrokerConnectionListener listener) {
        this.listener = listener;
    }

    public String getBorkerIp() {
        return address == null ? null : address.getIp();
    }

    public int getBorkerPort() {
        return address == null ? 0 : address.getPort();
    }

    /** Ends the client's connection after the messages already queued have gone out. */
    public void disconnectClientDelayShutdown() {
        disconnect();
    }

    public abstract void connect() throws MqttsException;

    public abstract void disconnect();

    public abstract void shutdown();

    public abstract void sendMqttMessage(MqttMessage message) throws MqttsException;
}
