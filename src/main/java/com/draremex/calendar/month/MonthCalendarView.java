/*
 * A ViewPager of months that turns MonthView click reports into OnCalendarClickListener callbacks
 * and page moves. The constructor builds a MonthAdapter over a shared flag-data list and jumps to
 * today's month. When a neighbouring month's day is clicked, that page's default date is set and
 * the pager scrolls to it. onPageSelected then reports the new page's day and time range, and
 * selects its default day again. Touch paging stays blocked until setNotScroll(false) is called.
 */
package com.draremex.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.draremex.calendar.CalendarBean;
import com.draremex.calendar.CalendarSharedSession;
import com.draremex.calendar.CalendarUtils;
import com.draremex.calendar.OnCalendarClickListener;
import com.draremex.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class MonthCalendarView extends ViewPager implements OnMonthClickListener {
    private OnCalendarClickListener mOnCalendarClickListener;
    private MonthAdapter mMonthAdapter;
    /**
     * This same list object is handed to the adapter, and setMonthFlagDatas changes it in place so
     * the adapter's reference stays current. Field initializers run before the constructor body,
     * so the list exists when initMonthAdapter uses it.
     */
    private List<CalendarBean> mFlagDatas = new ArrayList<>();
    /**
     * True by default, so swiping between months is off until setNotScroll(false) is called.
     */
    private boolean isNotScroll=true;
    private String mTag = "MonthCalendarView";
    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        // The listener field below is initialized before the constructor body runs, so it is not
        // null here.
        addOnPageChangeListener(mOnPageChangeListener);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.hx_saas_calender_BaseView);
        initMonthAdapter(context, typedArray);
    }

    private void initMonthAdapter(Context context, TypedArray typedArray) {
        mMonthAdapter = new MonthAdapter(context, typedArray, this,mFlagDatas);
        setAdapter(mMonthAdapter);
        CalendarSharedSession instance = CalendarSharedSession.getInstance();
        CalendarBean startCalendar = instance.getStartCalendar();
        CalendarBean todayCalendar = instance.getTodayCalendar();
        //获取初始位置，当前时间所在月的位置
        int monthsAgo = CalendarUtils.getMonthsAgo(
                startCalendar.getYear(),
                startCalendar.getMonth(),
                todayCalendar.getYear(),
                todayCalendar.getMonth());
        setCurrentItem(monthsAgo);
    }

    /**
     * Returns null when the current page has not been built yet.
     */
    public MonthView getCurrentMonthView() {
        return mMonthAdapter.getViews().get(getCurrentItem());
    }

    public SparseArray<MonthView> getMonthViews() {
        return mMonthAdapter.getViews();
    }

    /**
     * 点击上个月的时间
     *
     * @param isClick 是否点击
     * @param year    年
     * @param month   月
     * @param day     日
     */
    @Override
    public void onClickLastMonth(boolean isClick, int year, int month, int day) {
        Log.e(mTag, "onClickLastMonth isClick = " + isClick + " year = " + year + " month = " + month + " day = " + day);
        // Only pages the adapter has built are in the cache. When the previous page is missing, as
        // on the first page, the click goes to onClickOut instead.
        MonthView monthView = mMonthAdapter.getViews().get(getCurrentItem() - 1);
        if (monthView != null) {
            // Setting the default date before scrolling lets onPageSelected select that day when
            // the page arrives.
            monthView.setDefYearMonth(year, month, day);
            setCurrentItem(getCurrentItem() - 1, true);
        } else {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onClickOut(year, month,day);
            }
        }
    }

    @Override
    public void onClickNextMonth(boolean isClick, int year, int month, int day) {
        Log.e(mTag, "onClickNextMonth isClick = " + isClick + " year = " + year + " month = " + month + " day = " + day);
        MonthView monthView = mMonthAdapter.getViews().get(getCurrentItem() + 1);
        if (monthView != null) {
            monthView.setDefYearMonth(year, month, day);
            monthView.invalidate();
            // Reports the chosen day right away with isClick false, before the scroll triggers
            // onPageSelected.
            onClickThisMonth(false,false,false, year, month, day);
            setCurrentItem(getCurrentItem() + 1, true);
        } else {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onClickOut(year, month,day);
            }
        }
    }

    @Override
    public void onClickThisMonth(boolean isClick,boolean canClick,boolean isScroll, int year, int month, int day) {
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(isClick,canClick,isScroll,year, month, day);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While blocked, returning false lets taps keep reaching the MonthView children, and
        // onTouchEvent consumes anything that reaches the pager, so no swipe can start.
        if (isNotScroll) {
            Log.e("MonthCalendarView", "加载数据中....");
            return false;
        }
        // No page is attached yet, so there is nothing to swipe.
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isNotScroll) {
            Log.e("MonthCalendarView", "加载数据中....");
            return true;
        }
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onMonthCalendarClickListener) {
        mOnCalendarClickListener = onMonthCalendarClickListener;
    }

    public void setNotScroll(boolean notScroll) {
        this.isNotScroll = notScroll;
    }

    /**
     * 滚动页面时通知父控件进行相应的改变
     */
    private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            // Reports the page's default day and its start and end times. It then selects the
            // default day again, so the MonthView calls back into this view, which forwards to
            // onClickDate.
            MonthView monthView = mMonthAdapter.getViews().get(getCurrentItem());
            if (monthView != null) {
                if (mOnCalendarClickListener != null) {
                    mOnCalendarClickListener.onPageChange(position, monthView.getDefYear(), monthView.getDefMonth(), monthView.getDefDay());
                    mOnCalendarClickListener.onPageChange(position,monthView.getStartTime(),monthView.getEndTime());
                }
                monthView.clickThisMonth(false, false, monthView.getDefYear(), monthView.getDefMonth(), monthView.getDefDay());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void setMonthFlagDatas(List<CalendarBean> flagDatas) {
        // Null or empty input keeps the old flags, but the adapter is still notified.
        if (flagDatas != null && !flagDatas.isEmpty()) {
            mFlagDatas.clear();
            mFlagDatas.addAll(flagDatas);
        }
        mMonthAdapter.notifyDataSetChanged();
    }

    public void refreshMonthAdapter() {
        if (mMonthAdapter != null) {
            // Also redraws cached pages that are not attached, which notifyDataSetChanged alone
            // would not reach.
            mMonthAdapter.refresh();
        }
    }
}
