/*
 * Shared layout for thing-model packets: a flag byte, a 2-byte message id and the raw data payload
 * after the header. Subclasses only supply the packet type. The type parameter lets the setters
 * return the concrete subclass for chaining. The payload is stored exactly as received; nothing
 * here decompresses it when isGzipCompactionAlgorithm is true.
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
 * Base of the cloud thing-model packets: a flag (bit 7 set when the payload is gzip-compressed), a
 * message id and the payload (JSON text).
 */
public abstract class ThingModelCloudPacket<T extends ThingModelCloudPacket> extends TLVHeaderNewPacket {

    public byte flag;
    public short msgId;
    public byte[] dataPayload;

    @Override
    public int getPayloadLength() {
        // 3 fixed bytes plus the data: a 50-byte payload gives header length 53.
        return 1 + 2 + (dataPayload == null ? 0 : dataPayload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(flag);
        buffer.putShort(msgId);
        if (dataPayload != null) {
            buffer.put(dataPayload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        flag = buffer.get();
        msgId = buffer.getShort();
        // 3 fixed bytes come before the data: header length 53 leaves a 50-byte payload.
        dataPayload = new byte[restOfPayload(buffer, 1+2)];
        buffer.get(dataPayload);
    }

    public T setFlag(byte flag) {
        this.flag = flag;
        // Unchecked cast; it holds as long as each subclass names itself as T.
        return (T) this;
    }

    public T setMsgId(short msgId) {
        this.msgId = msgId;
        return (T) this;
    }

    public T setDataPayload(byte[] dataPayload) {
        this.dataPayload = dataPayload;
        return (T) this;
    }

    public boolean isGzipCompactionAlgorithm() {
        // Tests bit 7: flag 0x81 gives true, 0x01 gives false.
        return (flag & 0x80) != 0;
    }

}
