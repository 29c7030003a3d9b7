/*
 * Process-wide singleton that owns two MQTT-SN gateways. The local one sends its broker
 * connections to the in-process broker; the remote one bridges a UDP port to a given broker URL
 * and TCP port. start and stop drive only the local gateway and the started flag, while
 * startGateway and stopGateway manage the remote one on their own. Each gateway gets a
 * GatewayConnectionStateImpl, which requests the broker connection once the gateway reports
 * started and then notifies the registered MQTTServiceListeners.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.XLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.eclipse.paho.mqttsn.gateway.Gateway;
import org.eclipse.paho.mqttsn.gateway.broker.AbstractBrokerConnection;
import org.eclipse.paho.mqttsn.gateway.broker.AbstractBrokerConnectionFactory;
import org.eclipse.paho.mqttsn.gateway.utils.Address;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;
import org.eclipse.paho.mqttsn.gateway.utils.GWParameters;
import org.eclipse.paho.mqttsn.gateway.utils.GatewayLogger;

public class XLinkMqttManager {

    /**
     * Started and stopped callbacks for the remote gateway (onGateway...) and for the local one
     * (onLocalMQTTService...).
     */
    public interface MQTTServiceListener {
        void onGatewayStarted();

        void onGatewayStopped();

        /**
         * NOTE: on Local MQTT Service started.
         * in fact,LocalMqtt is always started after Gateway started.
         */
        void onLocalMQTTServiceStarted();

        void onLocalMQTTServiceStopped();
    }


    public static final String GATEWAY_STARTED_TAG = "TASK_DEPENDENCE_TAG_GATEWAY_STARTED";

    public static final String BROKER_STARTED_TAG = "TASK_DEPENDENCE_TAG_BROKER_STARTED";

    public static final int EVENT_CODE_100 = 100;

    public static final int EVENT_CODE_101 = 101;

    public static final int EVENT_CODE_102 = 102;

    public static final int EVENT_CODE_103 = 103;

    private static final String LOG_TAG = "XLinkMqttManager";

    /**
     * Plain list with no locking; addListener rejects duplicates and the notify methods iterate it
     * directly.
     */
    private List<MQTTServiceListener> listeners = new ArrayList<>();

    private Gateway localGateway;

    private Gateway remoteGateway;

    /**
     * Tracks only the local gateway; the remote gateway's state is read from the gateway itself.
     */
    private boolean started;


    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialization ensures it is created once.
     */
    private static class LazyHolder {
        private static final XLinkMqttManager INSTANCE = new XLinkMqttManager();
    }

    private XLinkMqttManager() {

    }

    public static XLinkMqttManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * initial Gateway's logger implement(GatewayLogger.LogImpl).
     */
    public void initLogger() {
        // Installs a static sink on GatewayLogger, so gateway messages logged through it go to
        // XLog at the matching level under one tag.
        GatewayLogger.setLogImpl(new GatewayLogger.LogImpl() {
            @Override
            public void info(String msg) {
                XLog.i("MQTT-SN Gateway", msg);
            }

            @Override
            public void warn(String msg) {
                XLog.w("MQTT-SN Gateway", msg);
            }

            @Override
            public void error(String msg) {
                XLog.e("MQTT-SN Gateway", msg);
            }
        });
    }

    /**
     * Repeated calls do nothing until stop runs. started is set only after startLocalGateway
     * returns, so an exception there leaves it false.
     */
    public void start() {
        if (started) {
            return;
        }
        startLocalGateway();
        XLog.d(LOG_TAG, "xlink mqtt service started!");
        started = true;
    }

    /**
     * Drops the local gateway reference after stopping it, so the next start builds a fresh one;
     * the remote gateway is left alone.
     */
    public void stop() {
        if (!started) {
            return;
        }
        if (localGateway != null) {
            localGateway.stop();
            localGateway = null;
        }
        started = false;
        XLog.d(LOG_TAG, "xlink mqtt service stopped!");
    }

    /**
     * start local Mqtt Gateway & BrokerConnection.
     */
    private void startLocalGateway() {
        // A running previous gateway is stopped before the field is replaced, so the old one does
        // not keep running unreferenced.
        if (localGateway != null && localGateway.isStarted()) {
            localGateway.stop();
        }
        localGateway = new Gateway();
        // Unlike the remote gateway, this one gets LocalBrokerFactory, which ties its broker
        // connections to the in-process broker.
        localGateway.setBrokerFactory(new LocalBrokerFactory());
        localGateway.setConnectionStateListener(new GatewayConnectionStateImpl(false));

        GWParameters gwParams = GWParameters.newBuilder()
                .build();
        localGateway.start(gwParams);
    }

    public void startGateway(int udpPort, String brokerUrl, int brokerTcpPort) {
        if (remoteGateway != null && remoteGateway.isStarted()) {
            remoteGateway.stop();
        }
        remoteGateway = new Gateway();
        GWParameters gwParams = GWParameters.newBuilder().build();
        Random random = new Random();
        // nextInt(250) yields 0 to 249, so the gateway id falls between 5 and 254; for example, a
        // draw of 0 gives 5.
        int gwId = random.nextInt(250) + 5;
        gwParams.setGwId(gwId);
        gwParams.setUdpPort(udpPort);
        gwParams.setBrokerURL(brokerUrl);
        gwParams.setBrokerTcpPort(brokerTcpPort);
        remoteGateway.setConnectionStateListener(new GatewayConnectionStateImpl(true));
        remoteGateway.start(gwParams);
    }

    /**
     * Stops the gateway but keeps the reference, so getRemoteGateway still returns the stopped
     * gateway.
     */
    public void stopGateway() {
        if (remoteGateway != null && remoteGateway.isStarted()) {
            remoteGateway.stop();
        }
    }

    public Gateway getLocalGateway() {
        return localGateway;
    }

    public Gateway getRemoteGateway() {
        return remoteGateway;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Reflects only the local gateway; false when it has not been created or was dropped by stop.
     */
    public boolean isConnected() {
        return localGateway != null && localGateway.isConnected();
    }

    private void notifyGatewayStarted() {
        for (MQTTServiceListener listener : listeners) {
            listener.onGatewayStarted();
        }
    }

    private void notifyGatewayStopped() {
        for (MQTTServiceListener listener : listeners) {
            listener.onGatewayStopped();
        }
    }

    private void notifyLocalMqttServiceStarted() {
        for (MQTTServiceListener listener : listeners) {
            listener.onLocalMQTTServiceStarted();
        }
    }

    private void notifyLocalMqttServiceStopped() {
        for (MQTTServiceListener listener : listeners) {
            listener.onLocalMQTTServiceStopped();
        }
    }

    /**
     * A duplicate, judged by equals, throws IllegalStateException instead of being ignored.
     */
    public void addListener(MQTTServiceListener listener) {
        if (listeners.contains(listener)) {
            throw new IllegalStateException("this listener has been registered");
        }
        listeners.add(listener);
    }

    public void removeListener(MQTTServiceListener listener) {
        listeners.remove(listener);
    }

    /**
     * factory for create local broker connection object.
     */
    private static class LocalBrokerFactory extends AbstractBrokerConnectionFactory {
        /**
         * Each broker connection gets a new handler from the broker singleton.
         */
        @Override
        public AbstractBrokerConnection createBroker(Gateway gw, Address brokerAddr) {
            return new LocalMQTTBrokerConnection(brokerAddr, XLinkLocalMqttBroker.getInstance().createHandler());
        }
    }


    /**
     * Shared by both gateways; started and stopped callbacks report through the gateway
     * notifications for the remote gateway and the local-service notifications otherwise.
     */
    private static class GatewayConnectionStateImpl implements Gateway.ConnectionStateListener {

        /**
         * True selects the gateway notifications; false selects the local-service ones.
         */
        private final boolean remote;

        GatewayConnectionStateImpl(boolean remote) {
            this.remote = remote;
        }

        @Override
        public void onGatewayStarted(Gateway gateway) {
            XLog.d(LOG_TAG, "LocalGateway onGatewayStarted(): gateway = [" + gateway + "]");
            if (gateway != null) {

                // connect the broker once the gateway is up

                gateway.connectBroker();
                // Sent after connectBroker is called, so listeners hear of the gateway or local
                // service once a broker connection has been requested.
                if (remote) {
                    XLinkMqttManager.getInstance().notifyGatewayStarted();
                } else {
                    XLinkMqttManager.getInstance().notifyLocalMqttServiceStarted();
                }
            } else {
                // A null gateway is logged and no listener is notified.
                XLog.e(LOG_TAG, "LocalGateway onGatewayStarted(): but gateway object not exist");
            }
        }

        /**
         * Unlike the start callback, this notifies listeners even when the gateway argument is
         * null.
         */
        @Override
        public void onGatewayStopped(Gateway gateway) {
            XLog.d(LOG_TAG, "LocalGateway onGatewayStopped(): gateway = [" + gateway + "]");
            if (remote) {
                XLinkMqttManager.getInstance().notifyGatewayStopped();
            } else {
                XLinkMqttManager.getInstance().notifyLocalMqttServiceStopped();
            }
        }

        /**
         * Broker and client events from here down are only logged; listeners are not told of them.
         */
        @Override
        public void onBrokerConnected() {
            XLog.d(LOG_TAG, "LocalGateway onBrokerConnected()");
        }

        @Override
        public void onBrokerDisconnected() {
            XLog.d(LOG_TAG, "LocalGateway onBrokerDisconnected()");
        }

        @Override
        public void onClientConnected(ClientAddress handler) {
            XLog.d(LOG_TAG, "LocalGateway onClientConnected(): handler = [" + handler + "]");
        }

        @Override
        public void onClientDisconnected(ClientAddress handler) {
            XLog.d(LOG_TAG, "LocalGateway onClientDisconnected(): handler = [" + handler + "]");
        }

    }

}
