/*
 * Converts between Date, Calendar and strings for the date and date-time formats in parsePatterns,
 * and adds day-boundary helpers on top of the inherited commons-lang3 DateUtils. Formatting goes
 * through formatDate or formatDateTime, which wrap DateFormatUtils and so use the JVM default time
 * zone. Parsing goes through the inherited parseDate(String, String...), which throws
 * ParseException, and the one-argument wrappers here turn that failure into null. The day-start
 * and day-end methods work in both directions: they format the day, append a fixed clock time,
 * then parse the result back.
 */
package com.hikvision.mq.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * date工具类-扩展
 */
public class DateUtils extends org.apache.commons.lang3.time.DateUtils {
    /**
     * clazz
     */
    private static final Class<DateUtils> CLAZZ = DateUtils.class;
    /**
     * 日志
     */
    private static final Logger log = LoggerFactory.getLogger(DateUtils.class);

    /**
     * Other methods pick patterns by index: [0] is the date-only default and [1] the date-time
     * default. Reordering the array changes what getDate, getDateTime, parseDate, parseDateTime
     * and the day-boundary methods produce.
     */
    public static final String[] parsePatterns = {
            "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "hh:mm:ss",
            "yyyy/MM/dd", "yyyy/MM/dd HH:mm:ss"};

    /**
     * 得到当前日期字符串:格式（yyyy-MM-dd）
     *
     * @return 当前日期
     */
    public static String getDate() {
        return formatDate(new Date());
    }

    /**
     * 指定得到日期格式的字符串
     * <pre class="code">
     * <code><dl><code><dd>
     * getDate("yyyy年MM月dd日")
     * </dd></code><dl><code>
     * </pre>
     *
     * @param pattern 字符串格式
     * @return 字符串格式的时间
     */
    public static String getDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * 得到当前日期时间字符串:格式（yyyy-MM-dd HH:mm:ss）
     *
     * @return 当前时间字符串
     */
    public static String getDateTime() {
        return formatDate(new Date(), parsePatterns[1]);
    }

    /**
     * 得到时间的字符串形式
     *
     * @param pattern 时间格式
     * @return 时间的字符串格式
     */
    public static String getDateTime(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * 得到当前日期对象(时间字符串转成时间对应的date型数据)
     *
     * @param date 时间字符串
     * @return 时间
     */
    public static Date parseDate(String date) {
        if (date != null) {
            try {
                // With two arguments this call resolves to the inherited varargs parseDate, not to
                // this one-argument overload, so it does not recurse. Null input and unparseable
                // text both come back as null, so callers cannot tell them apart.
                return parseDate(date, parsePatterns[0]);
            } catch (ParseException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 得到当前日期时间对象 (时间字符串转成时间对应的date型数据)
     *
     * @param date 字符串时间参数
     * @return 当前时间日期
     */
    public static Date parseDateTime(String date) {
        if (date == null) {
            return null;
        }
        try {
            return parseDate(date, parsePatterns[1]);
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * 两个时间之间相差的毫秒数
     *
     * @param before 时间
     * @param after  时间
     * @return long 毫秒数
     */
    public static long pastMilScondes(Date before, Date after) {
        // The result is after minus before, so it is negative when after is earlier; two dates one
        // and a half seconds apart give 1500. A null argument throws NullPointerException.
        return after.getTime() - before.getTime();
    }

    /**
     * 获得某天凌晨0点(字符串形式)
     *
     * @param date 时间参数
     * @return 某天凌晨0点(yyyy-MM-dd 00:00:00)
     */
    public static String getDateStart(Date date) {
        // Only the day part of the date is kept: a date at 15:42:10 yields its day followed by
        // 00:00:00, taken in the default time zone.
        return formatDate(date) + " 00:00:00";
    }

    /**
     * 获得当天凌晨0点(字符串形式)
     *
     * @return 当天凌晨0点(yyyy-MM-dd 00:00:00)
     */
    public static String getDateStart() {
        return getDateStart(new Date());
    }

    /**
     * 获得某天末尾23:59:59(字符串形式)
     *
     * @param date 时间参数
     * @return 某天末尾23:59:59(yyyy-MM-dd 23:59:59)
     */
    public static String getDateEnd(Date date) {
        return formatDate(date) + " 23:59:59";
    }

    /**
     * 获得当天结束 23:59:59(字符串形式)
     *
     * @return (yyyy-MM-dd 23:59:59)字符串时间
     */
    public static String getDateEnd() {
        return getDateEnd(new Date());
    }

    /**
     * 获得某一天的起始时间
     *
     * @param date 时间参数
     * @return 某天的起始时间
     */
    public static Date formateDateStart(Date date) {
        String ymd = DateUtils.getDateStart(date);
        try {
            // Parsing the built string back gives the Date at local midnight of the same day. The
            // parse fails only if the pattern and the appended text disagree, and then the error
            // is logged and null is returned.
            return DateUtils.parseDate(ymd, DateUtils.parsePatterns[1]);
        } catch (ParseException e) {
            log.error("formateDateStart-> \ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\u05b7\ufffd\u02a7\ufffd\ufffd", e);
            return null;
        }
    }

    /**
     * 获得某一天的结束时间
     *
     * @param date 时间参数
     * @return 某天的结束时间
     */
    public static Date formateDateEnd(Date date) {
        String ymd = DateUtils.getDateEnd(date);
        try {
            // The resulting Date is 23:59:59 with zero milliseconds, so instants in the last 999
            // ms of the day fall after it.
            return DateUtils.parseDate(ymd, DateUtils.parsePatterns[1]);
        } catch (ParseException e) {
            log.error("formateDateEnd-> \ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\u05b7\ufffd\u02a7\ufffd\ufffd", e);
            return null;
        }
    }


    /**
     * 把日期转换为字符串，默认格式yyyy-MM-dd
     */
    public static String formatDate(Date date, String... pattern) {
        String formatDate = null;
        // Only the first pattern is used and any extra ones are ignored. No pattern, or an
        // explicit null array, falls back to yyyy-MM-dd.
        if (pattern != null && pattern.length >= 1) {
            formatDate = DateFormatUtils.format(date, pattern[0]);
        } else {
            formatDate = DateFormatUtils.format(date, parsePatterns[0]);
        }
        return formatDate;
    }

    /**
     * 把日期转换为字符串
     */
    public static String formatDateTime(Date date, String... pattern) {
        String formatDate = null;
        // Follows the same rule as formatDate, but the fallback is yyyy-MM-dd HH:mm:ss.
        if (pattern != null && pattern.length >= 1) {
            formatDate = DateFormatUtils.format(date, pattern[0]);
        } else {
            formatDate = DateFormatUtils.format(date, parsePatterns[1]);
        }
        return formatDate;
    }

    /**
     * 将时间字符串解析成指定格式的Calendar
     *
     * @param dateStr 时间
     * @param style   时间格式
     * @return Calendar时间
     */
    public static Calendar parseCalendarWithStyle(String dateStr, String style) {
        // A new SimpleDateFormat is made on each call, so no formatter state is shared between
        // threads.
        SimpleDateFormat df = new SimpleDateFormat(style);
        Calendar returnCalendar = Calendar.getInstance();
        try {
            Date returnDate = df.parse(dateStr);
            returnCalendar.setTime(returnDate);
        } catch (ParseException e) {
            // A parse failure is logged with the input and the pattern, then rethrown as an
            // unchecked RuntimeException, so callers need not declare ParseException.
            LogUtil.logError(CLAZZ, "解析日期字符串错误,解析字符串:", dateStr, " 日期格式:", style);
            throw new RuntimeException();
        }
        return returnCalendar;
    }
}
