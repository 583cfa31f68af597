/*
 * Formats epoch milliseconds as text in many fixed patterns, parses such text back into
 * milliseconds, and does day-level calendar work such as day boundaries, month lengths, weekday
 * names and same-day, week, month or year checks. Shared static SimpleDateFormat fields hold most
 * patterns; formatting methods wrap the value in a Date and pass it to one of them, and the parse
 * helpers mostly turn blank or unparseable text into 0. The flag-driven shifts between local and
 * UTC wall clocks use getZoneOffset: subtracting it before formatting prints the UTC clock, and
 * adding it reverses that shift. Separate helpers turn durations in seconds or milliseconds into
 * mm:ss or HH:mm:ss text. Apart from the formatters there is no shared state.
 */
package com.draremex.calendar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds only static members; the private constructor below blocks instantiation.
 */
public class TimeUtils
{

    /**
     * Millisecond units built up from SECOND_MILLIS: MINUTE_MILLIS is 60,000, HOUR_MILLIS
     * 3,600,000 and DAY_MILLIS 86,400,000. Day arithmetic elsewhere uses these fixed lengths, so a
     * 23- or 25-hour daylight-saving day is not accounted for.
     */
    public static final long SECOND_MILLIS = 1000;
    public static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final long DAY_MILLIS= 24 * HOUR_MILLIS;
    
    public static final long DELEY_TIME = 3000;

    /**
     * A second set of millisecond units duplicating the ones above (MINUTE equals MINUTE_MILLIS);
     * WEEK is 7 fixed days and MONTH a fixed 31 days.
     */
    public static final long MINUTE = 60 * 1000;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;
    public static final long DAY3 = 2 * DAY;
    public static final long WEEK = 7 * DAY;
    public static final long MONTH = 31 * DAY;
    public static final long YEAR = 31588292736L;

    /**
     * Thirty minutes, 1,800,000 ms.
     */
    public static final long HALF_HOUR_MILLIS = 30 * MINUTE_MILLIS;
    
    /**
     * Formatters shared by the static methods below. Those built without a Locale take the default
     * locale when the class loads, so month and weekday names from MMMM and EEEE follow that
     * locale, while the ones given Locale.ENGLISH or Locale.CHINA print English or Chinese names.
     */
    public static final SimpleDateFormat mFormatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat mFormatDate = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat mFormatDatePoint = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat mFormatDateNew = new SimpleDateFormat("yyyy-M-d");
    public static final SimpleDateFormat mFormatMinute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    
    public static final SimpleDateFormat mFormatTimeISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * The quoted Z and .000Z are literal text, not a zone, so parsing and formatting with these
     * patterns use the default time zone; that is why the 8601 helpers shift by getZoneOffset
     * themselves.
     */
    public static final SimpleDateFormat mFormatTimeISO8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static final SimpleDateFormat mFormatTimeISO8601_000Z = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'");
    
    public static final SimpleDateFormat mFormatShortDisplayTime = new SimpleDateFormat("MM-dd HH:mm");
    public static final SimpleDateFormat mFormatShortDisplayTimeNew = new SimpleDateFormat("M-d HH:mm");
    public static final SimpleDateFormat mFormatShortChineseTime = new SimpleDateFormat("MM月dd日 HH:mm");
    public static final SimpleDateFormat mFormatChineseTime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public static final SimpleDateFormat mFormatChineseTimeShort = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat mFormatShortEnglishTime = new SimpleDateFormat("MMM dd, HH:mm", 
            Locale.ENGLISH);
    public static final SimpleDateFormat mFormatEnglishTime = new SimpleDateFormat("MMMM dd, yyyy HH:mm", 
            Locale.ENGLISH);
    public static final SimpleDateFormat mFormatChineseTimeWithWeek = new SimpleDateFormat("yyyy年MM月dd日 EEEE HH:mm", 
            Locale.CHINA);
    public static final SimpleDateFormat mFormatShortChineseTimeWithWeek = new SimpleDateFormat("MM月dd日 EEEE HH:mm", 
            Locale.CHINA);
    public static final SimpleDateFormat mFormatEnglishTimeWithWeek = new SimpleDateFormat(
            "EEE  MMMM dd, yyyy HH:mm", Locale.ENGLISH);
    public static final SimpleDateFormat mFormatShortEnglishTimeWithWeek = new SimpleDateFormat(
            "EEE  MMMM dd, HH:mm", Locale.ENGLISH);
    
    public static final SimpleDateFormat mFormatWeek = new SimpleDateFormat("EEEE");
    public static final SimpleDateFormat mFormatMonth = new SimpleDateFormat("MMMM");
    public static final SimpleDateFormat mFormatDay = new SimpleDateFormat("dd");
    public static final SimpleDateFormat mFormatHour = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat mFormatHourNew = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat mFormatHourMS = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat mFormatMonthDay = new SimpleDateFormat("MM月dd日");
    /**
     * Date followed directly by six clock digits with no space or colons.
     */
    public static final SimpleDateFormat mFormatNoSpaseTime = new SimpleDateFormat(
            "yyyy-MM-ddHHmmss");
    public static final SimpleDateFormat mFormatTimeSlash = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    private TimeUtils()
    {

    }

