/*
 * Single-byte frame carrying search flags, using the frame header with frame type 1. The flag byte
 * is written and read as is; its bits are not interpreted here. The encoded body is always one
 * byte.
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
 * Search flags of a sub-device search.
 */
public class GatewaySearchFlagFrame extends TLVFrameHeaderNewPacket {

    public byte flag;

    @Override
    protected byte initFrameType() {
        return 1;
    }

    @Override
    public int getPayloadLength() {
        return 1;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(flag);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        flag = buffer.get();
    }

    public GatewaySearchFlagFrame setFlag(byte flag) {
        this.flag = flag;
        return this;
    }

}
