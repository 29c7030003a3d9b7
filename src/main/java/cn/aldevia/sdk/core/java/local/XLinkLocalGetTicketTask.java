/*
 * Asks the device over the local session for a pairing ticket with a 0x10 request and takes the
 * ticket from the matching 0x11 answer. Header, message id and session topics come from
 * XLinkLocalRequestTask. The ticket bytes returned here are what XLinkLocalPairingCombineTask
 * sends back to the device, together with a pin code, when it pairs.
 */
package cn.aldevia.sdk.core.java.local;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.core.model.XLinkCorePairingResult;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;

/**
 * Gets a pairing ticket from a device over the local session: type 0x10 on ticket/get (message
 * id); answer type 0x11 on ticket/get/result (message id, result code, ticket bytes).
 */
public class XLinkLocalGetTicketTask extends XLinkLocalRequestTask<byte[]> {


    private XLinkLocalGetTicketTask(Builder builder) {
        super(builder);
        setTaskName("XLinkLocalGetTicketTask");
    }

    @Override
    protected Request provideRequest() {
        // Body-less request: type, a length field of 2 and the message id, six bytes in all.
        return buildRequest(sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_TICKET_GET), ProtocolConstant.PACKET_TYPE_LOCAL_TICKET_GET, null);
    }

    @Override
    protected String responseTopic() {
        return sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_TICKET_GET_RESULT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_LOCAL_TICKET_GET_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        // Only an answer carrying this task's message id gets past this point; anything else
        // leaves the task as it was.
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        // The result code is taken unsigned from the first body byte; an empty body reads as code
        // 0 but still fails the length check below.
        int code = body.length > 0 ? body[0] & 0xff : 0;
        // Success needs code 0 and at least one ticket byte: body 00 AA BB gives ticket AA BB. A
        // body of just 00 goes to the error branch with code 0.
        if (code == 0 && body.length > 1) {
            setResult(Arrays.copyOfRange(body, 1, body.length));
        } else {
            setSimpleError(1, (short) code, "local get ticket fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkLocalGetTicketTask, Builder, byte[]> {

        @Override
        public XLinkLocalGetTicketTask build() {
            return new XLinkLocalGetTicketTask(this);
        }
    }
}
