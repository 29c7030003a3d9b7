/*
 * Supplies the topic template tables the protocol uses, for the cloud and for local device clients
 * and sessions, plus the protocol version. Every method builds a new collection on each call, so a
 * caller may change what it gets back without touching later results. A subclass overrides one
 * method to change one table. Insertion-ordered collections keep topics in the order written here.
 */
package cn.aldevia.sdk.core.protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.aldevia.sdk.core.CoreInterceptor;

/**
 * The protocol's topic tables: the protocol version, the cloud topics subscribed per device, the
 * local topics of a device client and of a device session. Subclasses may change them.
 */
public class ProtocolInterceptor implements CoreInterceptor {

    /**
     * The default version comes from ProtocolConstant; a subclass may report another.
     */
    public int getProtocolVersion() {
        return ProtocolConstant.PACKET_PROTOCOL_VERSION_CURRENT;
    }

    /** Cloud topics with "{device_id}" that the app subscribes for each device with an open cloud session. */
    public Set<String> getPresubscribedCloudTopics() {
        // A set, so a topic listed twice is kept once, and iteration follows the order listed.
        // Nothing here fills in the device id; each template is filled per device by the caller.
        return new LinkedHashSet<>(Arrays.asList(
                ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_SYNC_SHORT,
                ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_PROBE_RESULT_SHORT,
                ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_DEVICE_STATE_SHORT,
                ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_THING_PUBLISH_ATTRIBUTE));
    }

    /** Local topics (with "{client_id}") of a device client, by topic id offset. */
    public Map<Integer, String> getClientInfoTopics() {
        // Keys run from 1 to 6 in put order; reusing a key in an override replaces that slot's
        // topic rather than adding one.
        Map<Integer, String> topics = new LinkedHashMap<>();
        topics.put(1, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO);
        topics.put(2, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO_RESULT);
        topics.put(3, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_CLIENT_RESULT);
        topics.put(4, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DISCONNECT);
        topics.put(5, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_SESSION_HANDSHAKE);
        topics.put(6, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_SESSION_HANDSHAKE_RESULT);
        return topics;
    }

    /** Local topics (with "{session_id}") of a device session, by topic id offset. */
    public Map<Integer, String> getSessionTopics() {
        // Keys come from ProtocolConstant. If two of those constants were equal, the later put
        // would replace the earlier topic and the table would hold one entry fewer.
        Map<Integer, String> topics = new LinkedHashMap<>();
        // Each entry pairs a slot id with its template; nothing here substitutes the session
        // placeholder, which is left to the caller.
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_RESET_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_RESET);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_DP_SYNC_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_SYNC);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_DP_SET_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_SET);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_DP_GET_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_GET);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_TICKET_GET_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_TICKET_GET);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_RESULT_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_RESULT);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_DP_SET_RESULT_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_SET_RESULT);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_DP_GET_RESULT_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_GET_RESULT);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_TICKET_GET_RESULT_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_TICKET_GET_RESULT);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_PROBE_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_PROBE);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_PROBE_RESULT_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_PROBE_RESULT);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_APP_EVENT_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_APP_EVENT);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_DEVICE_EVENT_INCREMENT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_EVENT);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_THING_MODEL_ATTRIBUTE_PULISH, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_ATTRIBUTE_PUBLISH);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_THING_MODEL_EVENT_REPORT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_EVENT_REPORT);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_THING_MODEL_SERVICE_INVOKE, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_SERVICE_INVOKE);
        topics.put(ProtocolConstant.TOPIC_ID_SESSION_THING_MODEL_SERVICE_INVOKE_RESULT, ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_SERVICE_INVOKE_RESULT);
        return topics;
    }

    /** The session topics the app itself listens to (what the device publishes). */
    public List<String> getLocalMonitorSessionTopics() {
        // Each entry is also a value in getSessionTopics, so keep the two in step when changing
        // topics. The result is a fresh ArrayList, so callers may add or remove entries.
        return new ArrayList<>(Arrays.asList(
                ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_SYNC,
                ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_EVENT,
                ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_ATTRIBUTE_PUBLISH,
                ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_EVENT_REPORT));
    }
}
