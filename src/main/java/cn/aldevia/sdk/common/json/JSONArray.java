/*
 * Wraps an org.json array and turns its checked exceptions into the SDK's JSONException; values
 * put in are unwrapped to org.json types and values read out are wrapped back through JSONObject's
 * helpers.
 */
package cn.aldevia.sdk.common.json;

import java.util.Collection;

/**
 * The SDK's JSON array: the platform org.json array behind it, with unchecked errors.
 */
public class JSONArray {

    final org.json.JSONArray inner;

    public JSONArray() {
        inner = new org.json.JSONArray();
    }

    public JSONArray(String json) {
        try {
            inner = new org.json.JSONArray(json);
        } catch (org.json.JSONException | NullPointerException e) {
            throw new JSONException(e);
        }
    }

    public JSONArray(Collection collection) {
        inner = new org.json.JSONArray();
        if (collection != null) {
            for (Object o : collection) {
                // Each element is unwrapped, so SDK objects and arrays inside the collection are
                // stored in their org.json form.
                inner.put(JSONObject.unwrap(o));
            }
        }
    }

    /**
     * Shares the given array, so changes made through either wrapper are seen by the other.
     */
    JSONArray(org.json.JSONArray inner) {
        this.inner = inner;
    }

    public int length() {
        return inner.length();
    }

    public JSONArray put(Object value) {
        inner.put(JSONObject.unwrap(value));
        return this;
    }

    /**
     * A nested object or array comes back as a new SDK wrapper around the same inner value, so
     * editing it edits this array.
     */
    public Object opt(int index) {
        return JSONObject.wrap(inner.opt(index));
    }

    public Object get(int index) {
        try {
            return JSONObject.wrap(inner.get(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public int optInt(int index) {
        return inner.optInt(index);
    }

    public int optInt(int index, int fallback) {
        return inner.optInt(index, fallback);
    }

    public String optString(int index) {
        return inner.optString(index);
    }

    public String optString(int index, String fallback) {
        return inner.optString(index, fallback);
    }

    public JSONObject optJSONObject(int index) {
        // Null when the element is missing or is not an object.
        org.json.JSONObject o = inner.optJSONObject(index);
        return o == null ? null : new JSONObject(o);
    }

    public JSONArray optJSONArray(int index) {
        org.json.JSONArray a = inner.optJSONArray(index);
        return a == null ? null : new JSONArray(a);
    }

    public String getString(int index) {
        try {
            return inner.getString(index);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public JSONObject getJSONObject(int index) {
        try {
            // A missing or wrongly typed element throws JSONException instead of the checked
            // org.json one.
            return new JSONObject(inner.getJSONObject(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public String toString() {
        return inner.toString();
    }
}
