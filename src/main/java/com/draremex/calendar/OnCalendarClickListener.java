/*
 * Callbacks for taps on dates and for page changes. The three onPageChange overloads report a
 * change as a direction and page, as months with a row count, or as timestamps.
 */
package com.draremex.calendar;

/**
 * 日历点击监听接口
 *
 */

public interface OnCalendarClickListener {

    void onClickOut(final int year, final int month, final int day);

    void onClickDate(boolean isMonthIndex, boolean isRows, boolean isSelected, int year, int month, int day);

    void onPageChange(boolean direction, int pager);

    void onPageChange(int year, int nextMonth, int prevMonth,int nextMonthRows);

    void onPageChange(int year, long nextMonthMaxDayTime, long prevMonthFirstDayTime);
}
