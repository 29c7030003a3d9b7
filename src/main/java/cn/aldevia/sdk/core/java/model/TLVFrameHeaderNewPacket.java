/*
 * Writes and reads the 3-byte header of a frame, type then length, and leaves the payload to
 * subclasses, which report its size through getPayloadLength.
 */
package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;

/**
 * A frame inside a packet, with a 3-byte header: frame type (1 byte) then frame length (2
 * bytes). Subclasses give the type, the payload length and their payload fields.
 */
public abstract class TLVFrameHeaderNewPacket implements ModelActionManager.PacketModel {

    /**
     * Set while the object is built, before any subclass constructor body runs, so initFrameType
     * must not depend on subclass fields.
     */
    public byte frameType = initFrameType();
    public short frameLen;

    protected abstract byte initFrameType();

    public abstract int getPayloadLength();

    @Override
    public int getPacketLength() {
        // The 3 header bytes plus the payload: a 10-byte payload gives 13.
        return 3 + getPayloadLength();
    }

    @Override
    public void packet(ByteBuffer buffer) {
        // The length is recomputed on every write, so it always matches the payload being sent.
        frameLen = (short) getPayloadLength();
        buffer.put(frameType).putShort(frameLen);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        // Parsing overwrites both header fields with the values read, including the type set at
        // construction.
        frameType = buffer.get();
        frameLen = buffer.getShort();
    }
}
