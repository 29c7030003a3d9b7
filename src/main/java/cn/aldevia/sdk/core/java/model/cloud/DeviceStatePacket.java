/*
 * Online/offline notice carrying one state byte after the 4-byte header, so the encoded packet is
 * always 5 bytes. The state value is stored as given; nothing here checks it against 1 or 2.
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
 * Cloud notice of a device going online (state 1) or offline (2). Type 34.
 */
public class DeviceStatePacket extends TLVHeaderNewPacket {

    public byte stateType;

    @Override
    protected short initPacketType() {
        return 34;
    }

    @Override
    public int getPayloadLength() {
        // Fixed: the state byte only.
        return 1;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(stateType);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        stateType = buffer.get();
    }

    public DeviceStatePacket setStateType(byte stateType) {
        this.stateType = stateType;
        return this;
    }

}
