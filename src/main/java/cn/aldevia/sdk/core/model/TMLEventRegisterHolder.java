/*
 * Immutable value key for a thing-model event subscription. Equality and hashing cover all three
 * fields, so two holders for the same device and event collapse to one entry in a set or map.
 */
package cn.aldevia.sdk.core.model;

/**
 * One thing-model event subscription: the device (MAC and product id) and the event name.
 */
public class TMLEventRegisterHolder {

    private final String mac;
    private final String pid;
    private final String eventName;

    public TMLEventRegisterHolder(String mac, String pid, String eventName) {
        this.mac = mac;
        this.pid = pid;
        this.eventName = eventName;
    }

    public String getMac() {
        return mac;
    }

    public String getPid() {
        return pid;
    }

    public String getEventName() {
        return eventName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than an exact class check, so subclass instances compare by
        // fields too.
        if (!(o instanceof TMLEventRegisterHolder)) {
            return false;
        }
        TMLEventRegisterHolder that = (TMLEventRegisterHolder) o;
        // Objects.equals keeps null fields comparable, and hashCode uses the same three fields.
        return java.util.Objects.equals(mac, that.mac) && java.util.Objects.equals(pid, that.pid)
                && java.util.Objects.equals(eventName, that.eventName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mac, pid, eventName);
    }

    @Override
    public String toString() {
        return "{mac=" + mac + ", pid=" + pid + ", event=" + eventName + '}';
    }
}
