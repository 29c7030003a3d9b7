// Stand-in for the Paho MQTT-SN gateway (not served by Maven Central): MQTT-SN over UDP for the members the SDK calls.
package org.eclipse.paho.mqttsn.gateway.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.mqttsn.gateway.broker.AbstractBrokerConnection;
import org.eclipse.paho.mqttsn.gateway.exceptions.MqttsException;
import org.eclipse.paho.mqttsn.gateway.messages.Message;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnack;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnect;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttMessage;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingReq;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubComp;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRec;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRel;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSubscribe;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsubscribe;
import org.eclipse.paho.mqttsn.gateway.utils.Address;
import org.eclipse.paho.mqttsn.gateway.utils.GatewayLogger;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/**
 * The gateway's side of one client: the topics it registered (by topic id) and subscribed.
 * Predefined topics use the ids the SDK gives; dynamic ones are numbered from an initial id.
 * MQTT-SN packets of the client become MQTT messages to its broker connection; the broker
 * connection's answers (dispatcher messages of type 2) go back to the client as MQTT-SN packets.
 */
public class ClientMsgHandler implements MsgHandler {

    /** Sends one datagram to a client. */
    public interface Sender {
        void send(Address to, byte[] packet);
    }

    /** MQTT-SN 1.2 message types used here. */
    static final int CONNECT = 0x04, CONNACK = 0x05, REGISTER = 0x0A, REGACK = 0x0B, PUBLISH = 0x0C,
            PUBACK = 0x0D, PUBCOMP = 0x0E, PUBREC = 0x0F, PUBREL = 0x10, SUBSCRIBE = 0x12, SUBACK = 0x13,
            UNSUBSCRIBE = 0x14, UNSUBACK = 0x15, PINGREQ = 0x16, PINGRESP = 0x17, DISCONNECT = 0x18;
    /** The SDK's message type of a topic registration (LocalMQTTBrokerConnection). */
    private static final int TOPIC_REGISTER = 0x7ffffffe;

    private final Address address;
    private final Sender sender;
    private final Map<Integer, String> topicsById = new ConcurrentHashMap<>();
    /** Topic id of a SUBSCRIBE or PUBLISH by its message id, for the SUBACK / PUBACK. */
    private final Map<Integer, Integer> topicIdByMsgId = new ConcurrentHashMap<>();
    private volatile int nextTopicId = 1;
    private volatile AbstractBrokerConnection broker;

    public ClientMsgHandler(Address address, Sender sender) {
        this.address = address;
        this.sender = sender;
    }

    @Override
    public Address getAddress() {
        return address;
    }

    public void setBroker(AbstractBrokerConnection broker) {
        this.broker = broker;
    }

    public AbstractBrokerConnection getBroker() {
        return broker;
    }

    /** Records subscriptions carried by the messages; sends the broker's answers to the client. */
    @Override
    public void handleMessage(Message message) {
        if (message.getMqttMessage() instanceof MqttSubscribe) {
            String topic = ((MqttSubscribe) message.getMqttMessage()).getTopicName();
            if (topic != null && !containsTopic(topic)) {
                topicsById.put(nextTopicId++, topic);
            }
        } else if (message.getMqttMessage() instanceof MqttUnsubscribe) {
            topicsById.values().remove(((MqttUnsubscribe) message.getMqttMessage()).getTopicName());
        } else if (message.getType() == Message.MQTT_MSG && message.getMqttMessage() != null) {
            sendToClient(message.getMqttMessage());
        }
    }

