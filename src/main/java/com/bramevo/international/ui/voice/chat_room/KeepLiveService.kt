/*
 * Runs a foreground service with a minimal-priority notification that raises the process's
 * priority. start launches the service only when it is not already running. It stores the
 * notification text in a companion field that createNotification reads during onCreate, so the
 * text must be set before the service is created. onCreate records the service in a static
 * instance and promotes it to the foreground, and stop uses that instance to leave the foreground
 * and stop the service. If promotion fails, the service stops itself and also tears down the voice
 * chat room.
 */
package com.bramevo.international.ui.voice.chat_room

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.bramevo.android.config.FlexDebugSevConfig
import com.bramevo.android.core.AppInfo
import com.bramevo.international.R
import com.bramevo.international.utils.ResourceUtils

/**
 * desc: 以前台服务提升app进程优先级，防止后台被杀
 */
class KeepLiveService : Service() {
    /**
     * Returns a bare Binder with no interface, so a bound client gets nothing to call.
     */
    override fun onBind(intent: Intent): IBinder {
        return Binder()
    }

    override fun onCreate() {
        super.onCreate()
        try {
            instance = this
            val notification = createNotification()
            // From API 34 the microphone service type is passed to startForeground; older releases
            // use the untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    1001,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                )
            } else {
                startForeground(1001, notification)
            }
        } catch (e: Exception) {
            // Any failure here, such as the system refusing a foreground start, stops the service
            // and also leaves the room and closes TRTC.
            stop()
            VoiceChatRoomManager.instance.leaveRoomAndCloseTrtc()
        }
    }

    private fun createNotification(): Notification {
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, and the builder below must use the same
        // channel ID for the notification to post on those releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "notification_channel_id_01", "Foreground Service Notification",
                NotificationManager.IMPORTANCE_MIN
            )
            channel.description = "Channel description"
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            if (notificationManager != null) {
                notificationManager?.createNotificationChannel(channel)
            }
        }
        val builder = NotificationCompat.Builder(this, "notification_channel_id_01")
        builder.setSmallIcon(R.drawable.icon_launcher_alpha) // 设置通知的小图标
        builder.setContentTitle(getString(R.string.app_name_main))
        builder.setContentText(notificationText)
        builder.setWhen(System.currentTimeMillis())
        builder.setPriority(NotificationCompat.PRIORITY_MIN)
        // 点击后自动消失
        builder.setAutoCancel(true)
        // Tapping the notification sends a broadcast to KeepLiveClickReceiver with the fixed
        // request code 123.
        val intent = Intent(AppInfo.getAppContext(), KeepLiveClickReceiver::class.java)
        val pendingIntent: PendingIntent
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there, while older releases use FLAG_UPDATE_CURRENT.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this,
                123,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(this, 123, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        builder.setContentIntent(pendingIntent)
        return builder.build()
    }

    /**
     * The system calls this when the foreground service exceeds its time limit, and the service
     * then stops itself.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        stop()
    }

    /**
     * Removing the app's task stops the service, and when the jvm_shut_down config value is 1 the
     * whole process exits as well.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stop()
        if(FlexDebugSevConfig.getInstance().configModel.jvm_shut_down == 1){
            System.exit(0)
        }
    }

    private var notificationManager: NotificationManager? = null

    companion object {
        /**
         * Set in onCreate and cleared by stop, this lets static callers reach the running service.
         */
        private var instance: KeepLiveService? = null
        /**
         * Defaults to the app name until start replaces it with the caller's text, which may be
         * null.
         */
        private var notificationText: String? = ResourceUtils.getString(R.string.app_name_main)

        @JvmStatic
        fun stop() {
            try {
                // Does nothing below API 28 or when no instance is recorded, and any exception is
                // swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (instance != null) {
                        instance!!.stopForeground(true)
                        instance!!.stopSelf()
                        instance = null
                    }
                }
            } catch (e: Exception) {

            }
        }

        @JvmStatic
        fun start(context: Context?, outTips: String?) {
            // When a service with this class name is already running, nothing happens, so a second
            // call neither changes the text nor restarts the service. Below API 28 the text is
            // updated but no service is started.
            if (!isServiceRunning(context, KeepLiveService::class.java.name)) {
                notificationText = outTips
                val intent = Intent(context, KeepLiveService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    context?.startForegroundService(intent)
                }
            }
        }

        private fun isServiceRunning(context: Context?, serviceName: String?): Boolean {
            // A null context, a missing manager or an empty list yields false. Otherwise the
            // reported running services, with Int.MAX_VALUE as the limit, are matched by class
            // name.
            val activityManager = context?.getSystemService(ACTIVITY_SERVICE) as? ActivityManager
            val runningServiceInfoList: List<ActivityManager.RunningServiceInfo>? =
                activityManager?.getRunningServices(Int.MAX_VALUE)
            if (runningServiceInfoList == null || runningServiceInfoList.size == 0) return false
            for (serviceInfo in runningServiceInfoList) {
                if (serviceName == serviceInfo.service.className) {
                    return true
                }
            }
            return false
        }
    }
}
