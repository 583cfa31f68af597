package com.draremex.calendar.week;

/**
 * Arguments arrive as isClick, clickValid, isScroll, then the date.
 */
public interface OnWeekClickListener {
    /**
     *
     * @param isClick 是否点击
     * @param isScroll 是否滚动 false是点击， true是滚动
     * @param clickValid 点击是否有效
     * @param year 年
     * @param month 月
     * @param day 日
     */
    void onClickDate(boolean isClick, boolean clickValid, boolean isScroll, int year, int month, int day);
}
