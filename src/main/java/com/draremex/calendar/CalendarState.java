/*
 * The two positions CalendarLayout moves between by drag and animation.
 */
package com.draremex.calendar;

/**
 * 日历的状态（是关闭还是打开状态）
 *
 */

public enum CalendarState {

    OPEN, CLOSE
}
