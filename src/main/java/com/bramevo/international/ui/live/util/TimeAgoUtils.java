package com.bramevo.international.ui.live.util;

/**
 * How long ago a time was, in the largest whole unit (minutes, hours, days), with the unit labels
 * that the page passes in the user's language.
 */
public class TimeAgoUtils {

    private static String minuteLabel = "m";
    private static String hourLabel = "h";
    private static String dayLabel = "d";

    public static void updateLanguage(String minute, String hours, String day) {
        minuteLabel = minute;
        hourLabel = hours;
        dayLabel = day;
    }

    /** The time (milliseconds) as "5m", "3h" or "2d" before now; less than a minute counts as 1m. */
    public static String getTimeFormatText(long timeMillis) {
        long diff = Math.max(0L, System.currentTimeMillis() - timeMillis);
        long minutes = diff / 60_000L;
        if (minutes < 60) {
            return Math.max(1L, minutes) + minuteLabel;
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + hourLabel;
        }
        return hours / 24 + dayLabel;
    }
}