    /**
     * Moves the given calendar to 00:00:00.000 of its current day in place; callers read the
     * calendar afterwards, as getToday and getYestday do.
     */
    public static void clearTime1(Calendar minCalc)
    {
        minCalc.set(Calendar.HOUR_OF_DAY, 0);
        minCalc.set(Calendar.MINUTE, 0);
        minCalc.set(Calendar.SECOND, 0);
        minCalc.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Moves the calendar in place to 23:59:59.999 of its day, the last millisecond before the next
     * midnight, pairing with clearTime1 to bound a whole day.
     */
    public static void clearTime2(Calendar maxCalc)
    {
        maxCalc.set(Calendar.HOUR_OF_DAY, 23);
        maxCalc.set(Calendar.MINUTE, 59);
        maxCalc.set(Calendar.SECOND, 59);
        maxCalc.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Subtracting the zone offset makes the local-zone formatter print the UTC wall clock: in
     * UTC+8, an instant shown locally as 08:00 comes out as 00:00.
     */
    public static String convertToUTC(long time)
    {
        Date date = new Date(time - getZoneOffset());
        return mFormatMinute.format(date);
    }

    /**
     * Counts occurrences of c in str; getSecondByString uses the count of ':' to choose its
     * pattern. A null str throws NullPointerException from toCharArray.
     */
    public static int countChar(String str, char c)
    {
        char[] strs = str.toCharArray();

        int result = 0;
        for (int i = 0; i < strs.length; i++)
        {
            if (strs[i] == c)
            {
                result++;
            }
        }
        return result;
    }
    
    /**
     * Whole minutes from startTime to nowTime, truncated toward zero: 150,000 ms gives 2, and a
     * start after now gives a negative value.
     */
    public static int dxMinutes(long nowTime,long startTime) 
    {
        return (int) ((nowTime-startTime)/SECOND_MILLIS/60);
    }
    

    /**
     * Builds a new formatter for each call from the caller's pattern, in the default locale and
     * zone; an invalid pattern makes the SimpleDateFormat constructor throw
     * IllegalArgumentException.
     */
    public static String formatDate(long time, String pattern)
    {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 格式化视频播放时间
     * 
     * @return 00:00:00
     */
    public static String formatTime(long ms)
    {

        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        // Whole days are removed before hours are taken, so hour stays within 0..23 and the day
        // count does not appear in the text.
        long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuilder sb = new StringBuilder();
        // Hours are printed without zero padding while minutes and seconds are padded to two
        // digits: 3,725,000 ms gives "1:02:05" and 65,000 ms gives "00:01:05".
        if (hour > 0)
        {
            sb.append(hour + ":");
        }
        else if (hour == 0)
        {
            sb.append("00:");
        }
        if (minute <= 0)
        {
            sb.append("00:");
        }
        else if (minute < 10)
        {
            sb.append("0" + minute + ":");
        }
        else
        {
            sb.append(minute + ":");
        }
        if (second <= 0)
        {
            sb.append("00");
        }
        else if (second < 10)
        {
            sb.append("0" + second);
        }
        else
        {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * 获取 yyyy年MM月dd日 HH:mm 格式的时间
     * 
     * @param time
     *            从1970年开始的毫秒数
     * @return yyyy年MM月dd日 HH:mm
     */
    public static String getChineseTime(long time)
    {
        Date date = new Date(time);
        return mFormatChineseTime.format(date);
    }

    /**
     * 获取 yyyy年mm月dd日 格式的时间
     * 
     * @param time
     *            从1970年开始的毫秒数
     * @return yyyy年mm月dd日
     */
    public static String getChineseTimeShort(long time)
    {
        Date date = new Date(time);
        return mFormatChineseTimeShort.format(date);
    }

    /**
     * 获取 yyyy年mm月dd日 EEEE HH:mm 格式的时间
     * 
     * @param time
     *            从1970年开始的毫秒数
     * @return yyyy年mm月dd日 EEEE HH:mm
     */
    public static String getChineseTimeWithWeek(long time)
    {
        Date date = new Date(time);
        return mFormatChineseTimeWithWeek.format(date);
    }

    /**
     * 获取yyyy-MM-dd
     * 
     * @return String
     */
    public static String getCurDate()
    {
        // Current instant as yyyy-MM-dd in the default zone.
        return mFormatDate.format(new Date());
    }
    /**
     * 获取当前小时
     * @return
     */
    public static int getCurHour(){
        // Hour of day, 0..23, in the default zone from a fresh Calendar.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
    public static String getCurSpaceTime()
    {
        // Current time with date and clock run together, using the no-separator formatter.
        return mFormatNoSpaseTime.format(new Date());
    }

    public static String getCurTime()
    {
        return mFormatTime.format(new Date());
    }

    /**
     * With the flag set, the offset is subtracted so the literal Z follows the UTC wall clock;
     * without it, the local wall clock is printed followed by the same literal Z.
     */
    public static String getCurTimeFor8601(long timeInMillis, boolean withUTCTimeZone)
    {
        if (withUTCTimeZone)
        {
            return mFormatTimeISO8601.format(new Date(timeInMillis - getZoneOffset()));
        }
        else
        {
            return mFormatTimeISO8601.format(new Date(timeInMillis));
        }
    }

    public static String getDate(Date date)
    {
        return mFormatDate.format(date);
    }

    /**
     * Blank or unparseable text gives 0. Unlike getTimeFrom8601UTC no offset is added, so the text
     * is read as local wall time and the trailing Z has no effect on the result.
     */
    public static long getDateFrom8601(String date)
    {
        if (StringUtils.isBlank(date))
        {
            return 0L;
        }
        try
        {
            Date d = mFormatTimeISO8601.parse(date);
            return d.getTime();
        }
        catch (ParseException e)
        {
            return 0L;
        }
    }

    /**
     * Same handling as getDateFrom8601 for the pattern without the Z suffix: blank or unparseable
     * input gives 0 and the text is read in the default zone.
     */
    public static long getDateFromISO(String date)
    {
        if (StringUtils.isBlank(date))
        {
            return 0L;
        }
        try
        {
            Date d = mFormatTimeISO.parse(date);
            return d.getTime();
        }
        catch (ParseException e)
        {
            return 0L;
        }
    }

    /**
     * A null date falls back to the current time; the result is the two-digit day of month.
     */
    public static String getDay(Date date)
    {
        Date target = date;
        if (date == null)
        {
            target = new Date();
        }

        return mFormatDay.format(target);
    }

    /**
     * Whole 24-hour spans from time1 to time2, truncated toward zero: 36 hours gives 1 and minus
     * 36 hours gives -1. Calendar dates aren't considered, so 23:00 to 01:00 the next day gives 0.
     */
    public static int getDaysGap(long time1, long time2)
    {
        return (int) ((time2 - time1) / DAY_MILLIS);
    }

    /**
     * 获取可显示的时间，如果东8区的，则UTC时间加8,不然就是UTC时间
     * 
     * @param timeInMillis
     *            从1970年开始的毫秒数
     * @param withUTCTimeZone
     *            是否带UTC时间
     * @return
     */
    public static String getDisplayTime(long timeInMillis, boolean withUTCTimeZone)
    {
        // Adding the offset is the inverse of the shift in convertToUTC: in UTC+8, an instant that
        // formats as 00:00 without the flag formats as 08:00 with it.
        String strTime;

        if (withUTCTimeZone)
        {
            strTime = mFormatMinute.format(new Date(timeInMillis + getZoneOffset()));
        }
        else
        {
            strTime = mFormatMinute.format(new Date(timeInMillis));
        }
        return strTime;
    }

    /**
     * 获取 MMMM dd, yyyy HH:mm 格式的时间
     * 
     * @param time
     *            从1970年开始的毫秒数
     * @return MMMM dd, yyyy HH:mm (ENGLISH)
     */
    public static String getEnglishTime(long time, boolean withUTCTimeZone)
    {
        // Same flag handling as getDisplayTime: the offset is added before formatting when
        // withUTCTimeZone is true.
        String strTime;
        if (withUTCTimeZone)
        {
            strTime = mFormatEnglishTime.format(new Date(time + getZoneOffset()));
        }
        else
        {
            strTime = mFormatEnglishTime.format(new Date(time));
        }
        return strTime;
    }

    /**
     * 获取 EEE MMMM dd, yyyy HH:mm 格式的时间
     * 
     * @param time
     *            从1970年开始的毫秒数
     * @return EEE MMMM dd, yyyy HH:mm (ENGLISH)
     */
    public static String getEnglishTimeWithWeek(long time)
    {
        Date date = new Date(time);
        return mFormatEnglishTimeWithWeek.format(date);
    }

    /**
     * 返回yyyy-MM-dd 格式的时间
     * 
     * @param time
     * @return
     */
    public static String getFormatDate(long time)
    {
        // Creates its own formatter each call and formats the long directly, which DateFormat
        // accepts as a Number of milliseconds since the epoch.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(time);
    }
    
    /**
     * 返回MM月dd日 格式的时间
     * @param time
     * @return
     */
    public static String getFormatDate5(long time){
        // Month and day with Chinese markers, such as 03月05日, using a new formatter in the default
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(time);
    }

    /**
     *返回yyyy年MM月dd日 格式的时间
     * @param time
     * @return
     */
    public static String getFormatDateYMD(long time)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(time);
    }

    /**
     * A null date means now; the result is 24-hour HH:mm.
     */
    public static String getHour(Date date)
    {
        Date target = date;
        if (date == null)
        {
            target = new Date();
        }
        return mFormatHour.format(target);
    }

    /**
     * 获取HH:mm:ss时间
     * 
     * @param timeInMillis
     * @return
     */
    public static String getHourMSTimeFromUtc(long timeInMillis)
    {
        // Subtracts the offset so the local-zone formatter prints the UTC clock as HH:mm:ss; in
        // UTC+8 a local 08:30:00 comes out as 00:30:00.
        return mFormatHourMS.format(new Date(timeInMillis - getZoneOffset()));
    }

    /**
     * 获取HH:mm时间
     * 
     * @param timeInMillis
     * @return
     */
    public static String getHourMTime(long timeInMillis)
    {
        return mFormatHour.format(new Date(timeInMillis));
    }

    /**
     * Formats time as yyyy-MM-dd, splits the parts, and rebuilds a date string that
     * getDate(String) parses back to local midnight. Type 1 aims at the first day of the previous
     * month, so a time in May gives April 1 at 00:00:00. Type 2 aims at the last day of the
     * following month, so a time in May gives June 30, then moves to 23:59:59 of it. Any other
     * type returns 0.
     */
    public static long getLastMouthStartTime(Long time, int type)
    {
        long startTime = 0;
        Date date = new Date(time);
        String dateStr = mFormatDate.format(date);
        String[] split = dateStr.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];
        if (type == 1)
        {
            if (month.equals("1"))
            {
                startTime = getDate((Integer.valueOf(year).intValue() - 1) + "-12-1");
            }
            else
            {
                startTime = getDate(year + "-0"
                        + (Integer.valueOf(month).intValue() - 1) + "-01");
            }
        }
        else if (type == 2)
        {
            String date2Str = "";
            if (month.equals("12"))
            {
                int monthOfDay = getMonthOfDay(
                        Integer.valueOf(year).intValue() + 1, 1);
                date2Str = (Integer.valueOf(year).intValue() + 1) + "-1-"
                        + monthOfDay;
            }
            else
            {
                int monthcount = Integer.valueOf(month).intValue();
                date2Str = year + "-" + (monthcount + 1) + "-"
                        + getMonthOfDay(Integer.valueOf(year), monthcount + 1);
            }
            // Midnight of the chosen day plus DAY_MILLIS minus SECOND_MILLIS lands on 23:59:59 of
            // that same day.
            startTime = getDate(date2Str)+DAY_MILLIS-SECOND_MILLIS;
        }
        return startTime;
    }

    /**
     * Parses yyyy-MM-dd HH:mm in the default zone; unparseable text gives 0.
     */
    public static long getMinute(String strTime)
    {
        try
        {
            Date date = mFormatMinute.parse(strTime);
            return date.getTime();
        }
        catch (ParseException e)
        {
            return 0L;
        }
    }

    public static String getMinuteSTime(long time)
    {
        // Milliseconds to minutes and seconds, each padded to at least two digits. Minutes are not
        // folded into hours, so 3,725,000 ms gives "62:05". The cast to int happens after dividing
        // by 1000.
        int totalSeconds = (int) (time / SECOND_MILLIS);
        int second = totalSeconds % 60;
        int minute = totalSeconds / 60;
        StringBuilder sb = new StringBuilder();
        if (minute < 10)
        {
            sb.append("0");
            sb.append(minute);
        }
        else
        {
            sb.append(minute);
        }
        sb.append(":");
        if (second < 10)
        {
            sb.append("0");
            sb.append(second);
        }
        else
        {
            sb.append(second);
        }
        return sb.toString();
    }

    public static String getMinuteSTimeChinese(long time)
    {
        // Same split as getMinuteSTime with 分 and 秒 markers: 125,000 ms gives 02分05秒.
        int totalSeconds = (int) (time / SECOND_MILLIS);
        int second = totalSeconds % 60;
        int minute = totalSeconds / 60;
        StringBuilder sb = new StringBuilder();
        if (minute < 10)
        {
            sb.append("0");
            sb.append(minute);
        }
        else
        {
            sb.append(minute);
        }
        sb.append("分");
        if (second < 10)
        {
            sb.append("0");
            sb.append(second);
        }
        else
        {
            sb.append(second);
        }
        sb.append("秒");
        return sb.toString();
    }

    public static String getMinuteTimeChinese(long time)
    {
        // Any leftover second rounds the minute count up: 60,000 ms gives 1分钟, 61,000 ms gives
        // 2分钟, and anything under 1,000 ms gives 0分钟.
        int totalSeconds = (int) (time / SECOND_MILLIS);
        int second = totalSeconds % 60;
        int minute = totalSeconds / 60;
        if (second > 0)
        {
            minute = minute + 1;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(minute);
        sb.append("分钟");
        return sb.toString();
    }

    public static int getMonth(long timeInMillis)
    {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);

        // Calendar.MONTH is zero-based, so adding 1 gives 1..12 with January as 1.
        return c.get(Calendar.MONTH) + 1;
    }

    public static String getMonthDay(long time)
    {
        Date date = new Date(time);
        return mFormatMonthDay.format(date);
    }

    /**
     * Days in a 1-based month. The Gregorian leap rule sets February's count: 2000 and 2024 give
     * 29, while 1900 and 2023 give 28. A month outside 1..12 returns 0.
     */
    public static int getMonthOfDay(int year, int month)
    {
        int day = 28;
        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0))
        {
            day = 29;
        }

        switch (month)
        {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;

            // February keeps the 28 or 29 chosen by the leap-year test above.
            case 2:
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            default:
                day = 0;
        }
        return day;
    }

    /**
     * 获取所需展示文本：今天、M月d日或HH:mm
     * 
     * @param milliseconds
     * 
     * @return
     */
    public static String getRecentLiveTimeString(long milliseconds, boolean isDetail)
    {
        Date sourceDate = new Date(milliseconds);
        Date nowDate = new Date();

        Calendar calendar = Calendar.getInstance();

        // Clearing the time fields of the current moment makes todayDate local midnight, the lower
        // bound of today's span.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date todayDate = calendar.getTime();

        Date tomorrowDate = new Date(todayDate.getTime() + DAY_MILLIS);

        Date yestodayDate = new Date(todayDate.getTime() - DAY_MILLIS);

        Date ydbyDate = new Date(yestodayDate.getTime() - DAY_MILLIS);

        String strDateName;
        // Outside today's local span [midnight, next midnight) the date part is month and day,
        // such as 3月5日; inside it the date part is 今天.
        if (sourceDate.before(todayDate) || !sourceDate.before(tomorrowDate))
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日", Locale.getDefault());

            strDateName = simpleDateFormat.format(sourceDate);
        }
        else
        {
            strDateName = "今天";
        }

        SimpleDateFormat timeSimpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        String strTimeName = timeSimpleDateFormat.format(sourceDate);

        // isDetail returns only the date part; otherwise past days show their date, and anything
        // from today's midnight on, including tomorrow or later, shows HH:mm.
        if (isDetail)
        {
            return strDateName;
        }
        else if (sourceDate.before(todayDate))
        {
            return strDateName;
        }
        else
        {
            return strTimeName;
        }
    }

    /**
     * Blank input returns the fixed text "01-01". Otherwise the text goes through getTimeSlash, so
     * unparseable text becomes 0 and prints as the epoch's month and day in the default zone.
     */
    public static String getRentMonthDay(String date)
    {
        if (StringUtils.isBlank(date))
        {
            return "01-01";
        }
        Date dte = new Date(getTimeSlash(date));
        return mFormatMonthDay.format(dte);
    }

    public static long getSecondByString(String timeStr)
    {
        int hour = 0, minute = 0, second = 0;
        SimpleDateFormat sdf = null;
        // The number of colons picks the pattern: two means HH:mm:ss and one means mm:ss. With
        // none, sdf stays null and the exception from calling parse on it is caught below, so the
        // method returns 0.
        int count = countChar(timeStr, ':');

        if (count == 2)
        {
            sdf = new SimpleDateFormat("HH:mm:ss");
        }
        else if (count == 1)
        {
            sdf = new SimpleDateFormat("mm:ss");
        }

        try
        {
            // The parsed Date is read back through a Calendar in the same default zone, so the
            // fields match the text: "01:02:03" gives 3723 and "02:05" gives 125.
            Date date = sdf.parse(timeStr);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            hour = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);
            second = cal.get(Calendar.SECOND);
        }
        catch (Exception e)
        {
            return 0;
        }

        // The result is in seconds.
        return hour * 3600 + minute * 60 + second;
    }

