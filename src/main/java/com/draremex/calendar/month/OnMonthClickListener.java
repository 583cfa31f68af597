/*
 * Callbacks a MonthView uses to report a tapped day in its own month, the previous month or the
 * next month.
 */
package com.draremex.calendar.month;

public interface OnMonthClickListener {

    void onClickThisMonth(boolean isClick,boolean isCanClick, boolean isScroll, int year, int month, int day);

    void onClickLastMonth(boolean isClick, int year, int month, int day);

    void onClickNextMonth(boolean isClick, int year, int month, int day);
}
