/*
 * Receives whether CalendarLayout's calendar is open after a drag settles.
 */
package com.draremex.calendar;

public interface OnCalendarOpenListener {
    //日历开关监听
    void onCalendarOpen(boolean isOpen);
}
