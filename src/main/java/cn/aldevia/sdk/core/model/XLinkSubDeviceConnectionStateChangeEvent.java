/*
 * Plain field holder for a sub-device connection state report: a length-prefixed MAC and one state
 * byte.
 */
package cn.aldevia.sdk.core.model;

/**
 * A gateway reports a sub-device's connection state (wire layout in XLinkSubDeviceConnectionStateChangeEventPacketParser).
 */
public class XLinkSubDeviceConnectionStateChangeEvent {
    public byte macLen;
    public byte[] mac;
    public byte connectionState;
}
