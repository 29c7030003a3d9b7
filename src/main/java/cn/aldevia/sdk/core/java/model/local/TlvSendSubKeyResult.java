/*
 * Encodes a device's answer to a sub code as a two-byte message id and a one-byte result. Both are
 * fixed size, so the payload is always 3 bytes.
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
 * Device answer to a sub code (type 6): message id and result (0 = success).
 */
public class TlvSendSubKeyResult extends TLVHeaderNewPacket implements cn.aldevia.sdk.core.java.model.ParseAction {

    public short msgId;
    public byte ret;

    @Override
    protected short initPacketType() {
        return 6;
    }

    @Override
    public int getPayloadLength() {
        return 2 + 1;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(msgId);
        buffer.put(ret);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        // The message id is read back as sent, so a sender can match this answer to its request.
        msgId = buffer.getShort();
        ret = buffer.get();
    }

    public TlvSendSubKeyResult setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TlvSendSubKeyResult setRet(byte ret) {
        this.ret = ret;
        return this;
    }

    public boolean isSuccess() {
        // Any nonzero code counts as failure, for example 1 or -1.
        return ret == 0;
    }

}
