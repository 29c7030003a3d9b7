/*
 * Routes MQTT messages received from cloud devices to handlers by topic prefix: data point sync,
 * event notify, sub-device code state, online and offline state, system events, data point probe
 * results (only when enabled in the core config) and thing-model attribute or event reports. Each
 * handler compares the leading packet type read by ByteUtil.byteToShort with its expected type,
 * parses the bytes through ModelActionManager and hands a model to the CoreCloudDataListener. A
 * handler returns true when the message was of its kind, even when nothing was delivered. A false
 * result makes handleDataFromCloudDevice log a warning. Data point syncs are de-duplicated for 15
 * seconds by payload MD5 unless the config asks for every update.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.cloud.DeviceStatePacket;
import cn.aldevia.sdk.core.java.model.cloud.EventNotifyPacket;
import cn.aldevia.sdk.core.java.model.cloud.SubCodeStatePacket;
import cn.aldevia.sdk.core.java.model.cloud.SyncCloudPacket;
import cn.aldevia.sdk.core.java.model.cloud.SysEventPacket;
import cn.aldevia.sdk.core.java.model.cloud.TMLCloudCommonPackage;
import cn.aldevia.sdk.core.java.model.cloud.TMLCloudPublishAttribute;
import cn.aldevia.sdk.core.java.model.cloud.TlvProbeCloudResult;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.XLinkCoreDataDispatcher;
import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkTMLNotify;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.jodah.expiringmap.ExpiringMap;

/**
 * 云端设备数据的拦截器
 *
 */
public class XLinkCoreCloudDataInterceptor implements CloudDataInterceptor {
    private static final String TAG = "XLinkCoreCloudDataInterceptor";
    /**
     * Keys are MD5 strings of sync payloads; ExpiringMap drops each entry 15 seconds after it is
     * written, which bounds the de-duplication window.
     */
    private Map<String, Boolean> dataCache = ExpiringMap.builder()
            .expiration(15, TimeUnit.SECONDS)
            .build();

    /**
     * Receives every parsed model; most handlers check it for null before parsing and return false
     * when it is missing.
     */
    private CoreCloudDataListener listener;

