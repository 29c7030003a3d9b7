/*
 * Enum singleton that acts as an in-process MQTT broker on top of a paho MQTT-SN Gateway. Client
 * sessions live in XLinkLocalClientManager, keyed by the address string from getIpAddressInfo.
 * mTopicMapClient maps each topic to the keys of the clients subscribed to it, and outgoing
 * publishes fan out by looking up that map and calling tryDeliver on each session found. A
 * separate set of locally subscribed topics decides which incoming publishes reach the
 * PublishMsgListeners, while ClientConnectionListeners hear about connects and disconnects. start
 * only stores the gateway; stop and resetGateway notify listeners, clear the session and topic
 * state and flush the sessions.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.Filterable;
import cn.aldevia.sdk.common.data.TraversalAction;
import cn.aldevia.sdk.common.data.TraversalIteratorAction;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.DisconnectPacket;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.eclipse.paho.mqttsn.gateway.Gateway;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.utils.Address;
import org.eclipse.paho.mqttsn.gateway.utils.GatewayAddress;

public enum XLinkLocalMqttBroker {
    INSTANCE;

    public static XLinkLocalMqttBroker getInstance() {
        return INSTANCE;
    }
    private static final String TAG = "XLinkLocalMqttBroker";
    /**
     * Topic name to the set of client keys (address strings) that subscribed to it;
     * doLocalUnsubscribe drops a topic once its set empties, while resetClient can leave empty
     * sets behind.
     */
    private final Map<String, Collection<String>> mTopicMapClient = new HashMap<>(64);
    private final Set<PublishMsgListener> mRevMsgListeners = new HashSet<>();
    /**
     * Topics the local side listens to; notifyRevcMsg drops any publish whose topic is not in this
     * set.
     */
    private final Set<String> mSubscribedTopics = new HashSet<>(128);
    /**
     * Copy-on-write set, so resetGateway and resetClient can iterate it without holding its lock
     * while listeners run.
     */
    private final Set<ClientConnectionListener> mBrokerClientListeners = new CopyOnWriteArraySet<>();
    /**
     * Set by start, read by disconnectAllClient to find the gateway's own address, and nulled by
     * resetGateway.
     */
    private Gateway mGateway;

    public LocalMqttMsgHandler createHandler() {
        return new LocalMqttMsgHandler();
    }

    public void start(Gateway gateway) {
        this.mGateway = gateway;
        XLog.d(TAG, "start");
    }

    public void stop() {
        XLog.d(TAG, "stop");
        resetGateway();
        mBrokerClientListeners.clear();
        mRevMsgListeners.clear();
    }

    public void resetGateway() {
        // Listeners get onClientDisconnected for every session before any state is cleared; the
        // action returns false for each entry.
        XLinkLocalClientManager.getInstance().traverseAllMap(new TraversalAction<String, ClientSession>() {
            @Override
            public boolean doAction(String key, ClientSession value) {
                for (ClientConnectionListener listener : mBrokerClientListeners) {
                    listener.onClientDisconnected(value);
                }
                return false;
            }
        });
        // The session collection is taken before the manager is cleared, and the sessions are
        // flushed only after both topic structures are emptied.
        Collection<ClientSession> clientSessions = XLinkLocalClientManager.getInstance().getValues();
        XLinkLocalClientManager.getInstance().clear();
        mTopicMapClient.clear();
        mSubscribedTopics.clear();
        for (ClientSession clientSession : clientSessions) {
            if(clientSession != null)
                clientSession.flushConnection();
        }
        mGateway = null;
    }

    /**
     * Returns -1 when no session is stored under the given key; otherwise the session maps the
     * topic id.
     */
    public int getInitTopicId(String clientId, int topicId){
        ClientSession clientSession = XLinkLocalClientManager.getInstance().get(clientId);
        if (clientSession != null)
            return clientSession.getTopicId(topicId);
        return -1;
    }

    /**
     * The loop only logs the planned ids, for example initTopicId 100 with key 3 logs tid=103; the
     * result is null when no session exists for clientId.
     */
    public Map.Entry<Integer, Integer>  subscribeDynamicTopics(String clientId, int initTopicId, Map<Integer, String> topics) {
        XLog.i(TAG, null, "prepared subscribed with initId=", initTopicId);
        for (Map.Entry<Integer, String> entry : topics.entrySet()) {
            XLog.i(TAG, "[" + entry.getValue() + "] tid=" + (initTopicId + entry.getKey()));
        }
        ClientSession clientSession = XLinkLocalClientManager.getInstance().get(clientId);
        Map.Entry<Integer, Integer> entry = null;
        if (clientSession != null) {
            entry = clientSession.findMatchingEntry(initTopicId, topics);
        }
        return entry;
    }

    /**
     * Hands the topics to the session's addTopics; nothing happens if no session is stored under
     * clientId.
     */
    public void unsubscribePreTopicsByTopics(String clientId, Collection<String> preTopics) {
        ClientSession clientSession = XLinkLocalClientManager.getInstance().get(clientId);
        if (clientSession != null)
            clientSession.addTopics(preTopics);
    }

    void registerMqttMsgListener(PublishMsgListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mRevMsgListeners) {
            mRevMsgListeners.add(listener);
        }
    }

    void unregisterMqttMsgListener(PublishMsgListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mRevMsgListeners) {
            mRevMsgListeners.remove(listener);
        }
    }

    /**
     * Relays a publish to every subscriber of its topic except the sending address; null sender,
     * message or topic name makes it a no-op.
     */
    void publishBrokerTransmit(String exceptAddress, MqttPublish publishMsg) {
        if (exceptAddress == null || publishMsg == null || publishMsg.getTopicName() == null) {
            return;
        }

        String topicName = publishMsg.getTopicName();
        XLog.d(TAG, "publish broker transmit: " + topicName + " exceptAddr " + exceptAddress);
        Collection<String> publishAddrs = mTopicMapClient.get(topicName);
        if (!CommonUtil.isEmpty(publishAddrs)) {
            for (String publishAddr : publishAddrs) {
                if (!StringUtil.equals(publishAddr, exceptAddress)) {
                    publish(publishAddr, publishMsg);
                }
            }
        }
    }

    /**
     * False when no session is stored for the address, otherwise whatever the session's tryDeliver
     * reports.
     */
    boolean publish(String publishAddr, MqttPublish publishMsg) {
        String topic = publishMsg.getTopicName();
        ClientSession connectedClient = XLinkLocalClientManager.getInstance().get(publishAddr);
        if (connectedClient != null) {
            return connectedClient.tryDeliver(publishMsg);
        } else {
            XLog.d(TAG, "public fail: can't find client for publish topic = " + topic + " to " + publishAddr);
            return false;
        }
    }

    /**
     * Removes the client key from each topic it subscribed to, disconnects the session, drops it
     * from the manager and only then notifies listeners, so listeners see a session that is
     * already gone from the broker.
     */
    void resetClient(Address mAddress) {
        String clientKey = mAddress.getIpAddressInfo();
        ClientSession connectedClient = getConnectedClient(mAddress);
        if (connectedClient == null) {
            XLog.d(TAG, "resetConnectedClient for null client : mAddress=" + mAddress);
            return;
        }

        Collection<String> topics = connectedClient.getSubscribedTopics();
        for (String topic : topics) {
            if (topic != null) {
                Collection<String> subClients = mTopicMapClient.get(topic);
                if (subClients != null) {
                    // Only the key is removed; a topic whose set becomes empty stays in the map,
                    // and publish treats an empty set the same as a missing one.
                    subClients.remove(clientKey);
                }
            }
        }

        XLog.d(TAG, "---------------- unsubscribeTopics for client : " + mAddress + "-------------------");
        connectedClient.disconnect();
        XLog.d(TAG, "---------------- unsubscribeTopics end --------------------");

        XLinkLocalClientManager.getInstance().removeByKey(clientKey);
        for (ClientConnectionListener listener : mBrokerClientListeners) {
            listener.onClientDisconnected(connectedClient);
        }
    }

    /**
     * Listeners get the message id, topic and payload of each publish whose topic was registered
     * through subscribeTopic; other topics are ignored.
     */
    void notifyRevcMsg(MqttPublish publishMsg) {
        final String localTopic = publishMsg.getTopicName();
        if (localTopic == null || !mSubscribedTopics.contains(localTopic)) {
            return;
        }

        synchronized (mRevMsgListeners) {
            for (PublishMsgListener listener : mRevMsgListeners) {
                listener.onRecvPublishMsg(publishMsg.getMsgId(), publishMsg.getTopicName(), publishMsg.getPayload());
            }
        }
    }

    /**
     * true fires onClientConnected on every listener, false fires onClientDisconnected.
     */
    void notifyClientConnectedChanged(ClientSession clientSession, boolean isConnected) {
        synchronized (mBrokerClientListeners) {
            if (isConnected) {
                for (ClientConnectionListener listener : mBrokerClientListeners) {
                    listener.onClientConnected(clientSession);
                }
            } else {
                for (ClientConnectionListener listener : mBrokerClientListeners) {
                    listener.onClientDisconnected(clientSession);
                }
            }
        }
    }

    ClientSession getConnectedClient(Address mAddress) {
        if (mAddress == null) {
            return null;
        } else {
            return XLinkLocalClientManager.getInstance().get(mAddress.getIpAddressInfo());
        }
    }

    /**
     * Keyed by the session's address string, so a second CONNECT from the same address replaces
     * the stored session; the old one is only logged.
     */
    void saveConnectedClient(ClientSession savedClient) {
        String clientKey = savedClient.getAddress().getIpAddressInfo();
        ClientSession oldClient = XLinkLocalClientManager.getInstance().put(clientKey, savedClient);
        if (oldClient != null) {
            XLog.w(TAG, "duplicate CONNECT for save :address = " + clientKey + ", replace old client and send CONNACK back");
            XLog.w(TAG, "oldClientId = " + oldClient.getClientId() + ", newClientId = " + savedClient.getClientId());
        } else {
            XLog.w(TAG, "client CONNECT :" + savedClient);
        }
    }

    /**
     * Returns false for a null topic or when no client is subscribed; otherwise one message is
     * built and offered to each subscriber.
     */
    public boolean publish(String topic, byte[] content, int qos, boolean retain) {
        if (topic == null) {
            return false;
        }
        Collection<String> publishAddrs = mTopicMapClient.get(topic);
        if (CommonUtil.isEmpty(publishAddrs)) {
            XLog.e(TAG, "this topic not subscribed by any client and will not publish");
            return false;
        } else {
            MqttPublish publishMsg = new MqttPublish();
            publishMsg.setDup(false);
            publishMsg.setTopicName(topic);
            publishMsg.setQos(qos);
            // Random id in the range 0 to 65534, shared by all deliveries of this message.
            publishMsg.setMsgId(new Random().nextInt(65535));
            publishMsg.setRetain(retain);
            publishMsg.setPayload(content);
            boolean isPub = false;
            for (String address : publishAddrs) {
                // Non-short-circuit OR, so every address is still tried after a success; the
                // result is true if at least one delivery succeeded, e.g. three subscribers where
                // only the second accepts gives true.
                isPub |= publish(address, publishMsg);
            }
            return isPub;
        }
    }

    public void subscribeTopic(String[] topics) {
        subscribeTopic(topics, null);
    }

    public void unsubscribeTopic(String[] topics) {
        unsubscribeTopic(topics, null);
    }

    @Deprecated
    public void subscribeTopic(String[] subscribeTopics, PublishMsgListener listener) {
        if (subscribeTopics == null || subscribeTopics.length <= 0) {
            return;
        }

        synchronized (mSubscribedTopics) {
            for (String newSubTopic : subscribeTopics) {
                if (newSubTopic != null) {
                    mSubscribedTopics.add(newSubTopic);
                }
            }
        }
    }

    @Deprecated
    public void unsubscribeTopic(String[] unSubscribeTopics, PublishMsgListener listener) {
        if (unSubscribeTopics == null || unSubscribeTopics.length <= 0) {
            return;
        }
        XLog.d(TAG, "local unsubscribeTopic: " + Arrays.toString(unSubscribeTopics));
        synchronized (mSubscribedTopics) {
            for (String unSubTopic : unSubscribeTopics) {
                if (unSubTopic != null) {
                    mSubscribedTopics.remove(unSubTopic);
                }
            }
        }
    }

    /**
     * Copies the current local topics into the caller's collection under the set's lock.
     */
    public void getSubscribedTopics(Collection<String> subscribeTopics) {
        synchronized (mSubscribedTopics) {
            subscribeTopics.addAll(mSubscribedTopics);
        }
    }

    public void addClientListener(ClientConnectionListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mBrokerClientListeners) {
            mBrokerClientListeners.add(listener);
        }
    }

    /**
     * Publishes a DisconnectPacket on the client-specific disconnect topic at at-least-once QoS
     * (passed as the enum ordinal) and then flushes the session; the flush happens even if publish
     * returned false because no one subscribed to that topic.
     */
    public void disconnectClient(byte reason, String clientId) {
        ClientSession clientSession = XLinkLocalClientManager.getInstance().get(clientId);
        if (clientSession != null) {
            DisconnectPacket disconnectPacket = new DisconnectPacket();
            disconnectPacket.reason = reason;
            disconnectPacket.packetType = 7;
            disconnectPacket.packetLen = 1;
            String topic = ProtocolConstant.buildClientTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DISCONNECT, clientSession.getClientId());
            byte[] payload = ModelActionManager.packetModel2Bytes(disconnectPacket);

            publish(topic, payload, MQTTQoS.AT_LEAST_ONCE.ordinal(), false);
            clientSession.flushConnection();
        }
    }

    /**
     * When the flag is true and a gateway address is known, only sessions that do not match the
     * gateway address are flushed and removed, so the gateway's own session survives. Otherwise
     * every session is flushed and the map is cleared.
     */
    public void disconnectAllClient(boolean isNotDisconnectMqttGateway) {
        // Nothing is done when no sessions are stored.
        if (XLinkLocalClientManager.getInstance().size() > 0) {
            GatewayAddress gatewayAddress = null;
            if (isNotDisconnectMqttGateway) {
                // gatewayAddress stays null when the flag is false or the gateway or its
                // parameters are missing, which falls through to flushing everyone.
                Gateway gateway = XLinkLocalMqttBroker.getInstance().getGateway();
                if (gateway != null && gateway.getParameters() != null) {
                    gatewayAddress = gateway.getParameters().getGatewayAddress();
                }
            }
            if (gatewayAddress != null) {
                final GatewayAddress finalGatewayAddress = gatewayAddress;
                XLinkLocalClientManager.getInstance().traverseIteratorAllMap(new TraversalIteratorAction<String, ClientSession>() {
                    @Override
                    public boolean doAction(Iterator<Map.Entry<String, ClientSession>> iterator, String key, ClientSession value) {
                        if (!value.matchesAddress(finalGatewayAddress)) {
                            value.flushConnection();
                            // Removal goes through the iterator so entries can be deleted while
                            // the map is being traversed.
                            iterator.remove();
                        }
                        return false;
                    }
                });
            } else {
                XLinkLocalClientManager.getInstance().traverseAllMap(new TraversalAction<String, ClientSession>() {
                    @Override
                    public boolean doAction(String key, ClientSession value) {
                        value.flushConnection();
                        return false;
                    }
                });
                XLinkLocalClientManager.getInstance().clear();
            }
        }
    }

    public void removeClientListener(ClientConnectionListener listener) {
        synchronized (mBrokerClientListeners) {
            mBrokerClientListeners.remove(listener);
        }
    }

    public Gateway getGateway() {
        return mGateway;
    }

    /**
     * A new list of the sessions at call time, so changes to it do not touch the manager.
     */
    public List<ClientSession> getConnectedClients() {
        return new ArrayList<>(XLinkLocalClientManager.getInstance().getValues());
    }

    /**
     * True only when a session exists for the key and reports itself online.
     */
    public boolean isClientConnected(String clientKey) {
        ClientSession connectedClient = XLinkLocalClientManager.getInstance().get(clientKey);
        return connectedClient != null && connectedClient.isOnline();
    }

    public String getClientId(String clientKey) {
        ClientSession connectedClient = XLinkLocalClientManager.getInstance().get(clientKey);
        return connectedClient != null ? connectedClient.getClientId() : null;
    }

    /**
     * Returns the key, i.e. the address string, of the first session whose client id equals
     * clientId.
     */
    public String getClientAddrByClientId(final String clientId) {
        String ipAddr = XLinkLocalClientManager.getInstance().filterFirstKeyByValue(new Filterable<ClientSession>() {
            @Override
            public boolean isMatch(ClientSession data) {
                return StringUtil.equals(data.getClientId(), clientId);
            }
        });
        return ipAddr;
    }

    /**
     * Subscriptions are recorded only for keys already in the manager; empty key or topic is
     * ignored, and a repeated subscribe adds nothing because the set deduplicates.
     */
    public void doLocalSubscribe(String clientKey, String topic) {
        if (StringUtil.isEmpty(clientKey)
                || StringUtil.isEmpty(topic)) {
            return;
        }

        if (XLinkLocalClientManager.getInstance().containsKey(clientKey)) {
            synchronized (mTopicMapClient) {
                Collection<String> clients = mTopicMapClient.get(topic);
                if (clients == null) {
                    clients = new HashSet<>();
                    mTopicMapClient.put(topic, clients);
                }
                XLog.d(TAG, "[subscribed topic] " + clientKey + "/" + topic);
                clients.add(clientKey);
            }
        } else {
            XLog.w(TAG, "localSubscribe for null client : mAddress=" + clientKey);
        }
    }

    /**
     * Removes the key from the topic's set and drops the topic entry when the last subscriber
     * leaves, so publish then finds no subscribers for it.
     */
    public void doLocalUnsubscribe(String clientKey, String topic) {
        if (StringUtil.isEmpty(clientKey)
                || StringUtil.isEmpty(topic)) {
            return;
        }

        if (XLinkLocalClientManager.getInstance().containsKey(clientKey)) {
            synchronized (mTopicMapClient) {
                Collection<String> clients = mTopicMapClient.get(topic);
                if (clients != null) {
                    clients.remove(clientKey);
                    if (clients.size() <= 0) {
                        mTopicMapClient.remove(topic);
                    }
                    XLog.d(TAG, "[unsubscribed topic] " + clientKey + "/" + topic);
                }
            }
        } else {
            XLog.w(TAG, "localUnsubscribe for null client : mAddress=" + clientKey);
        }
    }
}
