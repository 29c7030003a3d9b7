/*
 * Plain holder of a cloud event notification's fields, filled by the caller. The payload stays raw
 * bytes, and toString prints them as numbers.
 */
package cn.aldevia.sdk.core.model;

import java.util.Arrays;

/**
 * An event notification as the core layer receives it from the cloud (see EventNotifyPacket).
 */
public class XLinkCoreEventNotify {

    public int fromId;
    public int fromType;
    public byte notifyFlags;
    public int messageType;
    /** 2-byte length then JSON text. */
    public byte[] payload;

    @Override
    public String toString() {
        return "XLinkCoreEventNotify{fromId=" + fromId + ", fromType=" + fromType + ", messageType=" + messageType
                + ", payload=" + Arrays.toString(payload) + '}';
    }
}
