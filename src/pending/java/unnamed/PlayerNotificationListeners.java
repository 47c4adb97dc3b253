/*
 * Provides empty-bodied static counterparts of the two notification listener callbacks. The posted
 * and cancelled events, with their id, notification and flags, are accepted and ignored.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public abstract class PlayerNotificationListeners {

    public static void onNotificationPosted(PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification, boolean ongoing) {
        // do nothing
    }

    public static void onNotificationCancelled(PlayerNotificationManager.NotificationListener listener, int notificationId, boolean dismissedByUser) {
        // do nothing
    }
}
