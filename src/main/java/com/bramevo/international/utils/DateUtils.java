/*
 * Static helpers that turn epoch times, second counts and millisecond durations into display
 * strings, parse date strings back into Date or seconds, and answer calendar questions such as
 * whether a time is today, yesterday or tomorrow, how many days lie between two dates, and how old
 * someone born on a date is. The only state shared between calls is the public constants and the
 * thread-local SimpleDateFormat instances, which isTodayForLong, isYearForLong and
 * isYesterdayForLong read. The relative-time texts (getTapTime, getTimeTracker, getTimeForUser and
 * the like) read the clock themselves and need an Android Context to load localized string
 * resources. Several formatters call is24HourFormat, which reads the system setting through the
 * application context, to choose between HH and hh patterns. The unit of the input differs from
 * method to method (seconds, milliseconds, or a numeric string of seconds), so callers must pass
 * the unit each method expects.
 */
package com.bramevo.international.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds no instance state; every member is static, so the class is used only through its static
 * methods and constants.
 */
public class DateUtils {
	/**
	 * The SECONDS_ constants are durations in seconds, and formatSeconds compares its input
	 * against them.
	 */
	public static final long SECONDS_PER_MINUTE = 60;
	public static final long SECONDS_PER_HOUR = 60 * 60;
	public static final long SECONDS_PER_DAY = 24 * 60 * 60;

	/**
	 * Despite the "SECONDS" in their names, the MS_ constants are durations in milliseconds, and
	 * the relative-time methods compare elapsed milliseconds against them.
	 */
	public static final long MS_SECONDS_PER_MINUTE = 60 * 1000;
	public static final long MS_SECONDS_PER_HOUR = 60 * 60 * 1000;
	public static final long MS_SECONDS_PER_DAY = 24 * 60 * 60 * 1000;
	/**
	 * The L suffix is needed because 31 * 86,400,000 = 2,678,400,000 is larger than
	 * Integer.MAX_VALUE (2,147,483,647), so the product has to be computed in long arithmetic. A
	 * "month" here is always 31 days and a "year" always 365 days.
	 */
	public static final long MS_SECONDS_PER_MONTH = 31L * 24 * 60 * 60 * 1000;
	public static final long MS_SECONDS_PER_YEAR = 365L * 24 * 60 * 60 * 1000;

