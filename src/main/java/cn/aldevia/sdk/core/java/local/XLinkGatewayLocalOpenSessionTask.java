/*
 * Opens a local session for a sub device through the gateway over encrypted MQTT. It first creates
 * an empty session entry for the sub device, then publishes a handshake carrying the sub device's
 * MAC and product id on the gateway's session topic, and waits for a reply on the gateway's result
 * topic. On protocol version 6 or higher it also announces ranges of topic ids for presubscribed
 * session topics and keeps each range in mPresubscribedTopicIds until the reply arrives. A
 * matching successful reply stores the returned session id and key, subscribes the monitor topics,
 * registers the stored ranges and completes with the readable session.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.SessionReadable;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.model.gateway.HandshakeDeviceRequest;
import cn.aldevia.sdk.core.java.model.gateway.HandshakeDeviceResponse;
import cn.aldevia.sdk.core.java.model.local.TopicRangeFrame;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.MqttClientInterface;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskConfig;
import cn.aldevia.sdk.v5.util.XLinkGatewayDeviceHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gateway open session
 */

public class XLinkGatewayLocalOpenSessionTask extends XLinkLocalEncryptMQTTTask<XLinkCoreOpenLocalSessionResult> {

    private static final String TAG = "XLinkGatewayLocalOpenSessionTask";

    /**
     * Taken once from the shared TaskConfig and sent as a short; replies are matched by masking
     * their msgId to 16 bits, so a packet id of (short) -1 reads back as 65535.
     */
    private int mCurMsgId;

    /**
     * The sub device whose session is opened; its device tag keys the session store, while
     * getCoreDevice() supplies the gateway's session id, key and protocol version.
     */
    private XLinkCoreDevice mTargetDevice;

    /** 需要在打开session过程中预订阅的topic id*/
    private Map<Integer, Map<Integer, String>> mPresubscribedTopicIds;



    private XLinkGatewayLocalOpenSessionTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
        mTargetDevice = builder.mTargetDevice;
        setTaskName(TAG);
    }

    @Override
    public void onStart(Task<XLinkCoreOpenLocalSessionResult> task) {
        // The check must come before the base start logic, because provideRequest dereferences
        // mTargetDevice without a null test; a null target records error 400405.
        if(mTargetDevice == null) {
            setError(new XLinkCoreException("sub device is null", 400405));
        }
        super.onStart(task);
    }

    @Override
    protected XLinkMQTTRepReqTask.Request provideRequest() {
        // This step must precede onResponse, where updateSession on the same tag reports failure
        // as error 400312 if no session entry exists.
        XLinkCoreDeviceManager.getInstance().generateSession(mTargetDevice.getDeviceTag());  // 初次打开session时需要给新的subdevice生成它的sessionid和session key
        DeviceIdentifier deviceIdFrame = new DeviceIdentifier()
                .setMac(mTargetDevice.getMac())
                .setPid(mTargetDevice.getProductId().getBytes());
        // The int cast keeps only the low 32 bits of the millisecond clock, and the message id is
        // narrowed to a short to fit the packet field.
        HandshakeDeviceRequest packet = new HandshakeDeviceRequest()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setDeviceIdFrame(deviceIdFrame);

        // Topic-range frames depend on the gateway's protocol version, not the sub device's, and
        // are sent only from version 6 on.
        if(getCoreDevice().getProtocolVersion() >= 6){

            List<Map.Entry<Byte, Map<Integer, String>>> presubscribedSessionTopicsRanges =
                    ProtocolManager.getInstance().getPresubscribedSessionTopicsRanges(mTargetDevice.getDeviceTag());

            if(presubscribedSessionTopicsRanges.size() > 0) {
                if(mPresubscribedTopicIds == null){
                    mPresubscribedTopicIds = new HashMap<>();
                }
                // Clearing drops ranges left from an earlier call of provideRequest on this task,
                // so only ranges announced in this request are registered later.
                mPresubscribedTopicIds.clear();

                List<TopicRangeFrame> frames = new ArrayList<>();
                for(Map.Entry<Byte, Map<Integer, String>> item : presubscribedSessionTopicsRanges ){
                    // Each entry asks for a starting id sized to its topic map; for example, an
                    // entry with three topics and a returned start of 10 becomes a frame with that
                    // entry's type, init id 10 and size 3.
                    int initID = ProtocolManager.getInstance().getInitTopicId("TOPIC_TYPE_SESSION", mTargetDevice.getDeviceTag(), item.getValue().size());

                    frames.add(new TopicRangeFrame()
                        .setFrameType(item.getKey())
                        .setInitTopicId(initID)
                        .setTopicsSize(item.getValue().size())
                    );

                    // Keyed by init id so that onResponse can register each topic map under the
                    // same id that the gateway was told.
                    mPresubscribedTopicIds.put(initID, item.getValue());
                }
                packet.setTopicRangeFrames(frames);
            }
        }

        byte[] payload;
        try {
            payload = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The sub device has no usable session yet, so the request goes out on the gateway's own
        // session topic and is encrypted with the gateway's key.
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice", sessionId);

        request.payload = payload;

        return request;
    }

    @Override
    protected short responseTopicType() {
        return 23;
    }

    @Override
    protected String responseTopic() {
        // This result topic is also used by the gateway search task, so onResponse filters replies
        // by message id.
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    @Override
    protected void onResponse(byte[] data) {
        // An unparsable reply is dropped without setting a result or an error.
        HandshakeDeviceResponse response = ModelActionManager.parseBytes(HandshakeDeviceResponse.class, data);
        if(response == null) {
            return;
        }
        if( (response.msgId & 0xFFFF) == mCurMsgId) {
            if(response.isSuccess()) {
                // The raw session id bytes become lowercase hex; for example, bytes 0xAB 0x01 give
                // "ab01".
                String sessionId = ByteUtil.bytesToHex(response.sessionId).toLowerCase();
                byte[] sessionKey = response.sessionKey;
                boolean updateSuccess = XLinkCoreDeviceManager.getInstance().updateSession(mTargetDevice.getDeviceTag(), sessionId, sessionKey);
                if(updateSuccess) {
                    SessionReadable session = XLinkCoreDeviceManager.getInstance().getReadableSession(mTargetDevice.getDeviceTag());
                    XLinkCoreOpenLocalSessionResult result = new XLinkCoreOpenLocalSessionResult(session);
                    // Subscribing is asynchronous and its callback only logs, so a failed
                    // subscription does not fail the task.
                    subscribeNecessaryTopics(mTargetDevice.getDeviceTag(), session);
                    // 处理topic 范围定义
                    if(getCoreDevice().getProtocolVersion() >= 6){

                        //替换topic id中的{session_id}为真实id
                        if(mPresubscribedTopicIds != null){
                            // Each stored map has its "{session_id}" placeholder replaced by the
                            // new session id, and the topics are registered under the sub device's
                            // client address info with the init id announced in the request.
                            for(Map.Entry<Integer, Map<Integer, String>> item : mPresubscribedTopicIds.entrySet()){
                                int initId = item.getKey();

                                Map<Integer, String> subTopics = ProtocolManager.getInstance().buildTopics(item.getValue(), "{session_id}", session.getSessionId());

                                String ifIdStr = XLinkCoreDeviceManager.getInstance().getDeviceClientAddrInfo(mTargetDevice.getDeviceTag());
                                ProtocolManager.getInstance().localSubscribedDynamicTopics(ifIdStr, initId, subTopics);
                            }
                        }
                    }

                    XLog.d(TAG, mTargetDevice.getDeviceTag() + " update sub device session:" + session);
                    setResult(result);
                }else {
                    setError(new XLinkCoreException("sub device session is not exist for update", 400312));
                }
            } else {
                // A ret of 2 also records hardware state 4 for the sub device before the error is
                // set.
                if(response.ret == 2) {
                    XLinkGatewayDeviceHelper.putSubDeviceHardwareState(mTargetDevice.getDeviceTag(), (byte) 4);
                }
                setSimpleError((short) 6, (short) response.ret, "PairDeviceResponsePacket is invalid");
            }
        }
    }

    /**
     * Fills each monitor topic template for the device tag with the new session id and subscribes
     * to all of them with QoS 1 in one call.
     */
    private void subscribeNecessaryTopics(@NotNull String devTag, @NotNull SessionReadable session) {
        List<String> topics = ProtocolManager.getInstance().getLocalMonitorSessionTopics(devTag);
        final String[] resultTopics = new String[topics.size()];
        for(int i = 0;i < topics.size(); i++) {
            resultTopics[i] = ProtocolConstant.buildSessionTopic(topics.get(i), session.getSessionId());
        }
        getMQTTClientTask().subscribeTopic(resultTopics, MQTTQoS.AT_LEAST_ONCE, new MqttClientInterface.SubscribeCallback() {
            @Override
            public void onSuccess(Object result) {
                XLog.d(TAG, "register monitor topics success:" + Arrays.toString(resultTopics));
            }

            @Override
            public void onFailure(Throwable e) {
                XLog.e(TAG, "register monitor topics fail", e);
            }
        });
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    protected byte[] getEncryptorKey() {
        // Both directions use the gateway's session key, since the sub device's new key is only
        // known once the reply is received.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Adds only the target device to the base settings; a missing target is not rejected here but
     * in onStart.
     */
    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalOpenSessionTask, Builder, XLinkCoreOpenLocalSessionResult> {

        private XLinkCoreDevice mTargetDevice;

        private Builder() {
        }

        public Builder setTargetDevice(XLinkCoreDevice targetDevice) {
            mTargetDevice = targetDevice;
            return this;
        }

        @Override
        public XLinkGatewayLocalOpenSessionTask build() {
            return new XLinkGatewayLocalOpenSessionTask(this);
        }
    }
}
