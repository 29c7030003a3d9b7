/*
 * Data point sync with a flag byte followed by raw payload bytes, the first two of which are the
 * message id. parse sizes the payload from the header length minus the flag byte. hasDataPoint
 * combines the flag bit with a length check before anything looks into the payload.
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
 * Data point sync from the cloud (type 6): a flag (bit 0 set when data points follow) then the
 * payload, a 2-byte message id followed by the data point entries.
 */
public class SyncCloudPacket extends TLVHeaderNewPacket {

    public byte flag;
    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 6;
    }

    @Override
    public int getPayloadLength() {
        // One flag byte plus the payload: a 10-byte payload gives header length 11.
        return 1 + (payload == null ? 0 : payload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(flag);
        if (payload != null) {
            buffer.put(payload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        flag = buffer.get();
        // Header length 11 yields 10 payload bytes; a length of 0 or 1 yields an empty array.
        payload = new byte[restOfPayload(buffer, 1)];
        buffer.get(payload);
    }

    public SyncCloudPacket setFlag(byte flag) {
        this.flag = flag;
        return this;
    }

    public SyncCloudPacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    public boolean hasDataPoint() {
        // Needs bit 0 of the flag and more than 2 payload bytes, since the first 2 are the message
        // id: flag 0x01 with a 2-byte payload gives false, with 3 bytes true.
        return (flag & 0x01) != 0 && payload != null && payload.length > 2;
    }

}
