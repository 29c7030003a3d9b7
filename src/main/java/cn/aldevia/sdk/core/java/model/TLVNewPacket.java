/*
 * Catch-all packet that keeps the whole payload raw behind the 4-byte header; initPacketType
 * reports 0, and parse replaces it with the type read.
 */
package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;

/**
 * Any packet read as its header and raw payload (type 2 bytes, length 2 bytes, payload).
 */
public class TLVNewPacket extends TLVHeaderNewPacket {

    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 0;
    }

    @Override
    public int getPayloadLength() {
        return payload == null ? 0 : payload.length;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        if (payload != null) {
            buffer.put(payload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        // A fixed part of 0 takes every byte the header declares, limited to what the buffer still
        // holds.
        payload = new byte[restOfPayload(buffer, 0)];
        buffer.get(payload);
    }
}
