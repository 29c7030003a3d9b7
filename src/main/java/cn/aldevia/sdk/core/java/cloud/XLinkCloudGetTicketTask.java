/*
 * Sends a bodyless ticket request built by the parent's buildRequest and accepts only answers
 * whose message id matches, through answerBody. On a zero result code the ticket is everything
 * after the code byte, copied into a new array so the result does not share the answer's buffer.
 */
package cn.aldevia.sdk.core.java.cloud;

import java.util.Arrays;

import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * Gets a pairing ticket for a device from the cloud: type 0x15 on "$l/{device_id}" (message
 * id); answer type 0x16 on "$m/{device_id}" (message id, result code, ticket bytes).
 */
public class XLinkCloudGetTicketTask extends XLinkCloudMQTTTask<byte[]> {

    private XLinkCloudGetTicketTask(Builder builder) {
        super(builder);
        setTaskName("XLinkCloudGetTicketTask");
    }

    @Override
    protected Request provideRequest() {
        return buildRequest(deviceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_TICKET_GET_SHORT),
                ProtocolConstant.PACKET_TYPE_CLOUD_TICKET_GET, null);
    }

    @Override
    protected String responseTopic() {
        return deviceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_TICKET_GET_RESULT_SHORT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_CLOUD_TICKET_GET_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        int code = body.length > 0 ? body[0] & 0xff : 0;
        // Success needs both code 0 and at least one ticket byte: a body of just [0] fails with
        // error code 0, while [0, 7, 9] yields the ticket [7, 9].
        if (code == 0 && body.length > 1) {
            setResult(Arrays.copyOfRange(body, 1, body.length));
        } else {
            setSimpleError(2, (short) code, "cloud get ticket fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkCloudGetTicketTask, Builder, byte[]> {
        @Override
        public XLinkCloudGetTicketTask build() {
            return new XLinkCloudGetTicketTask(this);
        }
    }
}
