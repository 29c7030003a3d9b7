/*
 * System event with a 2-byte event type followed by the event payload bytes. Writing puts the type
 * right after the header. Reading gives the payload whatever the header length leaves after those
 * 2 bytes, clamped to the bytes left in the buffer. The setters chain.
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
 * System event from the cloud (type 14): the event type and its payload.
 */
public class SysEventPacket extends TLVHeaderNewPacket {

    public short eventType;
    public byte[] eventPayload;

    @Override
    protected short initPacketType() {
        return 14;
    }

    @Override
    public int getPayloadLength() {
        // A 6-byte event payload gives header length 8 and a 12-byte packet.
        return 2 + (eventPayload == null ? 0 : eventPayload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(eventType);
        if (eventPayload != null) {
            buffer.put(eventPayload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        eventType = buffer.getShort();
        // With header length 8 this allocates 6 bytes; with a header length below 2 it allocates
        // none.
        eventPayload = new byte[restOfPayload(buffer, 2)];
        buffer.get(eventPayload);
    }

    public SysEventPacket setEventType(short eventType) {
        this.eventType = eventType;
        return this;
    }

    public SysEventPacket setEventPayload(byte[] eventPayload) {
        this.eventPayload = eventPayload;
        return this;
    }

}
