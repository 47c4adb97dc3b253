package unnamed;

import android.app.NotificationChannel;

/**
 * Makes the notification channels that NotificationSender posts on.
 */
public class ChannelHelper {

    /** A new channel with this id, shown name and importance (NotificationManager.IMPORTANCE_*). */
    public static NotificationChannel create(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
