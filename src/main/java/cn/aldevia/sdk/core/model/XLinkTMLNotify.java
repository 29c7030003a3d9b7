/*
 * One mutable object serves both notification views, attribute and event, through the two
 * interfaces it implements. Callers fill it with setters and read it through whichever interface
 * fits its type.
 */
package cn.aldevia.sdk.core.model;

/**
 * A thing-model notification of a device: an attribute publish (type 1) or an event report
 * (type 2, with the event name), with its JSON content and where it came from (1 local, else
 * cloud).
 */
public class XLinkTMLNotify implements IXLinkTMLNotifyAttribute, IXLinkTMLNotifyEvent {

    /**
     * Defaults to 0 until it is set, which matches neither 1 nor 2.
     */
    private int type;
    private int deviceId;
    private String deviceTag;
    private String eventName;
    private String content;
    /**
     * Compared only against 1 in toString; any other value, including the default 0, prints as
     * cloud.
     */
    private int fromSource;

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getDeviceTag() {
        return deviceTag;
    }

    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getFromSource() {
        return fromSource;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    @Override
    public String toString() {
        // fromSource prints as a word rather than its number.
        return "XLinkTMLNotify{type=" + type + ", deviceTag=" + deviceTag + ", eventName=" + eventName
                + ", from=" + (fromSource == 1 ? "local" : "cloud") + ", content=" + content + '}';
    }
}
