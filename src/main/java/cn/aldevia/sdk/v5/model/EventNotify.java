/*
 * Plain holder for one cloud event: sender id and type, flags, message type and raw payload bytes,
 * all public and mutable.
 */
package cn.aldevia.sdk.v5.model;

import java.util.Arrays;

/**
 * An event notification pushed by the cloud: its message type and its payload, a 2-byte big
 * endian length followed by that many bytes of JSON text.
 */
public class EventNotify {

    public int fromId;
    public int fromType;
    public byte notifyFlags;
    public int messageType;
    /**
     * Kept as raw bytes; toString prints them as numbers, not text, and leaves out notifyFlags.
     */
    public byte[] payload;

    public EventNotify() {
    }

    /**
     * Sets only the message type and payload; the sender fields and flags stay 0.
     */
    public EventNotify(int messageType, byte[] payload) {
        this.messageType = messageType;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "EventNotify{fromId=" + fromId + ", fromType=" + fromType + ", messageType=" + messageType
                + ", payload=" + Arrays.toString(payload) + '}';
    }
}
