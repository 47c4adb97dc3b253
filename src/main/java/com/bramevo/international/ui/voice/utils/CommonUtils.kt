package com.bramevo.international.ui.voice.utils

import android.os.SystemClock

/**
 * Throttles repeated events by key: a page exposure, a progress report or a click counts once per
 * interval.
 */
object CommonUtils {
    private val lastTimes = HashMap<String, Long>()

    /**
     * True when an event with this key came less than interval ms ago (and this one is then
     * dropped); false records this one as the last.
     */
    @JvmStatic
    @Synchronized
    fun isFastClickEvent(key: String, interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastTimes[key]
        if (last != null && now - last < interval) {
            return true
        }
        lastTimes[key] = now
        return false
    }

    @JvmStatic
    fun isFastClickEvent(key: String, interval: Int): Boolean = isFastClickEvent(key, interval.toLong())
}

/** The text cut to at most length characters, "..." marking a cut (a room's entrance shows names this way). */
fun String.getStringForCharacterLength(length: Int): String {
    return if (this.length > length) this.substring(0, length) + "..." else this
}
