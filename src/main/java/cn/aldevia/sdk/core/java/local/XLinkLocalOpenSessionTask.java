/*
 * Runs the handshake that opens a local session with a paired device and stores the session it
 * gets back. The request carries the pairing id and signature that XLinkLocalPairingCombineTask
 * stored for the device's MAC, so pairing comes first. Both topics are built from the MAC rather
 * than from a session id, since the session id that sessionTopic needs only arrives in this
 * answer. The answer's session id and key go into XLinkCoreDeviceManager under the device tag,
 * where later session-topic tasks find them.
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
 * Opens a session with a paired device: type 0x08 on its client's session/handshake topic
 * (message id, pairing id 2 bytes, pairing signature with 1-byte length); answer type 0x09 on
 * session/handshake/result (message id, result code, session id and session key, each with a 1-byte
 * length). The session is stored in the core device manager.
 */
public class XLinkLocalOpenSessionTask extends XLinkLocalRequestTask<XLinkCoreOpenLocalSessionResult> {


    private XLinkLocalOpenSessionTask(Builder builder) {
        super(builder);
        setTaskName("XLinkLocalOpenSessionTask");
    }

    @Override
    protected Request provideRequest() {
        // Looks up the pairing by MAC address. Without one, pairing id 0 and an empty signature
        // are sent, and the device decides whether to refuse.
        cn.aldevia.sdk.core.java.inner.PairingReadable pairing = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(getCoreDevice().getMacAddress());
        short pairingId = pairing == null ? 0 : pairing.getPairingId();
        byte[] signature = pairing == null ? new byte[0] : pairing.getPairingSignature();
        // Body layout: pairing id 2 bytes, signature length 1 byte, signature. With no pairing
        // this is 00 00 00; with id 7 and a 4-byte signature it is 00 07 04 followed by the four
        // signature bytes.
        byte[] body = ByteBuffer.allocate(2 + 1 + signature.length).putShort(pairingId).put((byte) signature.length).put(signature).array();
        return buildRequest(clientTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_SESSION_HANDSHAKE), ProtocolConstant.PACKET_TYPE_LOCAL_SESSION_HANDSHAKE, body);
    }

    @Override
    protected String responseTopic() {
        return clientTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_SESSION_HANDSHAKE_RESULT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_LOCAL_SESSION_HANDSHAKE_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        int code = body.length > 0 ? body[0] & 0xff : 0;
        // At least the code byte and one more byte are needed; a shorter body, or any non-zero
        // code, fails with that code.
        if (code != 0 || body.length < 2) {
            setSimpleError(1, (short) code, "local open session fail");
            return;
        }
        // Skips the code byte. Each field is a 1-byte unsigned length followed by that many bytes:
        // body 00 02 AB CD 01 FF gives session id AB CD and key FF.
        ByteBuffer buffer = ByteBuffer.wrap(body, 1, body.length - 1);
        byte[] sessionId = new byte[buffer.get() & 0xff];
        buffer.get(sessionId);
        byte[] sessionKey = new byte[buffer.get() & 0xff];
        buffer.get(sessionKey);
        String tag = getCoreDevice().getDeviceTag();
        // The session entry for the tag is created first, then given the hex text of the session
        // id and the raw key.
        XLinkCoreDeviceManager.getInstance().generateSession(tag);
        XLinkCoreDeviceManager.getInstance().updateSession(tag, ByteUtil.bytesToHex(sessionId), sessionKey);
        XLinkCoreOpenLocalSessionResult result = new XLinkCoreOpenLocalSessionResult();
        // The id in the result is read back from the stored session, so callers see the same value
        // that sessionTopic will use.
        result.setSessionId(CoreDeviceHelper.getSessionId(tag));
        setResult(result);
    }

    /** No session yet, so the handshake goes in clear. */
    @Override
    protected byte[] getEncryptorKey() {
        return null;
    }

    private String clientTopic(String template) {
        return ProtocolConstant.buildClientTopic(template, getCoreDevice().getMacAddress());
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkLocalOpenSessionTask, Builder, XLinkCoreOpenLocalSessionResult> {

        @Override
        public XLinkLocalOpenSessionTask build() {
            return new XLinkLocalOpenSessionTask(this);
        }
    }
}
