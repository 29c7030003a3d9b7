/*
 * Holds the one-byte reason code of a request to end the local session; that byte is the whole
 * payload after the header, written by packet and read back by parse.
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
 * A device or the app asks to end the local session (type 7), with a reason code.
 */
public class DisconnectPacket extends TLVHeaderNewPacket {

    public byte reason;

    @Override
    protected short initPacketType() {
        return 7;
    }

    @Override
    public int getPayloadLength() {
        // Fixed size: only the reason byte follows the header, whatever its value.
        return 1;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(reason);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        reason = buffer.get();
    }

    public DisconnectPacket setReason(byte reason) {
        this.reason = reason;
        return this;
    }

}
