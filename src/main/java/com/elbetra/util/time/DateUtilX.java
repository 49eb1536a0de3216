/*
 * Converts between dates and formatted strings and builds Chinese display text for times. The
 * parse and format helpers create a new SimpleDateFormat from the caller's pattern on each call.
 * The difference and fuzzy-time methods parse with the shared Constants.zDateFormat. The substring
 * helpers cut fixed positions out of text laid out as yyyy-MM-dd HH:mm:ss.
 */
package com.elbetra.util.time;

import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xutil.data.DateUtils;
import com.elbetra.config.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtilX {

    /**
     * 把指定格式的字符串 转换为 时间
     */
    public static Date strToDate(String strFormat, String sDate) {
        // If parsing fails, the exception is printed and the current time is returned instead of
        // null; an invalid pattern throws before the try.
        SimpleDateFormat sf = new SimpleDateFormat(strFormat);
        Date dt = new Date();
        try {
            dt = sf.parse(sDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * 把指定格式的时间 转换为 String
     */
    public static String dateToStr(String strFormat, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(strFormat);
        String sDate = format.format(date);
        return sDate;
    }

    /**
     * 时间串得时间对象转换为指定字串形式
     */
    public static String clanderTodatetime(Calendar time, String dateStrFormat) {
        SimpleDateFormat dateformat = new SimpleDateFormat(dateStrFormat);
        return dateformat.format(time.getTime());
    }

    /**
     * 时间串得时间对象转换为指定字串形式
     */
    public static String DateTotime(long time, String dateStrFormat) {
        SimpleDateFormat dateformat = new SimpleDateFormat(dateStrFormat);
        // The long is boxed, and DateFormat.format treats a Number as milliseconds since the
        // epoch.
        return dateformat.format(time);
    }

    /**
     * 获取两个时间差 字符串
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public static String gettimeDiffrence(String beginTime, String endTime) {
        String resultStr = "";
        // Only empty strings skip the calculation and give an empty result; & evaluates both
        // tests.
        if (!"".equals(beginTime) & !"".equals(endTime)) {
            try {
                Date d1 = Constants.zDateFormat.parse(beginTime);
                Date d2 = Constants.zDateFormat.parse(endTime);
                if (d1 != null && d2 != null) {
                    long diff = d2.getTime() - d1.getTime();// 这样得到的差值是毫秒级别
                    // Each unit is the total in that unit minus the larger units already counted.
                    // Example: 93,784,000 ms gives days 1, hours 26 - 24 = 2, minutes 1563 - 1440
                    // - 120 = 3 and seconds 93784 - 86400 - 7200 - 180 = 4.
                    long days = diff / (1000 * 60 * 60 * 24);
                    long hours = (diff / (1000 * 60 * 60) - days * 24);
                    long minutes = (diff / (1000 * 60) - days * 24 * 60 - hours * 60);
                    long second = (diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
                    // Any positive day count shows only the days, so the example above becomes
                    // 1天..; shorter spans show only their largest non-zero unit.
                    if (days > 0) {
                        if (days >= 1) {
                            resultStr = days + "天..";
                        } else {
                            resultStr = days + "天" + hours + "时" + minutes + "分";
                        }
                    } else if (hours > 0) {
                        resultStr = hours + "小时";
                    } else if (minutes > 0) {
                        resultStr = minutes + "分钟";
                    } else if (days == 0 && hours == 0 && minutes == 0) {
                        // If end is before begin by less than a minute, the seconds here are
                        // negative; by a minute or more, no branch matches and the result stays
                        // empty.
                        resultStr = second + "秒";
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return resultStr;
    }

    public static String getFuzzyTimeDescriptionByNow(String icdt) {
        Date date = DateUtils.string2Date(icdt, Constants.zDateFormat);
        String timeDesc = "";
        if (DateUtils.isToday(icdt, Constants.zDateFormat)) {
            // getHours is 0 to 23, so 12 counts as 下午 and 13 prints as 下午13. Minutes are not
            // zero-padded, so 9:05 shows as 9:5.
            if (date.getHours() >= 12) {
                timeDesc += "下午" + date.getHours() + ":" + date.getMinutes();
            } else {
                timeDesc += "上午" + date.getHours() + ":" + date.getMinutes();
            }
        } else {
            // 以天为单位计算与当前时间的间隔
            long l = DateUtils.getTimeSpanByNow(icdt, Constants.zDateFormat, 86400000);
            // l is the span to now in units of 86400000 ms (one day), and it is logged at error
            // level on every call for a date that is not today.
            Log.e("getTimeSpanByNow", "" + l);
            // Spans above 7 days give an empty description; otherwise the weekday from getWeekStr
            // is followed by the same 上午/下午 time as the today branch.
            if (l > 7) {
                //7天之前的数据不显示
                timeDesc = "";
            } else {
                int week = DateUtils.getWeekIndex(date);
                timeDesc = "星期" + getWeekStr(week);
                if (date.getHours() >= 12) {
                    timeDesc += "下午" + date.getHours() + ":" + date.getMinutes();
                } else {
                    timeDesc += "上午" + date.getHours() + ":" + date.getMinutes();
                }
            }
        }
        return timeDesc;
    }

    public static String getDateTimeStr(String iCdate) {//yyyy-MM-dd HH:mm:ss
        // Keeps the first 10 characters, the yyyy-MM-dd part; null, empty or shorter strings come
        // back unchanged.
        String result_dt = iCdate;
        if (!TextUtils.isEmpty(iCdate) && iCdate.length() > 10) {
            result_dt = iCdate.substring(0, 10);
        }
        return result_dt;
    }

    /**
     * 日期 转换为月,日格式
     *
     * @param iCdate
     * @return
     */
    public static String getDateMmddStr(String iCdate) {
        String result_dt = iCdate;
        // Takes characters 5 to 9, the MM-dd of yyyy-MM-dd; unlike getDateTimeStr, a string of
        // exactly 10 characters is cut too.
        if (!TextUtils.isEmpty(iCdate) && iCdate.length() >= 10) {
            result_dt = iCdate.substring(5, 10);
        }
        return result_dt;
    }

    /**
     * 时间 转换为 分 形式
     *
     * @param iCdate
     * @return
     */
    public static String getTimeStrWithMinute(String iCdate) {//yyyy-MM-dd HH:mm:ss
        String result_dt = iCdate;
        // Keeps yyyy-MM-dd HH:mm and drops :ss; strings of 16 characters or fewer come back
        // unchanged.
        if (!TextUtils.isEmpty(iCdate) && iCdate.length() > 16) {
            result_dt = iCdate.substring(0, 16);
        }
        return result_dt;
    }

    /**
     * Maps 1 to 7 with Monday first, so 1 is 一 and 7 is 日, while getWeekStr counts from Sunday;
     * any other value gives an empty string.
     */
    public static String getNumberToStr(int i) {
        String str = "";
        switch (i) {
            case 1:
                str = "一";
                break;
            case 2:
                str = "二";
                break;
            case 3:
                str = "三";
                break;
            case 4:
                str = "四";
                break;
            case 5:
                str = "五";
                break;
            case 6:
                str = "六";
                break;
            case 7:
                str = "日";
                break;
            default:
                break;
        }
        return str;
    }


    /**
     * 根据{@link Calendar#DAY_OF_WEEK} 返回对应周的名称
     *
     * @param day 一周中的某天
     * @return String
     */
    public static String getWeekStr(int day) {
        // 1 is 日 (Sunday) through 7 as 六 (Saturday); any other value gives an empty string.
        String weekStr = "";
        switch (day) {
            case 1:
                weekStr = "日";
                break;
            case 2:
                weekStr = "一";
                break;
            case 3:
                weekStr = "二";
                break;
            case 4:
                weekStr = "三";
                break;
            case 5:
                weekStr = "四";
                break;
            case 6:
                weekStr = "五";
                break;
            case 7:
                weekStr = "六";
                break;
            default:
                break;
        }
        return weekStr;
    }

}
