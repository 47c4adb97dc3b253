/*
 * Posts one notification that counts down the remaining time of a VIP discount, reading the
 * seconds left from VipPreferencesUtils each time. start() runs a CountDownTimer that ticks about
 * once per second. Each tick calls updateNotification, which builds the full notification via
 * showNotification the first time, then only replaces its text. When the remaining time reaches
 * zero on any of these paths, stop() cancels the timer and the notification. The singleton holds
 * the system manager, the builder and the timer; a non-null timer means a countdown is running.
 */
package com.bramevo.international.ui.vip.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import androidx.core.app.NotificationCompat
import com.bramevo.international.R
import com.bramevo.international.broadcastReceiver.NotificationClickReceiver
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.ui.welcome.PendingStartActivity
import com.bramevo.international.utils.AppUtils
import java.util.Locale
import java.util.concurrent.TimeUnit

class VipNotificationManager {
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Used both to create the channel and to build the notification, so the two values must stay
     * identical.
     */
    val channelId = "折扣通知渠道id"
    val channelName = "VIP折扣进度通知"
    var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * SYNCHRONIZED makes sure only one instance is ever created, even when several threads ask
         * for it.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VipNotificationManager() }

        @JvmStatic
        @get:JvmName("get")
        val instance by  instanceLazy
        const val ACTION_LINK = "http://common.app.example/?action=vip_discount_buy&fromCode=23"
        /**
         * The same id is used for notify, cancel, the delete PendingIntent request code and the id
         * extra the receiver gets.
         */
        const val PROGRESS_NOTIFICATION_ID = 8888
    }


    /**
     * The stored value is treated as seconds. For example, 90 gives a timer of 90,100 ms that
     * ticks every 1,000 ms.
     */
    fun start() {
        val timeRange = VipPreferencesUtils.getVipPayCountDownTimeLeft()
        // Calling start while a timer already exists does nothing; the timer is not restarted.
        if (timeRange > 0 && countDownTimer == null) {
            val millisInFuture = TimeUnit.SECONDS.toMillis(timeRange) + 100L
            val countDownInterval =
                TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS)
            countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    updateNotification()
                }

                override fun onFinish() {
                    stop()
                }
            }
            countDownTimer!!.start()
        } else if (timeRange <= 0L) {
            stop()
        }
    }

    /**
     * Safe to call repeatedly. The notification is only cancelled here when a timer existed.
     */
    fun stop() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
            notificationManager?.cancel(PROGRESS_NOTIFICATION_ID)
        }
    }

    fun showNotification() {
        // Nothing happens if no application context is available.
        AppUtils.getApplication()?.run {
            // The manager and channel are set up only on the first call. Channels exist only from
            // API 26, hence the version check.
            if (notificationManager == null) {
                notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager?.createNotificationChannel(
                        NotificationChannel(
                            channelId,
                            channelName,
                            NotificationManager.IMPORTANCE_HIGH
                        )
                    )
                }
            }

            //点击通知
            val contentIntent = Intent(this, PendingStartActivity::class.java).apply {
                // Opens the activity in a fresh task; the action and link extra are what the click
                // handling reads.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                action = NotificationClickReceiver.BR_ACTION_PUSH_CLICK
                putExtra(NotificationClickReceiver.SELECT_DATA_LICK, ACTION_LINK)
            }.let {
                PendingIntent.getActivity(
                    this,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }
            //取消通知
            val deleteIntent = Intent(this, NotificationClickReceiver::class.java).apply {
                action = NotificationClickReceiver.BR_ACTION_VIP_CANCEL_NOTIFICATION
                putExtra(NotificationClickReceiver.SELECT_NOTIFICATION_ID, PROGRESS_NOTIFICATION_ID)
            }.let {
                // FLAG_UPDATE_CURRENT makes an existing broadcast PendingIntent with this request
                // code take the new extras.
                PendingIntent.getBroadcast(
                    this,
                    PROGRESS_NOTIFICATION_ID,
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            val leftTime = VipPreferencesUtils.getVipPayCountDownTimeLeft()
            // The intents are built first, but if time has run out, the countdown stops and
            // nothing is posted.
            if(leftTime <= 0) {
                stop()
                return
            }
            // For example, 3725 s gives hh 1, mm 2, ss 5 → "01:02:05". Hours wrap at 24, so 90000
            // s shows "01:00:00".
            val ss: Int = (leftTime % 60).toInt()
            val mm: Int = (leftTime / 60 % 60).toInt()
            val hh: Int = (leftTime / 3600 % 24).toInt()
            // Locale.ENGLISH keeps ASCII digits whatever the device locale is.
            val hourStr: String = String.format(Locale.ENGLISH, "%02d", hh)
            val minuteStr: String = String.format(Locale.ENGLISH, "%02d", mm)
            val secondStr: String = String.format(Locale.ENGLISH, "%02d", ss)
            val message =
                StringBuilder().append(hourStr) //小时
                    .append(":")
                    .append(minuteStr) //分
                    .append(":")
                    .append(secondStr).toString()
            // A config value of 1 puts "SVIP" into the title; any other value puts "VIP".
            val vipName = if(BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1) {
                "SVIP"
            } else {
                "VIP"
            }
            // The builder is kept so later ticks reuse it. setOnlyAlertOnce keeps re-posts under
            // the same id from alerting again. The delete intent serves both swipe-away and the
            // close action.
            notificationBuilder =
                NotificationCompat.Builder(
                    this,
                    channelId
                )
                    .setContentTitle(
                        getString(
                            R.string.bd_vip_promotion_push_title,
                            vipName
                        )
                    )//设置通知栏的标题内容
                    .setContentText(message)
                    .setSmallIcon(R.drawable.icon_launcher_alpha)
                    .setOnlyAlertOnce(true)
                    .setDeleteIntent(deleteIntent)
                    .addAction(
                        0, //图标src
                        getString(R.string.bd_vip_promotion_push_close),
                        deleteIntent
                    )
                    .addAction(
                        0, //图标src
                        getString(R.string.bd_vip_promotion_push_view),
                        contentIntent
                    )
                    .setContentIntent(contentIntent) //通知栏点击后跳转的intent
            notificationManager?.notify(PROGRESS_NOTIFICATION_ID, notificationBuilder!!.build())
        }
    }

    /**
     * 更新通知进度信息
     */
    fun updateNotification() {
        // The return inside this inline run exits updateNotification itself. A null builder means
        // nothing has been posted yet, so the full build path runs.
        if (notificationBuilder != null) run {
            val leftTime = VipPreferencesUtils.getVipPayCountDownTimeLeft()
            if(leftTime <= 0) {
                stop()
                return
            }
            val ss: Int = (leftTime % 60).toInt()
            val mm: Int = (leftTime / 60 % 60).toInt()
            val hh: Int = (leftTime / 3600 % 24).toInt()
            val hourStr: String = String.format(Locale.ENGLISH, "%02d", hh)
            val minuteStr: String = String.format(Locale.ENGLISH, "%02d", mm)
            val secondStr: String = String.format(Locale.ENGLISH, "%02d", ss)
            val message =
                StringBuilder().append(hourStr) //小时
                    .append(":")
                    .append(minuteStr) //分
                    .append(":")
                    .append(secondStr).toString()
            // Only the text changes; the title, actions and intents stay from the first build.
            notificationBuilder!!.setContentText(message)
            notificationManager?.notify(PROGRESS_NOTIFICATION_ID, notificationBuilder!!.build())
        } else {
            showNotification()
        }
    }

    fun cancelNotification() {
        AppUtils.getApplication()?.let {
            // Fetches the manager and ensures the channel on every call, then cancels the
            // notification. The timer and builder are left as they are; stop() is the call that
            // also ends the countdown.
            notificationManager = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager?.createNotificationChannel(
                    NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
            notificationManager?.cancel(PROGRESS_NOTIFICATION_ID)
        }

    }

}
