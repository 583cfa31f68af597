package com.draremex.calendar;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Scrolls the calendar layout one step of distance per frame: an OPEN calendar is pushed closed
 * (content moves up), a CLOSE one is pulled open. CalendarLayout clamps each step.
 */
public class CalendarAnimation extends Animation {
    private final CalendarLayout mCalendarLayout;
    private final float mDistance;

    public CalendarAnimation(CalendarLayout calendarLayout, CalendarState state, int distance) {
        mCalendarLayout = calendarLayout;
        mDistance = state == CalendarState.OPEN ? distance : -distance;
        setFillAfter(true);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        mCalendarLayout.onCalendarScroll(mDistance);
    }
}
