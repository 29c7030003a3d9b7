/*
 * Builds a read request with an empty body, then checks the answer's type and message id before
 * reading its one-byte result code. On success, the entries from byte 7 on become the task result.
 * XLinkGatewayLocalSubDeviceOpreationTask calls both methods and does the wrapping, sending and
 * encryption.
 */
package cn.aldevia.sdk.core.java.local;

import java.nio.ByteBuffer;
import java.util.List;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * Reads the data points of a sub-device through its gateway (type 0x0e; answer 0x0f with result
 * code and entries).
 */
public class XLinkGatewayLocalGetDataPointTask extends XLinkGatewayLocalSubDeviceOpreationTask<List<XLinkDataPoint>> {


    private XLinkGatewayLocalGetDataPointTask(Builder builder) {
        super(builder);
        setTaskName("XLinkGatewayLocalGetDataPointTask");
    }

    @Override
    protected byte[] createRequestPayload(int currentMessageId) {
        byte[] body = new byte[0];
        // The header is three big-endian shorts: type, length and message id. The length counts
        // the message id plus the body, so here it is 2.
        ByteBuffer buffer = ByteBuffer.allocate(6 + body.length);
        buffer.putShort(ProtocolConstant.PACKET_TYPE_LOCAL_DATA_POINT_GET).putShort((short) (2 + body.length)).putShort((short) currentMessageId).put(body);
        return buffer.array();
    }

    @Override
    protected void returnResponsePayload(int msgId, byte[] realResponse) {
        ByteBuffer buffer = ByteBuffer.wrap(realResponse);
        // A packet shorter than the 6-byte header plus the code byte, or of another type, is
        // ignored with neither a result nor an error set.
        if (realResponse.length < 7 || buffer.getShort() != ProtocolConstant.PACKET_TYPE_LOCAL_DATA_POINT_GET_RESULT) {
            return;
        }
        buffer.getShort();
        // Message ids are compared unsigned; for example, a short read as -1 becomes 65535 and
        // matches an id of 65535.
        if ((buffer.getShort() & 0xffff) != msgId) {
            return;
        }
        int code = buffer.get() & 0xff;
        if (code == 0) {
            setResult(XLinkDataPoint.parseDataPoints(realResponse, 7));
        } else {
            // A non-zero code fails the task and carries that code.
            setSimpleError(1, (short) code, "sub device data points fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkGatewayLocalSubDeviceOpreationTask.Builder<XLinkGatewayLocalGetDataPointTask, Builder, List<XLinkDataPoint>> {

        @Override
        public XLinkGatewayLocalGetDataPointTask build() {
            return new XLinkGatewayLocalGetDataPointTask(this);
        }
    }
}
