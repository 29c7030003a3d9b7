/*
 * Lazily created, process-wide singleton that removes the device alarm notification from the
 * status bar through the system notification service, using the message delegate's application
 * context.
 */
package cn.aldevia.message.manager;

import android.content.Context;

import cn.aldevia.message.MessageAppDelegate;

/**
 * Manages the system notifications of the message module; the device alarm notification uses one
 * fixed id so opening the alarm list can take it away.
 */
public class NotificationManager {

    /**
     * Id of the device alarm ("warning") notification in the status bar.
     */
    public static final int NOTIFICATION_ID_WARNING = 1;

    private NotificationManager() {
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the JVM builds the
     * instance exactly once without explicit locking.
     */
    private static class Holder {
        private static final NotificationManager sInstance = new NotificationManager();
    }

    public static NotificationManager getInstance() {
        return Holder.sInstance;
    }

    /**
     * Removes the pending device alarm notification, if any.
     */
    public void cancelWarning() {
        Context context = MessageAppDelegate.getInstance().getApplicationContext();
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null; in that case nothing is cancelled and no error is
        // raised.
        if (manager != null) {
            // This removes only a notification posted with this id and no tag, so the posting code
            // must use the same id.
            manager.cancel(NOTIFICATION_ID_WARNING);
        }
    }
}
