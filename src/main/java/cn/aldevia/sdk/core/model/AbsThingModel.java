/*
 * Adds the thing-model version to the JSON transport base. The version is read from and written to
 * key "v" and takes part in copy, equality and hashing, while subclasses supply fresh instances
 * through createInstance.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.json.JSONObject;

/**
 * Base of the thing-model messages: the version of the thing model ("v") they follow.
 */
public abstract class AbsThingModel<T extends AbsThingModel> extends AbsTransmitModel<T> {

    private static final String JSON_FIELD_VERSION = "v";

    private String version = "1.0";

    protected abstract T createInstance();

    /**
     * The casts to AbsThingModel are needed because a private field cannot be reached through the
     * type variable T.
     */
    @Override
    protected void copy(T target, T source, boolean deep) {
        ((AbsThingModel) target).version = ((AbsThingModel) source).version;
    }

    @Override
    protected T generateInstance(JSONObject json) {
        T instance = createInstance();
        // Without a "v" key, or on the null json that copy() passes, the instance keeps its
        // default "1.0".
        if (json != null && json.has(JSON_FIELD_VERSION)) {
            ((AbsThingModel) instance).version = json.optString(JSON_FIELD_VERSION);
        }
        return instance;
    }

    @Override
    protected void putJson(JsonBuilder builder) {
        builder.put(JSON_FIELD_VERSION, version);
    }

    @Override
    protected boolean isFieldEquals(T comparator) {
        String other = ((AbsThingModel) comparator).version;
        return version == null ? other == null : version.equals(other);
    }

    @Override
    protected int generateHashCode(int initValue) {
        return 31 * initValue + (version == null ? 0 : version.hashCode());
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
