/*
 * Turns epoch milliseconds into a Date. If that throws, it falls back to the current time instead
 * of propagating.
 */
package com.appnext.base.moments.util;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils2 {

    public static Date toDate(long timeMillis) {
        try {
            final Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(timeMillis);
            return instance.getTime();
        }
        catch (Throwable t) {
            return new Date();
        }
    }

}
