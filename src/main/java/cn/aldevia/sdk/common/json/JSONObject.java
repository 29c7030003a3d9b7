/*
 * Keeps every value as an org.json type inside and hands out SDK types: unwrap turns SDK objects
 * and arrays into their inner values before they are stored, and wrap turns org.json objects and
 * arrays read back into new SDK wrappers. Checked org.json errors from parsing, put and the get
 * methods are rethrown as the unchecked JSONException, while the opt methods return fallbacks
 * instead. JSONArray uses the same two helpers.
 */
package cn.aldevia.sdk.common.json;

import java.util.Iterator;
import java.util.Map;

/**
 * The SDK's JSON object: the platform org.json object behind it, with unchecked errors and
 * nested objects/arrays handed out as the SDK's own types.
 */
public class JSONObject {

    /**
     * Package-private so JSONArray can unwrap it; the wrapper adds no state of its own.
     */
    final org.json.JSONObject inner;

    public JSONObject() {
        inner = new org.json.JSONObject();
    }

    public JSONObject(String json) {
        try {
            inner = new org.json.JSONObject(json);
        } catch (org.json.JSONException | NullPointerException e) {
            // A NullPointerException from the parser is reported as JSONException too, so callers
            // handle one type.
            throw new JSONException(e);
        }
    }

    public JSONObject(Map map) {
        // Map values do not pass through unwrap here, unlike values given to put.
        inner = new org.json.JSONObject(map);
    }

    /**
     * Shares the given org.json object rather than copying it.
     */
    JSONObject(org.json.JSONObject inner) {
        this.inner = inner;
    }

    static Object unwrap(Object value) {
        if (value instanceof JSONObject) {
            // An SDK wrapper gives up its inner value, so the org.json object never holds SDK
            // types.
            return ((JSONObject) value).inner;
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).inner;
        }
        return value;
    }

    /**
     * Each call makes a new wrapper around the same inner value, so edits made through it change
     * this object's content.
     */
    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }

    public JSONObject put(String key, Object value) {
        try {
            inner.put(key, unwrap(value));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
        return this;
    }

    /**
     * Primitives are boxed and sent through put(String, Object), so one path handles unwrapping
     * and the exception conversion.
     */
    public JSONObject put(String key, int value) {
        return put(key, (Object) value);
    }

    public JSONObject put(String key, long value) {
        return put(key, (Object) value);
    }

    public JSONObject put(String key, boolean value) {
        return put(key, (Object) value);
    }

    public JSONObject put(String key, double value) {
        return put(key, (Object) value);
    }

    public boolean has(String key) {
        return inner.has(key);
    }

    public int length() {
        return inner.length();
    }

    /**
     * Copies the keys into a new insertion-ordered set in the inner iteration order, so removing
     * from that set leaves this object unchanged; keys() instead returns the inner iterator
     * itself.
     */
    public java.util.Set<String> keySet() {
        java.util.Set<String> keys = new java.util.LinkedHashSet<>();
        Iterator<String> it = inner.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        return keys;
    }

    public Object remove(String key) {
        // The removed value is wrapped the way opt's is; null when the key was absent.
        return wrap(inner.remove(key));
    }

    public Iterator<String> keys() {
        return inner.keys();
    }

    public Object opt(String key) {
        return wrap(inner.opt(key));
    }

    public Object get(String key) {
        try {
            // A missing key throws JSONException; a nested value comes back as an SDK wrapper.
            return wrap(inner.get(key));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public String optString(String key) {
        return inner.optString(key);
    }

    public String optString(String key, String fallback) {
        return inner.optString(key, fallback);
    }

    public int optInt(String key) {
        return inner.optInt(key);
    }

    public int optInt(String key, int fallback) {
        return inner.optInt(key, fallback);
    }

    public long optLong(String key) {
        return inner.optLong(key);
    }

    public long optLong(String key, long fallback) {
        return inner.optLong(key, fallback);
    }

    public boolean optBoolean(String key) {
        return inner.optBoolean(key);
    }

    public boolean optBoolean(String key, boolean fallback) {
        return inner.optBoolean(key, fallback);
    }

    public JSONObject optJSONObject(String key) {
        org.json.JSONObject o = inner.optJSONObject(key);
        // Null when the key is missing or its value is not an object.
        return o == null ? null : new JSONObject(o);
    }

    public JSONArray optJSONArray(String key) {
        org.json.JSONArray a = inner.optJSONArray(key);
        return a == null ? null : new JSONArray(a);
    }

    public String getString(String key) {
        try {
            return inner.getString(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public int getInt(String key) {
        try {
            return inner.getInt(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public long getLong(String key) {
        try {
            return inner.getLong(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public boolean getBoolean(String key) {
        try {
            return inner.getBoolean(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public JSONObject getJSONObject(String key) {
        try {
            // The object found is wrapped without copying, so changes to it show in this object.
            return new JSONObject(inner.getJSONObject(key));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public JSONArray getJSONArray(String key) {
        try {
            return new JSONArray(inner.getJSONArray(key));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public String toString() {
        return inner.toString();
    }
}
