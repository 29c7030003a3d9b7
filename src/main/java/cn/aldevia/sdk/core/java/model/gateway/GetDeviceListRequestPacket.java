/*
 * Device discovery request of packet type 0x21. The payload is a 4-byte timestamp, a 2-byte msgId,
 * and then an embedded search parameter frame. packet and parse handle these fields in that same
 * order, and ModelActionManager encodes, sizes and decodes the nested frame.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * 发现设备
 * 0x21
 */
public class GetDeviceListRequestPacket extends TLVHeaderNewPacket {
    /**
     * 上报时间戳
     */
    public int timestamp;

    /**
     * 序列号
     */
    public short msgId;

    /**
     * 搜索协议
     */
    public GatewaySearchPTPFrame ptpFrame;

    @Override
    protected short initPacketType() {
        return 0x21;
    }

    @Override
    public int getPayloadLength() {
        // The 6 fixed bytes for timestamp and msgId are added to the encoded size of ptpFrame,
        // which is computed by ModelActionManager.
        return  4 + 2 + ModelActionManager.getPacketListLength(ptpFrame);
    }

    @Override
    public void packet( ByteBuffer buffer) {
        super.packet( buffer);
        buffer.putInt(timestamp).putShort(msgId);
        ModelActionManager.packetModel2Buffer(buffer, ptpFrame);
    }

    @Override
    public void parse( ByteBuffer buffer) {
        super.parse( buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        // The nested frame is decoded from the bytes that remain after the 6-byte fixed fields.
        ptpFrame = ModelActionManager.parseBuffer(GatewaySearchPTPFrame.class, buffer);
    }

    public GetDeviceListRequestPacket setPtpFrame(GatewaySearchPTPFrame ptpFrame) {
        this.ptpFrame = ptpFrame;
        return this;
    }

    public GetDeviceListRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GetDeviceListRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }
}
