/*
 * Static date arithmetic for the month grid, using months 1 to 12 and Calendar's DAY_OF_WEEK
 * values, where Sunday = 1 and Saturday = 7. It gives month lengths, first weekdays, row counts, a
 * date's row, week and month distances, and the Sunday-to-Saturday bounds of a month's grid.
 * Several helpers build a yyyy-MM-dd string for a first or last day and turn it into a timestamp
 * through TimeUtils.getDate.
 */
package com.draremex.calendar;

import android.util.Log;

import com.draremex.calendar.utils.TimeUtils;

import java.util.Calendar;

public class CalendarUtils {
    private static String mTag = "CalendarUtils";


    /**
     * 获取指定月份总共有多少天
     */
    public static int getMonthDays(int year, int month) {

        // A month outside 1 to 12 matches no case and returns -1.
        int days = -1;

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                //判断每年的2月的天数
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
        }
        return days;
    }

    /**
     * 获取指定月的第一天是星期几
     */
    public static int getFirstDayWeek(int year, int month) {

        // Calendar months are 0-based, hence month - 1; the result runs from 1 (Sunday) to 7.
        Calendar cal = Calendar.getInstance();
        //指定日期为该月的第一天
        cal.set(year, month - 1, 1);

        //获取该月第一天是星期几
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 根据当前的年份和月份获取上个月第一天的CalendarBean
     */
    public static CalendarBean getLastMonthFirstDay(int currentYear, int currentMonth) {

        //上个月第一天的月份
        int monthInt = (currentMonth == 1 ? 12 : currentMonth - 1);
        //上个月第一天的年份
        int yearInt = (currentMonth == 1 ? currentYear - 1 : currentYear);

        // January wraps to December of the previous year, so (2017, 1) gives 2016-12-01.
        CalendarBean calendarBean = new CalendarBean(yearInt,
                monthInt,
                1);
        return calendarBean;
    }


    /**
     * 获取当前的年份和月份确定上个月第一天的时间戳
     */
    public static long getLastMonthFirstDayTime(int currentYear, int currentMonth) {

        //上个月第一天的月份
        int monthInt = (currentMonth == 1 ? 12 : currentMonth - 1);
        //上个月第一天的年份
        int yearInt = (currentMonth == 1 ? currentYear - 1 : currentYear);

        // The month is zero-padded, so (2017, 3) gives "2017-02-01".
        String dateStr = yearInt + "-";

        if (monthInt < 10) {
            dateStr += "0";
        }

        dateStr += monthInt + "-01";

        Log.e(mTag, "getLastMonthFirstDayTime date = " + dateStr);
        return TimeUtils.getDate(dateStr);
    }

    /**
     * 获取当前的年份和月份确定上个月的最后一天的时间戳
     */
    public static long getLastMonthMaxDayTime(int currentYear, int currentMonth) {

        //上个月的月份
        int monthInt = (currentMonth == 1 ? 12 : currentMonth - 1);

        //上个月的年份
        int yearInt = (currentMonth == 1 ? currentYear - 1 : currentYear);

        String dateStr = yearInt + "-";

        if (monthInt < 10) {
            dateStr += "0";
        }

        // The last day comes from getMonthDays, so (2017, 3) gives "2017-02-28" and (2016, 3)
        // gives "2016-02-29".
        dateStr += monthInt + "-" + getMonthDays(yearInt, monthInt);

        Log.e(mTag, "getLastMonthMaxDayTime date = " + dateStr);
        return TimeUtils.getDate(dateStr);
    }


    /**
     * 获取当前的年份和月份确定下个月最后一天的时间戳
     */
    public static long getNextMonthMaxDayTime(int currentYear, int currentMonth) {
        return getMonthMaxDayTime(currentYear, currentMonth, 1);
    }

    /**
     * 获取当前的年份和月份确定指定月最后一天的时间戳
     */
    public static long getMonthMaxDayTime(int currentYear, int currentMonth, int nextMonthIndex) {

        //下个月月份
        int monthInt = (currentMonth == 12 ? 1 : currentMonth + nextMonthIndex);

        //下个月的年份
        int yearInt = (currentMonth == 12 ? currentYear + 1 : currentYear);

        String dateStr = yearInt + "-";

        //月份小于10，前面添加0，例如2017-1-31-->2017-01-31
        if (monthInt < 10) {
            dateStr += "0";
        }

        dateStr += monthInt + "-" + getMonthDays(yearInt, monthInt);

        Log.e(mTag, "getNextMonthMaxDayTime date = " + dateStr);
        return TimeUtils.getDate(dateStr);
    }


    /**
     * 获取当前的年份和月份确定当前月份共有几行
     */
    public static int getMonthRows(int year, int month) {

        //计算该月有  几天
        int days = getMonthDays(year, month);

        //计算该月需要展示几行
        int monthRows = (getFirstDayWeek(year, month) + days - 1) % 7 == 0 ? (getFirstDayWeek(year, month) + days - 1) / 7 : (getFirstDayWeek(year, month) + days - 1) / 7 + 1;

        // Rows are ceil((firstWeekday - 1 + days) / 7). For example, a 31-day month starting on
        // Saturday gives 37, so 6 rows, and a 28-day month starting on Sunday gives 28, so 4 rows.
        return monthRows;
    }

    /**
     * 获取两个时间相距几周
     */
    public static int getWeeksAgo(int year1, int month1, int day1, int year2, int month2, int day2) {

        // date1 is moved back to the Saturday before its week and date2 forward to its week's
        // Saturday. The whole weeks between them minus one is the number of Sunday-start weeks
        // from date1's week to date2's, so two dates in the same week give 0. Math.round absorbs
        // spans that are not whole days, such as daylight-saving shifts.
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        calendar1.set(year1, month1 - 1, day1);
        calendar2.set(year2, month2 - 1, day2);

        //设为上个星期六
        calendar1.add(Calendar.DAY_OF_MONTH, -calendar1.get(Calendar.DAY_OF_WEEK));
        //设为这个星期六
        calendar2.add(Calendar.DAY_OF_MONTH, 7 - calendar2.get(Calendar.DAY_OF_WEEK));

        //计算相差多少周
        return Math.round((calendar2.getTimeInMillis() - calendar1.getTimeInMillis()) / (1000 * 3600 * 24 * 7f)) - 1;
    }

    /**
     * 获取两个时间相距几个月
     */
    public static int getMonthsAgo(int year1, int month1, int year2, int month2) {

        // For example, from (2016, 11) to (2017, 2) the result is 12 - 9 = 3.
        return (year2 - year1) * 12 + (month2 - month1);
    }

    /**
     * 通过日期计算该日期所在的行
     */
    public static int getWeekRow(int year, int month, int day) {

        //获取该月第一天是星期几
        int dayOfWeek = getFirstDayWeek(year, month);
        //传入指定日期
        Calendar calendar = Calendar.getInstance();
        // The result is the 0-based grid row. Saturday is the last column, where day +
        // firstWeekday - 1 is a multiple of 7, so its day is lowered by one to stay on its row.
        // For example, in a month starting on Wednesday (4), day 4 (Saturday) gives (3 + 3) / 7 =
        // 0 and day 5 gives (5 + 3) / 7 = 1.
        calendar.set(year, month - 1, day);

        //获取这一天是星期几
        int dayOfWeek2 = calendar.get(Calendar.DAY_OF_WEEK);
        //判断是否是星期六
        if (dayOfWeek2 == Calendar.SATURDAY) {
            day = day - 1;
        }
        //根据星期计算这一天在第几行
        return (day + dayOfWeek - 1) / 7;
    }

    public static long getEndTime(int year, int month) {

        // Midnight of the month's last day is moved forward to that week's Saturday. Calendar.set
        // leaves the current milliseconds in place, so the result is truncated to whole seconds.
        Calendar cal = Calendar.getInstance();
        //指定日期为该月的最后一天
        cal.set(year, month - 1, getMonthDays(year, month), 0, 0, 0);

        cal.add(Calendar.DAY_OF_MONTH, 7 - cal.get(Calendar.DAY_OF_WEEK));
        return cal.getTimeInMillis() / 1000 * 1000;
    }

    public static long getStartTime(int year, int month) {

        Calendar cal = Calendar.getInstance();
        //指定日期为该月的第一天
        cal.set(year, month - 1, 1, 0, 0, 0);

        // The month's first day is moved back to the Sunday of its week; a first day on Wednesday
        // (4) moves back 3 days.
        cal.add(Calendar.DAY_OF_MONTH, 1 - cal.get(Calendar.DAY_OF_WEEK));

        return cal.getTimeInMillis() / 1000 * 1000;
    }

    /**
     * 获取当前的年份和月份确定当前月份最后一天的时间戳
     */
    public static long getCurrentMonthMaxDayTime(int currentYear, int currentMonth) {

        // For example, (2016, 2) gives "2016-02-29".
        String dateStr = currentYear + "-";
        if (currentMonth < 10) {
            dateStr += "0";
        }
        dateStr += currentMonth + "-" + getMonthDays(currentYear, currentMonth);
        Log.e(mTag, "getCurrentMonthMaxDayTime date = " + dateStr);
        return TimeUtils.getDate(dateStr);
    }

}
