package com.bramevo.international.ui.feed.utils

import android.content.SharedPreferences
import com.bramevo.international.utils.PreferencesUtils

/**
 * The feed's settings kept on the device: who may read a new post (0 everyone, 2 the author only,
 * 3 friends), when the notice page was last shown, and whether a like plays its animation.
 */
object FeedPreferencesUtils {

    private fun prefs(): SharedPreferences = PreferencesUtils.getShare_pf_setting()

    /** Whether a like plays its heart animation first (on unless switched off). */
    val getFEED_AUTO_PLAY_LIKE: Boolean
        get() = prefs().getBoolean("feed_auto_play_like", true)

    @JvmStatic
    fun setFeedAutoPlayLike(on: Boolean) {
        prefs().edit().putBoolean("feed_auto_play_like", on).apply()
    }

    /** Whether a feed's videos play by themselves (on Wi-Fi; see getFeedAutoPlayNoWifi). */
    @JvmStatic
    fun getFeedAutoPlay(): Boolean = prefs().getBoolean("feed_auto_play", true)

    @JvmStatic
    fun setFeedAutoPlay(on: Boolean) {
        prefs().edit().putBoolean("feed_auto_play", on).apply()
    }

    /** Whether they also play by themselves off Wi-Fi. */
    @JvmStatic
    fun getFeedAutoPlayNoWifi(): Boolean = prefs().getBoolean("feed_auto_play_nowifi", false)

    @JvmStatic
    fun setFeedAutoPlayNoWifi(on: Boolean) {
        prefs().edit().putBoolean("feed_auto_play_nowifi", on).apply()
    }

    @JvmStatic
    fun getNewFeedPermission(): Int = prefs().getInt("new_feed_permission", 0)

    @JvmStatic
    fun setNewFeedPermission(permission: Int) {
        prefs().edit().putInt("new_feed_permission", permission).apply()
    }

    /** When the notice page was last left (ms); 0 before it ever was. */
    val feedNotifyShowTime: Long
        get() = prefs().getLong("feed_notify_show_time", 0L)

    @JvmStatic
    fun setFeedNotifyShowTime(time: Long) {
        prefs().edit().putLong("feed_notify_show_time", time).apply()
    }
}
