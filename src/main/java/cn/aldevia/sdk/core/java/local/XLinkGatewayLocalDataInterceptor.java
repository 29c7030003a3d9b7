/*
 * Extends the core interceptor with gateway topics. The core routing runs first, and only when it
 * returns false are topics under the gateway prefix tried for gateway events, sub-device syncs and
 * passthrough results. Sessions here come from the topic by regex. Sub-device sync frames carry an
 * inner payload and session that are handed back to the inherited sync and thing-model handlers,
 * so deduplication and the core listener also apply to sub-devices. Gateway events and passthrough
 * data go to the separate gateway listener.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.GatewayEventPacket;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughG2SRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.SubDeviceOperationFrame;
import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XLinkGatewayLocalDataInterceptor extends XLinkCoreLocalDataInterceptor {
    private static final String TAG = "XLinkGatewayLocalDataInterceptor";

    /**
     * For "$xlink/gateway/abc/event" group 1 is "abc"; on session topics this pattern would
     * capture "session", which is why the second pattern is used there.
     */
    private final Pattern sGatewayPattern = Pattern.compile("gateway/(\\w+)?/");
    private final Pattern sGatewayModulePattern = Pattern.compile("gateway/session/(\\w+)?/");

    private GatewayLocalDataListener mListener = null;

    public XLinkGatewayLocalDataInterceptor(GatewayLocalDataListener gatewayDataListener, CoreLocalDataListener parentListener) {
        super(parentListener);
        mListener = gatewayDataListener;
    }

    @Override
    public boolean handleDataFromLocalDevice(String topic, byte[] payload) {
        // Core topics are tried first; the gateway checks run only on a false result, including
        // when a core handler rejected a matching topic.
        boolean result = super.handleDataFromLocalDevice(topic, payload);
        if (!result) {
            String session;
            if (topic.startsWith("$xlink/gateway/") && topic.endsWith("/event")) {
                session = extractGatewaySession(topic);
                if (!StringUtil.isEmpty(session)) {
                    result = handleGatewayEvent(session, decrpyData(session, payload));
                }
            } else if (topic.startsWith("$xlink/gateway/") && topic.endsWith("/subdevice/sync")) {
                session = extractGatewaySession(topic);
                if (!StringUtil.isEmpty(session)) {
                    result = handleSubDeviceSyncDataFromGateway(session, decrpyData(session, payload));
                }
            } else if (topic.startsWith("$xlink/gateway/session/") && topic.endsWith("result")) {
                session = extractGatewayModuleSession(topic);
                if (!StringUtil.isEmpty(session)) {
                    result = handleLocalPassthroughFromGateway(session, decrpyData(session, payload));
                }
            }
        }
        if (!result) {
            XLog.w(TAG, null, "invalid topic device session id: ", topic);
        }
        return result;
    }

    /**
     * Opcode 39 frames wrap one inner payload with its own session id. The inner opcode picks the
     * inherited handler, and the inner payload is used as it stands with no second decryption.
     * Unparsable frames and other inner opcodes return false.
     */
    private boolean handleSubDeviceSyncDataFromGateway(String topic, byte[] payload) {
        if (payload == null || ByteUtil.byteToShort(payload) != 39) {
            return false;
        }

        SubDeviceOperationFrame packet = ModelActionManager.parseBytes(SubDeviceOperationFrame.class, payload);
        if (packet != null) {
            byte[] subPayload = packet.payload;
            String subSession = packet.getSessionId();
            short type = ByteUtil.byteToShort(subPayload);

            if (type == ProtocolConstant.PACKET_TYPE_LOCAL_SYNC) {
                return handleLocalSyncFromDevice(subSession, subPayload);
            } else if (type == ProtocolConstant.PACKET_TYPE_LOCAL_THING_MODEL_ATTRIBUTE_PUBLISH || type == ProtocolConstant.PACKET_TYPE_LOCAL_THING_MODEL_EVENT_REPORT) {
                return handleLocalThingModel(subSession, subPayload);
            }
        }
        return false;
    }

    private boolean handleLocalPassthroughFromGateway(String session, byte[] payload) {
        // Only opcode 102 is a passthrough; the packet becomes one passthrough object delivered as
        // a single-element list, and true is returned even when no gateway listener is set.
        if (payload == null || ByteUtil.byteToShort(payload) != 102) {
            return false;
        }
        PassThroughG2SRequestPacket packet = ModelActionManager.parseBytes(PassThroughG2SRequestPacket.class, payload);
        if (packet == null) {
            return false;
        }
        XLinkPassThrough xLinkPassThrough = XLinkPassThrough.createXLinkPassThroughFromByte(packet.payloadType, packet.payload);
        if (mListener != null) {
            mListener.onHandlePassThrough(session, Collections.singletonList(xLinkPassThrough));
        }
        return true;
    }

    private boolean handleGatewayEvent(String session, byte[] payload) {
        // Any opcode-32 payload returns true; events are notified only when the packet parses,
        // reports a positive count and a gateway listener is set.
        if (payload == null || ByteUtil.byteToShort(payload) != 32) {
            return false;
        }
        GatewayEventPacket packet = ModelActionManager.parseBytes(GatewayEventPacket.class, payload);
        if (packet != null && packet.eventCount > 0 && mListener != null) {
            List<XLinkGatewayEvent> gatewayEvents = new ArrayList<>();
            for (TLVFrameNewPacket event : packet.events) {
                gatewayEvents.add(new XLinkGatewayEvent(event.packetType, event.packetLen, event.packetValue));
            }
            mListener.onHandleGatewayEvent(session, gatewayEvents);
        }

        return true;
    }

    /**
     * Returns "" when nothing matches, which the caller treats as no session.
     */
    private String extractGatewaySession(String topic) {
        Matcher matcher = sGatewayPattern.matcher(topic);
        if (matcher.find()) {
            String session = matcher.group(1);
            return session;
        }
        return "";
    }

    private String extractGatewayModuleSession(String topic) {
        Matcher matcher = sGatewayModulePattern.matcher(topic);
        if (matcher.find()) {
            String session = matcher.group(1);
            return session;
        }
        return "";
    }

}