    /** One MQTT-SN packet from the client. False when the client asked to disconnect. */
    public boolean handlePacket(byte[] data, int length) throws MqttsException {
        int headerLength = (data[0] & 0xFF) == 0x01 ? 3 : 1;
        int type = data[headerLength] & 0xFF;
        int p = headerLength + 1;
        switch (type) {
            case CONNECT: {
                // The CONNECT flags byte is never read, so a client that sets the will flag gets
                // no WILLTOPICREQ and its will is dropped. MQTT-SN 1.2, which the Paho gateway
                // follows, starts the will exchange in that case.
                MqttConnect connect = new MqttConnect();
                connect.setKeepAlive(u16(data, p + 2));
                connect.setClientId(new String(data, p + 4, length - p - 4, StandardCharsets.UTF_8));
                broker.sendMqttMessage(connect);
                return true;
            }
            case REGISTER: {
                String topic = new String(data, p + 4, length - p - 4, StandardCharsets.UTF_8);
                int topicId = topicIdOf(topic);
                MqttSubscribe register = new MqttSubscribe() {
                    {
                        msgType = TOPIC_REGISTER;
                    }
                };
                register.setTopicName(topic);
                register.setMsgId(u16(data, p + 2));
                broker.sendMqttMessage(register);
                send(REGACK, new byte[]{(byte) (topicId >> 8), (byte) topicId, data[p + 2], data[p + 3], 0});
                return true;
            }
            case SUBSCRIBE:
            case UNSUBSCRIBE: {
                int flags = data[p] & 0xFF;
                int msgId = u16(data, p + 1);
                String topic = (flags & 0x03) == 0x01 ? topicsById.get(u16(data, p + 3))
                        : new String(data, p + 3, length - p - 3, StandardCharsets.UTF_8);
                if (type == UNSUBSCRIBE) {
                    MqttUnsubscribe unsubscribe = new MqttUnsubscribe();
                    unsubscribe.setMsgId(msgId);
                    unsubscribe.setTopicName(topic);
                    broker.sendMqttMessage(unsubscribe);
                    topicsById.values().remove(topic);
                } else {
                    topicIdByMsgId.put(msgId, topicIdOf(topic));
                    MqttSubscribe subscribe = new MqttSubscribe();
                    subscribe.setMsgId(msgId);
                    subscribe.setTopicName(topic);
                    subscribe.setRequestedQoS((flags >> 5) & 0x03);
                    broker.sendMqttMessage(subscribe);
                }
                return true;
            }
            case PUBLISH: {
                int flags = data[p] & 0xFF;
                int topicId = u16(data, p + 1);
                MqttPublish publish = new MqttPublish();
                publish.setDup((flags & 0x80) != 0);
                // A flags value of 0b11 means QoS -1 in MQTT-SN 1.2, and here it is passed on as
                // 3. Gateway also drops packets from clients that have not sent CONNECT, so the
                // protocol's QoS -1 publishing without a connection does not work in this stub.
                publish.setQos((flags >> 5) & 0x03);
                publish.setRetain((flags & 0x10) != 0);
                publish.setTopicName((flags & 0x03) == 0x02
                        ? new String(data, p + 1, 2, StandardCharsets.UTF_8) : topicsById.get(topicId));
                publish.setMsgId(u16(data, p + 3));
                byte[] payload = new byte[length - p - 5];
                System.arraycopy(data, p + 5, payload, 0, payload.length);
                publish.setPayload(payload);
                topicIdByMsgId.put(publish.getMsgId(), topicId);
                broker.sendMqttMessage(publish);
                return true;
            }
            case PUBACK:
            case PUBREC:
            case PUBREL:
            case PUBCOMP: {
                int msgId = u16(data, type == PUBACK ? p + 2 : p);
                MqttMessage ack = type == PUBACK ? new MqttPuback() : type == PUBREC ? new MqttPubRec()
                        : type == PUBREL ? new MqttPubRel() : new MqttPubComp();
                ack.setMsgId(msgId);
                broker.sendMqttMessage(ack);
                return true;
            }
            case PINGREQ:
                broker.sendMqttMessage(new MqttPingReq());
                return true;
            case DISCONNECT:
                send(DISCONNECT, new byte[0]);
                return false;
            // Other types, such as SEARCHGW and the will messages, are only logged and get no
            // answer. Under MQTT-SN 1.2, a gateway answers SEARCHGW with GWINFO.
            default:
                GatewayLogger.warn("MQTT-SN message type " + type + " from " + address + " not handled");
                return true;
        }
    }

