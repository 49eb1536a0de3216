// Stands in for XUtil's DateUtils (com.xuexiang.xutil.data): date formatting, parsing and comparisons.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/** The formats passed in are shared objects, so each use holds the format's lock. */
public final class DateUtils {

    private DateUtils() {
    }

    public static String date2String(Date date, DateFormat format) {
        synchronized (format) {
            return format.format(date);
        }
    }

    /** The parsed date, or null when time does not match the format. */
    public static Date string2Date(String time, DateFormat format) {
        if (time == null) {
            return null;
        }
        synchronized (format) {
            try {
                return format.parse(time);
            } catch (ParseException e) {
                return null;
            }
        }
    }

    public static boolean isDateFormatRight(String time, DateFormat format) {
        return string2Date(time, format) != null;
    }

    /** Whether time falls on today's calendar day. */
    public static boolean isToday(String time, DateFormat format) {
        Date date = string2Date(time, format);
        if (date == null) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /** The distance between time and now in whole units of unitMillis (e.g. 86400000 for days); -1 if time does not parse. */
    public static long getTimeSpanByNow(String time, DateFormat format, int unitMillis) {
        Date date = string2Date(time, format);
        if (date == null) {
            return -1;
        }
        return Math.abs(System.currentTimeMillis() - date.getTime()) / unitMillis;
    }

    /** Day of the week, 1 = Sunday … 7 = Saturday. */
    public static int getWeekIndex(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
