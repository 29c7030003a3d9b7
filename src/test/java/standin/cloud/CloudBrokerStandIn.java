/*
 * Stand-in of the IoT platform's side of its MQTT broker, for tests: not part of the app. Hooked
 * into the tests' broker (moquette), it answers what the app asks the platform on the broker in
 * the SDK's packet layout (type 2 bytes, length 2 bytes, message id 2 bytes, then the body): a
 * device's pairing ticket ("$l/{device_id}", type 0x15 -> "$m/{device_id}", type 0x16: result
 * code, ticket) for a user who subscribed the device or its gateway, and the subscription of a
 * device with such a ticket ("$f", type 0x0f: device id, ticket -> "$g/{user_id}", type 0x10:
 * result code, device id). The user is the one the MQTT connection logged in as. The tickets and
 * subscriptions are kept in the CloudStore.
 */
package standin.cloud;

import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.nio.ByteBuffer;

public final class CloudBrokerStandIn extends AbstractInterceptHandler {

    private final Server broker;
    private final CloudStore store;

    private CloudBrokerStandIn(Server broker, CloudStore store) {
        this.broker = broker;
        this.store = store;
    }

    /** Answers the platform's requests on the broker from now on. */
    public static void attach(Server broker, CloudStore store) {
        // Registers one instance with the broker; from then on every publish on it passes through
        // onPublish.
        broker.addInterceptHandler(new CloudBrokerStandIn(broker, store));
    }

    @Override
    public String getID() {
        // Also used as the sender id of the answers published from inside the broker.
        return "platform";
    }

    @Override
    public void onSessionLoopError(Throwable error) {
    }

    @Override
    public void onPublish(InterceptPublishMessage message) {
        String topic = message.getTopicName();
        ByteBuffer in = ByteBuffer.wrap(ByteBufUtil.getBytes(message.getPayload()));
        // Six bytes is the smallest header (type, length, message id). A publish from a connection
        // without a username is ignored, since there is no user to act for.
        if (in.remaining() < 6 || message.getUsername() == null) {
            return;
        }
        short type = in.getShort();
        // The length field is skipped; the body is taken to be everything after the header.
        in.getShort();
        short msgId = in.getShort();
        // The username must be a decimal user id; parseInt throws on anything else.
        int userId = Integer.parseInt(message.getUsername());
        if (type == 0x15 && topic.startsWith("$l/")) {
            // The device id follows "$l/": topic "$l/42" gives 42.
            int deviceId = Integer.parseInt(topic.substring(3));
            byte[] ticket = store.issueTicket(userId, deviceId);
            // When issueTicket gives null, the body is the single result code 1; otherwise it is 0
            // followed by the ticket, e.g. 17 bytes for a 16-byte ticket.
            answer("$m/" + deviceId, (short) 0x16, msgId, ticket == null
                    ? new byte[]{1} : ByteBuffer.allocate(1 + ticket.length).put((byte) 0).put(ticket).array());
        } else if (type == 0x0f && topic.equals("$f")) {
            int deviceId = in.getInt();
            // Whatever follows the 4-byte device id is the ticket.
            byte[] ticket = new byte[in.remaining()];
            in.get(ticket);
            boolean subscribed = store.subscribeWithTicket(userId, deviceId, ticket);
            // The answer goes to the asking user's own topic: result 0 when subscribed, else 1,
            // then the device id.
            answer("$g/" + userId, (short) 0x10, msgId,
                    ByteBuffer.allocate(5).put((byte) (subscribed ? 0 : 1)).putInt(deviceId).array());
        }
    }

    private void answer(String topic, short type, short msgId, byte[] body) {
        // The length field counts the message id and the body: a 5-byte body gives length 7 in an
        // 11-byte payload.
        byte[] payload = ByteBuffer.allocate(6 + body.length).putShort(type).putShort((short) (2 + body.length))
                .putShort(msgId).put(body).array();
        // Sent at QoS 1 and not retained, so only clients already subscribed receive it.
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false).payload(Unpooled.wrappedBuffer(payload)).build(), getID());
    }
}
