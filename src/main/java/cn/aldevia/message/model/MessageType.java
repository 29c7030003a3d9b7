/*
 * Row model of the message center. Type, icon and name are fixed at construction, while title and
 * unread count are updated as new data arrives. MessageCenterFragment opens device alarms for type
 * 1 and notices for type 2.
 */
package cn.aldevia.message.model;

/**
 * One row of the message center: a message category with its icon and name, the title of its
 * latest message (a "no message" text until one arrives) and its unread count.
 */
public class MessageType {
    private final int type;
    /**
     * 0 means no icon: the row then skips setting an image.
     */
    private final int iconRes;
    private final String name;
    private String title;
    /**
     * The row shows "99+" when this is above 99 and hides the badge when it is 0 or below.
     */
    private int unreadCount;

    public MessageType(int type, int iconRes, String name, String title, int unreadCount) {
        this.type = type;
        this.iconRes = iconRes;
        this.name = name;
        this.title = title;
        this.unreadCount = unreadCount;
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
