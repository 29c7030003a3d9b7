/*
 * Encodes the message that hands a sub code to a device. The order is message id, pin code behind
 * a one-byte length, sub code behind a two-byte length, expiry, and verified text behind a
 * one-byte length. parse reads the fields in the same order, and getPayloadLength counts every
 * length prefix, so all three must change together.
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
 * App to device over UDP (type 5): hands a sub code to the device, checked by the pin code; the
 * device echoes verifiedText in its result.
 */
public class TlvSendSubCode extends TLVHeaderNewPacket implements cn.aldevia.sdk.core.java.model.ParseAction {

    public short msgId;
    public byte[] pinCode;
    public byte[] subCode;
    public short expiredTime;
    public byte[] verifiedText;

    @Override
    protected short initPacketType() {
        return 5;
    }

    @Override
    public int getPayloadLength() {
        // Seven fixed bytes plus the three arrays; for example a 4-byte pin, a 16-byte sub code
        // and 8 bytes of text give 2+1+4+2+16+2+1+8 = 36.
        return 2 + 1 + (pinCode == null ? 0 : pinCode.length) + 2 + (subCode == null ? 0 : subCode.length) + 2 + 1 + (verifiedText == null ? 0 : verifiedText.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(msgId);
        // The pin and the verified text each have a one-byte length (at most 255 bytes), while the
        // sub code gets two bytes (at most 65535).
        buffer.put((byte) (pinCode == null ? 0 : pinCode.length));
        if (pinCode != null) {
            buffer.put(pinCode);
        }
        // A null array is written as length 0 with no bytes, so parse yields an empty array, not
        // null.
        buffer.putShort((short) (subCode == null ? 0 : subCode.length));
        if (subCode != null) {
            buffer.put(subCode);
        }
        buffer.putShort(expiredTime);
        buffer.put((byte) (verifiedText == null ? 0 : verifiedText.length));
        if (verifiedText != null) {
            buffer.put(verifiedText);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        msgId = buffer.getShort();
        // The masks read the lengths as unsigned, so a pin of 200 bytes or a sub code of 40000
        // bytes does not give a negative size.
        pinCode = new byte[buffer.get() & 0xff];
        buffer.get(pinCode);
        subCode = new byte[buffer.getShort() & 0xffff];
        buffer.get(subCode);
        // expiredTime is read as a signed short; values above 32767 come back negative unless
        // masked.
        expiredTime = buffer.getShort();
        verifiedText = new byte[buffer.get() & 0xff];
        buffer.get(verifiedText);
    }

    public TlvSendSubCode setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TlvSendSubCode setPinCode(byte[] pinCode) {
        this.pinCode = pinCode;
        return this;
    }

    public TlvSendSubCode setSubCode(byte[] subCode) {
        this.subCode = subCode;
        return this;
    }

    public TlvSendSubCode setExpiredTime(short expiredTime) {
        this.expiredTime = expiredTime;
        return this;
    }

    public TlvSendSubCode setVerifiedText(byte[] verifiedText) {
        this.verifiedText = verifiedText;
        return this;
    }

}
