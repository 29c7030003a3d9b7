/*
 * Encodes the given data points after a zero flag byte and sends them through the gateway. When
 * the sub-device answers with code zero, the task completes with the target sub-device itself
 * rather than with parsed data; a non-zero code fails it with that code. Answers that are short,
 * of another type or for another message id are dropped.
 */
package cn.aldevia.sdk.core.java.local;

import java.nio.ByteBuffer;
import java.util.List;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * Sets data points of a sub-device through its gateway (the local set packet: type 0x0c, message
 * id, flag, entries; answer 0x0d with a result code). Completes with the sub-device.
 */
public class XLinkGatewayLocalSetDataPointTask extends XLinkGatewayLocalSubDeviceOpreationTask<XLinkCoreDevice> {

    private final List<XLinkDataPoint> dataPoints;

    private XLinkGatewayLocalSetDataPointTask(Builder builder) {
        super(builder);
        dataPoints = builder.dataPoints;
        setTaskName("XLinkGatewayLocalSetDataPointTask");
    }

    @Override
    protected byte[] createRequestPayload(int currentMessageId) {
        // XLinkDataPoint.packetDataPoints does the encoding; the flag byte written before it is
        // always 0 here.
        byte[] dps = XLinkDataPoint.packetDataPoints(dataPoints);
        byte[] body = ByteBuffer.allocate(1 + dps.length).put((byte) 0).put(dps).array();
        ByteBuffer buffer = ByteBuffer.allocate(6 + body.length);
        // For example, data points that pack to 10 bytes give an 11-byte body, a length field of
        // 13 and a 17-byte packet.
        buffer.putShort(ProtocolConstant.PACKET_TYPE_LOCAL_DATA_POINT_SET).putShort((short) (2 + body.length)).putShort((short) currentMessageId).put(body);
        return buffer.array();
    }

    @Override
    protected void returnResponsePayload(int msgId, byte[] realResponse) {
        ByteBuffer buffer = ByteBuffer.wrap(realResponse);
        // Needs at least 7 bytes: the three header shorts plus the result code.
        if (realResponse.length < 7 || buffer.getShort() != ProtocolConstant.PACKET_TYPE_LOCAL_DATA_POINT_SET_RESULT) {
            return;
        }
        buffer.getShort();
        if ((buffer.getShort() & 0xffff) != msgId) {
            return;
        }
        int code = buffer.get() & 0xff;
        if (code == 0) {
            // The result is the sub-device given to the builder, not the values it now holds.
            setResult(getTargetDevice());
        } else {
            setSimpleError(1, (short) code, "sub device set data points fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkGatewayLocalSubDeviceOpreationTask.Builder<XLinkGatewayLocalSetDataPointTask, Builder, XLinkCoreDevice> {
        private List<XLinkDataPoint> dataPoints;

        public Builder setDataPoints(List<XLinkDataPoint> value) {
            this.dataPoints = value;
            return this;
        }

        @Override
        public XLinkGatewayLocalSetDataPointTask build() {
            return new XLinkGatewayLocalSetDataPointTask(this);
        }
    }
}
