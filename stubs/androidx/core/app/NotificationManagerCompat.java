// Stand-in for androidx.core (NotificationManagerCompat), which no registry here serves.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {

    private final NotificationManager mNotificationManager;

    private NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        // Needs API 24 here; androidx also answers on older releases.
        return mNotificationManager.areNotificationsEnabled();
    }
}
