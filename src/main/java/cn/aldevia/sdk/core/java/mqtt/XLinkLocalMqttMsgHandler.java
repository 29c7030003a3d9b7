/*
 * Handles MQTT packets from clients of the local broker by turning them into calls on the
 * XLinkLocalMqttBroker singleton. onClientConnected stores the client's address in mAddress, and
 * each packet handler afterwards looks the client up, or keys its broker call, by that address, so
 * it has to run before them. CONNECT registers a fresh LocalClient, while PUBLISH, SUBSCRIBE and
 * UNSUBSCRIBE are forwarded under the address string. The first PINGREQ for a client not yet
 * notified raises the connected notification, and a disconnect resets the client.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.core.protocol.ProtocolManager;

import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnect;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingReq;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRec;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRel;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSubscribe;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsubscribe;
import org.eclipse.paho.mqttsn.gateway.utils.Address;
import org.jetbrains.annotations.NotNull;

class XLinkLocalMqttMsgHandler implements LocalMqttMsgHandler {

    private static final String TAG = "XLinkLocalMqttMsgHandler";
    /**
     * Address from the latest onClientConnected call; it is null until then, and the packet
     * handlers dereference it without a check.
     */
    private Address mAddress;

    public XLinkLocalMqttMsgHandler() {
    }

    @Override
    public void handleConnect(@NotNull LocalMQTTBrokerConnection connection, MqttConnect port) {
        String addrInfo = mAddress.getIpAddressInfo();
        String clientId = port.getClientId();
        XLog.d(TAG, "[client connect]: " + addrInfo + " with clientId = " + clientId);
        // A repeated CONNECT from the same address drops the old registration first, so only the
        // new LocalClient with the new clientId and keep-alive stays stored.
        if (XLinkLocalMqttBroker.getInstance().getConnectedClient(mAddress) != null) {
            XLog.d(TAG, "reset client for new CONNECT :address = " + addrInfo);
            XLinkLocalMqttBroker.getInstance().resetClient(mAddress);
        }
        LocalClient localClient = new LocalClient(connection, mAddress);
        XLinkLocalMqttBroker.getInstance().saveConnectedClient(localClient);
        localClient.setClientId(clientId);
        localClient.setKeepAlive(port.getKeepAlive());
    }


    @Override
    public void handlePubAck(@NotNull LocalMQTTBrokerConnection connection, MqttPuback port) {

    }

    @Override
    public void handlePubRec(@NotNull LocalMQTTBrokerConnection connection, MqttPubRec port) {

    }

    @Override
    public void handlePubRel(@NotNull LocalMQTTBrokerConnection connection, MqttPubRel port) {

    }

    @Override
    public void handlePublish(@NotNull LocalMQTTBrokerConnection connection, MqttPublish port) {
        String addrInfo = mAddress.getIpAddressInfo();
        XLog.d(TAG, null, addrInfo
                , " [topic publish]: ", port.getTopicName()
                , " payload=", ByteUtil.bytesToHex(port.getPayload()));
        // The message is transmitted under the sender's address string before listeners are told
        // it was received.
        XLinkLocalMqttBroker.getInstance().publishBrokerTransmit(addrInfo, port);
        XLinkLocalMqttBroker.getInstance().notifyRevcMsg(port);
    }

    @Override
    public void handleSubscribe(@NotNull LocalMQTTBrokerConnection connection, MqttSubscribe port) {
        XLog.d(TAG, "[topic subscribe]: " + mAddress + "/" + port.getTopicName());
        String addrInfo = mAddress.getIpAddressInfo();
        // Subscriptions are recorded per client address string, not per clientId.
        XLinkLocalMqttBroker.getInstance().doLocalSubscribe(addrInfo, port.getTopicName());
    }

    @Override
    public void handleUnsubscribe(@NotNull LocalMQTTBrokerConnection connection, MqttUnsubscribe port) {
        XLog.d(TAG, "[topic unsubscribe]: " + mAddress + "/" + port.getTopicName());
        String addrInfo = mAddress.getIpAddressInfo();
        XLinkLocalMqttBroker.getInstance().doLocalUnsubscribe(addrInfo, port.getTopicName());
    }

    @Override
    public void handlePingReq(@NotNull LocalMQTTBrokerConnection connection, MqttPingReq port) {
        LocalClient connectedClient = XLinkLocalMqttBroker.getInstance().getConnectedClient(mAddress);
        // A PINGREQ does nothing if no client is stored for this address or the client was already
        // notified; setNotifyConnected below limits the connected notification to once per
        // LocalClient.
        if (connectedClient != null && !connectedClient.isNotifyConnected()) {
            final String clientId = connectedClient.getClientId();
            final String TOPIC_CLIENT_INFO_GET = ProtocolConstant.buildClientTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO, clientId);
            final String TOPIC_CLIENT_INFO_GET_RESULT = ProtocolConstant.buildClientTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO_RESULT, clientId);
            // Fixed client-info topics are added only when the client holds neither the request
            // topic nor the result topic built from its clientId.
            if (!connectedClient.containsSubscribedTopic(TOPIC_CLIENT_INFO_GET)
                    && !connectedClient.containsSubscribedTopic(TOPIC_CLIENT_INFO_GET_RESULT)) {
                // 客户端未订阅info主题时，为其订阅固定的客户端主题
                XLog.d(TAG, "client needs to pre subscribed all client topics");
                String addrInfo = connectedClient.getAddress().getIpAddressInfo();
                ProtocolManager.getInstance().localSubscribedFixTopics(addrInfo, "TOPIC_TYPE_CLIENT_INFO", clientId);
            }
            connectedClient.setNotifyConnected();
            XLog.d(TAG, "client receive ping request and notify connected " + mAddress);
            XLinkLocalMqttBroker.getInstance().notifyClientConnectedChanged(connectedClient, true);
        }
    }

    @Override
    public void handleRegister(@NotNull LocalMQTTBrokerConnection connection, MqttSubscribe port) {
        // Only a packet whose message type equals this fixed value is logged, and the handler
        // takes no other action.
        if (port.getMsgType() == 2147483646) {
            String wirdTopicName = port.getTopicName();
            XLog.d(TAG, "[topic register]: " + mAddress + "/" + wirdTopicName);
        }
    }

    @Override
    public void onClientConnected(@NotNull LocalMQTTBrokerConnection connection, @NotNull Address fromAddress) {
        this.mAddress = fromAddress;
    }

    @Override
    public void onClientDisconnected(@NotNull Address fromAddress) {
        // Uses the address supplied with the disconnect rather than mAddress.
        XLinkLocalMqttBroker.getInstance().resetClient(fromAddress);
    }

}
