/*
 * Formats and parses dates and durations for display, mostly with Chinese units, and tests given
 * times against the current time. String inputs are parsed with the shared static DateFormat
 * fields, usually the yyyy-MM-dd HH:mm:ss one. The parsed result is then handed to the Date or
 * millisecond overloads, which compare Calendar fields against Calendar.getInstance(). Durations
 * given in seconds go through getDoubleDigit for zero padding. Each method catches its own parse
 * errors and returns a fallback chosen per method, such as the input string, false, true, 0 or
 * "0秒".
 */
package cn.torlenia.app.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.torlenia.app.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class DateUtils {

    /**
     * These formatter objects are shared by the methods below. Each is built with the default
     * locale and reads and writes times in the default time zone.
     */
    public static final DateFormat yyyyMMCNDf = new SimpleDateFormat("yyyy年MM月");
    public static final DateFormat yyyyMMddHHmmssDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat yyyyMMddHHmmDf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final DateFormat yyyyMMddDf = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat yyyyMMdd1Df = new SimpleDateFormat("yyyy.MM.dd");
    public static final DateFormat MMddCNDf = new SimpleDateFormat("MM月dd日");
    public static final DateFormat yyyyMMddSlashDf = new SimpleDateFormat("yyyy/MM/dd");
    public static final DateFormat yyyyMMddHHmmssSlashDf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public static final DateFormat MMddHHmmDf = new SimpleDateFormat("MM-dd HH:mm");
    public static final DateFormat yyyyMMddCNDf = new SimpleDateFormat("yyyy年MM月dd日");
    public static final DateFormat yyyyMMDf = new SimpleDateFormat("yyyy-MM");
    public static final DateFormat yyyyMMddHHmmCNDf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public static final DateFormat yyyyMMddHHmmssCNDf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    public static final DateFormat HHmmDf = new SimpleDateFormat("HH:mm");

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static final String yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";

    /**
     * yyyy/MM/dd
     */
    public static final String yyyyMMddSlash = "yyyy/MM/dd";

    /**
     * yyyy/MM/dd HH:mm:ss
     */
    public static final String yyyyMMddHHmmssSlash = "yyyy/MM/dd HH:mm:ss";

    /**
     * yyyy.MM.dd
     */
    public static final String yyyyMMdd1 = "yyyy.MM.dd";

    /**
     * yyyy年MM月dd日
     */
    public static final String yyyyMMddCN = "yyyy年MM月dd日";

    /**
     * yyyy-MM-dd
     */
    public static final String yyyyMMdd = "yyyy-MM-dd";

    /**
     * 月日
     */
    public static final String MMddCN = "MM月dd日";

    /**
     * 月日 时分
     */
    public static final String MMddHHmmCN = "MM月dd日 HH:mm";

    /**
     * 月-日 时:分
     */
    public static final String MMddHHmm = "MM-dd HH:mm";

    /**
     * yyyy年MM月dd日 HH:mm
     */
    public static final String yyyyMMddHHmmCN = "yyyy年MM月dd日 HH:mm";

    /**
     * yyyy-MM
     */
    public static final String yyyyMM = "yyyy-MM";

    /**
     * yyyy年MM月
     */
    public static final String yyyyMMCN = "yyyy年MM月";

    /**
     * HH:mm
     */
    public static final String HHmm = "HH:mm";

    /**
     * yyyy年MM月dd日 HH:mm:ss
     */
    public static final String yyyyMMddHHmmssCN = "yyyy年MM月dd日 HH:mm:ss";

    /**
     * yyyy-MM-dd HH:mm
     */
    public static final String yyyyMMddHHmm = "yyyy-MM-dd HH:mm";

    /*
     * 时间戳 月日时分秒毫秒
     * */
    public static String getTimestamp() {
        Date dt = new Date(System.currentTimeMillis());
        // SS is the millisecond field padded to at least two digits, so the result is month, day,
        // hour, minute and second, followed by two or three millisecond digits.
        SimpleDateFormat sdfTime = new SimpleDateFormat("MMddHHmmssSS");
        String timen = sdfTime.format(dt);//当前时间
        return timen;
    }

    public static String secondFormat(long second) {
        // Zero and negative inputs short-circuit to "00:00".
        if (second <= 0) {
            return "00:00";
        } else {
            // Despite their names, these hold the hour within the day, the minutes and the
            // seconds. For 3725 they are 1, 2 and 5, giving "01:02:05". For 125 they are 0, 2 and
            // 5, and the zero leading part is skipped, giving "02:05".
            long day = second % (3600 * 24) / 3600;
            long hour = second % 3600 / 60;
            long minute = second % 60;
            StringBuilder stringBuilder = new StringBuilder();
            if (day > 0) {
                String dayD = getDoubleDigit(day);
                stringBuilder.append(dayD).append(":");
            }
            String hourD = getDoubleDigit(hour);
            String minuteD = getDoubleDigit(minute);
            stringBuilder.append(hourD).append(":");
            stringBuilder.append(minuteD);
            return stringBuilder.toString();
        }
    }

    public static String secondFormat1(long second) {
        if (second <= 0) {
            return "00分00秒";
        } else {
            // Splits the input into whole days, hours within the day, minutes and seconds. Days
            // print unpadded and hours print only when non-zero, so 90061 gives "1天01时01分01秒" and
            // 65 gives "01分05秒".
            long day = second / 3600 / 24;
            long hour = second % (3600 * 24) / 3600;
            long minute = second % 3600 / 60;
            long secondTemp = second % 60;
            StringBuilder stringBuilder = new StringBuilder();
            if (day > 0) {
                stringBuilder.append(day).append("天");
            }
            if (hour > 0) {
                String hourD = getDoubleDigit(hour);
                stringBuilder.append(hourD).append("时");
            }
            String minuteD = getDoubleDigit(minute);
            stringBuilder.append(minuteD).append("分");
            String secondTempD = getDoubleDigit(secondTemp);
            stringBuilder.append(secondTempD).append("秒");
            return stringBuilder.toString();
        }
    }

    /**
     * Pads 1 to 9 with a leading zero, returns 10 and above unchanged, and maps zero and negative
     * values to "00".
     */
    public static String getDoubleDigit(long a) {
        if (a > 0 && a < 10) {
            return "0" + a;
        } else if (a >= 10) {
            return String.valueOf(a);
        } else {
            return "00";
        }
    }

    public static String emchatTimeFormat(String dateString) {
        try {
            // On any exception, including a failed parse, the original string is returned
            // unchanged.
            Date date = yyyyMMddHHmmssDf.parse(dateString);
            return emchatTimeFormat(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static String emchatTimeFormat(long milliseconds) {
        Calendar now = Calendar.getInstance();
        Calendar otherNow = Calendar.getInstance();
        otherNow.setTimeInMillis(milliseconds);
        String format;
        // Today shows only HH:mm, the same year shows month and day, older years show the full
        // date.
        if (isSameDay(now.getTime(), otherNow.getTime())) {
            format = HHmm;
        } else if (now.get(Calendar.YEAR) == otherNow.get(Calendar.YEAR)) {
            format = MMddCN + " " + HHmm;
        } else {
            format = yyyyMMddCN + " " + HHmm;
        }
        // A new SimpleDateFormat is built on each call because the pattern is chosen per call.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(milliseconds));
    }

    /**
     * 根据日期获取星期
     *
     * @param datestr 格式为 yyyy-MM-dd HH:mm:ss
     */
    public static String date2Week(Context context, String datestr) {
        String[] weeks = context.getResources().getStringArray(R.array.week_full_string_array);
        Calendar c = Calendar.getInstance();
        int clock = 0;
        try {
            c.setTime(Objects.requireNonNull(yyyyMMddHHmmssDf.parse(datestr)));
            clock = c.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is used directly as
        // the array index. When parsing fails, clock stays 0, so the array's first element is
        // returned instead.
        return weeks[clock];
    }

    /**
     * 根据生日计算年龄
     *
     * @param birthday 格式为 yyyy/MM/dd HH:mm:ss
     */
    public static int getAgeByBirth(String birthday) {
        // Empty input, an unparseable string and a birth time later than now all yield 0.
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        Date date = null;
        try {
            date = yyyyMMddHHmmssSlashDf.parse(birthday);
        } catch (ParseException e) {
            return 0;
        }

        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);

        if (now.before(birth)) {
            return 0;
        }
        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH);
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);
        int yearBirth = birth.get(Calendar.YEAR);
        int monthBirth = birth.get(Calendar.MONTH);
        int dayOfMonthBirth = birth.get(Calendar.DAY_OF_MONTH);
        // Starts from the year difference and subtracts one if this year's birthday has not yet
        // arrived, meaning an earlier month, or the same month with an earlier day. Someone born
        // on day 20 of a month and checked on day 19 of that month gets one less than the year
        // difference. MONTH is zero-based, but it is only compared, so that does not change the
        // result.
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
    }

    /**
     * 判定当前时间是否在目标时间范围内
     *
     * @param fromTime   时间格式为 yyyy-MM-dd HH:mm:ss
     * @param toTime     时间格式为 yyyy-MM-dd HH:mm:ss
     * @return true 时间在范围内  false 不在时间范围内
     */
    public static boolean currentInDateRange(String fromTime, String toTime) {
        Date startTime = null;
        Date endTime = null;
        try {
            // If either string fails to parse, the result is false.
            startTime = yyyyMMddHHmmssDf.parse(fromTime);
            endTime = yyyyMMddHHmmssDf.parse(toTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return currentInDateRange(startTime, endTime);
    }

    /**
     * 判定当前时间是否在目标时间范围内
     *
     * @param fromTime   开始时间
     * @param toTime     结束时间
     * @return true 时间在范围内  false 不在时间范围内
     */
    public static boolean currentInDateRange(Date fromTime, Date toTime) {
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.setTime(fromTime);
        Calendar end = Calendar.getInstance();
        end.setTime(toTime);
        // Both ends are exclusive, so a start equal to the current millisecond does not contain
        // now.
        return start.before(now) && end.after(now);
    }

    /**
     * //计算两个日期之间相隔的天数
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return 相隔的天数
     */
    public static int daysBetween(Date startDate, Date endDate) {
        try {
            // Formatting and reparsing through yyyy-MM-dd drops the time of day. Two instants on
            // the same calendar day give 0, and 23:00 on one day to 01:00 the next gives 1. If
            // this step fails, the original dates are used with their times intact.
            startDate = yyyyMMddDf.parse(yyyyMMddDf.format(startDate));
            endDate = yyyyMMddDf.parse(yyyyMMddDf.format(endDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        long time1 = calendar.getTimeInMillis();
        calendar.setTime(endDate);
        long time2 = calendar.getTimeInMillis();
        // The absolute value makes the argument order irrelevant, and the integer division
        // truncates to whole days.
        return Integer.parseInt(String.valueOf(Math.abs((time2 - time1) / (1000 * 3600 * 24))));
    }

    /**
     * @param dateFormatString 格式为 yyyy-MM-dd HH:mm:ss
     * @description 获取剩余时间
     */
    public static String getSurplusTime(String dateFormatString) {
        try {
            if (TextUtils.isEmpty(dateFormatString)) return "0秒";
            String result = "0秒";
            Date endDate = null;
            try {
                endDate = yyyyMMddHHmmssDf.parse(dateFormatString);
            } catch (ParseException e) {
                return result;
            }
            long endDateTime = endDate.getTime();
            long currentTime = System.currentTimeMillis();
            long difValue = endDateTime - currentTime;
            // Chooses the largest unit that fits and adds one to the truncated count, so any
            // partial unit rounds up. With 90 minutes left this gives 1 + 1 = "2小时", and exactly
            // one day left gives "2天". Less than one second left, or a time already past, leaves
            // the result at "0秒".
            if (difValue >= 24 * 60 * 60 * 1000) {
                result = (1 + difValue / (24 * 60 * 60 * 1000)) + "天";
            } else if (difValue >= 60 * 60 * 1000) {
                result = (1 + difValue / (60 * 60 * 1000)) + "小时";
            } else if (difValue >= 60 * 1000) {
                result = (1 + difValue / (60 * 1000)) + "分钟";
            } else if (difValue >= 1000) {
                result = (1 + difValue / 1000) + "秒";
            }
            return result;
        } catch (Exception e) {
            return "0秒";
        }
    }

    /**
     * 判断时间是否为过去时间
     *
     * @param dateFormatString yyyy-MM-dd HH:mm:ss
     * @return true 过期  false 未过期
     */
    public static boolean isPassDateTime(String dateFormatString) {
        try {
            Date beforeDate = yyyyMMddHHmmssDf.parse(dateFormatString);
            long beforeDateTime = beforeDate.getTime();
            long currentTime = System.currentTimeMillis();
            return beforeDateTime < currentTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A string that cannot be parsed is treated as already past.
        return true;
    }

    /**
     * 判断日期是否为过去日期
     *
     * @param dateFormatString yyyy-MM-dd
     * @return true 过期  false 未过期
     */
    public static boolean isPassDate(String dateFormatString) {
        try {
            // Appending the last second of the day means a date only counts as past once that
            // whole day has elapsed. Unparseable input also counts as past.
            String dateTime = dateFormatString + " 23:59:59";
            Date beforeDate = yyyyMMddHHmmssDf.parse(dateTime);
            long beforeDateTime = beforeDate.getTime();
            long currentTime = System.currentTimeMillis();
            return beforeDateTime < currentTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 判断是否为同一天
     *
     * @param dateFormatString yyyy-MM-dd HH:mm:ss
     * @return true同一天  false不同天
     */
    public static boolean isSameDay(String dateFormatString, String dateFormatString1) {
        Date one = null;
        Date two = null;
        try {
            one = yyyyMMddHHmmssDf.parse(dateFormatString);
            two = yyyyMMddHHmmssDf.parse(dateFormatString1);
        } catch (ParseException e) {
            // If either string fails to parse, the two are reported as different days.
            return false;
        }
        return isSameDay(one, two);
    }

    /**
     * 判断是否为同一天
     *
     * @param date date
     * @return true同一天  false不同天
     */
    public static boolean isSameDay(Date date, Date date1) {
        Calendar one = Calendar.getInstance();
        one.setTime(date);
        Calendar two = Calendar.getInstance();
        two.setTime(date1);

        // Compares year, month and day of month in the default time zone, so two instants a few
        // minutes apart across midnight count as different days.
        if (one.get(Calendar.YEAR) == two.get(Calendar.YEAR) && one.get(Calendar.MONTH) ==
                two.get(Calendar.MONTH)
                && one.get(Calendar.DAY_OF_MONTH) == two.get(Calendar.DAY_OF_MONTH)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取足迹显示日期
     * Returns the input unchanged when it does not parse as yyyy-MM-dd HH:mm:ss.
     *
     * @param dateTime 格式为 yyyy-MM-dd HH:mm:ss
     */
    public static String getFootprintDate(String dateTime) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        Date date = null;
        try {
            date = yyyyMMddHHmmssDf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
        other.setTime(date);
        // Today shows "今天", another day in the current year shows month and day, and earlier or
        // later years also show the year.
        if (isSameDay(now.getTime(), other.getTime())) {
            return "今天";
        } else {
            if (now.get(Calendar.YEAR) == other.get(Calendar.YEAR)) {
                return MMddCNDf.format(date);
            } else {
                return yyyyMMddCNDf.format(date);
            }
        }
    }
}
