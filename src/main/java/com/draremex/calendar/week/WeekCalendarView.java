/*
 * Horizontal pager of week rows. It builds a WeekAdapter over the session's start-to-end range,
 * opens on the week holding today, and receives the clicks of every WeekView page. Day taps come
 * back through onClickDate, which reports taps outside the start/end range as onClickOut and
 * forwards the rest to the external OnCalendarClickListener. A page change reports the new week's
 * default date and its start/end millis, then selects that default date on the page. Swiping stays
 * disabled until setNotScroll(false) is called.
 */
package com.draremex.calendar.week;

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

//来做横向滚动
public class WeekCalendarView extends ViewPager implements OnWeekClickListener {
    private WeekAdapter mWeekAdapter;
    /**
     * Field initialisers run before the constructor body, so this list exists when initWeekAdapter
     * hands it to the adapter; it is only changed in place so the adapter keeps the same instance.
     */
    private List<CalendarBean> mFlagDatas = new ArrayList<>();
    /**
     * Starts true, so swiping is blocked until setNotScroll(false).
     */
    private boolean isNotScroll = true;
    private String mTag = "WeekCalendarView";

    private OnCalendarClickListener mOnCalendarClickListener;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);

        // Registered after initAttrs, so the jump to today's week made there fires no
        // onPageSelected callback.
        addOnPageChangeListener(mOnPageChangeListener);
    }

    private void initAttrs(Context context, AttributeSet attrs){
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.hx_saas_calender_BaseView);

        initWeekAdapter(context, array);
    }

    /**
     * 初始化周适配器
     * @param context 上下文
     * @param array typeArray
     */
    private void initWeekAdapter(Context context, TypedArray array) {
        Log.e(mTag, "initWeekAdapter");
        mWeekAdapter = new WeekAdapter(context, array, this, mFlagDatas);
        setAdapter(mWeekAdapter);

        CalendarSharedSession instance = CalendarSharedSession.getInstance();
        CalendarBean start = instance.getStartCalendar();
        CalendarBean today = instance.getTodayCalendar();

        // Index of today's week counted from the start week, since page 0 is the week containing
        // the start date.
        int weeksAgo = CalendarUtils.getWeeksAgo(start.getYear(), start.getMonth(), start.getDay(), today.getYear(), today.getMonth(), today.getDay());
        setCurrentItem(weeksAgo);
    }

    /**
     * 获取当前view
     * @return
     */
    public WeekView getCurrentWeekView() {
        // Null when the current page has not been instantiated yet, because the cache only holds
        // created pages.
        return getWeekViews().get(getCurrentItem());
    }

    public WeekAdapter getWeekAdapter() {
        return mWeekAdapter;
    }

    public SparseArray<WeekView> getWeekViews(){
        return mWeekAdapter.getViews();
    }

    @Override
    public void onClickDate(boolean isClick, boolean clickValid, boolean isScroll, int year, int month, int day) {
        Log.e(mTag, "clickThisWeek isClick = " + isClick + " isScroll = " + isScroll + " year = " + year+" month = "+month+" day = "+day);
        if(mOnCalendarClickListener == null){
            return;
        }
        CalendarBean currentDate = new CalendarBean(year, month, day);
        // Only real taps are range-checked; the selection made by onPageSelected arrives with
        // isClick false and is always forwarded.
        if(isClick && !isScroll){//点击且非滚动时
            CalendarSharedSession instance = CalendarSharedSession.getInstance();
            CalendarBean startCalender = instance.getStartCalendar();
            CalendarBean endCalender = instance.getEndCalendar();
            //点击日期时候，判断点击的日期，是否在初始化的日期，如果不在，那么可以给外部提示
            if (currentDate.compareTo(startCalender) < 0 || currentDate.compareTo(endCalender) > 0) {
                mOnCalendarClickListener.onClickOut(year, month, day);
                return;
            }
        }
        mOnCalendarClickListener.onClickDate(isClick, clickValid, isScroll, year, month, day);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While blocked, returning false lets touches reach the day cells, so taps still work but
        // the pager never takes over a swipe.
        if (isNotScroll) {
            Log.e("WeekCalendarView", "加载数据中....");
            return false;
        }
        // On page 0 with no child views attached yet, there is nothing to page.
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isNotScroll) {
            Log.e("WeekCalendarView", "加载数据中....");
            // Consumes the event without paging, so it is not handed back up to parent views.
            return true;
        }
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 刷新adapter
     */
    public void refreshWeekAdapter() {
        if (mWeekAdapter != null) {
            mWeekAdapter.refresh();
        }
    }

    /**
     * 滚动监听
     */
    private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            // Only pages already in the adapter cache are reported; otherwise the page change
            // passes silently.
            WeekView weekView = mWeekAdapter.getViews().get(position);
            if (weekView != null) {
                if (mOnCalendarClickListener != null) {
                    mOnCalendarClickListener.onPageChange(position, weekView.getDefYear(), weekView.getDefMonth(), weekView.getDefDay());
                    // End millis come from getEndDate, six days after the page's start.
                    mOnCalendarClickListener.onPageChange(position, weekView.getStartDate().getMillis(), weekView.getEndDate().getMillis());
                }
                // Selects the page's default date with isClick false; this comes back through
                // onClickDate and skips the out-of-range check.
                weekView.clickThisWeek(false, false, weekView.getDefYear(), weekView.getDefMonth(), weekView.getDefDay());
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 设置事件数据
     * @param data
     */
    public void setMonthFlagDatas(List<CalendarBean> data) {
        // Null or empty input keeps the previous flags rather than clearing them.
        if (data != null && !data.isEmpty()) {
            mFlagDatas.clear();
            mFlagDatas.addAll(data);
        }
        mWeekAdapter.notifyDataSetChanged();
    }

    /**
     * 设置是否能滑动
     * @param notScroll 不滚动
     */
    public void setNotScroll(boolean notScroll) {
        isNotScroll = notScroll;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        mOnCalendarClickListener = onCalendarClickListener;
    }
}
