/*
 * Generic frame with a 1-byte type, a 2-byte length and raw value bytes, kept undecoded;
 * GatewayEventPacket stores its events as these. packet recomputes packetLen from the value on
 * every write, so callers never set it by hand, while parse sizes the value from the length it
 * reads.
 */
package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;

/**
 * Any frame read as its header and raw value: type 1 byte, length 2 bytes, value.
 */
public class TLVFrameNewPacket implements ModelActionManager.PacketModel {

    public byte packetType;
    public short packetLen;
    public byte[] packetValue;

    public TLVFrameNewPacket() {
    }

    public TLVFrameNewPacket(byte packetType, byte[] packetValue) {
        this.packetType = packetType;
        this.packetValue = packetValue;
        // Kept in step here so a frame built with this constructor reports its length before it is
        // written; a null value counts as length 0.
        this.packetLen = (short) (packetValue == null ? 0 : packetValue.length);
    }

    @Override
    public int getPacketLength() {
        // 3 header bytes plus the value, e.g. a 4-byte value gives 7.
        return 3 + (packetValue == null ? 0 : packetValue.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        packetLen = (short) (packetValue == null ? 0 : packetValue.length);
        buffer.put(packetType).putShort(packetLen);
        if (packetValue != null) {
            buffer.put(packetValue);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        packetType = buffer.get();
        packetLen = buffer.getShort();
        // Masked to unsigned, so a length field of 0x8000 allocates 32768 bytes rather than a
        // negative size.
        packetValue = new byte[packetLen & 0xffff];
        buffer.get(packetValue);
    }
}
