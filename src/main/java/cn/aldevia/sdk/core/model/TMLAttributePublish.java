/*
 * Models an attribute publish message that carries one payload string on top of the fields that
 * AbsThingModel handles. Each override first calls the superclass and then handles payload, so
 * parsing, JSON output, copying, equality and hashing all cover the same fields.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TMLAttributePublish extends AbsThingModel<TMLAttributePublish> {

    private static final String JSON_FIELD_PAYLOAD = "payload";

    private String payload;

    @NotNull
    @Override
    protected TMLAttributePublish createInstance() {
        return new TMLAttributePublish();
    }

    @Override
    protected void copy(@NotNull TMLAttributePublish target, @NotNull TMLAttributePublish source, boolean fullCopy) {
        super.copy(target, source, fullCopy);
        // The reference is copied whatever fullCopy is; since String is immutable, target and
        // source can share it.
        target.payload = source.payload;
    }

    @NotNull
    @Override
    protected TMLAttributePublish generateInstance(@Nullable JSONObject json) {
        TMLAttributePublish instance = super.generateInstance(json);
        if (null != json) {
            // Only a non-null json assigns payload; with null json this method leaves the field as
            // the base-built instance has it.
            instance.payload = json.optString(JSON_FIELD_PAYLOAD);
        }
        return instance;
    }

    @Override
    protected void putJson(@NotNull JsonBuilder builder) {
        super.putJson(builder);
        builder.put(JSON_FIELD_PAYLOAD, StringUtil.wrapEmptyString(payload));
    }

    @Override
    protected boolean isFieldEquals(@NotNull TMLAttributePublish comparator) {
        return super.isFieldEquals(comparator) && CommonUtil.isObjEquals(comparator.payload, payload);
    }

    @Override
    protected int generateHashCode(int initValue) {
        int hashCode = super.generateHashCode(initValue);
        // A null payload adds 0, and so does an empty payload, because "".hashCode() is 0; the two
        // still hash alike while equality may tell them apart.
        hashCode += null != payload ? payload.hashCode() : 0;
        return hashCode;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
