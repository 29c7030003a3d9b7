/*
 * Asks the gateway to search for sub devices and returns them as XLinkCoreDevice objects. The
 * request packs a timestamp, the task's message id and the optional flag and PTP frames from the
 * builder, is encrypted with the gateway's session key, and is published on the gateway's
 * subdevice topic. Replies arrive on the gateway's result topic, are matched by message id, and a
 * successful one is converted into devices tagged with the gateway.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchFlagFrame;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchPTPFrame;
import cn.aldevia.sdk.core.java.model.gateway.SearchDeviceOptionRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.SearchDeviceResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;
import cn.aldevia.sdk.v5.util.XLinkGatewayDeviceHelper;

import java.util.List;

/**
 * Gateway local search device task
 */

public class XLinkGatewayLocalSearchDeviceTask extends XLinkLocalEncryptMQTTTask<List<XLinkCoreDevice>> {

    private static final String TAG = "XLinkGatewayLocalSearchDeviceTask";

    /**
     * Five seconds in milliseconds, applied as the builder's default timeout.
     */
    public static final int DEFAULT_SEARCH_INTERVAL = 5 * 1000;

    private int mCurMsgId;

    /**
     * The builder is kept rather than copied, so its frames are read when the request is packed; a
     * frame set on the builder after build() is still picked up.
     */
    private Builder mBuilder;

    private XLinkGatewayLocalSearchDeviceTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
        mBuilder = builder;
        setTaskName(TAG);
    }

    @Override
    protected XLinkMQTTRepReqTask.Request provideRequest() {
        // Any exception from packing or topic building is printed, and a null request is returned
        // to the base class.
        try {
            byte[] options = createOptionRequestPacket();
            String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
            XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
            request.qos = MQTTQoS.AT_LEAST_ONCE;
            request.retain = false;
            request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice", sessionId);
            request.payload = options;

            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    @Override
    protected short responseTopicType() {
        return 19;
    }

    @Override
    protected void onResponse(byte[] data) {
        SearchDeviceResponsePacket responsePacket;
        try {
            responsePacket = ModelActionManager.parseBytes(SearchDeviceResponsePacket.class, data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Replies to other tasks sharing this result topic carry other message ids and are
        // skipped; the id is masked to 16 bits to undo sign extension of the short.
        if((responsePacket.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }
        if(responsePacket.isSuccess()) {
            // The gateway's device tag is passed with the device list, so each sub device found is
            // linked to this gateway.
            setResult(XLinkGatewayDeviceHelper.parseSubDevicePacket(getCoreDevice().getDeviceTag(), responsePacket.devices));
        } else {
            setSimpleError((short) 6, (short) responsePacket.ret, "SearchDeviceResponsePacket is invalid");
        }
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    protected byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    /**
     * The timestamp keeps the low 32 bits of the millisecond clock and the message id is narrowed
     * to a short, as in the open-session handshake.
     */
    private byte[] createOptionRequestPacket() throws Exception {
        byte[] bytes = ModelActionManager.packetModel2Bytes(new SearchDeviceOptionRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setFlagFrame(mBuilder.mFlagFrame)
                .setPtpFrame(mBuilder.mPTPFrame));
        return bytes;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalSearchDeviceTask, Builder, List<XLinkCoreDevice>> {

        private GatewaySearchFlagFrame mFlagFrame;
        private GatewaySearchPTPFrame mPTPFrame;

        /**
         * Setting the default in the constructor lets a later setTimeout call on the builder
         * override it.
         */
        private Builder() {
            setTimeout(DEFAULT_SEARCH_INTERVAL);
        }

        public Builder setFlagFrame(GatewaySearchFlagFrame flagFrame) {
            mFlagFrame = flagFrame;
            return this;
        }

        public Builder setPTPFrame(GatewaySearchPTPFrame PTPFrame) {
            mPTPFrame = PTPFrame;
            return this;
        }

        @Override
        public XLinkGatewayLocalSearchDeviceTask build() {
            return new XLinkGatewayLocalSearchDeviceTask(this);
        }
    }
}
