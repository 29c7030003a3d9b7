/*
 * Holds one TLV event frame from a gateway, with public final fields mirrored by getters.
 */
package cn.aldevia.sdk.core.model;

import java.util.Arrays;

/**
 * An event a gateway reported about its sub-devices: its type, length and raw value (one TLV frame).
 */
public class XLinkGatewayEvent {

    public final byte type;
    public final short length;
    public final byte[] value;

    /**
     * The declared length is kept as passed, independent of value.length, and the value array is
     * not copied.
     */
    public XLinkGatewayEvent(byte type, short length, byte[] value) {
        this.type = type;
        this.length = length;
        this.value = value;
    }

    public byte getType() {
        return type;
    }

    public short getLength() {
        return length;
    }

    public byte[] getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "XLinkGatewayEvent{type=" + type + ", length=" + length + ", value=" + Arrays.toString(value) + '}';
    }
}
