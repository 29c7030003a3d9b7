/*
 * Wraps an already-encoded inner packet in the local datagram envelope: tag bytes, header version,
 * a 16-bit length, then the payload. The version defaults to the current value from
 * ProtocolConstant and is replaced by the one read in parse.
 */
package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;

import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * The envelope of a local UDP datagram: the tag "xlink" (5 bytes), the header protocol version
 * (1 byte), the payload length (2 bytes) and the payload (an inner packet).
 */
public class XLinkPacket implements ModelActionManager.PacketModel {

    public byte version = (byte) ProtocolConstant.getCurrentXlinkHeaderProtocolVersion();
    public byte[] payload;

    public XLinkPacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public int getPacketLength() {
        // Tag length plus 1 version byte plus 2 length bytes plus the payload, e.g. a 5-byte tag
        // and a 10-byte payload give 18.
        return ProtocolConstant.XLINK_HEADER_TAG_BYTES.length + 1 + 2 + (payload == null ? 0 : payload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        buffer.put(ProtocolConstant.XLINK_HEADER_TAG_BYTES).put(version);
        buffer.putShort((short) (payload == null ? 0 : payload.length));
        if (payload != null) {
            buffer.put(payload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        byte[] tag = new byte[ProtocolConstant.XLINK_HEADER_TAG_BYTES.length];
        // Reads past the tag; its bytes are not kept in any field.
        buffer.get(tag);
        version = buffer.get();
        // Masked to unsigned so lengths from 32768 to 65535 give a positive array size.
        int length = buffer.getShort() & 0xffff;
        payload = new byte[length];
        buffer.get(payload);
    }
}
