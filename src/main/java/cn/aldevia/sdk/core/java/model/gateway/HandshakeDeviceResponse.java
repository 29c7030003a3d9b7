/*
 * Gateway reply to a session request: a 2-byte message id, a result byte, then the session id and
 * the session key, each as a 1-byte length followed by its bytes. Unlike packets with a trailing
 * payload, nothing here uses the header length; both fields are sized by their own length bytes.
 * isSuccess checks only the result byte, and the session fields are decoded whatever it says.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;

/**
 * Gateway answer to a sub-device handshake (type 0x24): session id and key.
 */
public class HandshakeDeviceResponse extends TLVHeaderNewPacket {

    public short msgId;
    public byte ret;
    public byte[] sessionId;
    public byte[] sessionKey;

    @Override
    protected short initPacketType() {
        return 23;
    }

    @Override
    public int getPayloadLength() {
        // Two length-prefixed fields after 3 fixed bytes: an 8-byte id and a 16-byte key give 3 +
        // 1 + 8 + 1 + 16 = 29.
        return 2 + 1 + 1 + (sessionId == null ? 0 : sessionId.length) + 1 + (sessionKey == null ? 0 : sessionKey.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(msgId);
        buffer.put(ret);
        // Unsigned length byte; null writes 0 and no bytes, which parse reads back as an empty
        // array.
        buffer.put((byte) (sessionId == null ? 0 : sessionId.length));
        if (sessionId != null) {
            buffer.put(sessionId);
        }
        buffer.put((byte) (sessionKey == null ? 0 : sessionKey.length));
        if (sessionKey != null) {
            buffer.put(sessionKey);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        msgId = buffer.getShort();
        ret = buffer.get();
        // Masked so lengths from 128 to 255 stay positive; the key length byte is read only after
        // the id bytes are consumed.
        sessionId = new byte[buffer.get() & 0xff];
        buffer.get(sessionId);
        sessionKey = new byte[buffer.get() & 0xff];
        buffer.get(sessionKey);
    }

    public HandshakeDeviceResponse setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public HandshakeDeviceResponse setRet(byte ret) {
        this.ret = ret;
        return this;
    }

    public HandshakeDeviceResponse setSessionId(byte[] sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public HandshakeDeviceResponse setSessionKey(byte[] sessionKey) {
        this.sessionKey = sessionKey;
        return this;
    }

    public boolean isSuccess() {
        // Only result 0 counts as success.
        return ret == 0;
    }

}
