/*
 * Carries a thing-model attribute publish as a flag byte, a two-byte message id and opaque payload
 * bytes. packet and parse keep that fixed order, with the payload filling the rest of the packet.
 * getPayloadContent turns the payload into text, choosing the charset from bit 7 of the flag.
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
 * Thing-model attribute publish over the local network (type 18): flag, message id, JSON payload.
 */
public class TMLAttributePublishPacket extends TLVHeaderNewPacket {

    public byte flag;
    public short msgId;
    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 18;
    }

    @Override
    public int getPayloadLength() {
        // Flag plus message id is 3 fixed bytes; for example a 20-byte JSON payload gives 23.
        return 1 + 2 + (payload == null ? 0 : payload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(flag);
        buffer.putShort(msgId);
        if (payload != null) {
            buffer.put(payload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        flag = buffer.get();
        msgId = buffer.getShort();
        // After the 3 fixed bytes the rest of the payload is taken whole, so the payload needs no
        // length of its own.
        payload = new byte[restOfPayload(buffer, 1+2)];
        buffer.get(payload);
    }

    public TMLAttributePublishPacket setFlag(byte flag) {
        this.flag = flag;
        return this;
    }

    public TMLAttributePublishPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TMLAttributePublishPacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    /** The payload as text: UTF-8, or (gzip flag, bit 7) the raw bytes one per char for {@link cn.aldevia.sdk.common.StringUtil#uncompressWithGzip(String)}. */
    public String getPayloadContent() {
        if (payload == null) {
            return null;
        }
        // ISO-8859-1 maps every byte 0–255 to exactly one char, so compressed bytes pass into the
        // String unchanged; UTF-8 decoding would replace invalid byte sequences.
        return new String(payload, (flag & 0x80) != 0 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
    }

}
