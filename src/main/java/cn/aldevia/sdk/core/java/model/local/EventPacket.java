/*
 * Bundles any number of event frames into one local packet. packet hands each frame to
 * ModelActionManager to write them back to back, and parse reads frames until this packet's
 * payload ends. No count is sent, so the payload length alone bounds the list.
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
 * Device events over the local network (type 105): a run of event frames.
 */
public class EventPacket extends TLVHeaderNewPacket {

    public List<TLVFrameNewPacket> events = new ArrayList<>();

    @Override
    protected short initPacketType() {
        return 105;
    }

    @Override
    public int getPayloadLength() {
        // The sum of the encoded lengths of all frames as ModelActionManager measures them; a null
        // or empty list gives 0.
        return (events == null ? 0 : ModelActionManager.getPacketListLength(events.toArray(new ModelActionManager.PacketModel[0])));
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        if (events != null) {
            for (TLVFrameNewPacket item : events) {
                ModelActionManager.packetModel2Buffer(buffer, item);
            }
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        events = new ArrayList<>();
        // The end position is fixed before the loop, from restOfPayload with nothing yet read, so
        // parsing stops at this packet's boundary even when the buffer holds more data.
        int eventsEnd = buffer.position() + restOfPayload(buffer, 0);
        while (buffer.position() < eventsEnd) {
            TLVFrameNewPacket item = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer);
            // A frame that cannot be parsed ends the loop, and the frames already read are kept.
            if (item == null) {
                break;
            }
            events.add(item);
        }
    }

    public EventPacket setEvents(List<TLVFrameNewPacket> events) {
        this.events = events;
        return this;
    }

}
