/*
 * Process-wide holder for four CalendarBean values: start, end, selected and today. It is reached
 * through getInstance, a singleton created lazily with double-checked locking. Today is built from
 * the current time at creation and rebuilt on demand after it is cleared.
 */
package com.draremex.calendar;

public class CalendarSharedSession {

    private static CalendarSharedSession mInstance;

    private CalendarBean mEndCalendar;
    private CalendarBean mSelectCalendar;
    private CalendarBean mStartCalendar;
    private CalendarBean mTodayCalendar;

    private CalendarSharedSession(){

        mTodayCalendar = CalendarBean.getFlagCalendar(System.currentTimeMillis());
    }

    public static CalendarSharedSession getInstance(){

        if(mInstance == null) {

            synchronized (CalendarSharedSession.class) {

                if (mInstance == null) {

                    mInstance = new CalendarSharedSession();
                }
            }
        }

        return mInstance;
    }

    /**
     * Clears all four values but keeps the instance, so getInstance returns the same object and
     * today is recomputed on the next read.
     */
    public static void release() {

        if (mInstance != null) {

            mInstance.setSelectCalendar(null);
            mInstance.setStartCalendar(null);
            mInstance.setEndCalendar(null);
            mInstance.setTodayCalendar(null);
        }
    }

    public CalendarBean getEndCalendar() {
        return mEndCalendar;
    }

    public CalendarBean getSelectCalendar() {
        return mSelectCalendar;
    }

    public CalendarBean getStartCalendar() {
        return mStartCalendar;
    }

    public CalendarBean getTodayCalendar() {

        // Covers release() and setTodayCalendar(null): today is taken again from the current
        // clock.
        if (mTodayCalendar == null) {

            mTodayCalendar = CalendarBean.getFlagCalendar(System.currentTimeMillis());
        }

        return mTodayCalendar;
    }

    public void setEndCalendar(CalendarBean endCalendar) {
        mEndCalendar = endCalendar;
    }

    public void setSelectCalendar(CalendarBean selectCalendar) {
        mSelectCalendar = selectCalendar;
    }

    public void setStartCalendar(CalendarBean startCalendar) {
        mStartCalendar = startCalendar;
    }

    public void setTodayCalendar(CalendarBean todayCalendar) {
        mTodayCalendar = todayCalendar;
    }
}
