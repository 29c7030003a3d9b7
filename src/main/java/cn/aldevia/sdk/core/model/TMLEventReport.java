/*
 * Models an event report that carries an event name and event content string besides the
 * AbsThingModel fields. Every override delegates to the superclass first and then handles both
 * extra fields. A field added here must be added to copy, generateInstance, putJson, isFieldEquals
 * and generateHashCode together, or round-trips and equality drift apart.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TMLEventReport extends AbsThingModel<TMLEventReport> {

    private static final String JSON_FIELD_EVENT_NAME = "event_name";
    private static final String JSON_FIELD_EVENT_CONTENT = "event_content";

    private String eventName;
    private String eventContent;

    @NotNull
    @Override
    protected TMLEventReport createInstance() {
        return new TMLEventReport();
    }

    @Override
    protected void copy(@NotNull TMLEventReport target, @NotNull TMLEventReport source, boolean fullCopy) {
        super.copy(target, source, fullCopy);
        target.eventName = source.eventName;
        // Both references are shared with source regardless of fullCopy; since String is
        // immutable, that has no visible effect.
        target.eventContent = source.eventContent;
    }

    @NotNull
    @Override
    protected TMLEventReport generateInstance(@Nullable JSONObject json) {
        TMLEventReport instance = super.generateInstance(json);
        if (null != json) {
            // Both fields are read only when json is non-null, through the same key constants that
            // putJson writes.
            instance.eventName = json.optString(JSON_FIELD_EVENT_NAME);
            instance.eventContent = json.optString(JSON_FIELD_EVENT_CONTENT);
        }
        return instance;
    }

    @Override
    protected void putJson(@NotNull JsonBuilder builder) {
        super.putJson(builder);
        // Both values pass through StringUtil.wrapEmptyString and are added to the same builder
        // after the base fields.
        builder.put(JSON_FIELD_EVENT_NAME, StringUtil.wrapEmptyString(eventName))
                .put(JSON_FIELD_EVENT_CONTENT, StringUtil.wrapEmptyString(eventContent));
    }

    @Override
    protected boolean isFieldEquals(@NotNull TMLEventReport comparator) {
        // The base comparison runs first and short-circuits, so the two local fields are compared
        // only when the base fields match.
        return super.isFieldEquals(comparator)
                && CommonUtil.isObjEquals(comparator.eventName, eventName)
                && CommonUtil.isObjEquals(comparator.eventContent, eventContent);
    }

    @Override
    protected int generateHashCode(int initValue) {
        int hashCode = super.generateHashCode(initValue);
        // Contributions are summed, so name "a" with content "b" hashes the same as name "b" with
        // content "a"; equality still separates them. Int overflow wraps silently.
        hashCode += null != eventName ? eventName.hashCode() : 0;
        hashCode += null != eventContent ? eventContent.hashCode() : 0;
        return hashCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventContent() {
        return eventContent;
    }

    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }
}
