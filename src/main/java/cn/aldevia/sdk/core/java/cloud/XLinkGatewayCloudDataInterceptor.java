/*
 * Routes cloud MQTT messages for gateways to two handlers by topic: gateway events and passthrough
 * session results. Each handler checks the leading packet type, parses the bytes through
 * ModelActionManager and converts them to XLinkGatewayEvent or XLinkPassThrough models. It passes
 * these, with the device id from the topic, to the GatewayCloudDataListener. Parse exceptions are
 * caught and logged, and the handler then returns false.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.GatewayEventPacket;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughG2SRequestPacket;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.XLinkCoreDataDispatcher;
import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 云端网关数据的拦截器
 *
 */
public class XLinkGatewayCloudDataInterceptor implements CloudDataInterceptor {
    private static final String TAG = XLinkGatewayCloudDataInterceptor.class.getSimpleName();
    private GatewayCloudDataListener mListener;

    public XLinkGatewayCloudDataInterceptor(GatewayCloudDataListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean handleDataFromCloudDevice(int deviceId, String topic, byte[] data) {
        XLog.d(TAG, null, "handleDataFromCloudDevice receive topic = ", topic);
        boolean handled = false;
        // Topics matching neither pattern return false without a log, unlike in
        // XLinkCoreCloudDataInterceptor.
        if (topic.endsWith("/event")
                || topic.startsWith("$v")) { //网关相关事件处理
            int itemDeviceId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            if (itemDeviceId != -1) {
                handled = handleGatewayEvent(itemDeviceId, data);
            }else {
                XLog.w(TAG, null, "invalid topic device id: ", topic);
            }
        } else if (topic.startsWith("$s")
                || (topic.startsWith("$xlink/gateway/session/") && topic.endsWith("result"))) { // 透传相关事件
            int itemDeviceId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            if (itemDeviceId != -1) {
                handled = handleCloudPassthroughFromGateway(deviceId, itemDeviceId, data);
            } else {
                XLog.w(TAG, null, "invalid topic session id for passthrough: ", topic);
            }
        }
        return handled;
    }

    private boolean handleGatewayEvent(int deviceId, byte[] data) {
        // Requires packet type 31 and a length above 4, so the body after the header is never
        // empty.
        if (ByteUtil.byteToShort(data) == 31
                && ByteUtil.getBytesLength(data) > 4) {
            // 跳过4字节的帧头
            int bodyLen = data.length - 4;
            // For a 20-byte message the body is the 16 bytes from offset 4.
            byte[] body = new byte[bodyLen];
            System.arraycopy(data, 4, body, 0, bodyLen);
            try {
                GatewayEventPacket event = ModelActionManager.parseBytes(GatewayEventPacket.class, body);
                // Returns true once parsing does not throw, even when there are no events or no
                // listener.
                if (event != null && event.eventCount > 0 && mListener != null) {
                    List<XLinkGatewayEvent> events = new ArrayList<>();
                    // Each TLV frame becomes one XLinkGatewayEvent with its type, length and
                    // value, in packet order.
                    for (TLVFrameNewPacket eventPackage : event.events) {
                        XLinkGatewayEvent model = new XLinkGatewayEvent(eventPackage.packetType, eventPackage.packetLen, eventPackage.packetValue);
                        events.add(model);
                    }
                    XLog.i(TAG, null, "handleGatewayEvent() called with: ", "deviceId = ", deviceId, ", events = ", StringUtil.collectionToString(events));
                    mListener.onHandleGatewayEvent(deviceId, events);
                }
                return true;
            } catch (Exception e) {
                XLog.e(TAG, null, "handleGatewayEvent parse packet fail with id=", deviceId, " and data=", ByteUtil.bytesToHex(data));
            }

        }
        return false;
    }

    private boolean handleCloudPassthroughFromGateway(int clientId, int deviceId, byte[] data) {
        if (ByteUtil.byteToShort(data) == 28) {
            try {
                TLVNewPacket packet = ModelActionManager.parseBytes(TLVNewPacket.class, data);
                // Type 28 marks the outer frame. Its payload is parsed twice: first as a generic
                // TLV to read the inner type, then, for inner type 102, as a
                // PassThroughG2SRequestPacket.
                TLVNewPacket sessionResp = ModelActionManager.parseBytes(TLVNewPacket.class, packet.payload);
                if(sessionResp.packetType == 102) {
                    PassThroughG2SRequestPacket g2SRequestPacket = ModelActionManager.parseBytes(PassThroughG2SRequestPacket.class, packet.payload);
                    XLinkPassThrough model = XLinkPassThrough.createXLinkPassThroughFromByte(g2SRequestPacket.payloadType, g2SRequestPacket.payload);
                    if (mListener != null) {
                        // The single passthrough model is wrapped in an immutable one-element
                        // list.
                        mListener.onHandlePassThrough(deviceId, Collections.singletonList(model));
                    }
                }
                // Returns true for any inner type that parses, though only type 102 reaches the
                // listener; an exception anywhere in parsing returns false after logging.
                return true;
            } catch (Exception e) {
                XLog.e(TAG, e, "handleCloudPassthroughFromGateway parse packet fail with id=", deviceId, " and data=", ByteUtil.bytesToHex(data));
            }

        }
        return false;
    }
}
