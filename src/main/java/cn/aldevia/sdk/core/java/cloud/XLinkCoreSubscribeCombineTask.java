/*
 * Packs the device id and the ticket behind the message id with buildRequest and sends them to a
 * fixed topic that holds no device id. The answer is awaited on a topic built from the user id in
 * XLinkCoreSDK's user authorize. Answers are matched by message id through answerBody, and a zero
 * result code yields the subscribed device id.
 */
package cn.aldevia.sdk.core.java.cloud;

import java.nio.ByteBuffer;

import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.model.XLinkCoreSubscribeResult;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * Subscribes a device to the user through the cloud with a ticket: type 0x0f on "$f" (message id,
 * device id 4 bytes, ticket); answer type 0x10 on "$g/{app_id}" (message id, result code, device
 * id 4 bytes).
 */
public class XLinkCoreSubscribeCombineTask extends XLinkCloudMQTTTask<XLinkCoreSubscribeResult> {

    private final byte[] mTicket;

    private XLinkCoreSubscribeCombineTask(Builder builder) {
        super(builder);
        // A null ticket is sent as zero bytes, so the body is then just the 4-byte device id.
        mTicket = builder.ticket == null ? new byte[0] : builder.ticket;
        setTaskName("XLinkCoreSubscribeCombineTask");
    }

    @Override
    protected Request provideRequest() {
        // The device must be set. With a 16-byte ticket the body is 20 bytes and the packet 26,
        // with a length field of 22.
        byte[] body = ByteBuffer.allocate(4 + mTicket.length).putInt(getCoreDevice().getDeviceId()).put(mTicket).array();
        return buildRequest(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_SUBSCRIBE_DEVICE_SHORT,
                ProtocolConstant.PACKET_TYPE_CLOUD_SUBSCRIPTION, body);
    }

    @Override
    protected String responseTopic() {
        return ProtocolConstant.buildAppTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_SUBSCRIBE_DEVICE_RESULT_SHORT,
                XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getUserId());
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_CLOUD_SUBSCRIPTION_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        int code = body.length > 0 ? body[0] & 0xff : 0;
        if (code == 0) {
            // The device id is read big-endian from body bytes 1 to 4, so [0, 0, 0, 4, 210] gives
            // 1234; a shorter success body falls back to the task's own device id.
            int deviceId = body.length >= 5 ? ByteBuffer.wrap(body, 1, 4).getInt() : getCoreDevice().getDeviceId();
            setResult(new XLinkCoreSubscribeResult(deviceId));
        } else {
            setSimpleError(2, (short) code, "cloud subscribe device fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkCoreSubscribeCombineTask, Builder, XLinkCoreSubscribeResult> {
        private byte[] ticket;

        public Builder setTicket(byte[] ticket) {
            this.ticket = ticket;
            return this;
        }

        @Override
        public XLinkCoreSubscribeCombineTask build() {
            return new XLinkCoreSubscribeCombineTask(this);
        }
    }
}
