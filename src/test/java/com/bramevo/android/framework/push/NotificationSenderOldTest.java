/*
 * Posts two notifications through NotificationSenderOld, each with its own id and an Intent
 * carrying a different "chat" extra. It then reads notification 1 back from the shadowed
 * NotificationManager and checks that its content PendingIntent still opens the first Intent. This
 * means posting the second notification did not replace the first notification's Intent.
 */
package com.bramevo.android.framework.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Notifications posted by NotificationSenderOld. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSenderOldTest {

    @Test
    public void eachNotificationOpensItsOwnIntent() {
        NotificationSenderOld sender = new NotificationSenderOld();
        sender.notifyMsg(model(1, "first"));
        sender.notifyMsg(model(2, "second"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The outer shadowOf gives the notification posted with id 1; the inner one gives the
        // Intent saved inside its PendingIntent.
        assertEquals("first", shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent().getStringExtra("chat"));
    }

    private static NotificationModel model(int id, String chat) {
        NotificationModel model = new NotificationModel();
        model.setId(id);
        model.setIconResId(android.R.drawable.ic_dialog_info);
        model.setIntent(new Intent(RuntimeEnvironment.getApplication(), android.app.Activity.class).putExtra("chat", chat));
        return model;
    }
}
