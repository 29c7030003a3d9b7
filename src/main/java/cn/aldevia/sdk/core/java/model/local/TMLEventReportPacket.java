/*
 * Carries a thing-model event report as a flag byte, a two-byte message id, an event name behind a
 * one-byte length, and payload bytes that fill the rest. packet, parse and getPayloadLength follow
 * that order. The name is measured and written in UTF-8, and getPayloadContent picks the payload
 * charset from bit 7 of the flag.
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
 * Thing-model event report over the local network (type 19): flag, message id, event name, JSON payload.
 */
public class TMLEventReportPacket extends TLVHeaderNewPacket {

    public byte flag;
    public short msgId;
    public String eventName;
    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 19;
    }

    @Override
    public int getPayloadLength() {
        // Counts the name in UTF-8 bytes, not chars; for example name "alarm" (5 bytes) with a
        // 12-byte payload gives 1+2+1+5+12 = 21.
        return 1 + 2 + 1 + (eventName == null ? 0 : eventName.getBytes(StandardCharsets.UTF_8).length) + (payload == null ? 0 : payload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(flag);
        buffer.putShort(msgId);
        // A null name goes out as an empty name of length 0, so after parse the peer sees ""
        // rather than null.
        byte[] eventNameBytes = eventName == null ? new byte[0] : eventName.getBytes(StandardCharsets.UTF_8);
        // The single length byte limits the name to 255 UTF-8 bytes; a name of 100 three-byte
        // characters is already 300 bytes and would not fit.
        buffer.put((byte) eventNameBytes.length).put(eventNameBytes);
        if (payload != null) {
            buffer.put(payload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        flag = buffer.get();
        msgId = buffer.getShort();
        // The & 0xff mask keeps name lengths of 128–255 positive.
        byte[] eventNameBytes = new byte[buffer.get() & 0xff];
        buffer.get(eventNameBytes);
        eventName = new String(eventNameBytes, StandardCharsets.UTF_8);
        // The consumed count re-measures the decoded name in UTF-8; eventName is never null here
        // because new String never returns null. It adds the flag, the message id and the length
        // byte, and the rest is payload.
        payload = new byte[restOfPayload(buffer, 1+2+1 + (eventName == null ? 0 : eventName.getBytes(StandardCharsets.UTF_8).length))];
        buffer.get(payload);
    }

    public TMLEventReportPacket setFlag(byte flag) {
        this.flag = flag;
        return this;
    }

    public TMLEventReportPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TMLEventReportPacket setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public TMLEventReportPacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    /** The payload as text: UTF-8, or (gzip flag, bit 7) the raw bytes one per char for {@link cn.aldevia.sdk.common.StringUtil#uncompressWithGzip(String)}. */
    public String getPayloadContent() {
        if (payload == null) {
            return null;
        }
        return new String(payload, (flag & 0x80) != 0 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
    }

}
