/*
 * Asks a gateway over local MQTT for its sub-device list. It publishes an encrypted
 * get-device-list request on the gateway's subdevice topic and takes an opcode-34 reply on the
 * session result topic. Request and reply are tied by a message id taken from the task config at
 * construction, and replies with another id are ignored. A successful reply becomes the result as
 * parsed sub-devices; a failed one becomes an error carrying the reply's return code. The session
 * id and encryption key are both looked up from the core device's tag.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchPTPFrame;
import cn.aldevia.sdk.core.java.model.gateway.GetDeviceListRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GetDeviceListResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;
import cn.aldevia.sdk.v5.util.XLinkGatewayDeviceHelper;

import java.util.List;

public class XLinkGatewayLocalGetDeviceListTask extends XLinkLocalEncryptMQTTTask<List<XLinkCoreDevice>> {

    private static final String TAG = "XLinkGatewayLocalGetDeviceListTask";

    private Builder mBuilder;
    /**
     * Sent as a short and compared against the reply's id masked to 16 bits, so a match needs an
     * id from 0 to 65535. Example: 40000 is sent as -25536, and -25536 & 0xffff gives back 40000.
     */
    private int mCurMsgId;


    private XLinkGatewayLocalGetDeviceListTask(Builder builder) {
        super(builder);
        mBuilder = builder;
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
        setTaskName(TAG);
    }

    @Override
    protected XLinkMQTTRepReqTask.Request provideRequest() {
        // The timestamp is the low 32 bits of the current millisecond clock.
        GetDeviceListRequestPacket packet =
                new GetDeviceListRequestPacket()
                        .setTimestamp((int) System.currentTimeMillis())
                        .setMsgId((short) mCurMsgId)
                        .setPtpFrame(mBuilder.mPTPFrame)
        ;

        byte[] data;
        try {
            // If serialization throws, the stack trace is printed and null is returned instead of
            // a request.
            data = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        String sessionID = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice", sessionID);
        request.payload = data;
        return request;
    }

    @Override
    protected String responseTopic() {
        String sessionID = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionID);
    }

    @Override
    protected void onResponse(byte[] bytes) {
        GetDeviceListResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(GetDeviceListResponsePacket.class, bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 只处理与本次请求 msgId 相同的响应
        if (packet == null || (packet.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (packet.isSuccess()) {
            // Parsed sub-devices are tied to this gateway through its device tag.
            setResult(XLinkGatewayDeviceHelper.parseSubDevicePacket(getCoreDevice().getDeviceTag(), packet.devices));
        } else {
            // Non-success replies end the task with an error carrying the reply's ret code.
            setSimpleError(6, (short) packet.ret, "SearchDeviceResponsePacket is invalid");
        }
    }

    @Override
    protected short responseTopicType() {
        // Opcode expected on the response topic for the device list reply.
        return 34;
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    protected byte[] getEncryptorKey() {
        // The key is looked up by the same device tag as the session id, so both topic and
        // encryption follow the same gateway session.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public static XLinkGatewayLocalGetDeviceListTask.Builder newBuilder() {
        return new XLinkGatewayLocalGetDeviceListTask.Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalGetDeviceListTask, XLinkGatewayLocalGetDeviceListTask.Builder, List<XLinkCoreDevice>> {

        private GatewaySearchPTPFrame mPTPFrame;

        private Builder() {
        }

        /**
         * The frame is embedded as is in the request packet built by provideRequest.
         */
        public Builder setPTPFrame(GatewaySearchPTPFrame frame) {
            mPTPFrame = frame;
            return this;
        }

        @Override
        public XLinkGatewayLocalGetDeviceListTask build() {
            return new XLinkGatewayLocalGetDeviceListTask(this);
        }
    }

}