	/**
	 * SimpleDateFormat keeps mutable parse state and is not thread-safe, so each thread gets its
	 * own instance through ThreadLocal. isTodayForLong and isYesterdayForLong compare dates by
	 * formatting them with this yyyy-MM-dd instance.
	 */
	public static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getAppInnerLocale());
		}
	};

	/**
	 * Year-only formatter used by isYearForLong, which compares two times by their formatted year
	 * strings.
	 */
	public static final ThreadLocal<SimpleDateFormat> dateFormater3 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy", LocaleUtils.getAppInnerLocale());
		}
	};

	/**
	 * initialValue runs once per thread, on that thread's first get(), so the HH or hh choice is
	 * fixed at that moment. A later change to the system 24-hour setting is not picked up by a
	 * thread that has already used this formatter.
	 */
	public static final ThreadLocal<SimpleDateFormat> dateFormater4 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			if(is24HourFormat()){
				return new SimpleDateFormat("HH:mm:ss", LocaleUtils.getAppInnerLocale());
			}else{
				return new SimpleDateFormat("hh:mm:ss", LocaleUtils.getAppInnerLocale());
			}
		}
	};
	public static final ThreadLocal<SimpleDateFormat> dateFormater5 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			if(is24HourFormat()){
				return new SimpleDateFormat("MM-dd HH:mm", LocaleUtils.getAppInnerLocale());
			}else{
				return new SimpleDateFormat("MM-dd hh:mm", LocaleUtils.getAppInnerLocale());
			}
		}
	};
	public static final ThreadLocal<SimpleDateFormat> dateFormater6 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {


			if(is24HourFormat()){
				return new SimpleDateFormat("yyyy-MM-dd HH:mm", LocaleUtils.getAppInnerLocale());
			}
			return new SimpleDateFormat("yyyy-MM-dd hh:mm", LocaleUtils.getAppInnerLocale());
		}
	};
	public static final ThreadLocal<SimpleDateFormat> dateFormater7 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			if(is24HourFormat()){
				return new SimpleDateFormat("HH:mm", LocaleUtils.getAppInnerLocale());
			}else{
				return new SimpleDateFormat("hh:mm", LocaleUtils.getAppInnerLocale());
			}
		}
	};

	public static final ThreadLocal<SimpleDateFormat> dateFormater8 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			return new SimpleDateFormat("MM-dd", LocaleUtils.getAppInnerLocale());
		}
	};
	public static final ThreadLocal<SimpleDateFormat> dateFormater9 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			if(is24HourFormat()){
				return new SimpleDateFormat("MM-dd HH:mm", LocaleUtils.getAppInnerLocale());

			}
			return new SimpleDateFormat("MM-dd hh:mm", LocaleUtils.getAppInnerLocale());
		}
	};
	public static final ThreadLocal<SimpleDateFormat> dateFormater10 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {

			if(is24HourFormat()){
				return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.getAppInnerLocale());
			}
			return new SimpleDateFormat("yyyy-MM-dd hh:mm:sss", LocaleUtils.getAppInnerLocale());
		}
	};
	/**
	 * 将字符串转位日期类型
	 * 
	 * @param sdate
	 * @return
	 */
	public static Date ConverToDate(String sdate,String patten) {
		Date date = null;
		try {
			// A new formatter is built on each call from the caller's pattern and the app's inner
			// locale, so any pattern works without touching the shared thread-local instances.
			SimpleDateFormat df = new SimpleDateFormat(patten, LocaleUtils.getAppInnerLocale());
			// Any parse failure, and a null or invalid pattern, is caught below and leaves date as
			// null, so callers must handle a null result.
			date = df.parse(sdate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}
	/**
	 * Parses date_str with the given pattern in the default locale and time zone and returns epoch
	 * seconds as a decimal string; for example, a parsed instant of 1,700,000,000,000 ms yields
	 * "1700000000". On any failure it returns "" instead of throwing.
	 */
	public static String date2TimeStamp(String date_str,String format){
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			Date d = sdf.parse(date_str);
			return String.valueOf(d.getTime()/1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * 以特定的格式，将毫秒时间格式化为字符串
	 * 
	 * @param pattern
	 *            传入的格式
	 * @param time
	 *            传入的时间(毫秒为单位)
	 * @return
	 */
	public static String format(String pattern, long time) {
		// time is epoch milliseconds; the output uses the device's default time zone and locale.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(new Date(time));
	}

	/**
	 * GMT+8时区
	 * @param pattern
	 * @param time
	 * @return
	 */
	public static String formatGMT8(String pattern, long time){
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// A fixed +8 hour offset replaces the device time zone, so the same instant prints the
		// same wall-clock text on every device.
		format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		return format.format(new Date(time));
	}
	/**
	 * 格式化 时间（ xx:xx）
	 * 
	 * @param time
	 *            传入的时间(秒为单位)
	 * @return
	 */
	public static String formatMins(long time) {
		String minsStr = "";
		String secondsStr = "";
		// Minutes are not wrapped at 60, so 3725 seconds gives "62:05"; any value from 0 to 9 gets
		// a leading zero.
		long temp = time / 60;
		if (temp > 9) {
			minsStr = temp + "";
		} else {
			minsStr = "0" + temp;
		}
		temp = time % 60;
		if (temp > 9) {
			secondsStr = temp + "";
		} else {
			secondsStr = "0" + temp;
		}
		return minsStr + ":" + secondsStr;
	}

	/**
	 * 格式化： 只有分钟，0-1需要变为1
	 * @param time
	 * @return
	 */
	public static String formatOnlyMinUp(long time){
		String minsStr = "";

		if(time > 0){
			// Rounds seconds up to whole minutes with a minimum of 1: 60 gives 1 + 59/60 = 1, 61
			// gives 1 + 60/60 = 2, and 0 or any negative value takes the else branch and gives 1.
			minsStr = 1+(time-1)/60 + "";
		}else{
			minsStr = 1 + "";
		}
		return minsStr;
	}
	/**
	 * 只有分钟 ：xx
	 */
	public static String formatOnlyMins(long time) {
		String minsStr = "";
		// Seconds are dropped without rounding, so 119 gives "01".
		long temp = time / 60;
		if (temp > 9) {
			minsStr = temp + "";
		} else {
			minsStr = "0" + temp;
		}
		return minsStr;
	}

	/**
	 * 格式化时长，以秒做为单位
	 * <li>小于60s:  00:ss
	 * <li>小于1小时: mm:ss
	 * <li>大于1小时: HH:mm:ss
	 */
	public static String formatSeconds(long time) {
		// Zero and negative durations both show as "00:00".
		if(time <= 0){
			return "00:00";
		}
		// Below one minute the minutes field is the literal "00"; from one hour on, hours are not
		// wrapped at 24, so 90061 gives "25:01:01".
		if(time < SECONDS_PER_MINUTE){
			return String.format(Locale.getDefault(), "00:%02d", time % 60);
		}else if(time < SECONDS_PER_HOUR){
			return String.format(Locale.getDefault(), "%02d:%02d", time / 60, time % 60);
		}else{
			return String.format(Locale.getDefault(), "%02d:%02d:%02d",
					time / 3600, time % 3600 / 60,time % 60);
		}
	}

	/**
	 * ${hour}:${mins}:${seconds}
	 * 
	 * @param time
	 *            传入的时间(秒为单位)
	 * @param showHours
	 *            是否显示小时
	 * @return
	 */
	public static String formatTimer(long time, boolean showHours) {
		String hourStr = "";
		String minsStr = "";
		String secondsStr = "";
		// The hour field is not wrapped at 24, so 90000 s gives "25:00:00". When showHours is false the
		// hours are dropped, not folded into the minutes.
		long temp = time / 3600;
		if (temp > 9) {
			hourStr = temp + "";
		} else {
			hourStr = "0" + temp;
		}
		temp = time % 3600 / 60;
		if (temp > 9) {
			minsStr = temp + "";
		} else {
			minsStr = "0" + temp;
		}
		temp = time % 60;
		if (temp > 9) {
			secondsStr = temp + "";
		} else {
			secondsStr = "0" + temp;
		}
		return showHours ? hourStr + ":" + minsStr + ":" + secondsStr : minsStr + ":"
				+ secondsStr;
	}
	//只显示小时：分钟
	public static String formatTimerHHMM(long time) {
		// A zero or negative duration gives an empty string rather than "00:00"; seconds are
		// dropped, so 3725 gives "01:02".
		if (time <= 0) {
			return "";
		}
		String hourStr = "";
		String minsStr = "";
		long temp = time / 3600;
		if (temp > 9) {
			hourStr = temp + "";
		} else {
			hourStr = "0" + temp;
		}
		temp = time % 3600 / 60;
		if (temp > 9) {
			minsStr = temp + "";
		} else {
			minsStr = "0" + temp;
		}

		return hourStr + ":" + minsStr;
	}

	/**
	 * ${day}:${hour}:${mins}
	 * 
	 * @param time
	 *            传入的时间(秒为单位)
	 * @return
	 */
	public static String formatTimerHavaDay(long time) {
		String dayStr = "";
		String hourStr = "";
		String minsStr = "";
		String secondsStr = "";
		// Days come from whole hours divided by 24, and the hour field is the hour within the day.
		// For 90061 seconds: 25 hours, so 1 day; 90061 % 86400 = 3661 gives hour 1; 3661 % 3600 /
		// 60 gives minute 1; the result is "01:01:01". Seconds do not appear in the output.
		long temp = time / 3600;//先求小时
		long temeDay = temp /24;
		if (temeDay > 9) {
			dayStr = temeDay + "";
		} else {
			dayStr = "0" + temeDay;
		}

		long hourOfDay = time % 86400 / 3600;
		if (hourOfDay > 9) {
			hourStr = hourOfDay + "";
		} else {
			hourStr = "0" + hourOfDay;
		}

		temp = time % 3600 / 60;
		if (temp > 9) {
			minsStr = temp + "";
		} else {
			minsStr = "0" + temp;
		}
		return dayStr + ":" + hourStr + ":" + minsStr ;
	}

	/**
	 * 
	 * @param time
	 *            传入的时间(秒为单位)
	 * @param dot1
	 *            第一个分隔符
	 * @param dot2
	 *            第二个分隔符
	 * @return
	 */
	public static String formatTimerMMSS(long time, String dot1, String dot2) {
		String minsStr = "";
		String secondsStr = "";
		// Minutes wrap within the hour because of the % 3600, so 3725 seconds with separators ":"
		// and "" gives "02:05" and the hour is lost.
		long temp = time % 3600 / 60;
		if (temp > 9) {
			minsStr = temp + "";
		} else {
			minsStr = "0" + temp;
		}
		temp = time % 60;
		if (temp > 9) {
			secondsStr = temp + "";
		} else {
			secondsStr = "0" + temp;
		}
		return minsStr + dot1 + secondsStr + dot2;
	}

	/**
	 * Builds zero-padded hour, minute and second fields, then drops leading fields that are "00":
	 * 0 gives "00", 5 gives "05", 65 gives "01:05" and 3665 gives "01:01:05". Hours are not
	 * wrapped at 24.
	 */
	public static String getCountDownText(long seconds) {
		String hours;
		String mins;
		String mis;
		try {
			if (seconds / 3600 > 9) {
				hours = seconds / 3600 + "";
			} else {
				hours = "0" + seconds / 3600;
			}
			if ((seconds % 3600) / 60 > 9) {
				mins = (seconds % 3600) / 60 + "";
			} else {
				mins = "0" + (seconds % 3600) / 60;
			}
			if ((seconds % 3600) % 60 > 9) {
				mis = (seconds % 3600) % 60 + "";
			} else {
				mis = "0" + (seconds % 3600) % 60;
			}
			// The checks run from the most zeros to the fewest, so a zero seconds field alone
			// never shortens the text: 60 gives "01:00".
			if (TextUtils.equals("00", hours) && TextUtils.equals("00", mins)
					&& TextUtils.equals("00", mis)) {
				return "00";
			} else if (TextUtils.equals("00", hours)
					&& TextUtils.equals("00", mins)) {
				return mis;
			} else if (TextUtils.equals("00", hours)) {
				return mins + ":" + mis;
			} else {
				return hours + ":" + mins + ":" + mis;
			}
		} catch (Exception e) {
			return "00";
		}

	}

	public static String getCountDownTextHHMMSS(long millis) {
		// Input is in milliseconds; a negative value gives "00:00:00", and hours are not wrapped,
		// so 90,000,000 ms gives "25:00:00".
		if (millis < 0) {
			return "00:00:00";
		} else {
			try {
				long second = millis / 1000;
				long hours = second / 3600;
				long minutes = second % 3600 / 60;
				long seconds = second % 60;
				return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
			} catch (Exception e) {
				return "00:00:00";
			}
		}
	}
	/**
	 * <1h: mm:ss
	 * >=1h: HH:mm:ss
	 * @param millis
	 * @return
	 */
	public static String getCountDownTextHHMMSSAuto(long millis){
		if (millis < 0) {
			return "00:00";
		}else{
			try{
				long second = millis / 1000;
				// Switches layout at one hour: 3,599,000 ms gives "59:59" and 3,600,000 ms gives
				// "01:00:00".
				if(second >= 3600) {
					long hours = second / 3600;
					long minutes = second % 3600 / 60;
					long seconds = second % 60;
					return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
				}else {
					long minutes = second / 60;
					long seconds = second % 60;
					return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
				}

			}catch (Exception e){
				return "00:00";
			}
		}
	}
	public static String getCountDownTextMMSS(long millis) {
		if (millis < 0) {
			return "00:00";
		} else {
			try {
				long second = millis / 1000;
				long minutes = second / 60;
				long seconds = second % 60;
				// Minutes are neither padded nor wrapped at 60, so 65,000 ms gives "1:05" and
				// 3,700,000 ms gives "61:40".
				return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
			} catch (Exception e) {
				return "00:00";
			}
		}
	}
	public static String getCountDownTextMMSS2(long millis) {
		if (millis < 0) {
			return "00:00";
		} else {
			try {
				long second = millis / 1000;
				long minutes = second / 60;
				long seconds = second % 60;
				// Same as getCountDownTextMMSS but with the minutes padded to two digits, so
				// 65,000 ms gives "01:05".
				return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
			} catch (Exception e) {
				return "00:00";
			}
		}
	}

	public static String getCountDownTextSingle(long seconds) {
		String hours;
		String mins;
		String mis;
		try {
			if (seconds / 3600 > 9) {
				hours = seconds / 3600 + "";
			} else {
				hours = "0" + seconds / 3600;
			}
			if ((seconds % 3600) / 60 > 9) {
				mins = "" + (seconds % 3600) / 60;
			} else {
				mins = "0" + (seconds % 3600) / 60;
			}
			if ((seconds % 3600) % 60 > 9) {
				mis = (seconds % 3600) % 60 + "";
			} else {
				// Unlike getCountDownText, seconds below 10 get no leading zero, so the "00" check
				// never matches them: 0 gives "0", 5 gives "5" and 125 gives "02:5".
				mis = "" + (seconds % 3600) % 60;
			}
			if (TextUtils.equals("00", hours) && TextUtils.equals("00", mins)
					&& TextUtils.equals("00", mis)) {
				return "00";
			} else if (TextUtils.equals("00", hours)
					&& TextUtils.equals("00", mins)) {
				return mis;
			} else if (TextUtils.equals("00", hours)) {
				return mins + ":" + mis;
			} else {
				return hours + ":" + mins + ":" + mis;
			}
		} catch (Exception e) {
			return "00";
		}
	}

	public static String getCountDownTextWithSeat(long seconds) {
		String hours;
		String mins;
		String mis;
		try {
			if (seconds / 3600 > 9) {
				hours = seconds / 3600 + "";
			} else {
				hours = "0" + seconds / 3600;
			}
			if ((seconds % 3600) / 60 > 9) {
				mins = (seconds % 3600) / 60 + "";
			} else {
				mins = "0" + (seconds % 3600) / 60;
			}
			if ((seconds % 3600) % 60 > 9) {
				mis = (seconds % 3600) % 60 + "";
			} else {
				mis = "0" + (seconds % 3600) % 60;
			}
			// Every branch gives the same full three-field layout, so the output is always
			// hours:minutes:seconds, for example 65 gives "00:01:05".
			if (TextUtils.equals("00", hours) && TextUtils.equals("00", mins)
					&& TextUtils.equals("00", mis)) {
				return "00:00:00";
			} else if (TextUtils.equals("00", hours)
					&& TextUtils.equals("00", mins)) {
				return "00:00:" + mis;
			} else if (TextUtils.equals("00", hours)) {
				return "00:" + mins + ":" + mis;
			} else {
				return hours + ":" + mins + ":" + mis;
			}
		} catch (Exception e) {
			// Unlike the normal path, the exception fallback returns only "00".
			return "00";
		}
	}

	/**
	 * Returns whole years completed as of today in the default time zone; a null birthday, and any
	 * exception caught below, gives 0.
	 */
	public static int getCurrentAge(Date birthDay) {
		if (birthDay == null) {
			return 0;
		}
		try {
			Calendar cal = Calendar.getInstance();
			if (cal.before(birthDay)) {
				throw new IllegalArgumentException(
						"The birthDay is before Now.It's unbelievable!");
			}

			int yearNow = cal.get(Calendar.YEAR);
			int monthNow = cal.get(Calendar.MONTH) + 1;
			int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

			cal.setTime(birthDay);
			int yearBirth = cal.get(Calendar.YEAR);
			int monthBirth = cal.get(Calendar.MONTH) + 1;
			int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

			// Starts from the difference of calendar years and takes one off if this year's
			// birthday has not come yet. Born 2000-06-15: on 2018-06-14 the result is 17, and on
			// 2018-06-15 it is 18.
			int age = yearNow - yearBirth;
			if (monthNow <= monthBirth) {
				if (monthNow == monthBirth) {
					if (dayOfMonthNow < dayOfMonthBirth) {
						age--;
					}
				} else {
					age--;
				}
			}
			return age;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}

	}

	/**
	 * 将秒数转换为天数文案(不足一天按一天计)
	 * 
	 * @param sec
	 */
	public static String getDay(long sec) {
		// Rounds up to whole days: 86400 seconds gives 1 and 86401 gives 2; a zero or negative
		// remainder adds nothing.
		int count = (int) (sec / 86400);
		if ((int) (sec % 86400) > 0) {
			count = count + 1;
		}
		try {
			// The count is inserted into the localized day-count template; if the resource lookup
			// or the format call throws, the English fallback "0 day" is returned whatever the
			// count was.
			return String.format(ResourceUtils
					.getString(R.string.bd_voice_usertask_timeday), ""
					+ count);

		} catch (Exception e) {
			return "0 day";
		}
	}

	/**
	 * 取两个时间相差的天数(绝对值)
	 * 
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static int getDifferentDays(Date date1, Date date2) {
		// Counts calendar-day boundaries in the default time zone and ignores the time of day, so
		// 23:59 and 00:01 on the next day differ by 1.
		Calendar cal1 = Calendar.getInstance(); // 用Calendar 进行日期比较判断
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		int day1 = cal1.get(Calendar.DAY_OF_YEAR); // 得到日期为一年中的第几天
		int day2 = cal2.get(Calendar.DAY_OF_YEAR);
		int year1 = cal1.get(Calendar.YEAR); // 得到年
		int year2 = cal2.get(Calendar.YEAR);
		// Across years, the full length of each year from the earlier year up to (not including)
		// the later one is added, using the Gregorian leap rule, and the day-of-year difference is
		// then applied. For 2023-12-31 (day 365) and 2024-01-01 (day 1): 365 + (1 - 365) = 1.
		if (year1 != year2) {
			int timeDistance = 0;
			if (year1 < year2) {
				for (int i = year1; i < year2; i++) {
					if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
						timeDistance += 366;
					} else {
						timeDistance += 365;
					}
				}
				return abs(timeDistance + (day2 - day1));
			} else {
				for (int i = year2; i < year1; i++) {
					if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
						timeDistance += 366;
					} else {
						timeDistance += 365;
					}
				}
				return abs(timeDistance + (day1 - day2));
			}
		}
		System.out.println("判断day2 - day1 : " + (day2 - day1));
		return abs((day2 - day1));
	}

	/**
	 * 取两个时间相差的天数(绝对值)，同一天且date2晚于date1时返回1
	 *
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static int getRestOfDays(Date date1, Date date2) {
		// Same day count as getDifferentDays.
		Calendar cal1 = Calendar.getInstance(); // 用Calendar 进行日期比较判断
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		int day1 = cal1.get(Calendar.DAY_OF_YEAR); // 得到日期为一年中的第几天
		int day2 = cal2.get(Calendar.DAY_OF_YEAR);
		int year1 = cal1.get(Calendar.YEAR); // 得到年
		int year2 = cal2.get(Calendar.YEAR);
		int num = 0;
		if (year1 != year2) {
			int timeDistance = 0;
			if (year1 < year2) {
				for (int i = year1; i < year2; i++) {
					if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
						timeDistance += 366;
					} else {
						timeDistance += 365;
					}

				}
				num = abs(timeDistance + (day2 - day1));
			} else {
				for (int i = year2; i < year1; i++) {
					if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
						timeDistance += 366;
					} else {
						timeDistance += 365;
					}
				}
				num = abs(timeDistance + (day1 - day2));
			}
		} else {
			System.out.println("判断day2 - day1 : " + (day2 - day1));
			num = abs((day2 - day1));
		}

		//整天处理
		if(num == 0 && cal2.getTimeInMillis() > cal1.getTimeInMillis()){
			num = 1;
		}
		return num;
	}

	/**
	 * last_time is epoch seconds. A time in the future counts as zero elapsed, so it shows as
	 * "just now".
	 */
	public static String getTapTime(Context context, long last_time) {
		StringBuilder sb = new StringBuilder();
		long now_time = System.currentTimeMillis() / 1000;
		long time = now_time - last_time;
		if (time <= 0) {
			time = 0l;
		}
		// Elapsed seconds are split into whole days, the hours left over and the minutes left
		// over; for 9000 seconds that is 0 days, 2 hours and 30 minutes.
		long days = time / 86400;
		long hours = time / 3600 - days * 24;
		long minutes = (time / 60 - days * 24 * 60 - hours * 60);

		if (time < 60) {

			sb.append(context.getResources()
					.getString(R.string.bd_msg_tap_just));
		} else if (time < 60 * 60) {
			sb.append(String.format(context.getResources().getString(
					R.string.bd_msg_tap_minute), minutes + ""));

		} else if (time < 60 * 60 * 24) {
			sb.append(String.format(context.getResources().getString(
					R.string.bd_msg_tap_hours), hours + ""));
		} else if (days <= 14) {
			sb.append(String.format(context.getResources().getString(
					R.string.bd_msg_tap_days), days + ""));
		} else {
			sb.append(context.getResources().getString(
					R.string.bd_msg_tap_before));
		}
		return sb.toString();
	}

	/**
	 * How long ago a visit or comment at time (milliseconds) was: "just now" under a minute, then
	 * minutes and hours ago, days ago up to a week, then the date (month/day this year, else with
	 * the year). A time in the future counts as now.
	 */
	public static String getTimeTracker(Context context, long time) {
		// The thresholds and unit constants are in milliseconds, matching
		// System.currentTimeMillis.
		long ago = Math.max(0, System.currentTimeMillis() - time);
		if (ago < MS_SECONDS_PER_MINUTE) {
			return context.getResources().getString(R.string.bd_msg_tap_just);
		} else if (ago < MS_SECONDS_PER_HOUR) {
			long minutes = ago / MS_SECONDS_PER_MINUTE;
			return String.format(context.getResources().getString(minutes == 1 ? R.string.befor_minute_single : R.string.befor_minute), minutes + "");
		} else if (ago < MS_SECONDS_PER_DAY) {
			long hours = ago / MS_SECONDS_PER_HOUR;
			return String.format(context.getResources().getString(hours == 1 ? R.string.befor_hour_single : R.string.befor_hour), hours + "");
		} else if (ago < 7 * MS_SECONDS_PER_DAY) {
			long days = ago / MS_SECONDS_PER_DAY;
			return String.format(context.getResources().getString(days == 1 ? R.string.befor_day_single : R.string.befor_day), days + "");
		} else if (isYearForLong(time)) {
			return toMonthDateString(time);
		}
		return toYearMonthDateString(time);
	}

	/**
	 * last_time is epoch milliseconds. Elapsed time is truncated, not rounded, in every unit:
	 * under two minutes the singular minute text is used with the truncated count, so 30 seconds
	 * shows as 0 and 90 seconds as 1. There is no upper cap on the day count.
	 */
	public static String getTimeForNewStyle(Context context, long last_time) {
		StringBuilder sb = new StringBuilder();
		long now_time = System.currentTimeMillis();
		long time = now_time - last_time;
		if (time <= 0) {
			time = 0l;
		}
		// days and hours are whole units; hours is what remains after full days are taken out.
		long days = time / 86400000;
		long hours = time / 3600000 - days * 24;

		if (time < 1000 * 60 * 60) {
			if (time < 1000 * 60 * 2) {
				sb.append(String.format(
						context.getResources().getString(
								R.string.befor_minute_single),
						time / 60 / 1000 + ""));

			} else {
				sb.append(String.format(
						context.getResources().getString(
								R.string.befor_minute),
						time / 60 / 1000 + ""));

			}
		} else if (time < 1000 * 60 * 60 * 24) {
			if (time < 1000 * 60 * 60 * 2) {
				sb.append(String.format(
						context.getResources()
								.getString(R.string.befor_hour_single),
						hours + ""));

			} else {
				sb.append(String.format(
						context.getResources().getString(R.string.befor_hour),
						hours + ""));

			}
		} else {
			if (days == 1) {
				sb.append(String.format(
						context.getResources()
								.getString(R.string.befor_day_single),
						days + ""));

			} else {
				sb.append(String
						.format(context.getResources().getString(
								R.string.befor_day), days + ""));

			}
		}
		return sb.toString();
	}

	/**
	 * last_time is epoch milliseconds. Below one minute the text counts seconds, under two units
	 * the singular resource is chosen, and past 30 days the count is fixed at "30".
	 */
	public static String getTimeForUser(Context context, long last_time) {
		StringBuilder sb = new StringBuilder();
		long now_time = System.currentTimeMillis();
		long time = now_time - last_time;
		if (time <= 0) {
			time = 0l;
		}
		long days = time / MS_SECONDS_PER_DAY;
		long hours = time / MS_SECONDS_PER_HOUR - days * 24;
		long minutes = (time / MS_SECONDS_PER_MINUTE - days * 24 * 60 - hours * 60);
		// seconds is the remainder after whole days, hours and minutes are taken out, so for
		// 45,500 ms it is 45.
		long seconds = (time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);

		if (time < MS_SECONDS_PER_MINUTE) {
			if (time < 1000 * 2) {
				sb.append(String.format(
						context.getResources().getString(
								R.string.befor_second_single),
						seconds + ""));
			} else {
				sb.append(String.format(
						context.getResources().getString(
								R.string.befor_second), seconds + ""));
			}
		} else if (time < 1000 * 60 * 60) {
			if (time < 1000 * 60 * 2) {
				sb.append(String.format(
						context.getResources().getString(
								R.string.befor_minute_single),
						time / 60 / 1000 + ""));
			} else {
				sb.append(String.format(
						context.getResources().getString(
								R.string.befor_minute),
						time / 60 / 1000 + ""));

			}
		} else if (time < 1000 * 60 * 60 * 24) {
			if (time < 1000 * 60 * 60 * 2) {
				sb.append(String.format(
						context.getResources()
								.getString(R.string.befor_hour_single),
						hours + ""));

			} else {
				sb.append(String.format(
						context.getResources().getString(R.string.befor_hour),
						hours + ""));

			}
		} else {
			if (days == 1) {
				sb.append(String.format(
						context.getResources()
								.getString(R.string.befor_day_single),
						days + ""));

			} else if (days <= 30) {
				sb.append(String
						.format(context.getResources().getString(
								R.string.befor_day), days + ""));
			} else {
				sb.append(String
						.format(context.getResources().getString(
								R.string.befor_day), "30"));

			}
		}
		return sb.toString();
	}


	/**
	 * last_time is epoch milliseconds. Up to and including one hour the text is the "online now"
	 * string; past seven days the count is fixed at "7".
	 */
	public static String getTimeForUser2(Context context, long last_time) {
		StringBuilder sb = new StringBuilder();
		long now_time = System.currentTimeMillis();
		long time = now_time - last_time;
		if (time <= 0) {
			time = 0l;
		}
		long days = time / 86400000;
		long hours = time / 3600000 - days * 24;

		if (time <= 1000 * 60 * 60) {
			sb.append(context.getResources().getString(
							R.string.user_info_online_now));
		}
		else if (time < 1000 * 60 * 60 * 24) {
			if (time < 1000 * 60 * 60 * 2) {
				sb.append(String.format(
						context.getResources()
								.getString(R.string.befor_hour_single),
						hours + ""));

			} else {
				sb.append(String.format(
						context.getResources().getString(R.string.befor_hour),
						hours + ""));

			}
		} else {
			if (days == 1) {
				sb.append(String.format(
						context.getResources()
								.getString(R.string.befor_day_single),
						days + ""));

			} else if (days <= 7) {
				sb.append(String
						.format(context.getResources().getString(
								R.string.befor_day), days + ""));
			} else {
				sb.append(String
						.format(context.getResources().getString(
								R.string.befor_day), "7"));

			}
		}
		return sb.toString();
	}



	/**
	 * time is epoch milliseconds in the default time zone. Chinese-language settings get
	 * yyyy/MM/dd in the app locale; all others get English month abbreviations, for example "Mar
	 * 05, 2024".
	 */
	public static String getTimesForEffectGift(long time) {
		StringBuilder sb = new StringBuilder();
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		calendar.setTimeInMillis(time);
		SimpleDateFormat format;
		if(AppUtils.isZh()){
			format = new SimpleDateFormat("yyyy/MM/dd", LocaleUtils.getAppInnerLocale());
			sb.append(format.format(calendar.getTime()));
		}else{
			format = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
			sb.append(format.format(calendar.getTime()));

		}

		return sb.toString();
	}

	public static String getTimesForEffectGift1(long time) {
		StringBuffer sb = new StringBuffer();
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		calendar.setTimeInMillis(time);
		SimpleDateFormat format;
			// Always yyyy-MM-dd in the app locale, whatever the language.
			format = new SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getAppInnerLocale());
			sb.append(format.format(calendar.getTime()));

		return sb.toString();
	}
	/**
	 * 获取现在时间
	 * 
	 * @return返回短时间字符串格式yyyy-MM-dd
	 */
	public static String getToady() {
		// The Calendar round-trip does not change the date, so the result is today's date in the
		// default time zone and locale.
		Date date = new Date();
		Calendar ca = Calendar.getInstance();
		ca.setTime(date);// 需要将date数据转移到Calender对象中操作
		date = ca.getTime();// 把日期数据还原回Date中
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(date);
	}

	/**
	 * time is a duration in milliseconds, and anything under one second is raised to one second.
	 * The duration is formatted as a time of day in GMT, so that the epoch instant equal to the
	 * duration prints as the duration itself.
	 */
	public static String getVideoTime(long time) {

		String timeString = "";
		if(time < 1000){
			time = 1000;
		}
		try {
			SimpleDateFormat formatter;
			// Under a minute the pattern holds a literal 0 for the minutes, so 45,000 ms gives
			// "0:45"; under an hour it gives mm:ss; from an hour on, the hour field comes from the
			// time of day, so it wraps at 24.
			if (time < 1000 * 60L) {
				formatter = new SimpleDateFormat("0:ss");
			} else if (time >= (1000 * 60L) && (time < 1000 * 60 * 60L)) {
				formatter = new SimpleDateFormat("mm:ss");
			} else {
					if(is24HourFormat()){
						formatter = new SimpleDateFormat("HH:mm:ss");
					}else{
						formatter = new SimpleDateFormat("hh:mm:ss");
					}
			}
			formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
			timeString = formatter.format(time);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return timeString;
	}

	public static String getXYear(int year){
		try {
			Date date=new Date();
			Calendar ca = Calendar.getInstance();
			ca.setTime(date);// 需要将date数据转移到Calender对象中操作
			// Calendar.add keeps the date valid, so moving back from Feb 29 by a number of years
			// that lands on a non-leap year gives Feb 28.
			ca.add(Calendar.YEAR, -year);// 把日期往前移动year年
			date = ca.getTime();// 把修改后的日期数据还原回Date中
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
			return sf.format(date);
		}catch (Exception e){
			return "";
		}

	}


	/**
	 * 获取昨天
	 * 
	 * @return
	 */
	public static String getYesterday() {
		Date date = new Date();
		Calendar ca = Calendar.getInstance();
		ca.setTime(date);// 需要将date数据转移到Calender对象中操作
		// Subtracting one DATE rolls across month and year edges, so Jan 1 gives Dec 31 of the
		// year before.
		ca.add(Calendar.DATE, -1);// 把日期往前移动一天
		date = ca.getTime();// 把修改后的日期数据还原回Date中
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(date);
	}

	/**
	 * endTime is epoch seconds. An end time in the past gives a negative count, which ends in the
	 * "Days" branch, for example "-1Days" for 1.5 days ago.
	 */
	public static String hasDays(long endTime) {

		try {
			long time = System.currentTimeMillis() / 1000;
			// The division is integer division and happens before Math.ceil, so the result is
			// truncated toward zero, not rounded up. With 1.5 days left (129600 s) the result is
			// 1, and anything under one full day gives "" through the days == 0 branch.
			int days = (int) Math.ceil((endTime - time) / 86400);
			if (days == 0) {
				return "";
			} else if (days == 1) {
				return days + "Day" ;

			} else {
				return days + "Days" ;
			}
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 *  判断当前系统是24h格式还是12h格式
	 * @return true 为24小时  false 为12小时
	 */
	public static boolean is24HourFormat(){
		try {
			// Reads the device's 12/24-hour setting through the application context; if that
			// throws, the 24-hour layout is assumed.
			return android.text.format.DateFormat.is24HourFormat(AppInfo.getAppContext());
		}catch (Exception e){
			e.printStackTrace();
			return true;
		}
	}
	// 判断当前年龄是否大于输入的年龄
	public static boolean isAgeBigger(Date birthDay, int age) {
		if (birthDay == null) {
			return false;
		}
		try {
			Calendar cal = Calendar.getInstance();
			if (cal.before(birthDay)) {
				return false;
			}
			int yearNow = cal.get(Calendar.YEAR);
			int monthNow = cal.get(Calendar.MONTH) + 1;
			int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
			cal.setTime(birthDay);
			int yearBirth = cal.get(Calendar.YEAR);
			int monthBirth = cal.get(Calendar.MONTH) + 1;
			int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

			int forAge = yearNow - yearBirth;
			int forMonth = monthNow - monthBirth;
			int forDay = dayOfMonthNow - dayOfMonthBirth;
			// If the year difference is larger than age, the result is true whatever the month and
			// day.
			if (forAge > age) {
				return true;
			} else if (forAge == age) {
				if (forMonth > 0) {
					return true;
				} else if (forMonth == 0 && forDay >= 0) {
					return true;
				}
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	// 判断当前年龄是否小于输入的年龄
	public static boolean isAgeSmaller(Date birthDay, int age) {
		if (birthDay == null) {
			return false;
		}
		try {
			Calendar cal = Calendar.getInstance();
			if (cal.before(birthDay)) {
				return false;
			}
			int yearNow = cal.get(Calendar.YEAR);
			int monthNow = cal.get(Calendar.MONTH) + 1;
			int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
			cal.setTime(birthDay);
			int yearBirth = cal.get(Calendar.YEAR);
			int monthBirth = cal.get(Calendar.MONTH) + 1;
			int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

			int forAge = yearNow - yearBirth;
			int forMonth = monthNow - monthBirth;
			int forDay = dayOfMonthNow - dayOfMonthBirth;

			if(forAge > age){
				return false;
			}else if(forAge == age){
				if (forMonth > 0) {
					return false;
				}else if(forMonth == 0){
					if (forDay < 0) {
						return true;
					}
				}
				return false;
			}else {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 是否超过了明天24点，即超过后天的0点
	 * @param date
	 * @return
	 */
	public static boolean isBeyondTomorrow24(Date date){
		// Setting HOUR_OF_DAY to 24 on the lenient default calendar rolls forward to 00:00 of the
		// following day; from Monday 10:00 this gives Wednesday 00:00.
		Calendar calendar=Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 24);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		// The boundary itself counts as beyond, since the comparison is >=.
		return date.getTime() >= calendar.getTimeInMillis();
	}

	public static boolean isMonthForLong(long time){
		//判断时间的月份是否与当前月份相同
		Date otherDate = new Date(time);
		Calendar cal1 = Calendar.getInstance();
		int month = cal1.get(Calendar.MONTH);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(otherDate);
		// Only the month field is compared, so a time in the same month of a different year also
		// returns true.
		if (month == cal2.get(Calendar.MONTH)) {

			return true;
		}
		return false;

	}

	/**
	 * 判断时间是否小于1天
	 * @param lastTime
	 * @return
	 */
	public static boolean isSmall1Day(long lastTime) {
		// 现在的时间
		long now_time = System.currentTimeMillis();
		// A future lastTime counts as zero elapsed and so is always under a day.
		long time = now_time - lastTime;
		if (time <= 0) {
			time = 0l;
		}

		return time < (1000 * 60 * 60 * 24);
	}
	// 判断输入的两个时刻是否是一个月中的同一天
	public static boolean isTheSameDay(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance(); // 用Calendar 进行日期比较判断
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		// Only the day of the month is compared, so Jan 5 and Mar 5 count as the same.
		int day1 = cal1.get(Calendar.DAY_OF_MONTH); // 得到日期为一个月中的第几天
		int day2 = cal2.get(Calendar.DAY_OF_MONTH);
		return day1 == day2;
	}

	public static boolean isTheSameMonth(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance(); // 用Calendar 进行日期比较判断
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		int month1 = cal1.get(Calendar.MONTH); // 得到月份
		// Only the month field is compared; the year is ignored.
		int month2 = cal2.get(Calendar.MONTH);

		return month1 == month2;

	}

	public static boolean isTheSameYear(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance(); // 用Calendar 进行日期比较判断
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		int year1 = cal1.get(Calendar.YEAR); // 得到年
		int year2 = cal2.get(Calendar.YEAR);
		return year1 == year2;
	}

	/**
	 * 判断是否是今天
	 * @param time
	 * @return
	 */
	public static boolean isTodayForLong(long time) {
		Date otherDate = new Date(time);
		Date nowDate = new Date();
		// Both times are formatted as yyyy-MM-dd in the default time zone, so the check is by
		// calendar date, not by a 24-hour window.
		if(dateFormater2.get().format(nowDate).equals(dateFormater2.get().format(otherDate))){
			return true;
		}
		return false;
	}

	public static boolean isTomorrowForLong(long time){

		Calendar cal=Calendar.getInstance();
		cal.setTime(new Date(System.currentTimeMillis()));
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(new Date(time));

		// Requires the same calendar year, so Dec 31 to Jan 1 gives false; a time later on the
		// next day of the year gives true.
		if(cal2.get(Calendar.YEAR)==cal.get(Calendar.YEAR)){
			if(cal2.get(Calendar.DAY_OF_YEAR)-cal.get(Calendar.DAY_OF_YEAR)==1){
				return true;
			}
		}
		return false;
	}

	public static boolean isYearForLong(long time) {
		Date otherDate = new Date(time);
		Date nowDate = new Date();
		if(dateFormater3.get().format(nowDate).equals(dateFormater3.get().format(otherDate))){
			return true;
		}
		return false;
	}

	/**
	 * 判断是否是昨天
	 * @param time
	 * @return
	 */
	public static boolean isYesterdayForLong(long time) {
		Date otherDate = new Date(time);
		Date nowDate = new Date();


		Calendar cal1 = new GregorianCalendar();
		cal1.setTime(nowDate);

		// Moving one day back from now and then comparing date strings handles month and year
		// edges, so Jan 1 correctly finds Dec 31.
		cal1.add(Calendar.DAY_OF_MONTH, -1);

		Date yesdate = cal1.getTime(); //得到昨天时间



		if(dateFormater2.get().format(otherDate).equals(dateFormater2.get().format(yesdate))){
			return true;
		}
		return false;
	}

	public static String secondToDays(long seconds) {
		try {
			// seconds / 86400 is integer division done before Math.ceil, so 129600 seconds gives 1
			// and anything under 86400 gives "".
			int days = (int) Math.ceil(seconds / 86400);
			if (days == 0) {
				return "";
			} else if (days == 1) {
				return days + "Day" ;

			} else {
				return days + "Days" ;
			}
		} catch (Exception e) {
			return "";
		}
	}

	public static int secondToDaysVoice(long seconds) {
		try {
			// Same truncated day count as secondToDays, returned as a number; 0 for anything under
			// one day.
			int days = (int) Math.ceil(seconds / 86400);
			return days ;
		} catch (Exception e) {
			return 0;
		}
	}

	public static String secondToDaysNoStr(long seconds) {
		try {
			// Same truncated day count as secondToDays but returned as plain digits, with "" when
			// it is 0.
			int days = (int) Math.ceil(seconds / 86400);
			if (days == 0) {
				return "";
			} else if (days == 1) {
				return days + "" ;

			} else {
				return days + "" ;
			}
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 时间戳转指定格式 17:01
	 * @param timestampSeconds
	 * @return
	 */
	public static String timeStampToDate(long timestampSeconds){
		try {
			// Input is epoch seconds; the output is always 24-hour HH:mm in the default time zone,
			// whatever the system setting, for example "17:01".
			Long timestamp = timestampSeconds * 1000;//1000是毫秒

			Date date = new Date(timestamp);
			SimpleDateFormat sdf01 = new SimpleDateFormat("HH");
			String hours = sdf01.format(date) + ":";
			SimpleDateFormat sdf2 = new SimpleDateFormat("mm");
			String minutes = sdf2.format(date) ;

			return hours + minutes;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 秒转毫秒
	 *
	 * @param time
	 * @return
	 */
	public static long toDateLong(String time) {
		if (StringUtils.isEmpty(time)) {
			return 0;
		}
		try {
			// The string must be decimal epoch seconds; empty, null-as-empty or non-numeric input
			// gives 0 instead of throwing.
			long timeLong = Long.parseLong(time);
			return timeLong * 1000;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static String toHoursString(long time) {

		try {
			SimpleDateFormat sdf;
			// The 12- or 24-hour layout follows the device setting on each call; time is epoch
			// milliseconds.
			if(is24HourFormat()){
				 sdf = new SimpleDateFormat("HH:mm", LocaleUtils.getAppInnerLocale());
			}else{
				 sdf = new SimpleDateFormat("hh:mm", LocaleUtils.getAppInnerLocale());
			}
			return sdf.format(time);
		} catch (Exception e) {

		}
		return "";
	}
	public static String toHoursStringHH(long time) {

		try {
			SimpleDateFormat sdf;

				// Always 24-hour HH:mm, whatever the device setting.
				sdf = new SimpleDateFormat("HH:mm", LocaleUtils.getAppInnerLocale());

			return sdf.format(time);
		} catch (Exception e) {

		}
		return "";
	}
	public static String toMonthDateString(long time) {
		// Default locale and time zone; used by getTimeTracker for dates within the current year.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
		return sdf.format(time);
	}

	public static String toYearMonthDateString(long time) {
		// Default locale and time zone; used by getTimeTracker for dates in other years.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		return sdf.format(time);
	}
	// 秒级时间戳格式化为 yyyy-MM-dd
	public static String toYearString(String time) {
		// Empty input gives "", while an unparseable number gives null, so callers have to handle
		// both.
		if (StringUtils.isEmpty(time)) {
			return "";
		}
		try {

			long timeLong = Long.parseLong(time);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getAppInnerLocale());
			return sdf.format(timeLong * 1000);
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * 格式化 时间（ xx:xx）
	 *
	 * @param time
	 *            传入的时间(秒为单位)
	 * @return
	 */
	public static String formatMins(long time, String separator, String suffix) {
		String minsStr = "";
		String secondsStr = "";
		// Minutes are not wrapped at 60; for 125 seconds with separator "'" and suffix "\"" the
		// result is 02'05".
		long temp = time / 60;
		if (temp > 9) {
			minsStr = temp + "";
		} else {
			minsStr = "0" + temp;
		}
		temp = time % 60;
		if (temp > 9) {
			secondsStr = temp + "";
		} else {
			secondsStr = "0" + temp;
		}
		return minsStr + separator + secondsStr + suffix;
	}


	/**
	 *  ${hour}:${mins}:${seconds}
	 *
	 * @param time
	 *            传入的时间(秒为单位)
	 * @return
	 */
	public static String formatTimer(long time) {
		String hourStr = "";
		String minsStr = "";
		String secondsStr = "";
		// Always three fields with hours not wrapped at 24, so 90061 gives "25:01:01".
		long temp = time / 3600;
		if (temp > 9) {
			hourStr = temp + "";
		} else {
			hourStr = "0" + temp;
		}
		temp = time % 3600 / 60;
		if (temp > 9) {
			minsStr = temp + "";
		} else {
			minsStr = "0" + temp;
		}
		temp = time % 60;
		if (temp > 9) {
			secondsStr = temp + "";
		} else {
			secondsStr = "0" + temp;
		}
		return hourStr + ":" + minsStr + ":" + secondsStr;
	}
	/**
	 * 秒级时间戳按指定格式格式化
	 *
	 * @param time
	 * @return
	 */
	public static String toYearString(String time, String format) {
		// Empty time or format gives "", while an unparseable number or an invalid pattern gives
		// null.
		if (StringUtils.isEmpty(time) || StringUtils.isEmpty(format)) {
			return "";
		}
		try {

			long timeLong = Long.parseLong(time);
			SimpleDateFormat sdf = new SimpleDateFormat(format, LocaleUtils.getAppInnerLocale());
			return sdf.format(timeLong * 1000);
		} catch (Exception e) {
			return null;
		}
	}
	public static int abs(int num) {
		// For Integer.MIN_VALUE the negation overflows and returns Integer.MIN_VALUE itself, which
		// is still negative.
		if (num < 0) {
			return -num;
		} else {
			return num;
		}
	}

}
