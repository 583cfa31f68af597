package com.draremex.calendar;

import java.util.Calendar;

/**
 * One day of the calendar (month 1-12) and a time in it; also a flag shown on that day, watched
 * or not. Beans compare by year, month and day only.
 */
public class CalendarBean implements Comparable<CalendarBean> {
    private int year;
    private int month;
    private int day;
    private long time;
    private boolean isWatch;

    public CalendarBean() {
    }

    /**
     * time is that day's midnight in the default time zone.
     */
    public CalendarBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day);
        this.time = cal.getTimeInMillis();
    }

    /**
     * The day holding timeMillis, keeping timeMillis as its time.
     */
    public static CalendarBean getFlagCalendar(long timeMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        CalendarBean bean = new CalendarBean();
        bean.year = cal.get(Calendar.YEAR);
        bean.month = cal.get(Calendar.MONTH) + 1;
        bean.day = cal.get(Calendar.DAY_OF_MONTH);
        bean.time = timeMillis;
        return bean;
    }

    @Override
    public int compareTo(CalendarBean other) {
        if (year != other.year) {
            return year < other.year ? -1 : 1;
        }
        if (month != other.month) {
            return month < other.month ? -1 : 1;
        }
        return Integer.compare(day, other.day);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isWatch() {
        return isWatch;
    }

    public void setWatch(boolean watch) {
        isWatch = watch;
    }
}
