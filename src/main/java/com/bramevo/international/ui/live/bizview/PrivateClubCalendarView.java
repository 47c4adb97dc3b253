/*
 * Lays out three NumberPicker wheels side by side and reuses them for two modes. In time mode they
 * are day, hour and minute: initView builds the day labels from midnight today and dayStop, and
 * getTimeData turns the picks into a moment with its zone. In date mode they are year, month and
 * day, and one shared listener keeps the day range within the picked month before reporting.
 * setDayStop must come before initView, because the day labels are built from it.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.ChooseTimeData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Wheel calendar. Time mode (setDayStop + initView): a day among the next dayStop days, an hour and a
 * minute, read back through getTimeData. Date mode (init(year, month, day)): year, month and day wheels
 * that report each change to the OnDateChangedListener.
 */
public class PrivateClubCalendarView extends LinearLayout {
    /**
     * Picks the day index in time mode, the year in date mode.
     */
    private final NumberPicker firstPicker;
    /**
     * Picks the hour in time mode, the month (1-12) in date mode.
     */
    private final NumberPicker secondPicker;
    /**
     * Picks the minute in time mode, the day of the month in date mode.
     */
    private final NumberPicker thirdPicker;
    private int dayStop = 1;
    private boolean timeMode;
    /**
     * Midnight today in local time, in milliseconds; init(long) and getTimeData count whole days
     * from it.
     */
    private long dayStart;
    private OnDateChangedListener onDateChangedListener;

    public interface OnDateChangedListener {
        void onDateChanged(DateData dateData);
    }

    public static class DateData {
        public int pickedYear;
        public int pickedMonth;
        public int pickedDay;

        public DateData(int pickedYear, int pickedMonth, int pickedDay) {
            this.pickedYear = pickedYear;
            this.pickedMonth = pickedMonth;
            this.pickedDay = pickedDay;
        }
    }

    public PrivateClubCalendarView(Context context) {
        this(context, null);
    }

    public PrivateClubCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstPicker = addPicker(context);
        secondPicker = addPicker(context);
        thirdPicker = addPicker(context);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Blocks focus from reaching the picker's inner text field, so values are chosen by
        // scrolling.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setDayStop(int dayStop) {
        // Zero or negative counts become 1, so the day wheel always has at least today.
        this.dayStop = Math.max(1, dayStop);
    }

    /** Time mode: today and the following days up to dayStop, hours 0-23, minutes 0-59; starts at now. */
    public void initView() {
        timeMode = true;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        dayStart = today.getTimeInMillis();
        // Each label shows month-day and the short weekday name in the device language.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd EEE", Locale.getDefault());
        List<String> days = new ArrayList<>();
        Calendar day = (Calendar) today.clone();
        for (int i = 0; i < dayStop; i++) {
            days.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // With dayStop 7, the wheel values are 0 to 6, each shown by its label.
        setRange(firstPicker, 0, dayStop - 1, days.toArray(new String[0]));
        setRange(secondPicker, 0, 23, null);
        setRange(thirdPicker, 0, 59, null);
        // Pads to two digits, so 5 shows as 05.
        secondPicker.setFormatter(value -> String.format(Locale.US, "%02d", value));
        thirdPicker.setFormatter(value -> String.format(Locale.US, "%02d", value));
        init(System.currentTimeMillis());
    }

    /** Selects the given moment (milliseconds) in time mode, within the days shown. */
    public void init(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Whole days since dayStart: 30 hours after it gives 1, and anything earlier than today
        // rounds to 0. The result is then clamped into the wheel's range.
        int dayIndex = (int) ((timeMillis - dayStart) / (24L * 60 * 60 * 1000));
        firstPicker.setValue(Math.max(0, Math.min(dayStop - 1, dayIndex)));
        secondPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        thirdPicker.setValue(calendar.get(Calendar.MINUTE));
    }

    /** Date mode: year, month (1-12) and day wheels set to the given date. */
    public void init(int year, int month, int day) {
        timeMode = false;
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year wheel runs from 1900 to the current year.
        setRange(firstPicker, 1900, thisYear, null);
        setRange(secondPicker, 1, 12, null);
        firstPicker.setValue(year);
        secondPicker.setValue(month);
        // Runs after year and month are set and before the day, so the day's maximum already fits
        // that month.
        updateDayRange();
        thirdPicker.setValue(day);
        // A year or month change recomputes the day range before reporting, so the reported day
        // lies within the month; a day change is only reported.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            if (picker != thirdPicker) {
                updateDayRange();
            }
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(new DateData(firstPicker.getValue(),
                        secondPicker.getValue(), thirdPicker.getValue()));
            }
        };
        firstPicker.setOnValueChangedListener(listener);
        secondPicker.setOnValueChangedListener(listener);
        thirdPicker.setOnValueChangedListener(listener);
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        // clear() keeps fields of the current time from mixing into the month's calculation.
        calendar.clear();
        // The month wheel is 1-12 while Calendar months are 0-11, hence the -1. For a February,
        // the maximum comes out as 29 in a leap year and 28 otherwise.
        calendar.set(firstPicker.getValue(), secondPicker.getValue() - 1, 1);
        thirdPicker.setMinValue(1);
        thirdPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static void setRange(NumberPicker picker, int min, int max, String[] labels) {
        // Labels are dropped before the range changes, so the old label array never has to match
        // the new range. New labels must have max - min + 1 entries.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    /** The chosen moment in time mode (time in seconds, with the device's zone), or null before initView. */
    public ChooseTimeData getTimeData() {
        // Null in date mode and before initView has run.
        if (!timeMode) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayStart);
        // Counting from dayStart, seconds and milliseconds stay 0.
        calendar.add(Calendar.DAY_OF_MONTH, firstPicker.getValue());
        calendar.set(Calendar.HOUR_OF_DAY, secondPicker.getValue());
        calendar.set(Calendar.MINUTE, thirdPicker.getValue());
        TimeZone zone = TimeZone.getDefault();
        // Offset at the chosen moment, including daylight time. For example, +330 minutes gives
        // GMT+05:30 and -300 gives GMT-05:00.
        int offsetMinutes = zone.getOffset(calendar.getTimeInMillis()) / 60000;
        String gmt = String.format(Locale.US, "GMT%s%02d:%02d", offsetMinutes < 0 ? "-" : "+",
                Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60);
        String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(calendar.getTime());
        // The moment in whole seconds since the epoch.
        return new ChooseTimeData(timeStr, calendar.getTimeInMillis() / 1000, gmt, zone.getID());
    }

    /** Light text on the dark skin. */
    public void setDarkColor() {
        // NumberPicker.setTextColor exists only from API 29, so older devices keep the default
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int color = ContextCompat.getColor(getContext(), R.color.color_F5F5F5);
            firstPicker.setTextColor(color);
            secondPicker.setTextColor(color);
            thirdPicker.setTextColor(color);
        }
    }
}
