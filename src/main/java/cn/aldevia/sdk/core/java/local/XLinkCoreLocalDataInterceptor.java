/*
 * Routes payloads from local device topics by topic suffix. For each, it pulls the session from
 * the topic, decrypts the payload for that session, checks the opcode read from its first bytes
 * and parses it into a packet model. The result goes to the listener, or to the device manager for
 * disconnects. Each handler returns whether the message was recognised, and a false result makes
 * the entry point log a warning. Data point syncs are dropped when an identical payload was seen
 * within 15 seconds, unless the SDK config asks for every update. The handlers are protected so a
 * subclass can reuse them for relayed payloads.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.local.DisconnectPacket;
import cn.aldevia.sdk.core.java.model.local.EventPacket;
import cn.aldevia.sdk.core.java.model.local.SyncPacket;
import cn.aldevia.sdk.core.java.model.local.TMLAttributePublishPacket;
import cn.aldevia.sdk.core.java.model.local.TMLEventReportPacket;
import cn.aldevia.sdk.core.java.mqtt.LocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.XLinkCoreDataDispatcher;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;
import cn.aldevia.sdk.core.model.XLinkTMLNotify;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.jodah.expiringmap.ExpiringMap;

public class XLinkCoreLocalDataInterceptor implements LocalDataInterceptor {

    private static final String LOG_TAG = "XLinkCoreLocalDataHandler";

    /**
     * Set once in the constructor; the device-event and sync handlers skip notifying when it is
     * null.
     */
    private CoreLocalDataListener listener;


    public XLinkCoreLocalDataInterceptor(CoreLocalDataListener listener) {
        this.listener = listener;
    }

    /**
     * The first matching suffix wins. Returns false when no suffix matches, the session is empty
     * or the handler rejects the payload; a subclass uses that false to try its own topics.
     */
    @Override
    public boolean handleDataFromLocalDevice(String topic, byte[] bytes) {
        XLog.d(LOG_TAG, null, "handleDataFromLocalDevice receive topic = ", topic, " with data = ", ByteUtil.bytesToHex(bytes));
        boolean result = false;
        String session;
        if (topic.endsWith("/datapoint/sync")) {
            session = XLinkCoreDataDispatcher.getInstance().extractSession(topic);
            if (!StringUtil.isEmpty(session)) {
                // Decryption runs before the handler, and a null result from it makes every
                // handler here except disconnect return false.
                result = handleLocalSyncFromDevice(session, decrpyData(session, bytes));
            }
        } else if (topic.endsWith("/disconnect")) {
            session = XLinkCoreDataDispatcher.getInstance().extractSession(topic);
            if (!StringUtil.isEmpty(session)) {
                // Unlike the other branches, the disconnect payload is passed on without
                // decryption.
                result = handleLocalDisconnectDevice(session, bytes);
            }
        } else if (topic.endsWith("/device/event")) {
            session = XLinkCoreDataDispatcher.getInstance().extractSession(topic);
            if (!StringUtil.isEmpty(session)) {
                result = handleLocalDeviceEvent(session, decrpyData(session, bytes));
            }
        } else if (topic.endsWith("/thing/attribute/publish") || topic.endsWith("/thing/event/report") || topic.endsWith("/thing/service/invoke/result")) {
            session = XLinkCoreDataDispatcher.getInstance().extractSession(topic);
            if (!StringUtil.isEmpty(session)) {
                result = handleLocalThingModel(session, decrpyData(session, bytes));
            }
        }
        if (!result) {
            XLog.w(LOG_TAG, null, "invalid topic device session id: ", topic);
        }
        return result;
    }

    /**
     * Opcode 18 becomes an attribute notify (type 1), 19 an event notify (type 2) carrying the
     * event name; both are marked source 1. Returns true when the packet was read and notified.
     */
    protected boolean handleLocalThingModel(String clientId, byte[] data) {
        if (data == null) {
            return false;
        }
        // Opcodes other than the two thing-model ones fall to the default branch and return false.
        short opcode = ByteUtil.byteToShort(data);

        switch (opcode) {
            case ProtocolConstant.PACKET_TYPE_LOCAL_THING_MODEL_ATTRIBUTE_PUBLISH:
                TMLAttributePublishPacket packet = ModelActionManager.parseBytes(TMLAttributePublishPacket.class, data);
                if(packet != null){
                    XLinkTMLNotify xLinkTMLNotify = new XLinkTMLNotify();
                    xLinkTMLNotify.setFromSource(1);
                    xLinkTMLNotify.setContent(packet.getPayloadContent());
                    xLinkTMLNotify.setType(1);
                    listener.onHandleTMLDataNotify(clientId, xLinkTMLNotify);
                }
                // A packet that fails to parse yields false, so the caller logs the topic as
                // invalid even though the opcode matched.
                return packet != null;
            case ProtocolConstant.PACKET_TYPE_LOCAL_THING_MODEL_EVENT_REPORT:
                TMLEventReportPacket eventReportPacket = ModelActionManager.parseBytes(TMLEventReportPacket.class, data);
                if(eventReportPacket != null){
                    XLinkTMLNotify xLinkTMLNotify = new XLinkTMLNotify();
                    xLinkTMLNotify.setFromSource(1);
                    xLinkTMLNotify.setEventName(StringUtil.getStringEmptyDefault(eventReportPacket.eventName));
                    xLinkTMLNotify.setType(2);
                    xLinkTMLNotify.setContent(eventReportPacket.getPayloadContent());
                    listener.onHandleTMLDataNotify(clientId, xLinkTMLNotify);
                }
                return eventReportPacket != null;
            default:
                break;
        }

        return false;
    }

    /**
     * Any payload with opcode 105 counts as handled, even if it cannot be parsed or nothing is
     * notified; each TLV frame becomes one device event with its type, length and value, in list
     * order.
     */
    protected boolean handleLocalDeviceEvent(String clientId, byte[] data) {
        if (data == null || ByteUtil.byteToShort(data) != 105) {
            return false;
        }
        EventPacket deviceEventFrame = ModelActionManager.parseBytes(EventPacket.class, data);
        List<TLVFrameNewPacket> deviceEvents;
        if (deviceEventFrame != null && (deviceEvents = deviceEventFrame.events) != null && listener != null) {
            List<XLinkDeviceEvent> xLinkDeviceEvents = new ArrayList<>();
            for (TLVFrameNewPacket event : deviceEvents) {
                xLinkDeviceEvents.add(new XLinkDeviceEvent(event.packetType, event.packetLen, event.packetValue));
            }
            listener.onHandleDeviceEvent(clientId, xLinkDeviceEvents);
        }
        return true;
    }

    protected boolean handleLocalDisconnectDevice(String clientId, byte[] data) {
        boolean isDisconnectPacket = ByteUtil.byteToShort(data) == ProtocolConstant.PACKET_TYPE_LOCAL_DISCONNECT;
        if (isDisconnectPacket) {
            DisconnectPacket packet = ModelActionManager.parseBytes(DisconnectPacket.class, data);
            // A disconnect whose reason cannot be read still disconnects, with reason 0.
            byte reason = packet != null ? packet.reason : 0;
            XLog.d(LOG_TAG, null, "client request disconnect = ", clientId, " for reason = ", reason);
            // The session id doubles as the client id the device manager disconnects by.
            XLinkCoreDeviceManager.getInstance().disconnectDeviceByClientId(reason, clientId);
        }
        return isDisconnectPacket;
    }

    /**
     * 处理设备的数据端点同步
     */
    protected boolean handleLocalSyncFromDevice(String clientId, byte[] body) {
        // Only opcode 11 is a sync; a null body or any other opcode returns false.
        if (body == null || ByteUtil.byteToShort(body) != 11) {
            return false;
        }
        SyncPacket packet = ModelActionManager.parseBytes(SyncPacket.class, body);
        // A packet that fails to parse or has no data points still returns true, so it is treated
        // as handled without notifying.
        if (packet != null && packet.hasDataPoint()) {
            byte[] realPayload = packet.payload;
            // With notify-all off, a repeat payload within the cache expiry returns false and is
            // not re-cached. Example: the same bytes at 0 s and 10 s notify once, while at 0 s and
            // 20 s they notify twice because the entry put at 0 s expired at 15 s.
            if (!XLinkCoreSDK.getInstance().getXLinkCoreConfig().isNotifyAllUpdateEvent()) {
                if (isDataCached(realPayload)) {
                    return false;
                }
                //指令缓存，避免多次下发
                cacheData(realPayload);
            }
            List<XLinkDataPoint> dataPoints = XLinkDataPoint.parseDataPoints(realPayload, 1);
            // An empty parse result is handled but nothing is notified.
            if (dataPoints.size() == 0) {
                return true;
            }
            if (listener != null) {
                listener.onHandleDataPointUpdate(clientId, dataPoints);
            }
            return true;
        }
        return true;
    }

    /**
     * Overridable hook; the dispatcher decrypts with the state it holds for this session.
     */
    protected byte[] decrpyData(String session, byte[] source) {
        return XLinkCoreDataDispatcher.getInstance().decryptLocalData(session, source);
    }

    /**
     * Keyed only by the payload digest, so identical payloads from different sessions share one
     * entry; the Boolean value is never read, only presence matters, and entries expire 15 seconds
     * after being put.
     */
    private Map<String, Boolean> md5Cache = ExpiringMap.builder().expiration(15, TimeUnit.SECONDS).build();

    private boolean isDataCached(byte[] data) {
        String md5 = StringUtil.getStringEmptyDefault(ByteUtil.digestMD5(data));
        if (md5Cache.containsKey(md5)) {
            return true;
        }
        return false;
    }

    /**
     * An empty digest is never stored, so such a payload never counts as cached and is always
     * notified.
     */
    private void cacheData(byte[] data) {
        String md5 = StringUtil.getStringEmptyDefault(ByteUtil.digestMD5(data));
        if (md5.length() != 0) {
            md5Cache.put(md5, true);
            return;
        }
        XLog.d(LOG_TAG, "putBytesForCache data is null");
    }
}
