/*
 * Probe report with a 4-byte flags field followed by the raw data point bytes. This code only
 * splits off the 4 flag bytes and keeps the rest raw. Any offset into the entries is left to
 * whoever reads datapoints.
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
 * Periodic data point probe report relayed by the cloud (type 33): flags, then the probe
 * payload whose data point entries start at offset 6.
 */
public class TlvProbeCloudResult extends TLVHeaderNewPacket {

    public int flag;
    public byte[] datapoints;

    @Override
    protected short initPacketType() {
        return 33;
    }

    @Override
    public int getPayloadLength() {
        // 4 flag bytes plus the data points; 12 bytes of entries give header length 16.
        return 4 + (datapoints == null ? 0 : datapoints.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(flag);
        if (datapoints != null) {
            buffer.put(datapoints);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        flag = buffer.getInt();
        // Header length 16 leaves 12 bytes here; a length under 4 leaves none.
        datapoints = new byte[restOfPayload(buffer, 4)];
        buffer.get(datapoints);
    }

    public TlvProbeCloudResult setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public TlvProbeCloudResult setDatapoints(byte[] datapoints) {
        this.datapoints = datapoints;
        return this;
    }

}
