/*
 * Request body for a sub-device session: a 4-byte timestamp, a 2-byte message id, one
 * DeviceIdentifier frame and any number of TopicRangeFrame entries. All nested frames go through
 * ModelActionManager for sizing, writing and reading, so their layouts come from their own
 * classes. parse needs the identifier's measured length to know where the topic ranges stop, so
 * the identifier must be read before that end is computed.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.local.TopicRangeFrame;

/**
 * App asks a gateway to open a session with a sub-device (type 0x23).
 */
public class HandshakeDeviceRequest extends TLVHeaderNewPacket {

    public int timestamp;
    public short msgId;
    public DeviceIdentifier deviceIdFrame;
    public List<TopicRangeFrame> topicRangeFrames = new ArrayList<>();

    @Override
    protected short initPacketType() {
        return 22;
    }

    @Override
    public int getPayloadLength() {
        // 6 fixed bytes, then the identifier frame's measured length, then the total of the topic
        // range frames.
        return 4 + 2 + ModelActionManager.getPacketListLength(deviceIdFrame) + (topicRangeFrames == null ? 0 : ModelActionManager.getPacketListLength(topicRangeFrames.toArray(new ModelActionManager.PacketModel[0])));
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp);
        buffer.putShort(msgId);
        // The identifier precedes the topic ranges; parse reads them in the same order.
        ModelActionManager.packetModel2Buffer(buffer, deviceIdFrame);
        if (topicRangeFrames != null) {
            for (TopicRangeFrame item : topicRangeFrames) {
                ModelActionManager.packetModel2Buffer(buffer, item);
            }
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        deviceIdFrame = ModelActionManager.parseBuffer(DeviceIdentifier.class, buffer);
        topicRangeFrames = new ArrayList<>();
        // The topic ranges take what the header length leaves after the timestamp, the message id
        // and the re-measured identifier: header length 40 with a 20-byte identifier leaves 14
        // bytes.
        int topicRangeFramesEnd = buffer.position() + restOfPayload(buffer, 4+2+ModelActionManager.getPacketListLength(deviceIdFrame));
        while (buffer.position() < topicRangeFramesEnd) {
            TopicRangeFrame item = ModelActionManager.parseBuffer(TopicRangeFrame.class, buffer);
            // Stops at the first range frame parseBuffer does not return; ranges read so far are
            // kept.
            if (item == null) {
                break;
            }
            topicRangeFrames.add(item);
        }
    }

    public HandshakeDeviceRequest setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public HandshakeDeviceRequest setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public HandshakeDeviceRequest setDeviceIdFrame(DeviceIdentifier deviceIdFrame) {
        this.deviceIdFrame = deviceIdFrame;
        return this;
    }

    public HandshakeDeviceRequest setTopicRangeFrames(List<TopicRangeFrame> topicRangeFrames) {
        this.topicRangeFrames = topicRangeFrames;
        return this;
    }

}
