/*
 * Immutable event that names which kind of message changed and tags its sender.
 * MessageCenterFragment skips events tagged "FROM_MESSAGE_CENTER" and reloads only the category
 * that matches the type.
 */
package cn.aldevia.message.events;

/**
 * Posted on the event bus when one kind of message changed: type 1 device alarms, 2 notices; title
 * names where the change came from.
 */
public class RefreshMessageEvent {
    public final int type;
    public final String title;

    public RefreshMessageEvent(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
