/*
 * Turns MQTT control packets from one local client connection into calls on the
 * XLinkLocalMqttBroker singleton, which holds client sessions and subscriptions and fans out
 * messages. A handler is tied to one client address through bindAddress, and the message handlers
 * use that address as their key. CONNECT replaces any existing session for the address. PUBLISH is
 * forwarded through the broker and also announced to receive listeners. SUBSCRIBE and UNSUBSCRIBE
 * edit the broker's table under the address text, and the first PINGREQ on an offline session
 * marks it online and reports the connection.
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

/**
 *
 * @ClassName: LocalMqttMsgHandler
 * @Description: 本地MQTT消息的处理实现
 */
class LocalMqttMsgHandler implements MqttMessageHandler {

	private static final String TAG = "XLinkLocalMqttMsgHandler";
	/**
	 * Client address this handler serves. It is null until bindAddress runs, and handleConnect,
	 * handlePublish, handleSubscribe and handleUnsubscribe dereference it, so calling them earlier
	 * throws NullPointerException.
	 */
	private Address address;

	public LocalMqttMsgHandler() {
	}

	// 处理CONNECT
	@Override
	public void handleConnect(LocalMQTTBrokerConnection conn, MqttConnect message) {

		String ipPort = address.getIpAddressInfo();
		String clientId = message.getClientId();
		XLog.d(TAG, "[client connect]: " + ipPort + " with clientId = " + clientId);

		// A repeated CONNECT from the same address finds the earlier session here. It is reset
		// through the broker first, so the session saved below starts fresh instead of sitting
		// beside the old one.
		ClientSession c = XLinkLocalMqttBroker.getInstance().getConnectedClient(address);
		if (c != null) {
			// 如果本身存在，应该将Session删除并重新创建
			XLog.d(TAG, "reset client for new CONNECT :address = " + ipPort);
			XLinkLocalMqttBroker.getInstance().resetClient(address);
		}

		// 缓存连接Session对象
		ClientSession session = new ClientSession(conn, address);
		// The session is saved before the client id and keep-alive are set, and the setters act on
		// the same object the broker now holds.
		XLinkLocalMqttBroker.getInstance().saveConnectedClient(session);
		session.setClientId(clientId);
		session.setKeepAlive(message.getKeepAlive());
	}

	@Override
	public void handlePublish(LocalMQTTBrokerConnection conn, MqttPublish message) {
		String ipPort = address.getIpAddressInfo();
		XLog.d(TAG,
				null,
				ipPort, " [topic publish]: ",
				message.getTopicName(), " payload=", ByteUtil.bytesToHex(message.getPayload()));

		// The sender's address text goes with the message to the broker for delivery, and a
		// separate call then notifies receive listeners, so each publish takes both paths.
		XLinkLocalMqttBroker.getInstance().publishBrokerTransmit(ipPort , message);

		// 放到广播MQTT消息
		XLinkLocalMqttBroker.getInstance().notifyRevcMsg(message);
	}

	@Override
	public void handleSubscribe(LocalMQTTBrokerConnection conn, MqttSubscribe message) {
		String topic = message.getTopicName();
		XLog.d(TAG, "[topic subscribe]: " + address + "/" + topic);
		// The key is the address text, the same key handlePublish passes to the broker, while the
		// log line prints the Address object itself.
		XLinkLocalMqttBroker.getInstance().doLocalSubscribe(address.getIpAddressInfo(), topic);
	}

	@Override
	public void handleUnsubscribe(LocalMQTTBrokerConnection conn, MqttUnsubscribe message) {
		String topic = message.getTopicName();
		XLog.d(TAG, "[topic unsubscribe]: " + address + "/" + topic);
		XLinkLocalMqttBroker.getInstance().doLocalUnsubscribe(address.getIpAddressInfo(), topic);
	}

	@Override
	public void handlePingReq(LocalMQTTBrokerConnection conn, MqttPingReq message) {
		ClientSession cs = XLinkLocalMqttBroker.getInstance().getConnectedClient(address);
		// No session means no CONNECT was handled for this address, so the ping changes nothing.
		if (cs == null) {
			// 废弃
		} else {
			// This guard lets the block run once until something marks the session offline again,
			// because markOnline below makes later pings skip it and the connected notification is
			// not repeated.
			if (!cs.isOnline()) {
				// 收到了PING_RESP应该修改设备间的连接状态为在线
				String clientId = cs.getClientId();
				String topicReqeust = ProtocolConstant.buildClientTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO, clientId);
				String topicResponse = ProtocolConstant.buildClientTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO_RESULT, clientId);
				// The fixed client topics are subscribed only when neither the request topic nor
				// the result topic for this client id is already on the session.
				if (!cs.hasTopic(topicReqeust) && !cs.hasTopic(topicResponse)) {
					//重新订阅clientid 对应的topic
					XLog.d(TAG, "client needs to pre subscribed all client topics");
					String connectAddress = cs.getAddress().getIpAddressInfo();
					ProtocolManager.getInstance().localSubscribedFixTopics(connectAddress, "TOPIC_TYPE_CLIENT_INFO", clientId);
				}

				cs.markOnline();
				XLog.d(TAG, "client receive ping response and notify connected " + address);

				XLinkLocalMqttBroker.getInstance().notifyClientConnectedChanged(cs, true);
			}

		}
	}

	@Override
	public void handlePubRec(LocalMQTTBrokerConnection conn, MqttPubRec message) {
	}

	@Override
	public void handlePubRel(LocalMQTTBrokerConnection conn, MqttPubRel message) {
	}

	@Override
	public void handlePuback(LocalMQTTBrokerConnection conn, MqttPuback message) {
	}

	@Override
	public void handleTopicRegister(LocalMQTTBrokerConnection conn, MqttSubscribe message) {
		int cmd = message.getMsgType();
		// Only this message type is acted on, and only by logging. No broker state changes here.
		if (cmd == 0x7ffffffe) { // 注册TOPIC及ID
			String topic = message.getTopicName();
			XLog.d(TAG, "[topic register]: " + address + "/" + topic);

		}
	}

	@Override
	public void bindAddress(LocalMQTTBrokerConnection conn, Address addr) {
		this.address = addr;
	}

	@Override
	public void resetClient(Address addr) {
		// Delegates straight to the broker without using the bound address, so any address can be
		// reset.
		XLinkLocalMqttBroker.getInstance().resetClient(addr);
	}
}
