/*
 * Wraps one JSONObject and fills it through put, which first turns builders, collections and maps
 * into their JSON forms, so calls chain and toString or toJsonObj read the result.
 */
package cn.aldevia.sdk.common;

import java.util.Collection;
import java.util.Map;

import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.common.json.JSONObject;

/**
 * Chained builder of a JSON object: put(...) returns the builder, toString() gives the text.
 * Collections become arrays, nested builders become objects.
 */
public class JsonBuilder {

    private final JSONObject mJson;

    public JsonBuilder() {
        mJson = new JSONObject();
    }

    /** Starts from JSON text; empty text gives an empty object. */
    public JsonBuilder(String json) {
        // Text that is not a JSON object throws the unchecked JSONException.
        mJson = StringUtil.isEmpty(json) ? new JSONObject() : new JSONObject(json);
    }

    public JsonBuilder(Map<String, ?> map) {
        mJson = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                // Each entry goes through put, so nested maps and collections are converted too;
                // the keys must be strings, as each one is passed as a String.
                put(e.getKey(), e.getValue());
            }
        }
    }

    public JsonBuilder(JSONObject json) {
        // The given object is used as is, so later puts change the caller's object.
        mJson = json == null ? new JSONObject() : json;
    }

    public static JsonBuilder newJsonBuilder() {
        return new JsonBuilder();
    }

    public JsonBuilder put(String key, Object value) {
        if (value instanceof JsonBuilder) {
            // The nested builder's own object is stored, not a copy, so putting into that builder
            // afterwards still shows here.
            value = ((JsonBuilder) value).mJson;
        } else if (value instanceof Collection) {
            value = new JSONArray((Collection) value);
        } else if (value instanceof Map) {
            value = new JsonBuilder((Map<String, ?>) value).mJson;
        }
        mJson.put(key, value);
        return this;
    }

    public JsonBuilder putBytesToHex(String key, byte[] value) {
        mJson.put(key, ByteUtil.bytesToHex(value));
        return this;
    }

    public JSONObject toJsonObj() {
        return mJson;
    }

    @Override
    public String toString() {
        return mJson.toString();
    }
}