    public XLinkCoreCloudDataInterceptor(CoreCloudDataListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleDataFromCloudDevice(int deviceId, String topic, byte[] data) {
        boolean handled = false;
        // Each branch below extracts the device id from the topic; when extractId returns -1,
        // handled stays false and the message is logged as unhandled at the end.
        if (topic.startsWith("$6/")) {//datapoints sync from cloud
            int itemDeviceId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            if (itemDeviceId == -1) {

            }else {
                handled = handleDataPointSync(deviceId, itemDeviceId, data);
            }

        } else if (topic.startsWith("$d/")) {// event sync from cloud
            int itemDeviceId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            if (itemDeviceId == -1) {

            }else {
                handled = handleEventNotify(deviceId, itemDeviceId, data);
            }

        } else if (topic.startsWith("$a4/")) {// 子设备编码状态 从cloud
            int itemDeviceId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            if (itemDeviceId == -1) {

            }else {
                handled = handleSubCodeState(topic, itemDeviceId, data);
            }

        } else if (topic.startsWith("$y/")) {// 设备状态 (上下线通知) 从cloud
            int itemDeviceId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            if (itemDeviceId == -1) {

            }else {
                handled = handleDeviceState(deviceId, itemDeviceId, data);
            }

        } else if (topic.startsWith("$e")) {// system event from cloud
            handled = handleSysEvent(deviceId, data);

        } else if (topic.startsWith("$x/")
                && XLinkCoreSDK.getInstance().getXLinkCoreConfig().isNotifyCloudProbeResult()) {// datapoint probe from cloud
            int itemDeviceId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            if (itemDeviceId == -1) {

            }else {
                handled = handleDataPointProbe(deviceId, itemDeviceId, data);
            }

        }
        else if (topic.startsWith("$b1")
                || topic.startsWith("$b3")) {// 物模型事件和物模型属性数据上报
            int itemDeviceId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            // The event name is extracted from the topic for both prefixes; handleTMLNotify
            // decides from the packet type whether the report is an attribute or an event.
            String eventName= XLinkCoreDataDispatcher.getInstance().extractEventName(topic);
            if(itemDeviceId == -1){

            }else{
                handled = handleTMLNotify(deviceId, itemDeviceId, eventName, data);
            }
        }
        // Also reached for a duplicate data point sync, which handleDataPointSync reports as not
        // handled.
        if(!handled){
            XLog.w(TAG, null, "unhandle packet of device id in topic:", topic);
        }
        return handled;
    }

    /**
     * 处理数据点探测周期上报（定时上报）
     * @param deviceId 传入的设备Id
     * @param itemDeviceId topic中的设备Id
     * @param data 上报数据
     */
    private boolean handleDataPointProbe(int deviceId, int itemDeviceId, byte[] data) {//数据点探测周期上报（定时上报）
        if(ByteUtil.byteToShort(data) == ProtocolConstant.PACKET_TYPE_CLOUD_PROBE_RESULT && listener != null) {
            TlvProbeCloudResult packet = ModelActionManager.parseBytes(TlvProbeCloudResult.class, data);
            List<XLinkDataPoint> allDPs = null;
            if(packet != null) {
                int flag = packet.flag;
                byte[] payload = packet.datapoints;
                if(XLinkDataPoint.hasCloudDpTemplateFlag(flag)){//带云端数据点模板标志时才解析
                    allDPs = XLinkDataPoint.parseDataPoints(payload, 6);
                }
            }

            // No update is delivered for an empty result, yet the method still returns true, so a
            // probe packet without the template flag, or one that fails to parse, is not logged as
            // unhandled.
            if(allDPs != null && allDPs.size() > 0) {
                listener.onHandleDataPointUpdate(itemDeviceId, allDPs);
            }
            return true;
        }
        return false;
    }

    // 子设备编码状态 从cloud
    private boolean handleSubCodeState(String topic, int deviceId, byte[] data) {
        // Unlike most handlers, this one also returns false when parsing fails, and the listener
        // receives the raw topic together with the parsed packet and its type.
        if(ByteUtil.byteToShort(data) == ProtocolConstant.PACKET_TYPE_CLOUD_SUBCODE_STATE && listener != null) {
            SubCodeStatePacket codeStatusPackage = ModelActionManager.parseBytes(SubCodeStatePacket.class, data);
            if (codeStatusPackage != null) {
                listener.onHandleCommonPacket(topic, deviceId, codeStatusPackage.packetType, codeStatusPackage);
                return true;
            }
        }
        return false;
    }

    //设备状态 (上下线通知) 从cloud
    private boolean handleDeviceState(int deviceId, int itemId, byte[] data) {
        if(ByteUtil.byteToShort(data) == ProtocolConstant.PACKET_TYPE_CLOUD_DEVICE_STATE && listener != null) {

            DeviceStatePacket statePkg = ModelActionManager.parseBytes(DeviceStatePacket.class, data);
            //1: 上线, 2: 下线
            if(statePkg != null && (statePkg.stateType == 1 || statePkg.stateType == 2)) {
                // Converts the state into a synthetic event notify whose payload is the JSON
                // {"device_id": id, "type": "online" or "offline"}, so presence reaches the
                // listener through onHandleEventNotify; states other than 1 and 2 return false.
                JSONObject json = new JSONObject();
                json.put("device_id", itemId);
                json.put("type", statePkg.stateType == 1 ? "online" : "offline");

                byte[] payload = StringUtil.getBytes(json.toString());

                XLinkCoreEventNotify event = new XLinkCoreEventNotify();
                event.fromId = itemId;
                event.fromType = 10;
                // setBit may throw IndexOutOfBoundsException; if it does, notifyFlags keeps its
                // prior value.
                try {
                    event.notifyFlags = ByteUtil.setBit((byte) 0, 1, true);
                } catch (IndexOutOfBoundsException e) { }
                event.messageType = 5;
                // The payload is a two-byte length followed by the JSON bytes; a 31-byte JSON
                // string gives a 33-byte array with 31 stored in its first two bytes.
                event.payload = new byte[payload.length + 2];
                ByteUtil.shortToByte(event.payload, 0, (short) payload.length);
                System.arraycopy(payload, 0, event.payload, 2, payload.length);

                listener.onHandleEventNotify(event);
                return true;
            }

        }
        return false;
    }

    @Deprecated
    private boolean handleTMLPublish(int deviceId, int itemDeviceId, byte[] data) {
        if(ByteUtil.byteToShort(data) == ProtocolConstant.PACKET_TYPE_CLOUD_THING_PUBLISH_ATTRIBUTE) {
            TMLCloudPublishAttribute packet = ModelActionManager.parseBytes(TMLCloudPublishAttribute.class, data);

            if(packet != null) {
                String payloadJson = null;
                //解压失败的情况下不接受数据
                if(packet.isGzipCompactionAlgorithm()) {
                    try {
                        payloadJson = StringUtil.getStringWithGzip(packet.dataPayload);
                    } catch (IOException e) {
                        XLog.d(TAG, null, "uncompress string with gzip fail -->", ByteUtil.bytesToHex(packet.dataPayload));
                    }
                } else {
                    payloadJson = StringUtil.getStringEmptyDefault(packet.dataPayload);
                }

                if(!StringUtil.isEmpty(payloadJson)) {
                    XLinkTMLNotify notify = new XLinkTMLNotify();
                    notify.setDeviceTag(XLinkCoreSDK.getInstance().getDeviceTagByDeviceId(itemDeviceId));
                    notify.setDeviceId(itemDeviceId);
                    notify.setType(1);
                    notify.setContent(payloadJson);
                    notify.setFromSource(2);
                    listener.onHandleTMLDataNotify(notify);
                }
            }

            return true;
        }
        return false;
    }

    // 物模型事件和物模型属性数据上报
    private boolean handleTMLNotify(int deviceId, int itemDeviceId, String eventName, byte[] data) {
        // mapPacketType turns the packet type into the notify type, 1 for attribute reports and 2
        // for event reports; any other type gives -1, and the method returns false without
        // parsing.
        int notifyType = mapPacketType(ByteUtil.byteToShort(data));
        if(notifyType != -1) {
            TMLCloudCommonPackage packet = ModelActionManager.parseBytes(TMLCloudCommonPackage.class, data);
            if(packet != null) {
                String payloadJson = null;
                //解压失败的情况下不接受数据
                if(packet.isGzipCompactionAlgorithm()) {
                    try {
                        payloadJson = StringUtil.getStringWithGzip(packet.dataPayload);
                    } catch (IOException e) {
                        XLog.d(TAG, null, "uncompress string with gzip fail with packType=", ByteUtil.byteToShort(data), ", payload=", ByteUtil.bytesToHex(packet.dataPayload));
                    }
                } else {
                    payloadJson = StringUtil.getStringEmptyDefault(packet.dataPayload);
                }

                // A packet that fails to parse, an empty payload or a failed gzip decode means
                // nothing is delivered, but the method still returns true.
                if(!StringUtil.isEmpty(payloadJson)) {
                    XLinkTMLNotify notify = new XLinkTMLNotify();
                    notify.setDeviceTag(XLinkCoreSDK.getInstance().getDeviceTagByDeviceId(itemDeviceId));
                    notify.setDeviceId(itemDeviceId);
                    //属性或事件回调
                    notify.setType(notifyType);
                    notify.setContent(payloadJson);
                    notify.setFromSource(2);
                    notify.setEventName(eventName);
                    listener.onHandleTMLDataNotify(notify);
                }
            }

            return true;
        }
        return false;
    }

    //映射端上协议的packetType到对内的具体类型
    private int mapPacketType(short packetType) {
        switch ((int) packetType) {
            case ProtocolConstant.PACKET_TYPE_CLOUD_THING_PUBLISH_ATTRIBUTE:
                return 1;
            case ProtocolConstant.PACKET_TYPE_CLOUD_THING_EVENT_REPORT:
                return 2;
        }

        return -1;
    }

    private boolean handleDataPointSync(int deviceId, int itemDeviceId, byte[] data) {
        if(ByteUtil.byteToShort(data) == ProtocolConstant.PACKET_TYPE_CLOUD_SYNC && listener != null) {
            SyncCloudPacket packet = ModelActionManager.parseBytes(SyncCloudPacket.class, data);

            // Returns true whenever the packet type matches and a listener exists, even when
            // parsing fails or the packet has no data points.
            if(packet != null && packet.hasDataPoint()) {
                byte[] payload = packet.payload;

                // With isNotifyAllUpdateEvent off, a payload whose MD5 is still in the cache is
                // dropped and false is returned. Otherwise the MD5 is recorded, so with the flag
                // on the cache is still filled.
                if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isNotifyAllUpdateEvent() || !isDataCached(payload)) {
                    cacheData(payload);
                } else {
                    XLog.d(TAG, "cloud listener has cache for datapoints and do nothing");
                    return false;
                }

                List<XLinkDataPoint> allDPs = XLinkDataPoint.parseDataPoints(payload, 2);
                if (allDPs.size() > 0) {
                    listener.onHandleDataPointUpdate(itemDeviceId, allDPs);
                }
            }
            return true;
        }
        return false;
    }

