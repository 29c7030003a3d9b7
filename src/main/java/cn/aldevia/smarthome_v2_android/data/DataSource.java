/*
 * Process-wide singleton around a ConcurrentHashMap. Values are stored as Object, and the typed
 * getters convert them on read, falling back to false or a default instead of throwing.
 */
package cn.aldevia.smarthome_v2_android.data;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory key/value store shared by the screens of this module (user id, install house data,
 * connection choice, ...). putCache returns this for chaining.
 */
public class DataSource {

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final DataSource INSTANCE = new DataSource();

    /**
     * ConcurrentHashMap rejects null keys and values. That is why putCache removes the key on a
     * null value, while a null key still throws.
     */
    private final ConcurrentHashMap<String, Object> mCache = new ConcurrentHashMap<>();

    private DataSource() {
    }

    public static DataSource getInstance() {
        return INSTANCE;
    }

    /** Stores the value under key; a null value removes the key. */
    public DataSource putCache(String key, Object value) {
        if (value == null) {
            mCache.remove(key);
        } else {
            mCache.put(key, value);
        }
        return this;
    }

    public boolean hasCache(String key) {
        return mCache.containsKey(key);
    }

    public Object getCache(String key) {
        return mCache.get(key);
    }

    /** The stored boolean; false when missing. A stored string counts as "true"/"false". */
    public boolean getBooleanCache(String key) {
        Object value = mCache.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // For example, "TRUE" gives true, while "yes" or the number 1 give false.
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    /** The stored int, or def when missing or not a number. */
    public int getIntegerCache(String key, int def) {
        Object value = mCache.get(key);
        if (value instanceof Number) {
            // Non-int numbers are narrowed: 2.9 gives 2, and a long beyond int range wraps around.
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                // "12" gives 12; "12.5" fails to parse and def is returned.
                return Integer.parseInt(String.valueOf(value));
            } catch (NumberFormatException ignored) {
                return def;
            }
        }
        return def;
    }
}
