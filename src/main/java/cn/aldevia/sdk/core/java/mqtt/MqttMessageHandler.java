/*
 * Callback contract between a local MQTT broker connection and the code that acts on its packets:
 * one method per MQTT message kind, each given the connection it came from and the parsed message.
 * bindAddress ties a handler to a client address, and resetClient asks the broker to discard that
 * address's session. The implementation in this package needs bindAddress before the message
 * callbacks that dereference the address.
 */
package cn.aldevia.sdk.core.java.mqtt;

import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnect;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingReq;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRec;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRel;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSubscribe;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsubscribe;
import org.eclipse.paho.mqttsn.gateway.utils.Address;

interface MqttMessageHandler {
	void handleConnect(LocalMQTTBrokerConnection brokerConnection, MqttConnect message) ;

	void handlePubRec(LocalMQTTBrokerConnection brokerConnection, MqttPubRec message) ;

	void handlePubRel(LocalMQTTBrokerConnection brokerConnection, MqttPubRel message) ;

	void handlePuback(LocalMQTTBrokerConnection brokerConnection, MqttPuback message) ;

	void handlePublish(LocalMQTTBrokerConnection brokerConnection, MqttPublish message);

	void handleSubscribe(LocalMQTTBrokerConnection brokerConnection, MqttSubscribe message);

	void handleUnsubscribe(LocalMQTTBrokerConnection brokerConnection, MqttUnsubscribe message);

	void handlePingReq(LocalMQTTBrokerConnection brokerConnection, MqttPingReq message);

	/**
	 * Receives a subscribe-typed message separately from handleSubscribe, and the implementation
	 * reacts only to one special message type.
	 */
	void handleTopicRegister(LocalMQTTBrokerConnection brokerConnection, MqttSubscribe topic);

	void bindAddress(LocalMQTTBrokerConnection conn, Address addr);

	void resetClient(Address addr);
}
