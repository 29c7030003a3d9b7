/*
 * Gateway event report: a 2-byte event count followed by a run of generic TLV frames, each kept
 * raw as a TLVFrameNewPacket. Encoding writes each frame through ModelActionManager. Decoding
 * reads frames until the header's payload length is used up or parseBuffer returns null.
 * eventCount is written and read as a plain field and is neither derived from nor checked against
 * the list size.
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
 * Events a gateway reports about its sub-devices (type 32 local; the cloud wraps it in type 31).
 */
public class GatewayEventPacket extends TLVHeaderNewPacket {

    public short eventCount;
    public List<TLVFrameNewPacket> events = new ArrayList<>();

    @Override
    protected short initPacketType() {
        return 32;
    }

    @Override
    public int getPayloadLength() {
        // 2 count bytes plus the combined length of all frames as measured by ModelActionManager.
        return 2 + (events == null ? 0 : ModelActionManager.getPacketListLength(events.toArray(new ModelActionManager.PacketModel[0])));
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(eventCount);
        if (events != null) {
            for (TLVFrameNewPacket item : events) {
                ModelActionManager.packetModel2Buffer(buffer, item);
            }
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        eventCount = buffer.getShort();
        events = new ArrayList<>();
        // The end position is the current position plus the bytes the header length leaves after
        // the count, so frames of a following packet are not consumed; header length 2 means no
        // frames.
        int eventsEnd = buffer.position() + restOfPayload(buffer, 2);
        while (buffer.position() < eventsEnd) {
            TLVFrameNewPacket item = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer);
            // Stops the loop at the first frame parseBuffer does not return; frames read so far
            // are kept.
            if (item == null) {
                break;
            }
            events.add(item);
        }
    }

    public GatewayEventPacket setEventCount(short eventCount) {
        this.eventCount = eventCount;
        return this;
    }

    public GatewayEventPacket setEvents(List<TLVFrameNewPacket> events) {
        this.events = events;
        return this;
    }

}
