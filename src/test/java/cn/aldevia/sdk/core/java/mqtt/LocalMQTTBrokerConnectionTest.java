/*
 * Drives a LocalMQTTBrokerConnection for a LAN client address, with an MqttMessageHandler that
 * does nothing and a Dispatcher that collects every message into a queue instead of passing it on.
 * Each test connects before it runs and disconnects after. It sends MQTT messages through
 * sendMqttMessage, then checks what was collected. The last test also starts a real Gateway and
 * the XLinkLocalMqttBroker singleton, registers two sessions in XLinkLocalClientManager and checks
 * which one survives disconnectAllClient(true).
 */
package cn.aldevia.sdk.core.java.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.eclipse.paho.mqttsn.gateway.Gateway;
import org.eclipse.paho.mqttsn.gateway.core.Dispatcher;
import org.eclipse.paho.mqttsn.gateway.messages.Message;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnect;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRec;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;
import org.eclipse.paho.mqttsn.gateway.utils.GWParameters;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The local broker's answers to a client on the LAN (not loopback), as they reach the gateway's
 * dispatcher.
 */
public class LocalMQTTBrokerConnectionTest {

    /**
     * Everything the connection hands to its dispatcher lands here. A blocking queue lets a test
     * wait, with a timeout, for answers that may arrive after sendMqttMessage returns.
     */
    private final BlockingQueue<Message> toGateway = new LinkedBlockingQueue<>();
    private LocalMQTTBrokerConnection connection;

    @Before
    public void connect() throws Exception {
        // A dynamic proxy that returns null for every call, so the handler interface is satisfied
        // without acting on anything.
        MqttMessageHandler handler = (MqttMessageHandler) Proxy.newProxyInstance(
                MqttMessageHandler.class.getClassLoader(), new Class<?>[]{MqttMessageHandler.class},
                (proxy, method, args) -> null);
        connection = new LocalMQTTBrokerConnection(new ClientAddress("192.168.1.23", 20001), handler);
        // Set before connect, so everything the connection dispatches from then on reaches the
        // queue.
        connection.setDispatcher(new Dispatcher() {
            @Override
            public void putMessage(Message message) {
                toGateway.add(message);
            }
        });
        connection.connect();
    }

    @After
    public void disconnect() {
        connection.disconnect();
    }

    @Test
    public void qos2PublishIsAnsweredWithPubRec() throws Exception {
        MqttPublish publish = new MqttPublish();
        publish.setTopicName("$xlink/device/abc/datapoint/sync");
        publish.setPayload(new byte[]{1});
        publish.setQos(2);
        publish.setMsgId(7);
        connection.sendMqttMessage(publish);

        // poll returns null if nothing arrives within two seconds, and the next assertion fails on
        // that.
        Message answer = toGateway.poll(2, TimeUnit.SECONDS);
        assertNotNull(answer);
        // A QoS 2 publish must get a PUBREC with the same message id, 7. The assertion message
        // prints whatever arrived instead.
        assertTrue(String.valueOf(answer.getMqttMessage()), answer.getMqttMessage() instanceof MqttPubRec);
        assertEquals(7, answer.getMqttMessage().getMsgId());
    }

    @Test
    public void clientWithoutKeepAliveIsNotDisconnected() throws Exception {
        MqttConnect connect = new MqttConnect();
        connect.setClientId("device-1");
        // In MQTT a keep-alive of 0 turns the keep-alive timer off, so no timeout should end this
        // client's session.
        connect.setKeepAlive(0);
        connection.sendMqttMessage(connect);

        // Waits half a second for the answers, then requires at least one message and that each
        // queued message has type MQTT_MSG.
        Thread.sleep(500);
        assertTrue(toGateway.size() > 0);
        for (Message message : toGateway) {
            assertEquals(Message.MQTT_MSG, message.getType());
        }
    }

    @Test
    public void disconnectingAllClientsButTheGatewayKeepsTheGatewaysSession() {
        Gateway gateway = new Gateway();
        // Built from default parameters; the gateway address recorded there is the one the gateway
        // session uses below.
        gateway.start(GWParameters.newBuilder().build());
        try {
            XLinkLocalMqttBroker.getInstance().start(gateway);
            // Both sessions share this test's connection and differ only in key and address; one
            // of them uses the gateway's own address.
            XLinkLocalClientManager.getInstance().put("gateway", new ClientSession(connection, gateway.getParameters().getGatewayAddress()));
            XLinkLocalClientManager.getInstance().put("device-1", new ClientSession(connection, new ClientAddress("192.168.1.23", 20001)));
            // After this call only the gateway key may remain in the client manager.
            XLinkLocalMqttBroker.getInstance().disconnectAllClient(true);
            assertEquals(Collections.singleton("gateway"), XLinkLocalClientManager.getInstance().getKeys());
        } finally {
            // Stops the broker singleton before the gateway it was started on, so neither keeps
            // running into other tests.
            XLinkLocalMqttBroker.getInstance().stop();
            gateway.stop();
        }
    }
}
