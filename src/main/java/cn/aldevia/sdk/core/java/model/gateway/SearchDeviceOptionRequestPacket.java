/*
 * Gateway search request of packet type 0x12. The payload is a 4-byte timestamp and a 2-byte
 * msgId, followed by three frames in a fixed order: search flags, variable-length search
 * parameters, and a paged query. The fluent setters fill the fields. packet writes them and parse
 * reads them back, and ModelActionManager encodes and decodes the nested frames.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * 网关搜索协议
 * 0x12
 */
public class SearchDeviceOptionRequestPacket extends TLVHeaderNewPacket {
    /**
     * 上报时间戳
     */
    public int timestamp;

    /**
     * 序列号
     */
    public short msgId;
    /**
     * 搜索协议标志
     */
    public GatewaySearchFlagFrame flagFrame;

    /**
     * 可变长度搜索协议
     */
    public GatewaySearchPTPFrame ptpFrame;

    /**
     * 分包查询协议
     */
    public QueryParamsFrame queryFrame;

    @Override
    protected short initPacketType() {
        return 0x12;
    }

    @Override
    public int getPayloadLength() {
        // The payload length is the 6 fixed bytes plus the combined encoded length of the three
        // frames, as ModelActionManager computes it.
        return  4 + 2 + ModelActionManager.getPacketListLength(flagFrame, ptpFrame, queryFrame);
    }

    @Override
    public void packet( ByteBuffer buffer) {
        super.packet( buffer);
        buffer.putInt(timestamp).putShort(msgId);
        // The frame order here must match the order of the parse calls below, or the frames are
        // decoded from the wrong bytes.
        ModelActionManager.packetModel2Buffer(buffer, flagFrame, ptpFrame, queryFrame);
    }

    @Override
    public void parse( ByteBuffer buffer) {
        super.parse( buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        // Frames are parsed one after another from the same buffer, so each one starts where the
        // previous one ended.
        flagFrame = ModelActionManager.parseBuffer(GatewaySearchFlagFrame.class, buffer);
        ptpFrame = ModelActionManager.parseBuffer(GatewaySearchPTPFrame.class, buffer);
        queryFrame = ModelActionManager.parseBuffer(QueryParamsFrame.class, buffer);
    }

    public SearchDeviceOptionRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public SearchDeviceOptionRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public SearchDeviceOptionRequestPacket setFlagFrame(GatewaySearchFlagFrame flagFrame) {
        this.flagFrame = flagFrame;
        return this;
    }

    public SearchDeviceOptionRequestPacket setPtpFrame(GatewaySearchPTPFrame ptpFrame) {
        this.ptpFrame = ptpFrame;
        return this;
    }

    public SearchDeviceOptionRequestPacket setQueryFrame(QueryParamsFrame queryFrame) {
        this.queryFrame = queryFrame;
        return this;
    }
}
