/*
 * Template base for JSON-transported models. The public toJson, fromJson, copy, equals and
 * hashCode each call one abstract hook that the subclass fills in, so a subclass only describes
 * its own fields.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;

/**
 * A model sent as JSON: subclasses read themselves from and write themselves to JSON, copy their
 * fields, and compare and hash them; this base gives the public toJson/fromJson/copy and
 * equals/hashCode built on those.
 */
public abstract class AbsTransmitModel<T extends AbsTransmitModel> {

    protected abstract void copy(T target, T source, boolean deep);

    protected abstract T generateInstance(JSONObject json);

    protected abstract void putJson(JsonBuilder builder);

    protected abstract boolean isFieldEquals(T comparator);

    protected abstract int generateHashCode(int initValue);

    public String toJson() {
        JsonBuilder builder = new JsonBuilder();
        putJson(builder);
        return builder.toString();
    }

    /** A new model read from JSON text (empty text gives the defaults). */
    public T fromJson(String json) {
        // The receiver only acts as a factory: its own fields stay unchanged and a new instance is
        // returned.
        return generateInstance(StringUtil.isEmpty(json) ? new JSONObject() : new JSONObject(json));
    }

    /** A deep copy. */
    public T copy() {
        // generateInstance(null) yields a default instance, then copy with deep set to true
        // overwrites its fields from this.
        T target = generateInstance(null);
        copy(target, (T) this, true);
        return target;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This needs an exact class match, so a subclass instance never equals an instance of its
        // parent class.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return isFieldEquals((T) obj);
    }

    @Override
    public int hashCode() {
        return generateHashCode(17);
    }

    @Override
    public String toString() {
        return toJson();
    }
}
