/*
 * Holds one TLV event frame from a device; the fields are public final and the getters return the
 * same values.
 */
package cn.aldevia.sdk.core.model;

import java.util.Arrays;

/**
 * An event a device reported over the local network: its type, length and raw value (one TLV frame).
 */
public class XLinkDeviceEvent {

    public final byte type;
    public final short length;
    public final byte[] value;

    /**
     * length is stored as given and not checked against value.length, and the array is kept by
     * reference.
     */
    public XLinkDeviceEvent(byte type, short length, byte[] value) {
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
        return "XLinkDeviceEvent{type=" + type + ", length=" + length + ", value=" + Arrays.toString(value) + '}';
    }
}
