/*
 * Holds the gateway-side state of one client: its address, client id, keep-alive value and an
 * online flag that only markOnline sets and disconnect clears. The per-client message handler is
 * never stored. Each topic operation looks it up again through the connection's dispatcher by the
 * current address, so a changed address or a dropped handler shows up on the next call. When no
 * handler is found, queries fall back to false, -1, null or an empty list, and updates do nothing.
 */
package cn.aldevia.sdk.core.java.mqtt;

import org.eclipse.paho.mqttsn.gateway.core.ClientMsgHandler;
import org.eclipse.paho.mqttsn.gateway.core.MsgHandler;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.utils.Address;
import org.eclipse.paho.mqttsn.gateway.utils.GatewayAddress;

/**
 * 
 * <br/>
 * description: record handler's state at the gateway
 */
public final class ClientSession {

    private String clientId;

    private LocalMQTTBrokerConnection connection;

    private Address address;

    private boolean online;

    private int keepAlive;

    public ClientSession(LocalMQTTBrokerConnection connection, Address address) {
        this.connection = connection;
        this.address = address;
        this.online = false;
    }

    /**
     * Client id, state and connection are ignored: two sessions match when their addresses give
     * the same IP info string, and sessions whose addresses are both null also match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClientSession)) {
            return false;
        }

        String thatAddress = null;
        if (((ClientSession) obj).getAddress() != null) {
            thatAddress = ((ClientSession) obj).getAddress().getIpAddressInfo();
        }
        String thisiddress = null;
        if (address != null) {
            thisiddress = address.getIpAddressInfo();
        }
        return StringUtil.equals(thatAddress, thisiddress);
    }

    /**
     * Hashes the same IP info string that equals compares, and gives 0 for a null address, so the
     * address must not change while the session is held in a hash-based set or map.
     */
    @Override
    public int hashCode() {
        String addressInfo = address != null ? address.getIpAddressInfo() : null;
        return addressInfo != null ? addressInfo.hashCode() : 0;
    }

    private void releaseHandler() {
        final ClientMsgHandler handler = findHandler();
        if (handler != null) {
            handler.resetClientMsgHandler();
        }
    }

    /**
     * Returns null when there is no connection or dispatcher, or when the handler registered for
     * this address is not a ClientMsgHandler.
     */
    private ClientMsgHandler findHandler() {
        if (connection != null && connection.getDispatcher() != null) {
            MsgHandler parentHandler = connection.getDispatcher().getHandler(address);
            if (parentHandler instanceof ClientMsgHandler) {
                return (ClientMsgHandler) parentHandler;
            }
        }
        return null;
    }

    /**
     * Uses the given address's own equals against the stored one; addr must not be null.
     */
    boolean matchesAddress(GatewayAddress addr) {
        return addr.equals(address);
    }

    /**
     * Sends the publish over the connection only if this client's handler holds its topic name;
     * false means it was not sent.
     */
    boolean tryDeliver(MqttPublish publish) {
        if (hasTopic(publish.getTopicName())) {
            connection.sendToClient(publish);
            return true;
        }
        return false;
    }

    void flushConnection() {
        connection.scheduleDelayedDisconnect();
    }

    /**
     * Without a handler the result is the immutable empty list, so callers must not add to it;
     * otherwise it is a new list filled by the handler.
     */
    Collection<String> getSubscribedTopics() {
        ClientMsgHandler handler = findHandler();
        List<String> topics = Collections.emptyList();
        if (handler != null) {
            topics = new LinkedList<String>();
            handler.getTopicNames(topics);
        }
        return topics;
    }

    boolean hasTopic(String topic) {
        ClientMsgHandler handler = findHandler();
        return handler != null && handler.containsTopic(topic);
    }

    /**
     * Returns -1 when there is no handler or qos is not positive; for example, qos 0 gives -1.
     */
    int getTopicId(int qos) {
        ClientMsgHandler handler = findHandler();
        if (handler != null && qos > 0) {
            return handler.getInitTopicId(qos);
        }
        return -1;
    }

    Map.Entry<Integer, Integer> findMatchingEntry(int qos, Map<Integer, String> registeredTopics) {
        ClientMsgHandler handler = findHandler();
        if (handler != null && registeredTopics != null) {
            return handler.subscribeDynamicTopics(qos, registeredTopics);
        }
        return null;
    }

    void registerTopicIds(Map<Integer, String> registeredTopics) {
        ClientMsgHandler handler = findHandler();
        if (handler != null && registeredTopics != null) {
            handler.subscribePreTopics(registeredTopics);
        }
    }


    void removeTopicIds(Collection<Integer> expiredTopics) {
        ClientMsgHandler handler = findHandler();
        if (handler != null && expiredTopics != null) {
            handler.unsubscribePreTopicsByIds(expiredTopics);
        }
    }

    void addTopics(Collection<String> topics) {
        ClientMsgHandler handler = findHandler();
        if (handler != null && topics != null) {
            handler.unsubscribePreTopicsByTopics(topics);
        }
    }

    /**
     * Clears the flag before resetting the handler, so the session reads offline even when no
     * handler is found.
     */
    void disconnect() {
        this.online = false;
        releaseHandler();
    }

    void markOnline() {
        this.online = true;
    }

    boolean isOnline() {
        return online;
    }

    void setAddress(Address address) {
        this.address = address;
    }

    void setClientId(String clientId) {
        this.clientId = clientId;
    }

    int getKeepAlive() {
        return keepAlive;
    }

    void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }

    public Address getAddress() {
        return address;
    }

    public String getClientId() {
        return clientId;
    }

    @Override
    public String toString() {
        return new JsonBuilder()
                .put("address", getAddress().getIpAddressInfo())
                .put("clientId", getClientId())
                .toString();
    }

}
