package com.bramevo.international.ui.live.util.calendar

/**
 * An event to put in the phone's calendar: the id it is known by, its title, text and place, its
 * start and end (milliseconds), how many minutes before it a reminder rings (0: none) and its
 * repeat rule (RFC 5545 RRULE, null: once).
 */
data class CalendarModel(
    val id: String?,
    val title: String?,
    val description: String?,
    val location: String?,
    val startTime: Long,
    val endTime: Long,
    val advanceMinutes: Int,
    val rule: String?
)
