/*
 * Holds a sub code state report whose payload stays opaque. packet writes the bytes as they are,
 * and parse takes everything after the header.
 */
package cn.aldevia.sdk.core.java.model.local;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;

/**
 * Device report of its sub code state over UDP (type 7); payload kept raw.
 */
public class TlvSubCodeState extends TLVHeaderNewPacket implements cn.aldevia.sdk.core.java.model.ParseAction {

    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 7;
    }

    @Override
    public int getPayloadLength() {
        // A null payload counts as zero, so the packet is then only its header.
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
        // restOfPayload is told nothing is consumed yet, so the whole payload lands in one array.
        payload = new byte[restOfPayload(buffer, 0)];
        buffer.get(payload);
    }

    public TlvSubCodeState setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

}