    /** The MQTT answer of the broker connection as the client's MQTT-SN packet. */
    private void sendToClient(MqttMessage message) {
        int msgId = message.getMsgId();
        byte[] id = {(byte) (msgId >> 8), (byte) msgId};
        if (message instanceof MqttConnack) {
            send(CONNACK, new byte[]{(byte) ((MqttConnack) message).getReturnCode()});
        } else if (message instanceof MqttSuback) {
            Integer topicId = topicIdByMsgId.remove(msgId);
            int tid = topicId == null ? 0 : topicId;
            send(SUBACK, new byte[]{(byte) ((((MqttSuback) message).getGrantedQoS() & 0x03) << 5),
                    (byte) (tid >> 8), (byte) tid, id[0], id[1], 0});
        } else if (message instanceof MqttUnsuback) {
            send(UNSUBACK, id);
        } else if (message instanceof MqttPuback) {
            Integer topicId = topicIdByMsgId.remove(msgId);
            int tid = topicId == null ? 0 : topicId;
            send(PUBACK, new byte[]{(byte) (tid >> 8), (byte) tid, id[0], id[1], 0});
        } else if (message instanceof MqttPubRec) {
            send(PUBREC, id);
        } else if (message instanceof MqttPubRel) {
            send(PUBREL, id);
        } else if (message instanceof MqttPubComp) {
            send(PUBCOMP, id);
        } else if (message instanceof MqttPublish) {
            MqttPublish publish = (MqttPublish) message;
            Integer known = idOf(publish.getTopicName());
            int topicId = known != null ? known : topicIdOf(publish.getTopicName());
            if (known == null) {
                // A topic the client has no id for is registered with it first.
                ByteArrayOutputStream register = new ByteArrayOutputStream();
                register.write(topicId >> 8);
                register.write(topicId);
                register.write(id[0]);
                register.write(id[1]);
                byte[] name = publish.getTopicName().getBytes(StandardCharsets.UTF_8);
                register.write(name, 0, name.length);
                send(REGISTER, register.toByteArray());
            }
            byte[] payload = publish.getPayload() == null ? new byte[0] : publish.getPayload();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write((publish.isDup() ? 0x80 : 0) | ((publish.getQos() & 0x03) << 5) | (publish.isRetain() ? 0x10 : 0));
            out.write(topicId >> 8);
            out.write(topicId);
            out.write(id[0]);
            out.write(id[1]);
            out.write(payload, 0, payload.length);
            send(PUBLISH, out.toByteArray());
        } else if (message.getMsgType() == MqttMessage.PINGRESP) {
            send(PINGRESP, new byte[0]);
        }
    }

    private void send(int type, byte[] body) {
        if (sender == null) {
            return;
        }
        int length = body.length + 2;
        byte[] packet;
        int p;
        if (length < 256) {
            packet = new byte[length];
            packet[0] = (byte) length;
            p = 1;
        } else {
            packet = new byte[length + 2];
            packet[0] = 0x01;
            packet[1] = (byte) ((length + 2) >> 8);
            packet[2] = (byte) (length + 2);
            p = 3;
        }
        packet[p] = (byte) type;
        System.arraycopy(body, 0, packet, p + 1, body.length);
        sender.send(address, packet);
    }

    private static int u16(byte[] data, int at) {
        return ((data[at] & 0xFF) << 8) | (data[at + 1] & 0xFF);
    }

    private Integer idOf(String topic) {
        for (Map.Entry<Integer, String> entry : topicsById.entrySet()) {
            if (entry.getValue().equals(topic)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The topic's id, a new one when it has none. */
    private synchronized int topicIdOf(String topic) {
        Integer id = idOf(topic);
        if (id == null) {
            id = nextTopicId++;
            topicsById.put(id, topic);
        }
        return id;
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
