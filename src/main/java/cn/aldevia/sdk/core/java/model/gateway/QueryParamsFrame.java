/*
 * Paging frame for sub-device list queries: frame type 3, with a 2-byte offset and a 2-byte limit
 * after the frame header. Both are signed shorts on the Java side, so values above 32767 read back
 * negative unless masked. The body is always 4 bytes, written and read in the order offset, limit.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;

/**
 * Paging of a sub-device list query: offset and count.
 */
public class QueryParamsFrame extends TLVFrameHeaderNewPacket {

    public short offset;
    public short limit;

    @Override
    protected byte initFrameType() {
        return 3;
    }

    @Override
    public int getPayloadLength() {
        return 2 + 2;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(offset);
        buffer.putShort(limit);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        offset = buffer.getShort();
        limit = buffer.getShort();
    }

    public QueryParamsFrame setOffset(short offset) {
        this.offset = offset;
        return this;
    }

    public QueryParamsFrame setLimit(short limit) {
        this.limit = limit;
        return this;
    }

}
