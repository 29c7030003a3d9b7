/*
 * Sub-code state report whose whole payload is kept as raw bytes behind the 4-byte header; nothing
 * here decodes it. Writing derives the header length from the array, and a null payload encodes as
 * a header with length 0.
 */
package cn.aldevia.sdk.core.java.model.cloud;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;

/**
 * Cloud report of the sub-code state of a device (type 41); the payload is kept raw.
 */
public class SubCodeStatePacket extends TLVHeaderNewPacket {

    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 41;
    }

    @Override
    public int getPayloadLength() {
        return (payload == null ? 0 : payload.length);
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
        // No fixed fields, so the array takes the declared length, clamped to the bytes left in
        // the buffer.
        payload = new byte[restOfPayload(buffer, 0)];
        buffer.get(payload);
    }

    public SubCodeStatePacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

}
