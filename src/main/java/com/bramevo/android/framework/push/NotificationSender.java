/*
 * Turns a NotificationModel into a posted system notification, choosing sound and vibration from
 * its remind, shake, voice and inner-voice flags. On Android O and later notifyMsg gets a channel
 * from createChannel and hands it to getNotificationManager, which registers it just before
 * posting. The same flags are also written onto the built Notification for older devices.
 */
package com.bramevo.android.framework.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bramevo.android.core.AppInfo;

import unnamed.ChannelHelper;

public class NotificationSender {
    public static final String TAG = "NotificationSender";
    public NotificationManager notificationManager;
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
     * Maps the flags to one of six channel ids, each with fixed alert settings, because Android
     * keeps a channel's sound and vibration as first created for that id. Example: remind on,
     * shake off, voice on, inner voice off selects "app.sound".
     */
    public final NotificationChannel createChannel(NotificationModel notificationModel) {
        NotificationChannel defaultChannel = ChannelHelper.create("app",
                "Notification", NotificationManager.IMPORTANCE_HIGH);
        // This silent, non-vibrating channel is what remains when remind is off or neither shake
        // nor voice is on.
        defaultChannel.enableVibration(false);
        defaultChannel.setSound(null, null);
        if (notificationModel.getRemindEnable()) {
            if (notificationModel.getShakeEnable() && notificationModel.getVoiceEnable()) {
                // This channel gets no setSound call here; with inner voice on it is replaced by
                // the next one.
                defaultChannel = ChannelHelper.create("app.sound.vibrate",
                        "Notification", NotificationManager.IMPORTANCE_HIGH);
                if (notificationModel.getInnerVoiceEnable()) {
                    defaultChannel = ChannelHelper.create("app.bSound.vibrate",
                            "Notification", NotificationManager.IMPORTANCE_HIGH);

                    // Plays the model's own sound file with default audio attributes.
                    defaultChannel.setSound(notificationModel.getSoundFileUri(),
                            Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
                defaultChannel.enableVibration(true);
                // Android reads this as off/on durations in milliseconds: no delay, vibrate 100,
                // pause 200, vibrate 300.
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
     * Looks the manager up once and caches it; on O and later the channel is registered each time
     * one is passed, and Android accepts an existing id again without changing its alert settings.
     */
    public final NotificationManager getNotificationManager(NotificationChannel channel) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) AppInfo.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (notificationManager != null && channel != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        return notificationManager;
    }

    public void cancel(int id) {
        getNotificationManager(null).cancel(id);
    }

    public void notifyMsg(NotificationModel notificationModel) {
        int icon = notificationModel.getIconResId();
        String tickerText = notificationModel.getTickerText();
        long when = System.currentTimeMillis();
        // The notification id doubles as request code, so each id keeps its own PendingIntent and
        // FLAG_UPDATE_CURRENT only refreshes the one with the same id.
        PendingIntent contentIntent;
        // From Android 12 (S) every PendingIntent must declare mutability, so FLAG_IMMUTABLE is
        // added only there.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(AppInfo.getAppContext(), notificationModel.getId()
                    , notificationModel.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(AppInfo.getAppContext(), notificationModel.getId()
                    , notificationModel.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppInfo.getAppContext())
                .setSmallIcon(icon)
                .setTicker(tickerText)
                .setWhen(when)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setContentTitle(notificationModel.getContentTitle())
                .setContentText(notificationModel.getContentText());

        // The model's bitmap wins, bitmapDef is the fallback, and with both null no large icon is
        // set.
        if (notificationModel.getBitmap() != null) {
            builder.setLargeIcon(notificationModel.getBitmap());
        } else if (notificationModel.getBitmapDef() != null) {
            builder.setLargeIcon(notificationModel.getBitmapDef());
        }
        NotificationChannel channel = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            channel = createChannel(notificationModel);
            builder.setChannelId(channel.getId());

            // Grouping happens only on O and later here; a null or empty group name leaves the
            // notification ungrouped.
            if (!TextUtils.isEmpty(notificationModel.channelGroup)) {
                builder.setGroup(notificationModel.channelGroup);
            }
            if (notificationModel.channelGroupSummary) {
                builder.setGroupSummary(true);
                // GROUP_ALERT_CHILDREN keeps the summary silent so only its children alert.
                builder.setGroupAlertBehavior(Notification.GROUP_ALERT_CHILDREN);
            }
        }

        if (notificationModel.getStyle() != null) {
            builder.setStyle(notificationModel.getStyle());
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        Notification notification = builder.build();
        // Pre-O devices have no channels and read these fields instead, so the channel branches
        // are mirrored here.
        if (notificationModel.getRemindEnable()) {
            if (notificationModel.getShakeEnable() && notificationModel.getVoiceEnable()) {
                if (notificationModel.getInnerVoiceEnable()) {
                    notification.sound = notificationModel.getSoundFileUri();
                } else {
                    // Plain assignment replaces whatever defaults the built notification holds;
                    // vibration is or'ed in after.
                    notification.defaults = Notification.DEFAULT_SOUND;
                }
                // Example: shake and voice on, inner voice off ends with DEFAULT_SOUND,
                // DEFAULT_VIBRATE and, after the step below, DEFAULT_LIGHTS set.
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            } else if (notificationModel.getShakeEnable()) {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            } else if (notificationModel.getVoiceEnable()) {
                if (notificationModel.getInnerVoiceEnable()) {
                    notification.sound = notificationModel.getSoundFileUri();
                } else {
                    notification.defaults = Notification.DEFAULT_SOUND;
                }
            }
        }

        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;

        // A failed post, including one from a null manager, is printed and swallowed, so the
        // caller sees no error.
        try {
            getNotificationManager(channel).notify(notificationModel.getId(), notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
