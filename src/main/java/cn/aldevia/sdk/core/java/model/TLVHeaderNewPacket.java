/*
 * Base for typed packets whose header is a 2-byte type and a 2-byte payload length. The type comes
 * from initPacketType when the field initializer runs. Subclasses call super.packet or super.parse
 * first and then handle their own fields. restOfPayload lets them size a trailing variable field
 * from the parsed length.
 */
package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;

/**
 * A packet with a 4-byte header: packet type (2 bytes) then payload length (2 bytes), big endian.
 * Subclasses give the type, the payload length and their payload fields.
 */
public abstract class TLVHeaderNewPacket implements ModelActionManager.PacketModel {

    /**
     * Runs while the base class is being constructed, before subclass field initializers, so
     * initPacketType must return a constant and not read subclass fields.
     */
    public short packetType = initPacketType();
    public short packetLen;

    protected abstract short initPacketType();

    public abstract int getPayloadLength();

    @Override
    public int getPacketLength() {
        return 4 + getPayloadLength();
    }

    @Override
    public void packet(ByteBuffer buffer) {
        // Recomputed on every write so the header matches the current field values.
        packetLen = (short) getPayloadLength();
        buffer.putShort(packetType).putShort(packetLen);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        packetType = buffer.getShort();
        packetLen = buffer.getShort();
    }

    /** Payload bytes left for a trailing variable field: the header's length minus the fixed part. */
    protected int restOfPayload(ByteBuffer buffer, int fixedPartLength) {
        int rest = (packetLen & 0xffff) - fixedPartLength;
        // Clamped to 0..remaining: with packetLen 10 and a fixed part of 8 the result is 2, 1 if
        // only one byte is left, and 0 if packetLen is 5.
        return Math.max(0, Math.min(rest, buffer.remaining()));
    }
}
