/*
 * Wraps a single DeviceNotifyFrame as the payload of a device announcement. Sizing, writing and
 * reading of that frame are all left to ModelActionManager, so the frame's own header and length
 * travel inside this packet.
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
 * A device announcing itself on the local network (type 2).
 */
public class TlvDeviceNotify extends TLVHeaderNewPacket implements cn.aldevia.sdk.core.java.model.ParseAction {

    public DeviceNotifyFrame deviceNotify;

    @Override
    protected short initPacketType() {
        return 2;
    }

    @Override
    public int getPayloadLength() {
        // The payload is just the nested frame's encoded size, including whatever header
        // ModelActionManager counts for it.
        return ModelActionManager.getPacketListLength(deviceNotify);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        ModelActionManager.packetModel2Buffer(buffer, deviceNotify);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        // The frame class is named explicitly, so the bytes after the header are always read as a
        // DeviceNotifyFrame.
        deviceNotify = ModelActionManager.parseBuffer(DeviceNotifyFrame.class, buffer);
    }

    public TlvDeviceNotify setDeviceNotify(DeviceNotifyFrame deviceNotify) {
        this.deviceNotify = deviceNotify;
        return this;
    }

}
