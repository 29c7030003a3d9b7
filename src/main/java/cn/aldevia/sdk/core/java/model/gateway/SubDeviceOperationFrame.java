/*
 * Carries one inner packet of a sub-device session inside a gateway packet. After the header,
 * packet writes a one-byte session-id length, the session id, then the inner bytes as they are,
 * and parse reads the same layout back. getPayloadLength must count exactly the bytes packet
 * writes. parse relies on restOfPayload to size the inner bytes once the session id has been read.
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
 * Gateway-wrapped packet of a sub-device session (type 39): session id then the inner packet.
 */
public class SubDeviceOperationFrame extends TLVHeaderNewPacket {

    public byte[] sessionId;
    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 39;
    }

    @Override
    public int getPayloadLength() {
        // One length byte plus both arrays, where a null array counts as zero; for example a
        // 6-byte session id and 10 inner bytes give 1 + 6 + 10 = 17.
        return 1 + (sessionId == null ? 0 : sessionId.length) + (payload == null ? 0 : payload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        // The length travels in a single byte, so a session id longer than 255 bytes would not
        // read back as written.
        buffer.put((byte) (sessionId == null ? 0 : sessionId.length));
        if (sessionId != null) {
            buffer.put(sessionId);
        }
        if (payload != null) {
            buffer.put(payload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        // Masking with 0xff reads the length as 0–255, so a length such as 200 is not taken as a
        // negative byte.
        sessionId = new byte[buffer.get() & 0xff];
        buffer.get(sessionId);
        // The 1 plus the session length tells restOfPayload how much of this payload is already
        // consumed; everything left is the inner packet.
        payload = new byte[restOfPayload(buffer, 1 + (sessionId == null ? 0 : sessionId.length))];
        buffer.get(payload);
    }

    public SubDeviceOperationFrame setSessionId(byte[] sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public SubDeviceOperationFrame setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    public String getSessionId() {
        return cn.aldevia.sdk.common.ByteUtil.bytesToHex(sessionId).toLowerCase();
    }

}
