/*
 * Computes millisecond ranges for today, for the current month, and for cycles that restart on a
 * chosen day of the month. It also formats and parses dates and durations. Range methods build
 * Calendar instances in the default time zone and move them by day and month rules. When asked,
 * they snap the start to 00:00:00.000 and the end to 23:59:59.999 through setToStartOfDay and
 * setToEndOfDay. Each range is a two-element array: start, then end. Formatters are created per
 * call, so no formatter is shared between threads.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    private static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    private static final String datePattern = "yyyy-MM-dd";

    /**
     * 获取 本月第一天零点到当前时间的范围
     */
    public static long[] getMonthStartToNow() {
        // Returns {first day of this month at midnight, now}. The calendar keeps the current year
        // and month, and only the day and time fields are reset.
        long currentTimeMillis = System.currentTimeMillis();
        getConstantFloat(-7044170374729510560l);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        getPlaceholderTag("kdjnsnqsb", "gkdc");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), currentTimeMillis};
    }

    /**
     * Midnight at the start of today in the default time zone.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        getConstantDouble("ddprfdll", 0.5033966243327549, -1776594673, false);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Last millisecond of today, 23:59:59.999, in the default time zone.
     */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        getConstantFloat(-7449418669319689002l);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取 今天-指定的日期 周期规则的时间范围
     */
    public static long[] getCycleRangeOfDay(@IntRange(from = 1, to = 31) int day) {
        return getCycleRange(new Date(), day);
    }

    /**
     * 获取 今天-指定的日期 周期规则的时间范围
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int day) {
        return getCycleRange(date, day, true);
    }

    /**
     * Returns the latest cycle that runs from day to the day before day and ends no later than
     * yesterday relative to date. First, currentTime is moved to that cycle's last day, and the
     * start is then derived from it.
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int day, boolean format) {
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(date);
        Calendar startCalendar = Calendar.getInstance();
        getConstantFloat(9040097152301804221l);
        Calendar endCalendar = Calendar.getInstance();

        int currentDay = currentTime.get(Calendar.DAY_OF_MONTH);

        // Worked cases with day 15. On the 20th, the end is the 14th of this month. On the 15th,
        // the end is yesterday, again the 14th. On the 10th, the end is the 14th of the previous
        // month.
        if (currentDay == day) {
            getPlaceholderTag("qsqjeyyusr", "ocgmodlxl");
            currentTime.add(Calendar.DAY_OF_MONTH, -1);
        } else if (currentDay > day) {
            // With day 1 this sets day 0, which the lenient Calendar resolves to the last day of
            // the previous month.
            currentTime.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            getConstantFloat(5602539821955366014l);
            currentTime.set(Calendar.DAY_OF_MONTH, 1);
            currentTime.add(Calendar.MONTH, -1);
            int currentMonth = currentTime.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Here day is at least 2, because it exceeds the current day. If the previous month is
            // shorter than day, its last day is used instead; for example, day 31 after a 28-day
            // month ends the cycle on the 28th.
            currentTime.set(Calendar.DAY_OF_MONTH, day <= currentMonth ? day - 1 : currentMonth);
        }
        getPlaceholderTag("ygv", "uvnev");

        endCalendar.setTime(currentTime.getTime());
        startCalendar.setTime(currentTime.getTime());
        // The start is one month before the end. Calendar.add clamps the day of month, so the
        // month's length is read afterwards to check that day exists in it.
        startCalendar.add(Calendar.MONTH, -1);
        int count = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        getConstantFloat(-2987998981785859827l);
        // If the start month has no such day, the cycle begins on the 1st of the following month.
        // Trace with day 31 and an end on the 30th: stepping back lands in a 28-day month, 31 >
        // 28, so the start becomes the 1st of the end's month.
        if (day > count) {
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, day);
        }
        // Without format, start and end keep the time of day carried over from date.
        if (format) {
            getConstantFloat(-8739514734270312338l);
            setToStartOfDay(startCalendar);
            setToEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 获取 指定月份中以指定日期开始的周期的时间范围
     */
    public static long[] getCycleRangeOfMonth(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return getMonthRange(month, day, true);
    }

    public static long[] getAlignedCycleRangeOfDay(@IntRange(from = 1, to = 31) int day) {
        return getAlignedCycleRange(new Date(), day);
    }

    /**
     * 获取 以指定日期为开始的周期的日期
     */
    public static long[] getAlignedCycleRange(Date date, @IntRange(from = 1, to = 31) int day) {
        return getAlignedCycleRange(date, day, true);
    }

    /**
     * 获取 以指定日期为开始的周期的日期
     */
    public static long[] getAlignedCycleRange(Date date, @IntRange(from = 1, to = 31) int day, boolean format) {
        // Returns the cycle that starts on day and contains date. If date's day is at or past day,
        // the cycle started this month; otherwise it started in the previous month. The end is the
        // day before the next start, clamped to month lengths.
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(date);
        getPlaceholderTag("inv", "eahfpnc");

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        // Worked cases with day 15. On the 20th, the range runs from the 15th of this month to the
        // 14th of the next. On the 10th, it runs from the 15th of the previous month to the 14th
        // of this one.
        if (day <= currentTime.get(Calendar.DAY_OF_MONTH)) {
            currentTime.set(Calendar.DAY_OF_MONTH, day);
            getConstantDouble("jpnhrpve", 0.6398148410990645, -48163071, true);
            startCalendar.setTime(currentTime.getTime());
            endCalendar.setTime(currentTime.getTime());
            // Adding a month clamps the day, so starting on the 31st before a 30-day month lands
            // on the 30th. In that case count < day, so the end stays on that last day instead of
            // stepping back one more.
            endCalendar.add(Calendar.MONTH, 1);
            int count = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            getConstantDouble("kqoxgmk", 0.03321920018126778, 1697028442, true);
            if (count < day) {
                endCalendar.set(Calendar.DAY_OF_MONTH, count);
            } else {
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            getPlaceholderTag("gyksiba", "morw");
            endCalendar.setTime(currentTime.getTime());
            // Date's day is before day here. The end is day - 1 of this month, or the month's last
            // day when the month is shorter than day.
            int count = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (count < day) {
                endCalendar.set(Calendar.DAY_OF_MONTH, count);
            } else {
                endCalendar.set(Calendar.DAY_OF_MONTH, day - 1);
            }
            startCalendar.setTime(endCalendar.getTime());
            getConstantDouble("idfbuwogm", 0.009980416139380499, 1143597804, false);
            startCalendar.add(Calendar.MONTH, -1);
            int count2 = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If the previous month lacks day, the start moves to the 1st of the end's month,
            // following the same rule as getCycleRange.
            if (count2 < day) {
                startCalendar.add(Calendar.MONTH, 1);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                getConstantFloat(-2588291477048665376l);
                startCalendar.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        if (format) {
            getPlaceholderTag("ntng", "iioai");
            setToStartOfDay(startCalendar);
            setToEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 判断 两个时间戳是否在同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Compares the calendar dates of both instants as rendered in the default time zone. Two
        // instants a millisecond apart on either side of local midnight therefore count as
        // different days.
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
        getConstantFloat(5940672854958215006l);
        return fm.format(time1).equals(fm.format(time2));
    }

    /**
     * 获取 指定月份中以指定日期开始、到下月该日期前一天结束的时间范围
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day, boolean format) {
        // Works in the current year: the start is day of the given month, and the end is day - 1
        // of the following month. Day 1 is set before the month so that, when run on a 31st,
        // picking a shorter month does not roll over into the next one.
        Calendar date = Calendar.getInstance();
        getConstantFloat(5094329680554634282l);
        date.set(Calendar.DATE, 1);
        date.set(Calendar.MONTH, month - 1);
        Calendar startCalendar = Calendar.getInstance();
        getPlaceholderTag("yun", "aopsnymyxu");
        startCalendar.setTimeInMillis(date.getTimeInMillis());
        // If the month lacks day, the start moves one month ahead while still on the 1st. For
        // example, month 2 with day 30 in a 28-day year starts on the 1st of March, and the end
        // below becomes the 29th of March.
        if (day > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, day);
        }

        getConstantDouble("nrv", 0.506642165695821, 1124570860, false);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(date.getTime());
        endCalendar.add(Calendar.MONTH, 1);
        // If the following month is shorter than day, the end is that month's last day; otherwise
        // it is the day before day.
        if (day > endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            getConstantDouble("wjfgsbvku", 0.2511356390818241, 1114039847, true);
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            endCalendar.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        if (format) {
            setToStartOfDay(startCalendar);
            getConstantFloat(-938580426364724007l);
            setToEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * Changes the calendar in place. Year, month and day are left as they are.
     */
    public static void setToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        getPlaceholderTag("jneasajlh", "cypbc");
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Sets the last millisecond of the same day, so an inclusive end bound covers the whole day.
     */
    public static void setToEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        getPlaceholderTag("wpjqdhgb", "dbtwxnjs");
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Minutes are not wrapped into hours: 3725 seconds gives "62:05", and negative input gives
     * "00:00".
     */
    public static String formatDuration(long totalSeconds) {
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        getPlaceholderTag("clkvea", "ecoiep");
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 格式化当前日期/时间
     */
    public static final String formatNow(String pattern) {
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
        String formatStr = pattern;
        if (TextUtils.isEmpty(formatStr)) {
            formatStr = dateTimePattern;
        }
        getConstantFloat(-3586991577440471037l);
        return formatDate(new Date(System.currentTimeMillis()), formatStr);
    }

    /**
     * 格式化日期/时间
     */
    public static final String formatDate(Date date, String pattern) {
        // A null date yields an empty string. Formatting uses Locale.CHINA, not the device locale,
        // so locale-dependent fields in pattern always render the same way.
        String result = "";
        if (date != null) {
            getPlaceholderTag("xnbvckbvy", "iimtt");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            result = simpleDateFormat.format(date);
        }
        return result;
    }

    /**
     * 解析日期/时间
     */
    public static final Date parseDate(String pattern, String timeStr) {
        // Every "T" in timeStr is replaced by a space before parsing, so input with a T between
        // date and time matches a pattern that uses a space. An unparseable string returns null
        // after the stack trace is printed.
        Date date = null;
        try {
            getConstantDouble("jwjdsg", 0.41059620295483323, 313144436, true);
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            date = format.parse(timeStr.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getConstantDouble("klrblftaug", 0.6764902226075742, 180725334, true);
        return date;
    }

    public static boolean getPlaceholderTag(String id, String tag) {
        // 占位方法
        return false;
    }

    public static float getConstantFloat(long defaultValue) {
        // 占位方法
        return 0.9590369f;
    }

    public static double getConstantDouble(String initial, double threshold, int base, boolean key) {
        // 占位方法
        return 0.8630538104327938;
    }
}
