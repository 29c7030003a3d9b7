// Stand-in for the Paho MQTT-SN gateway (not served by Maven Central): MQTT-SN over UDP for the members the SDK calls.
package org.eclipse.paho.mqttsn.gateway;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.mqttsn.gateway.broker.AbstractBrokerConnection;
import org.eclipse.paho.mqttsn.gateway.broker.AbstractBrokerConnectionFactory;
import org.eclipse.paho.mqttsn.gateway.core.ClientMsgHandler;
import org.eclipse.paho.mqttsn.gateway.core.Dispatcher;
import org.eclipse.paho.mqttsn.gateway.exceptions.MqttsException;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;
import org.eclipse.paho.mqttsn.gateway.utils.GWParameters;
import org.eclipse.paho.mqttsn.gateway.utils.GatewayLogger;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/**
 * An MQTT-SN gateway: started with its parameters, it connects to its broker through the
 * broker factory and reports its state to the connection state listener. It listens on its
 * UDP port; a client's CONNECT gets the client a broker connection from the factory.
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
    private DatagramSocket socket;
    private final Map<ClientAddress, AbstractBrokerConnection> clients = new ConcurrentHashMap<>();
    /** The gateway holding the UDP port: one per process, a newly started one takes it over. */
    private static Gateway sListening;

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
        listen();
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
        closeSocket();
        for (AbstractBrokerConnection client : clients.values()) {
            client.disconnect();
        }
        clients.clear();
        dispatcher.clear();
        if (stateListener != null) {
            stateListener.onGatewayStopped(this);
        }
    }

    private void listen() {
        synchronized (Gateway.class) {
            if (sListening != null) {
                sListening.closeSocket();
            }
            try {
                DatagramSocket udp = new DatagramSocket(null);
                udp.setReuseAddress(true);
                udp.bind(new InetSocketAddress(parameters.getUdpPort()));
                socket = udp;
                sListening = this;
            } catch (IOException e) {
                GatewayLogger.error("gateway can't listen on UDP port " + parameters.getUdpPort() + ": " + e);
                return;
            }
        }
        final DatagramSocket udp = socket;
        dispatcher.setSender(new ClientMsgHandler.Sender() {
            @Override
            public void send(org.eclipse.paho.mqttsn.gateway.utils.Address to, byte[] packet) {
                try {
                    udp.send(new DatagramPacket(packet, packet.length, to.getIPaddress(), to.getPort()));
                } catch (IOException e) {
                    GatewayLogger.warn("send to " + to + " failed: " + e);
                }
            }
        });
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[2048];
                while (!udp.isClosed()) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        udp.receive(packet);
                        receive(new ClientAddress(packet.getAddress().getHostAddress(), packet.getPort()),
                                packet.getData(), packet.getLength());
                    } catch (IOException e) {
                        return;
                    } catch (RuntimeException | MqttsException e) {
                        GatewayLogger.warn("bad MQTT-SN packet: " + e);
                    }
                }
            }
        }, "MQTT-SN gateway " + parameters.getUdpPort());
        reader.setDaemon(true);
        reader.start();
    }

    /** A datagram of a client: a CONNECT opens its broker connection, DISCONNECT closes it. */
    private void receive(ClientAddress from, byte[] data, int length) throws MqttsException {
        if (length < 2) {
            return;
        }
        ClientMsgHandler handler = dispatcher.clientHandler(from);
        int type = data[(data[0] & 0xFF) == 0x01 ? 3 : 1] & 0xFF;
        AbstractBrokerConnection connection = clients.get(from);
        if (type == 0x04 && connection == null && brokerFactory != null) {
            connection = brokerFactory.createBroker(this, from);
            connection.setDispatcher(dispatcher);
            connection.connect();
            clients.put(from, connection);
            if (stateListener != null) {
                stateListener.onClientConnected(from);
            }
        }
        if (connection == null) {
            return;
        }
        handler.setBroker(connection);
        if (!handler.handlePacket(data, length)) {
            clients.remove(from);
            connection.disconnect();
            dispatcher.removeHandler(from);
            if (stateListener != null) {
                stateListener.onClientDisconnected(from);
            }
        }
    }

    private void closeSocket() {
        synchronized (Gateway.class) {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (sListening == this) {
                sListening = null;
            }
        }
    }
}
