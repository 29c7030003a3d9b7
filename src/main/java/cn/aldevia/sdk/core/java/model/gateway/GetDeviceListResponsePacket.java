/*
 * Sub-device list response: a 2-byte message id, a result byte and a run of
 * ExtendedDeviceInfoFrame entries. Encoding writes the entries in list order through
 * ModelActionManager. Decoding reads entries until the header's payload length is consumed or
 * parseBuffer returns null. isSuccess treats only a result of 0 as success, and the list is filled
 * whatever the result.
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
 * Gateway answer with its sub-device list (type 0x22).
 */
public class GetDeviceListResponsePacket extends TLVHeaderNewPacket {

    public short msgId;
    public byte ret;
    public List<ExtendedDeviceInfoFrame> devices = new ArrayList<>();

    @Override
    protected short initPacketType() {
        return 34;
    }

    @Override
    public int getPayloadLength() {
        // 3 fixed bytes plus the measured length of every entry; an empty list gives header length
        // 3.
        return 2 + 1 + (devices == null ? 0 : ModelActionManager.getPacketListLength(devices.toArray(new ModelActionManager.PacketModel[0])));
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(msgId);
        buffer.put(ret);
        if (devices != null) {
            for (ExtendedDeviceInfoFrame item : devices) {
                ModelActionManager.packetModel2Buffer(buffer, item);
            }
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        msgId = buffer.getShort();
        ret = buffer.get();
        devices = new ArrayList<>();
        // The entries end where the header length says, after the 3 fixed bytes; header length 3
        // gives an empty list even if the buffer holds more.
        int devicesEnd = buffer.position() + restOfPayload(buffer, 2+1);
        while (buffer.position() < devicesEnd) {
            ExtendedDeviceInfoFrame item = ModelActionManager.parseBuffer(ExtendedDeviceInfoFrame.class, buffer);
            // Stops at the first entry parseBuffer does not return; entries already read stay in
            // the list.
            if (item == null) {
                break;
            }
            devices.add(item);
        }
    }

    public GetDeviceListResponsePacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public GetDeviceListResponsePacket setRet(byte ret) {
        this.ret = ret;
        return this;
    }

    public GetDeviceListResponsePacket setDevices(List<ExtendedDeviceInfoFrame> devices) {
        this.devices = devices;
        return this;
    }

    public boolean isSuccess() {
        // Any non-zero result byte, positive or negative, is a failure.
        return ret == 0;
    }

}
