/*
 * Pass-through packet from the gateway: a 1-byte payload type and raw payload bytes after the
 * header. The payload is not decoded here. parse sizes it from the header length minus the type
 * byte.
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
 * Gateway pass-through data to the app (type 102).
 */
public class PassThroughG2SRequestPacket extends TLVHeaderNewPacket {

    public byte payloadType;
    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 102;
    }

    @Override
    public int getPayloadLength() {
        // Type byte plus payload: 9 data bytes give header length 10.
        return 1 + (payload == null ? 0 : payload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(payloadType);
        if (payload != null) {
            buffer.put(payload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        payloadType = buffer.get();
        // Header length 10 yields 9 bytes; a header length of 0 still reads the type byte and
        // yields an empty payload.
        payload = new byte[restOfPayload(buffer, 1)];
        buffer.get(payload);
    }

    public PassThroughG2SRequestPacket setPayloadType(byte payloadType) {
        this.payloadType = payloadType;
        return this;
    }

    public PassThroughG2SRequestPacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

}
