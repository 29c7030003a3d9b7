// Stand-in for the Paho MQTT-SN gateway (not served by Maven Central): in-process, no socket; only the members the SDK calls.
package org.eclipse.paho.mqttsn.gateway;

import org.eclipse.paho.mqttsn.gateway.broker.AbstractBrokerConnection;
import org.eclipse.paho.mqttsn.gateway.broker.AbstractBrokerConnectionFactory;
import org.eclipse.paho.mqttsn.gateway.core.Dispatcher;
import org.eclipse.paho.mqttsn.gateway.exceptions.MqttsException;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;
import org.eclipse.paho.mqttsn.gateway.utils.GWParameters;
import org.eclipse.paho.mqttsn.gateway.utils.GatewayLogger;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/**
 * An MQTT-SN gateway: started with its parameters, it connects to its broker through the
 * broker factory and reports its state to the connection state listener.
 */
public class Gateway {

    /** Told of the gateway's, the broker's and the clients' state. */
    public interface ConnectionStateListener {
        void onGatewayStarted(Gateway gateway);

        void onGatewayStopped(Gateway gateway);

        void onBrokerConnected();

        void onBrokerDisconnected();

        void onClientConnected(ClientAddress address);

        void onClientDisconnected(ClientAddress address);
    }

    private final Dispatcher dispatcher = new Dispatcher();
    private GWParameters parameters;
    private AbstractBrokerConnectionFactory brokerFactory;
    private ConnectionStateListener stateListener;
    private AbstractBrokerConnection brokerConnection;
    private volatile boolean started;
    private volatile boolean connected;

    public void setBrokerFactory(AbstractBrokerConnectionFactory factory) {
        this.brokerFactory = factory;
    }

    public void setConnectionStateListener(ConnectionStateListener listener) {
        this.stateListener = listener;
    }

    public GWParameters getParameters() {
        return parameters;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isConnected() {
        return connected;
    }

    public void start(GWParameters parameters) {
        this.parameters = parameters;
        started = true;
        GatewayLogger.info("gateway " + parameters.getGwId() + " started");
        if (stateListener != null) {
            stateListener.onGatewayStarted(this);
        }
    }

    /** Opens the broker connection of the gateway's own endpoint; needs a broker factory. */
    public void connectBroker() {
        if (!started || brokerFactory == null) {
            return;
        }
        AbstractBrokerConnection connection = brokerFactory.createBroker(this, parameters.getGatewayAddress());
        if (connection == null) {
            return;
        }
        connection.setDispatcher(dispatcher);
        try {
            connection.connect();
            brokerConnection = connection;
            connected = true;
            if (stateListener != null) {
                stateListener.onBrokerConnected();
            }
        } catch (MqttsException e) {
            GatewayLogger.error("broker connect fail: " + e.getMessage());
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        AbstractBrokerConnection connection = brokerConnection;
        brokerConnection = null;
        if (connection != null) {
            connection.disconnect();
        }
        if (connected) {
            connected = false;
            if (stateListener != null) {
                stateListener.onBrokerDisconnected();
            }
        }
        dispatcher.clear();
        if (stateListener != null) {
            stateListener.onGatewayStopped(this);
        }
    }
}
