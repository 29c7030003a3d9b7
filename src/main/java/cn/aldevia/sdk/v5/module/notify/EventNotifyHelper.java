/*
 * Decodes event notify payloads. getPayloadJson reads a 2-byte length prefix and the text after
 * it. parseNotifyEntityFromJson turns that text into an entity with a shared Gson, and the two
 * named parsers are shortcuts for the subscription and property change types. A missing, short or
 * malformed payload gives null instead of an exception, so callers must check. Gson matches JSON
 * keys to the entity field names exactly as spelled, devce_id included.
 */
package cn.aldevia.sdk.v5.module.notify;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;

/**
 * Reads the JSON body of an {@link cn.aldevia.sdk.v5.model.EventNotify} payload (2-byte length,
 * then the text) into the notify entities below.
 */
public class EventNotifyHelper {

    /**
     * One Gson is shared by all calls; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    /** The JSON text of a payload, or null when the payload is too short for its length. */
    public static String getPayloadJson(byte[] payload) {
        if (payload == null || payload.length < 2) {
            return null;
        }
        // The mask makes the length unsigned (0 to 65535), so a high first byte does not become a
        // negative length.
        int length = ByteUtil.byteToShort(payload) & 0xffff;
        // A 7-byte payload with length 5 passes (2 + 5 = 7) and its text is bytes 2 to 6. With
        // length 6 it needs 8 bytes, so it gives null. Bytes beyond the text are ignored.
        if (payload.length < 2 + length) {
            return null;
        }
        return StringUtil.getStringEmptyDefault(payload, 2, length);
    }

    /** The payload's JSON as an entity of the class, or null when missing or malformed. */
    public static <T> T parseNotifyEntityFromJson(byte[] payload, Class<T> clazz) {
        String json = getPayloadJson(payload);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static SubscriptionChangeNotify parseSubscriptionChangeNotify(byte[] payload) {
        return parseNotifyEntityFromJson(payload, SubscriptionChangeNotify.class);
    }

    public static DevicePropChangeNotify parseDevicePropChangeNotify(byte[] payload) {
        return parseNotifyEntityFromJson(payload, DevicePropChangeNotify.class);
    }

    /** Type 5: a device went online/offline or its info/properties changed. */
    public static class DevicePropChangeNotify {
        /**
         * Filled by Gson from the JSON key of the same name.
         */
        public int device_id;
        /** "online", "offline", "info" or "prop". */
        public String type;

        @Override
        public String toString() {
            return "DevicePropChangeNotify{device_id=" + device_id + ", type=" + type + '}';
        }
    }

    /** Type 6: the user subscribed (sub 1) or unsubscribed (sub 0) a device. */
    public static class SubscriptionChangeNotify {
        public int device_id;
        public int sub;

        @Override
        public String toString() {
            return "SubscriptionChangeNotify{device_id=" + device_id + ", sub=" + sub + '}';
        }
    }

    /** Type 10: a home invitation was sent, accepted or denied (opt). */
    public static class HomeMemberInvitedNotify {
        /**
         * There is no shortcut parser for this type; use parseNotifyEntityFromJson with this
         * class.
         */
        public String opt;
        public String home_id;
        public String home_name;
        public String invite_id;
        public int from_id;
        public String from_name;
        public int to_id;
        public String to_name;
    }

    /** Type 12: a member joined or left a home. */
    public static class HomeMemberChangedNotify {
        public String home_id;
        public int user_id;
        /** "add" or "remove". */
        public String type;
    }

    /** Type 13: a device was added to or removed from a home. */
    public static class HomeDeviceChangedNotify {
        public String home_id;
        /**
         * Gson reads the JSON key devce_id into this field, so renaming it changes which key is
         * read.
         */
        public int devce_id;
        /** "add" or "remove". */
        public String type;
    }
}
