/*
 * Plain field holder for a sub-device operation result: a length-prefixed MAC and product id, the
 * operation type, a result code and a length-prefixed description.
 */
package cn.aldevia.sdk.core.model;

/**
 * A gateway reports the result of an operation on a sub-device (wire layout in XLinkSubDeviceOperationResultEventPacketParser).
 */
public class XLinkSubDeviceOperationResultEvent {
    public byte macLen;
    public byte[] mac;
    public byte pidLen;
    public byte[] pid;
    public byte operationType;
    public byte code;
    public byte descLen;
    public byte[] desc;
}
