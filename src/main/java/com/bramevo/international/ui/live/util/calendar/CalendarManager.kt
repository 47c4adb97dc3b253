/*
 * Writing goes from registerCalender to insertEvent. insertEvent checks write permission, gets a
 * calendar id from calendarId (which checks read permission), inserts the event row and, when a
 * reminder is asked for, inserts a reminder row tied to the new event's id. Both removal methods
 * go through deleteEvents, which binds the given values to the "?" placeholders of a selection.
 * They return the provider's count of deleted rows, or 0 when the context, the value or the
 * permission is missing, or when the delete throws.
 */
package com.bramevo.international.ui.live.util.calendar

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.util.TimeZone

/**
 * Puts live reminders into the phone's calendar and takes them out again. Results: 0 the event
 * is written, -1 it is not (no calendar permission, no calendar account or the write failed).
 */
object CalendarManager {

    private const val RESULT_OK = 0
    private const val RESULT_FAILED = -1

    @JvmStatic
    fun registerCalender(context: Context?, model: CalendarModel, callback: ((Int) -> Unit)?) {
        // The permission checks, the provider query and the inserts all run on the calling thread
        // before the callback is invoked.
        callback?.invoke(if (insertEvent(context, model)) RESULT_OK else RESULT_FAILED)
    }

    /** Removes the events with this title that start at this time (ms since the epoch). */
    @JvmStatic
    fun unRegisterCalender(context: Context?, title: String?, startTime: Long): Int =
        deleteEvents(context, "${CalendarContract.Events.TITLE}=? AND ${CalendarContract.Events.DTSTART}=?", title, startTime.toString())

    /** Removes the events registered under this id. */
    @JvmStatic
    fun deleteCalendarUid(context: Context?, uid: Long): Int =
        deleteEvents(context, "${CalendarContract.Events.UID_2445}=?", uid.toString())

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Takes the _ID of the first row the Calendars query returns, with no filter or order, so it
     * is whichever calendar the provider lists first. It returns null without read permission, on
     * a null or empty cursor, or on an exception; use closes the cursor.
     */
    private fun calendarId(context: Context): Long? {
        if (!granted(context, Manifest.permission.READ_CALENDAR)) return null
        return try {
            context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID), null, null, null
            )?.use { if (it.moveToFirst()) it.getLong(0) else null }
        } catch (e: Exception) {
            null
        }
    }

    private fun insertEvent(context: Context?, model: CalendarModel): Boolean {
        context ?: return false
        if (!granted(context, Manifest.permission.WRITE_CALENDAR)) return false
        val calendarId = calendarId(context) ?: return false
        return try {
            // An end before the start is raised to the start: start 5000 and end 3000 give end
            // 5000, a zero-length event.
            val endTime = maxOf(model.endTime, model.startTime)
            val event = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, model.title)
                put(CalendarContract.Events.DESCRIPTION, model.description)
                put(CalendarContract.Events.EVENT_LOCATION, model.location)
                put(CalendarContract.Events.DTSTART, model.startTime)
                // A repeating event carries a duration in place of an end, in RFC 5545 seconds
                // form: start 0 and end 3,600,000 give "P3600S".
                if (model.rule.isNullOrEmpty()) put(CalendarContract.Events.DTEND, endTime)
                else put(CalendarContract.Events.DURATION, "P${(endTime - model.startTime) / 1000}S")
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                // deleteCalendarUid later matches this column against the decimal text of a Long,
                // so it only finds an id stored in that form.
                put(CalendarContract.Events.UID_2445, model.id)
                // The alarm flag is 1 exactly when a reminder row is written below.
                put(CalendarContract.Events.HAS_ALARM, if (model.advanceMinutes > 0) 1 else 0)
                if (!model.rule.isNullOrEmpty()) put(CalendarContract.Events.RRULE, model.rule)
            }
            // A null uri means no event row was written, so no reminder is attempted.
            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
            if (model.advanceMinutes > 0) {
                val reminder = ContentValues().apply {
                    // The new event's id is taken from the last path segment of the uri the insert
                    // returned.
                    put(CalendarContract.Reminders.EVENT_ID, uri.lastPathSegment?.toLongOrNull())
                    put(CalendarContract.Reminders.MINUTES, model.advanceMinutes)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                }
                // The uri returned by this insert is not checked; the result depends only on the
                // event insert and on nothing having thrown.
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * value becomes the first selection argument and more follows in order, matching the
     * placeholders in where. For example, unRegisterCalender passes the title, then the start time
     * as text.
     */
    private fun deleteEvents(context: Context?, where: String, value: String?, vararg more: String): Int {
        if (context == null || value == null || !granted(context, Manifest.permission.WRITE_CALENDAR)) return 0
        return try {
            context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, where, arrayOf(value, *more))
        } catch (e: Exception) {
            0
        }
    }
}