    /**
     * 获取 MM月dd日 HH:mm 格式的时间
     * 
     * @param time
     *            从1970年开始的毫秒数
     * @return MM月dd日 HH:mm
     */
    public static String getShortChineseTime(long time)
    {
        Date date = new Date(time);
        return mFormatShortChineseTime.format(date);
    }

    /**
     * 获取 MM月dd日 EEEE HH:mm 格式的时间
     * 
     * @param time
     *            从1970年开始的毫秒数
     * @return MM月dd日 EEEE HH:mm
     */
    public static String getShortChineseTimeWithWeek(long time)
    {
        Date date = new Date(time);
        return mFormatShortChineseTimeWithWeek.format(date);
    }

    public static String getShortDisplayTime(long time)
    {
        Date date = new Date(time);
        return mFormatShortDisplayTime.format(date);
    }

    /**
     * 获取 MMM dd, HH:mm 格式的时间
     * 
     * @param time
     *            从1970年开始的毫秒数
     * @return MMM dd, HH:mm (ENGLISH)
     */
    public static String getShortEnglishTime(long time)
    {
        Date date = new Date(time);
        return mFormatShortEnglishTime.format(date);
    }

    /**
     * 获取 EEE MMMM dd, HH:mm 格式的时间
     * 
     * @param time
     *            从1970年开始的毫秒数
     * @return EEE MMMM dd, HH:mm (ENGLISH)
     */
    public static String getShortEnglishTimeWithWeek(long time)
    {
        Date date = new Date(time);
        return mFormatShortEnglishTimeWithWeek.format(date);
    }

