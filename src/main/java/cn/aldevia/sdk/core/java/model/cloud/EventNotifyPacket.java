/*
 * Event notice whose payload is a 4-byte sender id, a sender kind byte, a flags byte and a 2-byte
 * message type, then the event payload bytes. Encoding writes the fields in that order after the
 * header. Decoding reads them back and gives the payload whatever the header length leaves after
 * those 8 fixed bytes. The setters return this, so a packet can be built in one chain.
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
 * Event notification from the cloud (type 13): sender id and kind, flags, message type, then the payload
 * (2-byte length and JSON text).
 */
public class EventNotifyPacket extends TLVHeaderNewPacket {

    public int fromId;
    public byte fromType;
    public byte notifyFlags;
    public short msgType;
    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 13;
    }

    @Override
    public int getPayloadLength() {
        // 8 fixed bytes plus the payload; a 20-byte payload makes a header length of 28 and a
        // packet of 32 bytes.
        return 4 + 1 + 1 + 2 + (payload == null ? 0 : payload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(fromId);
        buffer.put(fromType);
        buffer.put(notifyFlags);
        buffer.putShort(msgType);
        if (payload != null) {
            buffer.put(payload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        fromId = buffer.getInt();
        fromType = buffer.get();
        notifyFlags = buffer.get();
        msgType = buffer.getShort();
        // Everything after the 8 fixed bytes is the payload, kept raw with any inner length
        // prefix; a header length of 28 leaves 20 bytes, fewer if the buffer is shorter.
        payload = new byte[restOfPayload(buffer, 4+1+1+2)];
        buffer.get(payload);
    }

    public EventNotifyPacket setFromId(int fromId) {
        this.fromId = fromId;
        return this;
    }

    public EventNotifyPacket setFromType(byte fromType) {
        this.fromType = fromType;
        return this;
    }

    public EventNotifyPacket setNotifyFlags(byte notifyFlags) {
        this.notifyFlags = notifyFlags;
        return this;
    }

    public EventNotifyPacket setMsgType(short msgType) {
        this.msgType = msgType;
        return this;
    }

    public EventNotifyPacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

}