    private boolean handleEventNotify(int deviceId, int itemDeviceId, byte[] data) {
        if(ByteUtil.byteToShort(data) == ProtocolConstant.PACKET_TYPE_CLOUD_NOTIFY_EVENT && listener != null) {
            // A failed parse or an empty payload suppresses delivery, yet true is still returned;
            // for a failed parse the log line below prints null.
            EventNotifyPacket event = ModelActionManager.parseBytes(EventNotifyPacket.class, data);
            byte[] payload = event == null ? null : event.payload;

            if(payload != null && payload.length != 0) {
                XLinkCoreEventNotify eventNotify = new XLinkCoreEventNotify();
                eventNotify.messageType = event.msgType;
                eventNotify.payload = event.payload;
                eventNotify.fromId = event.fromId;
                eventNotify.fromType = event.fromType;
                eventNotify.notifyFlags = event.notifyFlags;

                listener.onHandleEventNotify(eventNotify);
            }
            XLog.d(TAG, "handleCloudEventFromCloudDevice: " + event);
            return true;
        }
        return false;
    }

    private boolean handleSysEvent(int deviceId, byte[] data) {
        if(ByteUtil.byteToShort(data) == ProtocolConstant.PACKET_TYPE_CLOUD_SYS_EVENT && listener != null) {
            SysEventPacket event = ModelActionManager.parseBytes(SysEventPacket.class, data);

            // As in handleEventNotify, true is returned once the type matches, whether or not
            // parsing succeeded.
            if(event != null) {
                XLinkCoreSysEvent sysEvent = new XLinkCoreSysEvent();
                sysEvent.eventType = event.eventType;
                sysEvent.eventPayload = event.eventPayload;
                listener.onHandleSysEvent(sysEvent);
                XLog.d(TAG, "handleSysEventFromCloudDevice: " + event.toString());
            }

            return true;
        }
        return false;
    }

    /**
     * Lookup and insert both key the map by the MD5 digest converted with
     * StringUtil.getStringEmptyDefault, so equal payloads map to equal keys.
     */
    private boolean isDataCached(byte[] data) {
        final byte[] md5 = ByteUtil.digestMD5(data);
        final String md5Str = StringUtil.getStringEmptyDefault(md5);
        return dataCache.containsKey(md5Str);
    }

    private void cacheData(byte[] data) {
        final byte[] md5 = ByteUtil.digestMD5(data);
        // A null digest is only logged; nothing is stored for it.
        if(md5 != null) {
            final String md5Str = StringUtil.getStringEmptyDefault(md5);
            dataCache.put(md5Str, true);
        }else {
            XLog.d(TAG, "putBytesForCache data is null");
        }
    }
}
