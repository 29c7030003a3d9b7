/*
 * Sits between the encrypted local MQTT task and the concrete sub-device packets. provideRequest
 * takes the subclass's packet, wraps it with the sub-device's session id and addresses it by the
 * gateway's session id. onResponse unwraps the gateway's frame and passes the inner packet back to
 * the subclass. One message id, taken when the task is made, serves both directions. The payload
 * key is the gateway's session key from the parent class, so the gateway (setCoreDevice) and the
 * sub-device (setTargetDevice) must both be set and both need local sessions.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.SubDeviceOperationFrame;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * An operation on a sub-device through its gateway's local session: the subclass's packet is
 * wrapped in a SubDeviceOperationFrame (type 39, with the sub-device's session id) and sent to
 * "$xlink/gateway/{session_id}/subdevice"; the gateway's answer frame on
 * ".../session/{session_id}/result" carries the sub-device's answer packet.
 */
public abstract class XLinkGatewayLocalSubDeviceOpreationTask<T> extends XLinkLocalEncryptMQTTTask<T> {

    private final XLinkCoreDevice mTargetDevice;
    private final int mMsgId;

    protected XLinkGatewayLocalSubDeviceOpreationTask(Builder builder) {
        super(builder);
        mTargetDevice = builder.targetDevice;
        // Drawn once per task, so the sent packet and the check on the answer use the same id.
        mMsgId = TaskConfig.defaultConfig().getMessageId();
    }

    public XLinkCoreDevice getTargetDevice() {
        return mTargetDevice;
    }

    protected abstract byte[] createRequestPayload(int currentMessageId);

    protected abstract void returnResponsePayload(int msgId, byte[] realResponse);

    @Override
    public void onStart(Task<T> task) {
        super.onStart(task);
        // getCoreDevice is the gateway; if it or the sub-device is missing, the task fails as soon
        // as it starts.
        if (mTargetDevice == null || getCoreDevice() == null) {
            setError(new XLinkCoreException("sub device is null", 400405));
        }
    }

    private String subSessionId() {
        // Looked up by tag on each call, so the request and the match on the answer use the
        // session currently stored.
        return CoreDeviceHelper.getSessionId(mTargetDevice.getDeviceTag());
    }

    @Override
    protected Request provideRequest() {
        byte[] inner = createRequestPayload(mMsgId);
        String subSession = subSessionId();
        // A null packet from the subclass ends with no request and no error set here.
        if (inner == null) {
            return null;
        }
        // Without a sub-device session the frame cannot name its target, so the task fails.
        if (StringUtil.isEmpty(subSession)) {
            setError(new XLinkCoreException("sub device session is not exist for update", 400312));
            return null;
        }
        SubDeviceOperationFrame frame = new SubDeviceOperationFrame()
                .setSessionId(ByteUtil.hexToBytes(subSession))
                .setPayload(inner);
        Request request = new Request();
        // The topic names the gateway's session, while the frame names the sub-device's; both come
        // from CoreDeviceHelper by device tag.
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
        request.payload = ModelActionManager.packetModel2Bytes(frame);
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        return request;
    }

    @Override
    protected String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    @Override
    protected short responseTopicType() {
        return 39;
    }

    @Override
    protected void onResponse(byte[] payload) {
        SubDeviceOperationFrame frame = ModelActionManager.parseBytes(SubDeviceOperationFrame.class, payload);
        // Frames for other sub-devices on the same gateway session are skipped by comparing the
        // frame's session id with this sub-device's.
        if (frame == null || frame.payload == null || !StringUtil.equals(frame.getSessionId(), subSessionId())) {
            return;
        }
        // The id passed on is the one this task sent, and the subclass compares it with the id
        // inside the inner packet.
        returnResponsePayload(mMsgId, frame.payload);
    }

    /**
     * Builder of sub-device operations: the gateway (setCoreDevice) and the sub-device.
     */
    public abstract static class Builder<T extends XLinkGatewayLocalSubDeviceOpreationTask<V>, B extends Builder, V>
            extends XLinkLocalEncryptMQTTTask.Builder<T, B, V> {

        private XLinkCoreDevice targetDevice;

        public B setTargetDevice(XLinkCoreDevice targetDevice) {
            this.targetDevice = targetDevice;
            // The unchecked cast lets chained setters keep the concrete builder type.
            return (B) this;
        }
    }
}
