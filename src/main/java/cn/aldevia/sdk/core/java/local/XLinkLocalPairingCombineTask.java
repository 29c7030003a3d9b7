/*
 * Pairs with a device on the local network by sending a ticket and a pin code, and stores the
 * pairing id and signature that come back. The ticket is the one XLinkLocalGetTicketTask fetches;
 * the stored pairing is keyed by the device's MAC, and XLinkLocalOpenSessionTask reads it there
 * for its handshake. Topics are built from the MAC through buildPairingSessionTopic because no
 * session exists yet. The exchange runs unencrypted.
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
 * Pairs with a device on the local network: type 0x05 on its client's pairing topic (message id,
 * ticket and pin code, each with a 1-byte length); answer type 0x06 on pairing/result (message id,
 * result code, pairing id 2 bytes, signature with a 1-byte length). The pairing is stored for the
 * device's MAC.
 */
public class XLinkLocalPairingCombineTask extends XLinkLocalRequestTask<XLinkCorePairingResult> {

    /**
     * Both fields may be null; provideRequest then sends them as zero-length fields.
     */
    private final byte[] ticket;
    private final byte[] pinCode;

    private XLinkLocalPairingCombineTask(Builder builder) {
        super(builder);
        ticket = builder.ticket;
        pinCode = builder.pinCode;
        setTaskName("XLinkLocalPairingCombineTask");
    }

    @Override
    protected Request provideRequest() {
        byte[] t = ticket == null ? new byte[0] : ticket;
        byte[] p = pinCode == null ? new byte[0] : pinCode;
        // Body: ticket length byte, ticket, pin length byte, pin. A 3-byte ticket and a 4-byte pin
        // give 2 + 3 + 4 = 9 bytes: 03 t t t 04 p p p p.
        byte[] body = ByteBuffer.allocate(2 + t.length + p.length).put((byte) t.length).put(t).put((byte) p.length).put(p).array();
        return buildRequest(pairingTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_PAIRING), ProtocolConstant.PACKET_TYPE_LOCAL_PAIRING, body);
    }

    @Override
    protected String responseTopic() {
        return pairingTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_PAIRING_RESULT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_LOCAL_PAIRING_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        // An answer with another message id, or shorter than the six-byte header, gives null and
        // is ignored.
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        int code = body.length > 0 ? body[0] & 0xff : 0;
        // Four bytes is the least a success can hold: code 1, pairing id 2, signature length 1. An
        // empty signature is allowed.
        if (code != 0 || body.length < 4) {
            setSimpleError(1, (short) code, "local pairing fail");
            return;
        }
        // Skips the code byte. Body 00 00 07 02 AA BB gives pairing id 7 and signature AA BB.
        ByteBuffer buffer = ByteBuffer.wrap(body, 1, body.length - 1);
        short pairingId = buffer.getShort();
        byte[] signature = new byte[buffer.get() & 0xff];
        buffer.get(signature);
        // The pairing is stored before the result is set, so it is already in place when the
        // caller learns of the success.
        XLinkCoreDeviceManager.getInstance().generatePairingSessionForCloud(getCoreDevice().getMacAddress(), pairingId, signature);
        setResult(new XLinkCorePairingResult(pairingId, signature));
    }

    /** Not paired yet, so the pairing goes in clear. */
    @Override
    protected byte[] getEncryptorKey() {
        return null;
    }

    private String pairingTopic(String template) {
        return ProtocolConstant.buildPairingSessionTopic(template, getCoreDevice().getMacAddress());
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkLocalPairingCombineTask, Builder, XLinkCorePairingResult> {
        private byte[] ticket;
        private byte[] pinCode;

        public Builder setTicket(byte[] value) {
            this.ticket = value;
            return this;
        }

        public Builder setPinCode(byte[] value) {
            this.pinCode = value;
            return this;
        }

        @Override
        public XLinkLocalPairingCombineTask build() {
            return new XLinkLocalPairingCombineTask(this);
        }
    }
}
