/*
 * Sub-device identity frame on the frame header with type 1: the MAC and the product id, each
 * written as a 1-byte length followed by its bytes. setMac converts text with ByteUtil.hexToBytes,
 * while setPid stores bytes as given. parse reads the two fields back in the same order, each
 * sized by its own length byte.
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
 * Names a sub-device in gateway requests: its MAC (hex text as bytes) and product id.
 */
public class DeviceIdentifier extends TLVFrameHeaderNewPacket {

    public byte[] mac;
    public byte[] pid;

    @Override
    protected byte initFrameType() {
        return 1;
    }

    @Override
    public int getPayloadLength() {
        // Each field costs one length byte plus its bytes: a 6-byte MAC and an 8-byte pid give 16.
        return 1 + (mac == null ? 0 : mac.length) + 1 + (pid == null ? 0 : pid.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        // One unsigned length byte, read back with & 0xff, so lengths 0 to 255 round-trip; null
        // writes 0 and no bytes.
        buffer.put((byte) (mac == null ? 0 : mac.length));
        if (mac != null) {
            buffer.put(mac);
        }
        buffer.put((byte) (pid == null ? 0 : pid.length));
        if (pid != null) {
            buffer.put(pid);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        // Masked so a length byte of 0x80 or more gives 128 to 255 rather than a negative size.
        mac = new byte[buffer.get() & 0xff];
        buffer.get(mac);
        pid = new byte[buffer.get() & 0xff];
        buffer.get(pid);
    }

    public DeviceIdentifier setPid(byte[] pid) {
        this.pid = pid;
        return this;
    }

    public DeviceIdentifier setMac(String mac) {
        this.mac = cn.aldevia.sdk.common.ByteUtil.hexToBytes(mac);
        return this;
    }

}
