/*
 * Represents one client of the local MQTT-SN gateway, tied to a LocalMQTTBrokerConnection and
 * identified by the IP address info of its Address. Topic operations keep no state of their own:
 * each looks up the ClientMsgHandler that the connection's dispatcher holds for the current
 * address and delegates to it, doing nothing or returning an empty, null or -1 result when no such
 * handler exists. A separate flag records whether the connected notification has been given, and
 * resetClient clears it together with the handler's state.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.mqttsn.gateway.core.ClientMsgHandler;
import org.eclipse.paho.mqttsn.gateway.core.MsgHandler;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.utils.Address;
import org.eclipse.paho.mqttsn.gateway.utils.GatewayAddress;
import org.jetbrains.annotations.NotNull;

public final class LocalClient {

    private LocalMQTTBrokerConnection mBrokerConnection;//broker連接
    private Address mAddress;
    /**
     * Records whether the connect notification has been issued for this client; starts false and
     * only resetClient sets it back.
     */
    private boolean mIsNotifyConnected;

    private String mClientId;
    private int mKeepAlive;

    public LocalClient(@NotNull LocalMQTTBrokerConnection brokerConnection, @NotNull Address address) {
        mBrokerConnection = brokerConnection;
        mAddress = address;
        mIsNotifyConnected = false;
    }

    /**
     * Two clients are equal when the IP info strings of their addresses match, so clients on
     * different broker connections with the same IP info count as one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalClient)) {
            return false;
        }
        LocalClient client = (LocalClient) obj;
        String targetIp = null;
        if (client.getAddress() != null) {
            targetIp = client.getAddress().getIpAddressInfo();
        }
        String sourceIp = null;
        if (mAddress != null) {
            sourceIp = mAddress.getIpAddressInfo();
        }
        return StringUtil.equals(targetIp, sourceIp);
    }

    /**
     * Hashes the same IP info string that equals compares, giving 0 when the address or its info
     * is null.
     */
    @Override
    public int hashCode() {
        String ipAddressInfo = mAddress != null ? mAddress.getIpAddressInfo() : null;
        return ipAddressInfo != null ? ipAddressInfo.hashCode() : 0;
    }

    private void resetClientMsgHandler() {
        ClientMsgHandler clientMsgHandler = getMsgHandler();
        if (clientMsgHandler != null) {
            clientMsgHandler.resetClientMsgHandler();
        }
    }

    /**
     * Looked up again on every call rather than cached, so it follows setAddress and any handler
     * change in the dispatcher; null when the connection, the dispatcher or a ClientMsgHandler is
     * absent.
     */
    private ClientMsgHandler getMsgHandler() {
        if (mBrokerConnection != null && mBrokerConnection.getDispatcher() != null) {
            MsgHandler msgHandler = mBrokerConnection.getDispatcher().getHandler(mAddress);
            if (msgHandler instanceof ClientMsgHandler) {
                return (ClientMsgHandler) msgHandler;
            }
        }
        return null;
    }

    boolean isGatewayClient(@NotNull GatewayAddress clientAddress) {
        return clientAddress.equals(mAddress);
    }

    /**
     * Sends only when this client's handler holds the topic; the return value tells the caller
     * whether the message was forwarded.
     */
    boolean publishMsg(@NotNull MqttPublish mqttPublish) {
        if (containsSubscribedTopic(mqttPublish.getTopicName())) {
            mBrokerConnection.sendToClient(mqttPublish);
            return true;
        }
        return false;
    }

    void disconnect() {
        mBrokerConnection.disconnectClientDelayShutdown();
    }

    @NotNull
    Collection<String> getSubscribedTopics() {
        ClientMsgHandler clientMsgHandler = getMsgHandler();
        // Without a handler the immutable empty list is returned, so callers must not add to the
        // result; otherwise a new list is filled by the handler.
        List<String> subscribedTopics = Collections.emptyList();
        if (clientMsgHandler != null) {
            subscribedTopics = new LinkedList<>();
            clientMsgHandler.getTopicNames(subscribedTopics);
        }
        return subscribedTopics;
    }

    boolean containsSubscribedTopic(@NotNull String topicName) {
        ClientMsgHandler clientMsgHandler = getMsgHandler();
        return clientMsgHandler != null && clientMsgHandler.containsTopic(topicName);
    }

    /**
     *
     * @param topicId 动态的ID
     * @return
     */
    int getInitTopicId(int topicId) {
        ClientMsgHandler clientMsgHandler = getMsgHandler();
        // Non-positive ids are rejected before the handler is consulted, e.g. topicId 0 yields -1.
        if (clientMsgHandler != null && topicId > 0) {
            return clientMsgHandler.getInitTopicId(topicId);
        }
        return -1;
    }

    /**
     * 注册topic
     * @param newTopicId 新注册的id
     * @param topics topic数据（注册后）
     * @return
     */
    Map.Entry<Integer, Integer> subscribeDynamicTopics(int newTopicId, Map<Integer, String> topics) {
        ClientMsgHandler clientMsgHandler = getMsgHandler();
        // A null result means there is no handler or topics is null; otherwise the handler's entry
        // is returned unchanged.
        if (clientMsgHandler != null && topics != null) {
            return clientMsgHandler.subscribeDynamicTopics(newTopicId, topics);
        }
        return null;
    }

    //订阅预定义的topic
    void subscribePreTopics(Map<Integer, String> predefinedTopics) {
        ClientMsgHandler clientMsgHandler = getMsgHandler();
        if (clientMsgHandler != null && predefinedTopics != null) {
            clientMsgHandler.subscribePreTopics(predefinedTopics);
        }
    }

    //根据topic id取消订阅预定义好的topic
    void unsubscribePreTopicsByIds(Collection<Integer> preTopicIds) {
        ClientMsgHandler clientMsgHandler = getMsgHandler();
        if (clientMsgHandler != null && preTopicIds != null) {
            clientMsgHandler.unsubscribePreTopicsByIds(preTopicIds);
        }
    }

    //根据topic名称取消订阅预定义好的topic
    void unsubscribePreTopicsByTopics(Collection<String> unsubscribeTopics) {
        ClientMsgHandler clientMsgHandler = getMsgHandler();
        if (clientMsgHandler != null && unsubscribeTopics != null) {
            clientMsgHandler.unsubscribePreTopicsByTopics(unsubscribeTopics);
        }
    }

    /**
     * Clears the flag before touching the handler, so isNotifyConnected reports false afterwards
     * even when no handler is found.
     */
    void resetClient() {
        mIsNotifyConnected = false;
        resetClientMsgHandler();
    }

    void setNotifyConnected() {
        mIsNotifyConnected = true;
    }

    boolean isNotifyConnected() {
        return mIsNotifyConnected;
    }

    /**
     * Changing the address changes equals, hashCode and the handler lookup, so a client held in a
     * hash-based collection should be removed before and re-added after.
     */
    void setAddress(Address address) {
        mAddress = address;
    }

    void setClientId(String clientId) {
        mClientId = clientId;
    }

    int getKeepAlive() {
        return mKeepAlive;
    }

    void setKeepAlive(int keepAlive) {
        mKeepAlive = keepAlive;
    }

    public Address getAddress() {
        return mAddress;
    }

    public String getClientId() {
        return mClientId;
    }

    @Override
    public String toString() {
        return new JsonBuilder().put("address", getAddress().getIpAddressInfo())
                .put("clientId", getClientId())
                .toString();
    }
}
