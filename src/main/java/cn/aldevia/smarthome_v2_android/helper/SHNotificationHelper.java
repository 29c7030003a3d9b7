/*
 * A single instance posts each message as a new notification on one fixed channel. On Android 8
 * and later, where a channel is required, it creates the channel first.
 */
package cn.aldevia.smarthome_v2_android.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Shows push messages of this module as system notifications on one channel.
 */
public class SHNotificationHelper {

    private static final String CHANNEL_ID = "smarthome_message";
    private static final SHNotificationHelper INSTANCE = new SHNotificationHelper();

    /**
     * Incremented for each notification so every one gets its own id and earlier ones are not
     * replaced. The synchronized notify method guards it.
     */
    private int mNextId = 1;

    private SHNotificationHelper() {
    }

    public static SHNotificationHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void notify(Context context, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service nothing is posted and the id is not used up.
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again keeps the user's settings for it, so doing this
            // on every call needs no tracking.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        // Auto cancel removes the notification when it is tapped; the small icon is the app's own
        // icon.
        manager.notify(mNextId++, builder.build());
    }
}
