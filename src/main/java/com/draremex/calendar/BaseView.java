package com.draremex.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Shared part of MonthView and WeekView: the default (page) date, the selected date, today, the
 * flagged days and the paint and cell bitmaps. Subclasses set mColumnSize and mRowSize, then call
 * initSize, which sizes the bitmaps to the cells.
 */
public abstract class BaseView extends View {
    protected int mToadyYear, mToadyMonth, mToadyDay;
    protected int mDefYear, mDefMonth, mDefDay;
    protected int mSelYear, mSelMonth, mSelDay;
    protected int mColumnSize, mRowSize;
    /** 1-based row of the selected day, set while drawing a month. */
    protected int mWeekRow = 1;

    protected Paint mPaint;
    protected int mNormalTextColor, mHasTextColor, mTodayTextColor, mSelectTextColor, mSelectIconColor;
    private float mTextSize;

    /** Flag of a day with records, the selected day's disc, today's ring and the watched mark. */
    protected Bitmap hasBitmap, selectBitmap, todayBitmap, selectBitmapWatch;
    private int mBitmapSize = -1;

    private List<CalendarBean> mFlagDatas;
    private GestureDetector mGestureDetector;

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colours and text size from the calendar's attributes; a null array keeps the defaults.
     * The array is shared by every page, so it is not recycled here.
     */
    protected void initAttrs(TypedArray array) {
        mNormalTextColor = Color.parseColor("#333333");
        mHasTextColor = Color.parseColor("#333333");
        mTodayTextColor = Color.parseColor("#1E6FFF");
        mSelectTextColor = Color.WHITE;
        mSelectIconColor = Color.parseColor("#1E6FFF");
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        if (array != null) {
            mNormalTextColor = array.getColor(R.styleable.hx_saas_calender_BaseView_hx_saas_calender_normal_text_color, mNormalTextColor);
            mHasTextColor = array.getColor(R.styleable.hx_saas_calender_BaseView_hx_saas_calender_has_text_color, mHasTextColor);
            mTodayTextColor = array.getColor(R.styleable.hx_saas_calender_BaseView_hx_saas_calender_today_text_color, mTodayTextColor);
            mSelectTextColor = array.getColor(R.styleable.hx_saas_calender_BaseView_hx_saas_calender_select_text_color, mSelectTextColor);
            mSelectIconColor = array.getColor(R.styleable.hx_saas_calender_BaseView_hx_saas_calender_select_icon_color, mSelectIconColor);
            mTextSize = array.getDimension(R.styleable.hx_saas_calender_BaseView_hx_saas_calender_day_text_size, mTextSize);
        }
    }

    protected void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mTextSize);
    }

    /**
     * A tap is handed to doClickAction with its position in this view.
     */
    protected void initGestureDetector() {
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                doClickAction((int) e.getX(), (int) e.getY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector != null ? mGestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    public abstract void doClickAction(int x, int y);

    /**
     * Builds the cell bitmaps for the current cell size (at least 1 px).
     */
    public void initSize() {
        int size = Math.max(1, (int) (Math.min(mColumnSize, mRowSize) * 0.8f));
        if (size == mBitmapSize) {
            return;
        }
        mBitmapSize = size;
        hasBitmap = circle(size, Color.parseColor("#E8F0FF"), true);
        selectBitmap = circle(size, mSelectIconColor, true);
        todayBitmap = circle(size, mTodayTextColor, false);
        int mark = Math.max(1, size / 3);
        selectBitmapWatch = Bitmap.createBitmap(mark, mark, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.parseColor("#FF7A1E"));
        Path path = new Path();
        path.moveTo(mark, 0);
        path.lineTo(mark, mark);
        path.lineTo(0, mark);
        path.close();
        new Canvas(selectBitmapWatch).drawPath(path, p);
    }

    private static Bitmap circle(int size, int color, boolean fill) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        float stroke = fill ? 0 : Math.max(1f, size / 20f);
        p.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(stroke);
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f - stroke, p);
        return bitmap;
    }

    /**
     * The page's date; it is also shown selected.
     */
    public void setDefYearMonth(int year, int month, int day) {
        mDefYear = year;
        mDefMonth = month;
        mDefDay = day;
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
    }

    public int getDefYear() {
        return mDefYear;
    }

    public int getDefMonth() {
        return mDefMonth;
    }

    public int getDefDay() {
        return mDefDay;
    }

    /**
     * The list is kept, not copied, so its owner's later changes show on the next draw.
     */
    public void setMonthFlagDatas(List<CalendarBean> flagDatas) {
        mFlagDatas = flagDatas;
    }

    /**
     * The flag for that day, or null.
     */
    protected CalendarBean getFlagDataByYMD(int year, int month, int day) {
        if (mFlagDatas == null) {
            return null;
        }
        for (CalendarBean bean : mFlagDatas) {
            if (bean.getYear() == year && bean.getMonth() == month && bean.getDay() == day) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Whether the date lies within the session's start and end and, for a user's tap (isClick
     * without isScroll), is a flagged day. A valid date, or any date not clicked, becomes this
     * page's selected date and the session's.
     */
    protected boolean clickThisMonthOrWeek(boolean isClick, boolean isScroll, int year, int month, int day) {
        CalendarSharedSession session = CalendarSharedSession.getInstance();
        CalendarBean date = new CalendarBean(year, month, day);
        CalendarBean start = session.getStartCalendar();
        CalendarBean end = session.getEndCalendar();
        boolean valid = (start == null || date.compareTo(start) >= 0) && (end == null || date.compareTo(end) <= 0)
                && (!isClick || isScroll || getFlagDataByYMD(year, month, day) != null);
        if (valid || !isClick) {
            setDefYearMonth(year, month, day);
            session.setSelectCalendar(date);
            invalidate();
        }
        return valid;
    }
}
