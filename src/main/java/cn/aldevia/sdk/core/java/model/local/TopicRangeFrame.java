/*
 * Describes a block of topic ids as a frame: a two-byte first id and a two-byte count. The frame
 * type is 0 unless setFrameType changes it. packet and parse keep that fixed 4-byte order.
 */
package cn.aldevia.sdk.core.java.model.local;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;

/**
 * A range of topic ids a session reserves: first id and count; the frame type names the topic kind.
 */
public class TopicRangeFrame extends TLVFrameHeaderNewPacket {

    public short initTopicId;
    public short topicsSize;

    @Override
    protected byte initFrameType() {
        return 0;
    }

    @Override
    public int getPayloadLength() {
        // Two shorts make a fixed 4-byte payload whatever their values.
        return 2 + 2;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(initTopicId);
        buffer.putShort(topicsSize);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        initTopicId = buffer.getShort();
        topicsSize = buffer.getShort();
    }

    public TopicRangeFrame setInitTopicId(int initTopicId) {
        // The int is cut to 16 bits; for example 70000 is stored as 70000 - 65536 = 4464.
        this.initTopicId = (short) initTopicId;
        return this;
    }

    public TopicRangeFrame setTopicsSize(int topicsSize) {
        // The same 16-bit cut applies to the count, and values above 32767 are stored negative.
        this.topicsSize = (short) topicsSize;
        return this;
    }

    /** The kind of topics of the range; null keeps the current kind. */
    public TopicRangeFrame setFrameType(Byte frameType) {
        if (frameType != null) {
            this.frameType = frameType;
        }
        return this;
    }
}
