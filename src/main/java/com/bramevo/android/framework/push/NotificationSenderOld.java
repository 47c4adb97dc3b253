/*
 * Posts notifications from a NotificationModel: notifyMsg picks a channel on O and later, builds
 * the notification with NotificationCompat, copies the alert flags onto the built Notification for
 * older devices, and posts through the cached manager from getNotificationManager.
 */
package com.bramevo.android.framework.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bramevo.android.core.AppInfo;

import unnamed.ChannelHelper;

/**
 * Same flow as NotificationSender, but no channel group is set. getInstance returns a
 * NotificationSender, not this class.
 */
public class NotificationSenderOld {
    /**
     * Holds "NotificationSender", so log lines share that class's tag.
     */
    public static final String TAG = NotificationSender.class.getSimpleName();
    public NotificationManager notificationManager;
    /**
     * Typed as NotificationSender and filled by getInstance under the NotificationSender.class
     * monitor, but stored in this class's own field, separate from NotificationSender.instance.
     */
    public static NotificationSender instance;

    public static NotificationSender getInstance() {
        if (instance == null) {
            synchronized (NotificationSender.class) {
                if (instance == null) {
                    instance = new NotificationSender();
                }
            }
        }
        return instance;
    }

    /**
     * Chooses among six channel ids by the remind, shake, voice and inner-voice flags; each id
     * carries fixed alert settings because Android does not let an app change a channel's sound or
     * vibration after it is first created. Example: remind and shake on, voice off gives
     * "app.vibrate".
     */
    public final NotificationChannel createChannel(NotificationModel notificationModel) {
        NotificationChannel defaultChannel = ChannelHelper.create("app",
                "Notification", NotificationManager.IMPORTANCE_HIGH);
        defaultChannel.enableVibration(false);
        defaultChannel.setSound(null, null);
        if (notificationModel.getRemindEnable()) {
            if (notificationModel.getShakeEnable() && notificationModel.getVoiceEnable()) {
                defaultChannel = ChannelHelper.create("app.sound.vibrate",
                        "Notification", NotificationManager.IMPORTANCE_HIGH);
                if (notificationModel.getInnerVoiceEnable()) {
                    // Replaces the shake-and-voice channel just created, so only
                    // "app.bSound.vibrate" with the model's sound file is returned.
                    defaultChannel = ChannelHelper.create("app.bSound.vibrate",
                            "Notification", NotificationManager.IMPORTANCE_HIGH);

                    defaultChannel.setSound(notificationModel.getSoundFileUri(),
                            Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
                defaultChannel.enableVibration(true);
                // Pattern in milliseconds alternates off and on: no delay, vibrate 100, pause 200,
                // vibrate 300.
                defaultChannel.setVibrationPattern(new long[]{0, 100, 200, 300}); // 普通情况下的震动
            } else if (notificationModel.getShakeEnable()) {
                defaultChannel = ChannelHelper.create("app.vibrate",
                        "Notification", NotificationManager.IMPORTANCE_HIGH);
                defaultChannel.setSound(null, null);
                defaultChannel.enableVibration(true);
                defaultChannel.setVibrationPattern(new long[]{0, 100, 200, 300}); // 普通情况下的震动
            } else if (notificationModel.getVoiceEnable()) {
                if (notificationModel.getInnerVoiceEnable()) {
                    defaultChannel = ChannelHelper.create("app.bSound",
                            "Notification", NotificationManager.IMPORTANCE_HIGH);
                    // Sound file with null audio attributes, where the combined case passes
                    // AUDIO_ATTRIBUTES_DEFAULT.
                    defaultChannel.setSound(notificationModel.getSoundFileUri(), null);
                } else {
                    defaultChannel = ChannelHelper.create("app.sound",
                            "Notification", NotificationManager.IMPORTANCE_HIGH);
                }
            }
        }
        return defaultChannel;
    }

    /**
     * Fetches the system service once and caches it; on O and later also registers the given
     * channel, which Android accepts again for an existing id without changing its alert settings.
     */
    public final NotificationManager getNotificationManager(NotificationChannel channel) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) AppInfo.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null && channel != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        return notificationManager;
    }

    public void cancel(int id) {
        // A null channel skips registration, so cancelling never creates a channel.
        getNotificationManager(null).cancel(id);
    }

    public void notifyMsg(NotificationModel notificationModel) {
        int icon = notificationModel.getIconResId();
        String tickerText = notificationModel.getTickerText();
        long when = System.currentTimeMillis();
        PendingIntent contentIntent;
        // From Android 12 (S) a PendingIntent must state its mutability, hence FLAG_IMMUTABLE only
        // on that branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is the notification id, so each id keeps its own PendingIntent
            // and UPDATE_CURRENT only refreshes that notification's extras.
            contentIntent = PendingIntent.getActivity(AppInfo.getAppContext(), notificationModel.getId(),
                    notificationModel.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(AppInfo.getAppContext(), notificationModel.getId(),
                    notificationModel.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppInfo.getAppContext())
                .setSmallIcon(icon)
                .setTicker(tickerText)
                .setWhen(when)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setContentTitle(notificationModel.getContentTitle())
                .setContentText(notificationModel.getContentText());

        // bitmap first, bitmapDef as fallback, no large icon when both are null.
        if (notificationModel.getBitmap() != null) {
            builder.setLargeIcon(notificationModel.getBitmap());
        } else if (notificationModel.getBitmapDef() != null) {
            builder.setLargeIcon(notificationModel.getBitmapDef());
        }
        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = createChannel(notificationModel);
            // Below O channel stays null, so getNotificationManager registers nothing and only the
            // fields set after build decide sound and vibration.
            builder.setChannelId(channel.getId());
        }

        // A style makes the notification fully visible on the lock screen and sets default
        // priority, which only pre-O devices read.
        if (notificationModel.getStyle() != null) {
            builder.setStyle(notificationModel.getStyle());
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        Notification notification = builder.build();
        // Mirrors createChannel's branches on the built Notification, which pre-O devices use
        // since they have no channels.
        if (notificationModel.getRemindEnable()) {
            if (notificationModel.getShakeEnable() && notificationModel.getVoiceEnable()) {
                if (notificationModel.getInnerVoiceEnable()) {
                    notification.sound = notificationModel.getSoundFileUri();
                } else {
                    // Assignment rather than |= overwrites the defaults value before vibration is
                    // or'ed in.
                    notification.defaults = Notification.DEFAULT_SOUND;
                }
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            } else if (notificationModel.getShakeEnable()) {
                // Vibration only: no sound is set on this path.
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            } else if (notificationModel.getVoiceEnable()) {
                if (notificationModel.getInnerVoiceEnable()) {
                    notification.sound = notificationModel.getSoundFileUri();
                } else {
                    notification.defaults = Notification.DEFAULT_SOUND;
                }
            }
        }

        // Lights and auto-cancel flags are added on every path, including remind off.
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;

        // A failed post, a null manager among them, is printed and dropped, so notifyMsg returns
        // normally either way.
        try {
            getNotificationManager(channel).notify(notificationModel.getId(), notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
