/*
 * Plain holder of a cloud system event's type and raw payload; toString prints the bytes as
 * numbers.
 */
package cn.aldevia.sdk.core.model;

import java.util.Arrays;

/**
 * A system event from the cloud (type 5 = the user was kicked off, payload a KickOffPacket).
 */
public class XLinkCoreSysEvent {

    public int eventType;
    public byte[] eventPayload;

    @Override
    public String toString() {
        return "XLinkCoreSysEvent{eventType=" + eventType + ", eventPayload=" + Arrays.toString(eventPayload) + '}';
    }
}
