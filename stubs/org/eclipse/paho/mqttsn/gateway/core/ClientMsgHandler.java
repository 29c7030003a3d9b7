// Stand-in for the Paho MQTT-SN gateway (not served by Maven Central): in-process, no socket; only the members the SDK calls.
package org.eclipse.paho.mqttsn.gateway.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.mqttsn.gateway.messages.Message;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSubscribe;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsubscribe;
import org.eclipse.paho.mqttsn.gateway.utils.Address;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/**
 * The gateway's side of one client: the topics it registered (by topic id) and subscribed.
 * Predefined topics use the ids the SDK gives; dynamic ones are numbered from an initial id.
 */
public class ClientMsgHandler implements MsgHandler {

    private final Address address;
    private final Map<Integer, String> topicsById = new ConcurrentHashMap<>();
    private volatile int nextTopicId = 1;

    public ClientMsgHandler(Address address) {
        this.address = address;
    }

    @Override
    public Address getAddress() {
        return address;
    }

    /** Records subscriptions carried by the messages; other messages need no state. */
    @Override
    public void handleMessage(Message message) {
        if (message.getMqttMessage() instanceof MqttSubscribe) {
            String topic = ((MqttSubscribe) message.getMqttMessage()).getTopicName();
            if (topic != null && !containsTopic(topic)) {
                topicsById.put(nextTopicId++, topic);
            }
        } else if (message.getMqttMessage() instanceof MqttUnsubscribe) {
            topicsById.values().remove(((MqttUnsubscribe) message.getMqttMessage()).getTopicName());
        } else if (message.getMqttMessage() instanceof MqttPublish) {
            // Delivery to the client would go out over UDP, which this stand-in has not.
        }
    }

    public void resetClientMsgHandler() {
        topicsById.clear();
        nextTopicId = 1;
    }

    public void getTopicNames(List<String> out) {
        out.addAll(topicsById.values());
    }

    public boolean containsTopic(String topicName) {
        return topicsById.containsValue(topicName);
    }

    /** The first id of a block of count free topic ids (and reserves the block). */
    public synchronized int getInitTopicId(int count) {
        int init = nextTopicId;
        nextTopicId += Math.max(1, count);
        return init;
    }

    /** Registers the topics under consecutive ids from initTopicId; the first and last id used. */
    public synchronized Map.Entry<Integer, Integer> subscribeDynamicTopics(int initTopicId, Map<Integer, String> topics) {
        int id = initTopicId;
        for (String topic : topics.values()) {
            topicsById.put(id++, topic);
        }
        nextTopicId = Math.max(nextTopicId, id);
        return new AbstractMap.SimpleImmutableEntry<>(initTopicId, id - 1);
    }

    public void subscribePreTopics(Map<Integer, String> predefinedTopics) {
        topicsById.putAll(predefinedTopics);
    }

    public void unsubscribePreTopicsByIds(Collection<Integer> topicIds) {
        for (Integer id : topicIds) {
            topicsById.remove(id);
        }
    }

    public void unsubscribePreTopicsByTopics(Collection<String> topics) {
        topicsById.values().removeAll(topics);
    }
}
