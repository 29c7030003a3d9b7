/*
 * Event with two public fields set by the constructor: type is an int code and title is a string.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Posted to refresh the message badge/list: type is the action, title the message kind.
 */
public class RefreshMessageEvent {
    public int type;
    public String title;

    public RefreshMessageEvent(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
