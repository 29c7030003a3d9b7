/*
 * Carries a thing-model service call as a flag byte, a two-byte message id, a four-byte timestamp,
 * a service name behind a one-byte length, and payload bytes that fill the rest. packet, parse and
 * getPayloadLength follow that order. initPacketType always gives 20 for objects of this class.
 * getPayloadContent decodes the payload according to bit 7 of the flag.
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
 * Thing-model service call over the local network: request type 20, reply type 21; flag (bit 7 =
 * gzip payload), message id, timestamp, service name, payload.
 */
public class TMLServiceInvokePacket extends TLVHeaderNewPacket {

    public byte flag;
    public short msgId;
    public int timestamp;
    public String serviceName;
    public byte[] payload;

    @Override
    protected short initPacketType() {
        return 20;
    }

    @Override
    public int getPayloadLength() {
        // Eight fixed bytes plus the UTF-8 name and the payload; for example name "reboot" with no
        // payload gives 1+2+4+1+6 = 14.
        return 1 + 2 + 4 + 1 + (serviceName == null ? 0 : serviceName.getBytes(StandardCharsets.UTF_8).length) + (payload == null ? 0 : payload.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(flag);
        buffer.putShort(msgId);
        // The timestamp sits between the message id and the name, so parse must read it in the
        // same place.
        buffer.putInt(timestamp);
        // A null name is sent as length 0, and parse then yields an empty string rather than null.
        byte[] serviceNameBytes = serviceName == null ? new byte[0] : serviceName.getBytes(StandardCharsets.UTF_8);
        // The single length byte limits the name to 255 UTF-8 bytes.
        buffer.put((byte) serviceNameBytes.length).put(serviceNameBytes);
        if (payload != null) {
            buffer.put(payload);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        flag = buffer.get();
        msgId = buffer.getShort();
        timestamp = buffer.getInt();
        // The & 0xff mask keeps name lengths of 128–255 positive.
        byte[] serviceNameBytes = new byte[buffer.get() & 0xff];
        buffer.get(serviceNameBytes);
        serviceName = new String(serviceNameBytes, StandardCharsets.UTF_8);
        // The consumed count is the 8 fixed bytes plus the re-encoded name; with "reboot" that is
        // 14, and whatever follows is payload.
        payload = new byte[restOfPayload(buffer, 1+2+4+1 + (serviceName == null ? 0 : serviceName.getBytes(StandardCharsets.UTF_8).length))];
        buffer.get(payload);
    }

    public TMLServiceInvokePacket setFlag(byte flag) {
        this.flag = flag;
        return this;
    }

    public TMLServiceInvokePacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TMLServiceInvokePacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TMLServiceInvokePacket setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public TMLServiceInvokePacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    /** The payload as text: UTF-8, or (gzip flag, bit 7) the raw bytes one per char for {@link cn.aldevia.sdk.common.StringUtil#uncompressWithGzip(String)}. */
    public String getPayloadContent() {
        if (payload == null) {
            return null;
        }
        // Bit 7 chooses ISO-8859-1 so each byte becomes one char and can be turned back into the
        // same bytes.
        return new String(payload, (flag & 0x80) != 0 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
    }

    public String getServiceName() {
        return serviceName;
    }

}
