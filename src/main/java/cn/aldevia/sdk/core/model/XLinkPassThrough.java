/*
 * Holds a gateway pass-through frame; construction goes only through the static factory.
 */
package cn.aldevia.sdk.core.model;

import java.util.Arrays;

/**
 * Pass-through data a gateway sent to the app: its type and raw bytes.
 */
public class XLinkPassThrough {

    private final byte type;
    private final byte[] data;

    private XLinkPassThrough(byte type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public static XLinkPassThrough createXLinkPassThroughFromByte(byte type, byte[] data) {
        // null data becomes an empty array, so getData never returns null; non-null arrays are
        // kept by reference.
        return new XLinkPassThrough(type, data == null ? new byte[0] : data);
    }

    public byte getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "XLinkPassThrough{type=" + type + ", data=" + Arrays.toString(data) + '}';
    }
}
