/*
 * Encodes the device part of a discovery notice as a frame nested in another packet. packet writes
 * the MAC and the product id, each behind a one-byte length, then the protocol version byte and
 * the two-byte port, and parse reads them back in the same order. Only these lengths mark where
 * the fields end, so packet, parse and getPayloadLength must change together.
 */
package cn.aldevia.sdk.core.java.model.local;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;

/**
 * The device part of a discovery notice: MAC, product id, protocol version, local port.
 */
public class DeviceNotifyFrame extends TLVFrameHeaderNewPacket {

    public byte[] mac;
    public byte[] pid;
    public byte protocolVersion;
    public short port;

    @Override
    protected byte initFrameType() {
        return 1;
    }

    @Override
    public int getPayloadLength() {
        // Two length bytes, the version byte and the port; for example a 6-byte MAC and an 8-byte
        // pid give 1+6+1+8+1+2 = 19.
        return 1 + (mac == null ? 0 : mac.length) + 1 + (pid == null ? 0 : pid.length) + 1 + 2;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        // Each array's length is a single byte, so a MAC or pid must be at most 255 bytes to be
        // parsed back as written.
        buffer.put((byte) (mac == null ? 0 : mac.length));
        if (mac != null) {
            buffer.put(mac);
        }
        buffer.put((byte) (pid == null ? 0 : pid.length));
        if (pid != null) {
            buffer.put(pid);
        }
        buffer.put(protocolVersion);
        buffer.putShort(port);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        // The & 0xff mask keeps lengths of 128–255 from becoming negative array sizes.
        mac = new byte[buffer.get() & 0xff];
        buffer.get(mac);
        pid = new byte[buffer.get() & 0xff];
        buffer.get(pid);
        protocolVersion = buffer.get();
        // The port comes back as a signed short, so ports above 32767 read as negative unless
        // masked with 0xffff.
        port = buffer.getShort();
    }

    public DeviceNotifyFrame setMac(byte[] mac) {
        this.mac = mac;
        return this;
    }

    public DeviceNotifyFrame setPid(byte[] pid) {
        this.pid = pid;
        return this;
    }

    public DeviceNotifyFrame setProtocolVersion(byte protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    public DeviceNotifyFrame setPort(short port) {
        this.port = port;
        return this;
    }

}