    public static long getStartTime()
    {
        // Local midnight at the start of today, the same result as getToday.
        Calendar cld = Calendar.getInstance();
        Date date = new Date();
        cld.setTime(date);
        cld.set(Calendar.HOUR_OF_DAY, 0);
        cld.set(Calendar.MINUTE, 0);
        cld.set(Calendar.SECOND, 0);
        cld.set(Calendar.MILLISECOND, 0);
        Date startDate = cld.getTime();
        return startDate.getTime();
    }

    public static String getStringTimeAdd0(String data)
    {
        // Zero-pads the month and day of a y-M-d string, so -3-5 becomes -03-05 and two-digit
        // parts are unchanged. month and day are reused to hold the growing prefix. Input with
        // fewer than three dash-separated parts throws ArrayIndexOutOfBoundsException.
        String[] split = data.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];
        if (month.length() == 1)
        {
            month = year + "-0" + month;
        }
        else
        {
            month = year + "-" + month;
        }
        if (day.length() == 1)
        {
            day = month + "-0" + day;
        }
        else
        {
            day = month + "-" + day;
        }
        return day;
    }

    public static long getTime(int year, int month, int date)
    {
        // month is zero-based as in Calendar, with 0 as January. set(year, month, date) leaves
        // hour, minute, second and millisecond at the current time, so getTime(y, 0, 15) returns
        // January 15 of year y at the present clock time.
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, date);
        return cal.getTimeInMillis();
    }

    /**
     * The input is divided by 1000 below, so it is taken as milliseconds: 125,000 gives "02:05".
     * Minutes are not wrapped into hours.
     */
    public static String getTime1(int seconds)
    {
        // 总共的秒数
        int seconds_total = seconds / 1000;
        // 总共的分钟数
        int min = seconds_total / 60;

        StringBuffer sBuffer = new StringBuffer();

        String mString = String.format("%02d", min);
        sBuffer.append(mString+":");

        int sec = seconds_total - min * 60;

        mString = String.format("%02d", sec);

        sBuffer.append(mString);
        return sBuffer.toString();
    }

    /**
     * Takes whole seconds: 125 gives "02:05" and 3725 gives "62:05".
     */
    public static String getTime2(int sec)
    {

        // 总共的分钟数
        int min = sec / 60;
        StringBuffer sBuffer = new StringBuffer();

        String mString = String.format("%02d", min);
        sBuffer.append(mString);

        sBuffer.append(":");

        sec = sec - min * 60;
        mString = String.format("%02d", sec);

        sBuffer.append(mString);
        return sBuffer.toString();

    }

    /**
     * Parses text ending in a literal Z as local wall time, then adds the offset so the result is
     * that wall time read as UTC. In UTC+8, T00:00:00Z parses to 16:00 UTC of the previous day,
     * and adding 8 hours gives 00:00 UTC of the stated day. Blank or unparseable text gives 0.
     */
    public static long getTimeFrom8601UTC(String timeInMillis)
    {
        if (StringUtils.isBlank(timeInMillis))
        {
            return 0L;
        }
        try
        {
            Date date = mFormatTimeISO8601.parse(timeInMillis);
            long millis = date.getTime();
            millis += getZoneOffset();
            return millis;
        }
        catch (ParseException e)
        {
            return 0L;
        }
    }

    /**
     * Same as getTimeFrom8601UTC for text ending in the literal .000Z; other fractional digits
     * don't match the pattern and give 0.
     */
    public static long getTimeFrom8601UTC000Z(String timeInMillis)
    {
        if (StringUtils.isBlank(timeInMillis))
        {
            return 0L;
        }
        try
        {
            Date date = mFormatTimeISO8601_000Z.parse(timeInMillis);
            long millis = date.getTime();
            millis += getZoneOffset();
            return millis;
        }
        catch (ParseException e)
        {
            return 0L;
        }
    }

    /**
     * Returns seconds from H:m:s text. Any fraction after the last '.' is dropped first, so
     * "01:02:03.500" gives 3723. Text without exactly three colon-separated parts throws
     * IllegalArgumentException, and a non-numeric part throws NumberFormatException from
     * Long.parseLong.
     */
    public static long getTimeFromHourMS(String strHourMs)
    {
        if (StringUtils.isBlank(strHourMs))
        {
            return 0L;
        }

        // 去除strHourMs中的毫秒
        if (strHourMs.lastIndexOf(".") != -1)
        {
            strHourMs = strHourMs.substring(0, strHourMs.lastIndexOf("."));
        }

        String[] strNumbers = strHourMs.split(":");
        if (strNumbers.length != 3)
        {
            throw new IllegalArgumentException("Can't parse time string: " + strHourMs);
        }

        long hour = Long.parseLong(strNumbers[0]);
        long min = Long.parseLong(strNumbers[1]);
        long sec = Long.parseLong(strNumbers[2]);
        return hour * 3600 + min * 60 + sec;
    }

    /**
     * Reads the text as a decimal millisecond count; blank or non-numeric text falls back to the
     * current time rather than 0.
     */
    public static long getTimeFromString(String formatTime)
    {
        if (StringUtils.isBlank(formatTime))
        {
            return System.currentTimeMillis();
        }
        long time;
        try
        {
            time = Long.parseLong(formatTime);
        }
        catch (NumberFormatException e)
        {
            time = System.currentTimeMillis();
        }
        return time;
    }

    public static String getTimeFromUtc(long timeInMillis)
    {
        // Subtracts the offset like convertToUTC but prints seconds too: a local 08:00:00 in UTC+8
        // prints as 00:00:00 of the same day.
        return mFormatTime.format(new Date(timeInMillis - getZoneOffset()));
    }

    /**
     * 将秒数格式化为 mm:ss
     */
    public static String getTimeMS(long time)
    {

        // 总共的分钟数
        long min = time / 60;

        // 经过分钟切分之后剩余的秒数
        long sec_min = time % 60;

        StringBuffer sBuffer = new StringBuffer();

        // Minutes are not wrapped into hours: 3725 seconds gives "62:05".
        String mString = String.format("%02d", min);
        sBuffer.append(mString);

        sBuffer.append(":");

        mString = String.format("%02d", sec_min);

        sBuffer.append(mString);
        return sBuffer.toString();
    }

    /**
     * 获取所需展示文本：今日或yyyy年MM月dd日 HH:mm
     * 
     * @param milliseconds
     * @return
     */
    public static String getTimeShowString(long milliseconds, boolean isDetail)
    {
        Date sourceDate = new Date(milliseconds);
        Date nowDate = new Date();

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date todayDate = calendar.getTime();
        Date yestodayDate = new Date(todayDate.getTime() - DAY_MILLIS);
        Date ydbyDate = new Date(yestodayDate.getTime() - DAY_MILLIS);

        String strDateName;
        // Past days get the full yyyy年MM月dd日 HH:mm text; today or later gets 今日.
        if (sourceDate.before(todayDate))
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm",
                    Locale.getDefault());
            strDateName = simpleDateFormat.format(sourceDate);
        }
        else
        {
            strDateName = "今日";
        }

        SimpleDateFormat timeSimpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String strTimeName = timeSimpleDateFormat.format(sourceDate);

        // With isDetail, past days print the full date followed by a second HH:mm, and times from
        // today on go to getTodayTimeBucket, giving text such as 下午 01:05.
        if (isDetail)
        {
            if (sourceDate.before(todayDate))
            {
                return strDateName + " " + strTimeName;
            }
            else
            {
                return getTodayTimeBucket(sourceDate);
            }
        }
        {
            // This unlabeled block is reached only when isDetail is false, since both detail
            // branches return: past days get the full date text and later times get 今日 followed by
            // HH:mm.
            if (sourceDate.before(todayDate))
            {
                return strDateName;
            }
            else
            {
                return strDateName + " " + strTimeName;
            }
        }

    }

    /**
     * Parses yyyy/MM/dd HH:mm:ss in the default zone; blank or unparseable text gives 0.
     */
    public static long getTimeSlash(String strTime)
    {
        if (StringUtils.isBlank(strTime))
        {
            return 0L;
        }
        try
        {
            Date date = mFormatTimeSlash.parse(strTime);
            return date.getTime();
        }
        catch (ParseException e)
        {
            return 0L;
        }
    }

    /**
     * 获得今天的开始时间
     * 
     * @return
     */
    public static long getToday()
    {
        // Local midnight of today via clearTime1; the locale argument affects week rules only, not
        // the time zone.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        clearTime1(calendar);
        return calendar.getTime().getTime();
    }

    public static String getTodayTimeBucket(Date source)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(source);

        // KK runs 0..11 and hh runs 1..12. The morning buckets use KK, so 00:30 prints 00:30; the
        // afternoon and evening buckets use hh, so 13:05 prints 01:05 and 12:10 prints 12:10.
        SimpleDateFormat halfDayFormat = new SimpleDateFormat("KK:mm", Locale.getDefault());
        SimpleDateFormat fullDayFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());

        // Buckets by the 24-hour value: 0..4 凌晨, 5..11 上午, 12..17 下午, 18..23 晚上.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 5)
        {
            return "凌晨 " + halfDayFormat.format(source);
        }
        else if (hour >= 5 && hour < 12)
        {
            return "上午 " + halfDayFormat.format(source);
        }
        else if (hour >= 12 && hour < 18)
        {
            return "下午 " + fullDayFormat.format(source);
        }
        else if (hour >= 18 && hour < 24)
        {
            return "晚上 " + fullDayFormat.format(source);
        }
        else
        {
            return "";
        }
    }
    /**
     * 获取当天零点时间戳（按东八区计算）
     * @return
     */
    public static Long getTodayZeroPointTimestamps(){

        Long cts = System.currentTimeMillis();

        // Computes midnight in UTC+8 whatever the device zone, by shifting to UTC+8, taking the
        // remainder within the day and subtracting it. At 01:00 UTC (09:00 in UTC+8), (1h + 8h) %
        // 24h is 9h, and now minus 9h is 16:00 UTC of the previous day, which is 00:00 in UTC+8.
        return cts - (cts + 8 * HOUR_MILLIS) % DAY_MILLIS;

    }

    public static String getWeek(Date date)
    {
        Date target = date;
        if (date == null)
        {
            target = new Date();
        }
        // Weekday name in the default locale from the shared EEEE formatter; null means now.
        return mFormatWeek.format(target);
    }

    public static String getWeekOfDate(long currentTime)
    {
        String[] weekDays =
                {
                "周日", "周一", "周二", "周三", "周四", "周五", "周六"
        };
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(currentTime));

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
        // Sunday-first array.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    /**
     * 获取timeInMillis时间戳表示的日期为星期几
     * 
     * @param timeInMillis
     * @return
     */
    public static int getWeekOfTime(long timeInMillis)
    {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        // Maps Monday..Saturday to 1..6 and Sunday to Calendar.SATURDAY, which is 7, giving a
        // Monday-first numbering.
        return (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) ? (c
                .get(Calendar.DAY_OF_WEEK) - 1)
                : Calendar.SATURDAY;
    }

    public static int getYear(long timeInMillis)
    {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return c.get(Calendar.YEAR);
    }

    /**
     * Moves to today's local midnight and then back one calendar date, so the result is
     * yesterday's midnight even across a daylight-saving change.
     */
    public static long getYestday()
    {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        clearTime1(calendar);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime().getTime();
    }

    /**
     * Offset of the default zone from UTC in milliseconds at the current moment, including any
     * daylight-saving amount; UTC+8 gives 28,800,000. It is taken for now, not for the instant
     * being converted, so times in another season are shifted by today's offset.
     */
    public static int getZoneOffset()
    {
        return (Calendar.getInstance().get(Calendar.ZONE_OFFSET) + Calendar.getInstance().get(
                Calendar.DST_OFFSET));
    }

    /**
     * 判断两个时间戳是否是同一天
     * 
     * @param time1
     * @param time2
     * @return false：不是同一天，true：同一天
     */
    public static boolean isSameDay(long time1, long time2)
    {
        // Compares local calendar dates as yyyyMMdd text, so 23:59 and 00:01 the next day differ
        // even though they are two minutes apart.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date(time1)).equals(sdf.format(new Date(time2)));
    }

    /**
     * 判断两个时间戳是否是同一月
     * 
     * @param timeInMillis
     * @param startTime
     * @return
     */
    public static boolean isSameMonth(long timeInMillis, long startTime)
    {
        // Only the month field is compared, not the year, so March of one year and March of the
        // next match. One Calendar is reused for both readings.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        int month1 = c.get(Calendar.MONTH);

        c.setTimeInMillis(startTime);
        int month2 = c.get(Calendar.MONTH);
        return (month1 == month2);
    }

    public static boolean isSameWeekDates(Date date1, Date date2)
    {
        // Week numbers follow the default locale's first day of week and minimal days, unlike the
        // long overload, which fixes Monday as the first day.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // Within one year the week numbers are compared directly. When the years differ by one and
        // the earlier date is in December, its week may already be numbered week 1 of the next
        // year; with a Sunday start, a Wednesday December 31 and the Thursday January 1 after it
        // both read week 1.
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (0 == subYear)
        {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) return true;
        }
        else if (1 == subYear && 11 == cal2.get(Calendar.MONTH))
        {
            // 如果12月的最后一周横跨来年第一周的话则最后一周即为来年的第一周
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) return true;
        }
        else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH))
        {
            // Mirror of the branch above, for when the first date is the December one.
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) return true;
        }
        return false;
    }

    /**
     * 判断两个时间戳是否是同一年
     * 
     * @param timeInMillis
     * @param startTime
     * @return
     */
    public static boolean isSameYear(long timeInMillis, long startTime)
    {
        // Compares YEAR fields read in the default zone with one reused Calendar.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        int year1 = c.get(Calendar.YEAR);

        c.setTimeInMillis(startTime);
        int year2 = c.get(Calendar.YEAR);
        return (year1 == year2);
    }

    public static boolean isToday(long timeInMillis)
    {
        // Same day means equal YEAR and DAY_OF_YEAR in the default zone, both read from fresh
        // Calendars.
        Calendar curTime = Calendar.getInstance();
        Calendar compareTime = Calendar.getInstance();
        compareTime.setTimeInMillis(timeInMillis);

        int curYear = curTime.get(Calendar.YEAR);
        int curDate = curTime.get(Calendar.DAY_OF_YEAR);
        int compareYear = compareTime.get(Calendar.YEAR);
        int compareDate = compareTime.get(Calendar.DAY_OF_YEAR);

        return (curYear == compareYear && curDate == compareDate);
    }

    public static String getCurTime(long timeInMillis)
    {
        // Like getCurTime() but for the given instant instead of now.
        return mFormatTime.format(new Date(timeInMillis));
    }

    /**
     * 返回yyyy-MM-dd 格式的时间
     * 
     * @param time
     * @return
     */
    public static String getDate(long time)
    {
        return mFormatDate.format(new Date(time));
    }

    /**
     * 获取时间戳格式的yyyy-MM-dd
     * 
     * @param strDate
     */
    public static long getDate(String strDate)
    {
        try
        {
            // Yields local midnight of the given day; unparseable text gives 0.
            // getLastMouthStartTime relies on this to turn its rebuilt date strings into
            // start-of-day times.
            Date date = mFormatDate.parse(strDate);
            return date.getTime();
        }
        catch (ParseException e)
        {
            return 0L;
        }
    }

    public static String getHour(long timeInMillis, boolean withUTCTimeZone)
    {
        if (withUTCTimeZone)
        {
            // Adds the offset when the flag is set, as getDisplayTime does, then prints HH:mm.
            return mFormatHour.format(new Date(timeInMillis + getZoneOffset()));
        }
        else
        {
            return mFormatHour.format(new Date(timeInMillis));
        }
    }

    /**
     * Blank text returns null rather than a string. Otherwise the text round-trips through
     * getMinute(String), so unparseable text becomes 0 and prints as the epoch, shifted by the
     * offset when the flag is set.
     */
    public static String getMinute(String strTime, boolean withUTCTimeZone)
    {
        if (StringUtils.isBlank(strTime))
        {
            return null;
        }
        long time = getMinute(strTime);
        if (withUTCTimeZone)
        {
            return mFormatMinute.format(new Date(time + getZoneOffset()));
        }
        else
        {
            return mFormatMinute.format(new Date(time));
        }
    }

    public static String getMonth(Date date)
    {
        Date target = date;
        if (date == null)
        {
            target = new Date();
        }
        return mFormatMonth.format(target);
    }

    public static String getTime(long timeInMillis)
    {
        StringBuilder sb = new StringBuilder();

        // The value is handled as seconds. Below 3600 it prints mm:ss, and from 3600 on HH:mm:ss
        // with hours at least two digits. Example: 125 gives "02:05" and 3725 gives "01:02:05".
        if (timeInMillis < 3600)
        {
            long second_total = timeInMillis % 3600;

            long min = second_total / 60;

            String timeMin = String.format("%02d", min);

            long sec = second_total % 60;

            String timeSec = String.format("%02d", sec);
            sb.append(timeMin);
            sb.append(":");
            sb.append(timeSec);
        }
        else
        {
            // Hours are padded to two digits but not capped: 360,000 seconds gives "100:00:00".
            String timeHour = String.format("%02d", timeInMillis / 3600);

            long second_total = timeInMillis % 3600;

            long min = second_total / 60;

            String timeMin = String.format("%02d", min);

            long sec = second_total % 60;

            String timeSec = String.format("%02d", sec);
            sb.append(timeHour);
            sb.append(":");
            sb.append(timeMin);
            sb.append(":");
            sb.append(timeSec);

        }
        return sb.toString();
    }

    public static String getWeekOfDate(Date dt)
    {

        String[] weekDays =
                {
                "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"
        };
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);

        // Same Sunday-first indexing as the long overload, with full 星期 names.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    /**
     * Same null-on-blank and offset handling as getMinute(String, boolean), for yyyy-MM-dd text.
     * With a negative offset such as UTC-5, local midnight minus five hours prints the previous
     * date.
     */
    public static String getDate(String strDate, boolean withUTCTimeZone)
    {
        if (StringUtils.isBlank(strDate))
        {
            return null;
        }
        long date = getDate(strDate);
        if (withUTCTimeZone)
        {
            return mFormatDate.format(new Date(date + getZoneOffset()));
        }
        else
        {
            return mFormatDate.format(new Date(date));
        }
    }

    public static String getMinute(long timeInMillis, boolean withUTCTimeZone)
    {
        if (withUTCTimeZone)
        {
            // Adds the offset when the flag is set, then prints yyyy-MM-dd HH:mm.
            return mFormatMinute.format(new Date(timeInMillis + getZoneOffset()));
        }
        else
        {
            return mFormatMinute.format(new Date(timeInMillis));
        }
    }

    /**
     * 获取时间戳格式的yyyy-MM-dd HH:mm:ss
     * 
     * @param strTime
     */
    public static long getTime(String strTime)
    {
        // Reads yyyy-MM-dd HH:mm:ss in the default zone; unparseable text gives 0.
        try
        {
            Date date = mFormatTime.parse(strTime);
            return date.getTime();
        }
        catch (ParseException e)
        {
            return 0L;
        }
    }

    /**
     * Full-seconds counterpart of getMinute(long, boolean): the offset is added when the flag is
     * set.
     */
    public static String getTime(long timeInMillis, boolean withUTCTimeZone)
    {
        if (withUTCTimeZone)
        {
            return mFormatTime.format(new Date(timeInMillis + getZoneOffset()));
        }
        else
        {
            return mFormatTime.format(new Date(timeInMillis));
        }
    }

    public static boolean isSameWeekDates(long startTime, long endTime)
    {
        Calendar cal1 = Calendar.getInstance();
        // Both calendars take Monday as the first day before the times are set, so weeks split
        // between Sunday and Monday; the year-boundary checks below match the Date overload.
        cal1.setFirstDayOfWeek(Calendar.MONDAY);

        Calendar cal2 = Calendar.getInstance();
        cal2.setFirstDayOfWeek(Calendar.MONDAY);
        cal1.setTimeInMillis(startTime);
        cal2.setTimeInMillis(endTime);

        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (0 == subYear)
        {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) return true;
        }
        else if (1 == subYear && 11 == cal2.get(Calendar.MONTH))
        {
            // 如果12月的最后一周横跨来年第一周的话则最后一周即为来年的第一周
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) return true;
        }
        else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH))
        {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) return true;
        }
        return false;
    }


    /**
     * 获取前后30天的时间戳
     *
     * @param startTime
     * @param type：1往前30天，2往后30天
     * @return 计算后的时间戳，type无效时返回0
     */
    public static long getLiveStartTime(long startTime, int type)
    {
        // Steps by fixed 30 × 24-hour spans, so across a daylight-saving change the wall-clock
        // time shifts by an hour.
        if (type == 1)
        {
            return startTime - 30 * DAY_MILLIS;
        }
        else if (type == 2)
        {
            return startTime + 30 * DAY_MILLIS;
        }
        return 0;
    }
}
