/*
 * Sends the wanted data point indexes after a template flag, and reads the answer like the other
 * sub-device tasks: type and message id are checked, then the result code, then entries are parsed
 * from byte 7. The builder's values are copied into final fields when the task is built, so
 * setting new builder values afterwards does not change a built task.
 */
package cn.aldevia.sdk.core.java.local;

import java.nio.ByteBuffer;
import java.util.List;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * Asks a sub-device through its gateway for some data points (type 0x66: flag, one byte per
 * index; answer 0x67 with result code and entries).
 */
public class XLinkGatewayLocalProbeDataPointTask extends XLinkGatewayLocalSubDeviceOpreationTask<List<XLinkDataPoint>> {

    private final int[] indexes;
    private final boolean template;

    private XLinkGatewayLocalProbeDataPointTask(Builder builder) {
        super(builder);
        indexes = builder.indexes;
        template = builder.template;
        setTaskName("XLinkGatewayLocalProbeDataPointTask");
    }

    @Override
    protected byte[] createRequestPayload(int currentMessageId) {
        // Null indexes send the flag alone, giving a one-byte body.
        int[] idx = indexes == null ? new int[0] : indexes;
        ByteBuffer b = ByteBuffer.allocate(1 + idx.length).put((byte) (template ? 1 : 0));
        for (int i : idx) {
            // Each index is cut to its low byte, so 256 goes as 0 and 300 as 44.
            b.put((byte) i);
        }
        byte[] body = b.array();
        ByteBuffer buffer = ByteBuffer.allocate(6 + body.length);
        // For example, indexes {1, 2, 5} give a 4-byte body, a length field of 6 and a 10-byte
        // packet.
        buffer.putShort(ProtocolConstant.PACKET_TYPE_LOCAL_PROBE).putShort((short) (2 + body.length)).putShort((short) currentMessageId).put(body);
        return buffer.array();
    }

    @Override
    protected void returnResponsePayload(int msgId, byte[] realResponse) {
        ByteBuffer buffer = ByteBuffer.wrap(realResponse);
        // Short packets and other types are ignored, and the task state is left as it was.
        if (realResponse.length < 7 || buffer.getShort() != ProtocolConstant.PACKET_TYPE_LOCAL_PROBE_RESULT) {
            return;
        }
        buffer.getShort();
        // Compared unsigned, as in the other sub-device tasks.
        if ((buffer.getShort() & 0xffff) != msgId) {
            return;
        }
        int code = buffer.get() & 0xff;
        if (code == 0) {
            setResult(XLinkDataPoint.parseDataPoints(realResponse, 7));
        } else {
            // The non-zero code becomes the error code of the task.
            setSimpleError(1, (short) code, "sub device data points fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkGatewayLocalSubDeviceOpreationTask.Builder<XLinkGatewayLocalProbeDataPointTask, Builder, List<XLinkDataPoint>> {
        private int[] indexes;
        private boolean template;

        public Builder setDpIndexs(int[] value) {
            this.indexes = value;
            return this;
        }

        public Builder setDpTemplate(boolean value) {
            this.template = value;
            return this;
        }

        @Override
        public XLinkGatewayLocalProbeDataPointTask build() {
            return new XLinkGatewayLocalProbeDataPointTask(this);
        }
    }
}
