/*
 * Supplies the protocol settings currently in force and registers topic ids with the local MQTT
 * broker. Every query delegates to the interceptor set by init, or to a default one before init
 * and after deinit, so answers change when init or deinit runs. Topic maps are keyed by offset:
 * buildTopics fills in the client placeholder, the broker hands out the first id of a block, and
 * localSubscribedDynamicTopics registers the block. getInitTopicId finds a device's client address
 * first, then asks the broker for a block there.
 */
package cn.aldevia.sdk.core.protocol;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;

/**
 * The protocol in force (from the {@link ProtocolInterceptor} set at init): its version, the
 * topics to subscribe, and the registration of topic ids with the local broker.
 */
public final class ProtocolManager {

    private static final String TAG = "ProtocolManager";
    /** Frame type of the session topic range in a handshake. */
    private static final byte FRAME_TYPE_SESSION_TOPICS = 1;

    private static final ProtocolManager INSTANCE = new ProtocolManager();

    /**
     * Never null: init and deinit always store an interceptor. It is volatile so a thread calling
     * a query sees the latest init or deinit.
     */
    private volatile ProtocolInterceptor mInterceptor = new ProtocolInterceptor();

    public static ProtocolManager getInstance() {
        return INSTANCE;
    }

    public void init(ProtocolInterceptor interceptor) {
        // A null argument falls back to the default interceptor, so later calls never hit a null.
        mInterceptor = interceptor == null ? new ProtocolInterceptor() : interceptor;
    }

    public void deinit() {
        // Restores the default interceptor rather than clearing it, so queries after deinit still
        // answer.
        mInterceptor = new ProtocolInterceptor();
    }

    public int getProtocolVersion() {
        return mInterceptor.getProtocolVersion();
    }

    public Set<String> getPresubscribedCloudTopics() {
        return mInterceptor.getPresubscribedCloudTopics();
    }

    /** Topics with the placeholder replaced by the value, under the same ids. */
    public Map<Integer, String> buildTopics(Map<Integer, String> topics, String placeholder, String value) {
        // A LinkedHashMap keeps the input's iteration order; null topics give an empty map, not
        // null.
        Map<Integer, String> result = new LinkedHashMap<>();
        if (topics != null) {
            for (Map.Entry<Integer, String> e : topics.entrySet()) {
                // The value is lower-cased before replacing, e.g. placeholder X with value Ab
                // turns p/X/s into p/ab/s. A null value copies the topics unchanged; with a
                // non-null value the placeholder must be non-null, or String.replace throws.
                result.put(e.getKey(), value == null ? e.getValue() : e.getValue().replace(placeholder, value.toLowerCase()));
            }
        }
        return result;
    }

    /** Registers a client's fixed topics of the type (only "TOPIC_TYPE_CLIENT_INFO" has any) with the local broker. */
    public void localSubscribedFixTopics(String clientAddrInfo, String topicType, String clientId) {
        // Every other type returns without touching the broker.
        if (!ProtocolConstant.TOPIC_TYPE_CLIENT_INFO.equals(topicType)) {
            return;
        }
        Map<Integer, String> topics = buildTopics(mInterceptor.getClientInfoTopics(), ProtocolConstant.TOPIC_CLIENT_PLACE_HOLDER, clientId);
        // Asks the broker for a block sized to the topic count. When the interceptor has no client
        // info topics, the size is 0 and the following call returns early.
        int initId = XLinkLocalMqttBroker.getInstance().getInitTopicId(clientAddrInfo, topics.size());
        localSubscribedDynamicTopics(clientAddrInfo, initId, topics);
    }

    /** Registers the topics with the local broker under initId + their offsets. */
    public void localSubscribedDynamicTopics(String clientAddrInfo, int initId, Map<Integer, String> topics) {
        // Null address, null topics or no topics leave the broker untouched.
        if (clientAddrInfo == null || topics == null || topics.isEmpty()) {
            return;
        }
        // The id range the broker reports is only logged; callers get nothing back.
        Map.Entry<Integer, Integer> range = XLinkLocalMqttBroker.getInstance().subscribeDynamicTopics(clientAddrInfo, initId, topics);
        XLog.d(TAG, null, "registered ", topics.size(), " topics for ", clientAddrInfo, " range ", range);
    }

    /** The session topic ranges a handshake reserves for the device: one range of all session topics. */
    public List<Map.Entry<Byte, Map<Integer, String>>> getPresubscribedSessionTopicsRanges(String deviceTag) {
        List<Map.Entry<Byte, Map<Integer, String>>> ranges = new ArrayList<>();
        Map<Integer, String> topics = mInterceptor.getSessionTopics();
        // With no session topics the list is empty; otherwise it holds one entry pairing frame
        // type 1 with all session topics.
        if (!topics.isEmpty()) {
            ranges.add(new AbstractMap.SimpleImmutableEntry<>(FRAME_TYPE_SESSION_TOPICS, topics));
        }
        return ranges;
    }

    /**
     * The first id of a block of size topic ids for the device's kind of topics, taken from the
     * local broker for the device's client; 1 when the device has no client there.
     */
    public int getInitTopicId(String topicType, String deviceTag, int size) {
        String addr = cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager.getInstance().getDeviceClientAddrInfo(deviceTag);
        // A device with no known client address gets 1 without asking the broker.
        if (addr == null) {
            return 1;
        }
        int id = XLinkLocalMqttBroker.getInstance().getInitTopicId(addr, size);
        // A broker answer of 0 or below becomes 1, e.g. 0 gives 1 and 17 stays 17.
        return id > 0 ? id : 1;
    }

    public List<String> getLocalMonitorSessionTopics(String deviceTag) {
        List<String> topics = mInterceptor.getLocalMonitorSessionTopics();
        // A null from the interceptor becomes an empty immutable list, so callers can iterate
        // without a null check.
        return topics == null ? Collections.<String>emptyList() : topics;
    }
}
