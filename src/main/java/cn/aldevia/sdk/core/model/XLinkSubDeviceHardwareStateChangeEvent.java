/*
 * Plain field holder for a sub-device hardware state report: a length-prefixed MAC and product id,
 * then a state byte.
 */
package cn.aldevia.sdk.core.model;

/**
 * A gateway reports a sub-device's hardware state (wire layout in XLinkSubDeviceHardwareStateChangeEventPacketParser).
 */
public class XLinkSubDeviceHardwareStateChangeEvent {
    public byte macLen;
    public byte[] mac;
    public byte pidLen;
    public byte[] pid;
    public byte deviceState;
}
