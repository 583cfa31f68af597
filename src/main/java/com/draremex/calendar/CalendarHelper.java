package com.draremex.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draremex.calendar.month.MonthCalendarView;
import com.draremex.calendar.month.MonthView;
import com.draremex.calendar.week.WeekCalendarView;
import com.draremex.calendar.week.WeekView;

import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

/**
 * Keeps the month calendar and the week calendar in step around one selected date. OPEN means the
 * month calendar is visible; CLOSE means the week calendar is visible.
 */
public class CalendarHelper {

    // 课程所在的月 历的周数
    private final int ROW_COUNT = 5;
    private final int MAX_ROW_COUNT = 6;

    /**
     * Any other mDefaultView value leaves visibility, state and offsets untouched during binding.
     */
    private final int DEFAULT_MONTH = 0;
    private final int DEFAULT_WEEK = 1;

    private Context context;

    //当前状态
    private CalendarState mState = CalendarState.CLOSE;
    //当前月历显示是否为六行
    private boolean mCurrentRowsIsSix = true;

    //月历
    private MonthCalendarView mMonthCalendarView;
    //周历
    private WeekCalendarView mWeekCalendarView;
    //包含月历和周历的布局容器
    private LinearLayout mLayoutContent;
    //周历或月历 单行高度
    private int mRowSize;

    // view的默认显示  0默认显示月历  1默认显示周历
    private int mDefaultView;

    //当前选中日
    private int mCurrentSelectYear;
    private int mCurrentSelectMonth;
    private int mCurrentSelectDay;

    private String mTag = "CalendarHelper";
    private OnCalendarClickListener mOnCalendarClickListener;
    private OnCalendarOpenListener mOnCalendarOpenListener;

    //是否打开自动变化所查看的是 五行还是六行
    private boolean mIsAutoChangeMonthRow;

    public CalendarHelper(Context context) {
        this.context = context;
    }

    /**
     * 绑定 月历和周历
     */
    private void bindingMonthAndWeekCalendar() {
        //月历 回调
        mMonthCalendarView.setOnCalendarClickListener(mMonthCalendarClickListener);
        //周历 回调
        mWeekCalendarView.setOnCalendarClickListener(mWeekCalendarClickListener);

        //判断本月是 几行
        Calendar calendar = Calendar.getInstance();
        if (mIsAutoChangeMonthRow) {
            // CalendarUtils takes 1-based months here, while Calendar.MONTH is 0-based, hence the
            // + 1.
            mCurrentRowsIsSix = CalendarUtils.getMonthRows(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1) == 6;
        }
        if (mDefaultView == DEFAULT_MONTH) {
            mMonthCalendarView.setVisibility(View.VISIBLE);
            // Each visibility change is paired with a VdsAgent call so the GrowingIO agent sees
            // it. Keep the pairs together.
            VdsAgent.onSetViewVisibility(mMonthCalendarView, View.VISIBLE);
            mWeekCalendarView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mWeekCalendarView, View.INVISIBLE);
            mState = CalendarState.OPEN;
            if (!mCurrentRowsIsSix) {
                // A five-row month has no sixth row to show, so the container is raised by one row
                // height. With mRowSize 120 that is 120 px up.
                mLayoutContent.setY(mLayoutContent.getY() - mRowSize);
            }
        } else if (mDefaultView == DEFAULT_WEEK) {
            mMonthCalendarView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mMonthCalendarView, View.INVISIBLE);
            mWeekCalendarView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mWeekCalendarView, View.VISIBLE);
            mState = CalendarState.CLOSE;

            //处理 月历的位置 周历是要显示周历 总体高度会 不一样 所以会 到 月历的位置
            int currentRow = CalendarUtils.getWeekRow(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            // Moves the month calendar up so the row holding today sits at the top. For example,
            // row 2 with mRowSize 100 gives y = -200.
            mMonthCalendarView.setY(-currentRow * mRowSize);
            //包含月历和周历的布局容器 高度
            mLayoutContent.setY(mLayoutContent.getY() -
                                (mRowSize * ROW_COUNT) + 3f);
        }
    }

    /**
     * 将周历的显示与当前选中日进行校对，不在当前周时翻到对应的周
     */
    private void checkWeekCalendar() {
        WeekView weekView = mWeekCalendarView.getCurrentWeekView();
        if (weekView == null) {
            return;
        }
        DateTime startDate = weekView.getStartDate();
        DateTime endDate = weekView.getEndDate();
        Log.e(mTag, "checkWeekCalendar" +
                " mCurrentSelectYear = " + mCurrentSelectYear +
                " mCurrentSelectMonth = " + mCurrentSelectMonth +
                " mCurrentSelectDay " + mCurrentSelectDay);

        // Out-of-range day or month values fall back to 1 before DateTime is built. Day 31 in a
        // 30-day month still throws in the constructor; the catch then leaves weeks at 0, so the
        // pager does not move.
        if (mCurrentSelectDay <= 0 || mCurrentSelectDay > 31) {
            mCurrentSelectDay = 1;
        }
        if (mCurrentSelectMonth <= 0 || mCurrentSelectMonth > 12) {
            mCurrentSelectMonth = 1;
        }

        //选中日与当前周 相差多少周
        int weeks = 0;
        try {
            BaseDateTime dayEnd = new DateTime(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay,
                    23, 59, 59);
            weeks = 0;
            // Steps the week start back a week at a time until the selected day's last second is
            // not before it. Each step counts as -1.
            while (dayEnd.getMillis() < startDate.getMillis()) {
                weeks--;
                startDate = startDate.plusDays(-7);
            }
            BaseDateTime dayStart = new DateTime(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay,
                    0, 0, 0);
            // Searches forward only when the day was not found before the current week. If the day
            // lies 10 days past endDate, two steps give weeks = 2.
            if (weeks == 0) {
                while (dayStart.getMillis() > endDate.getMillis()) {
                    weeks++;
                    endDate = endDate.plusDays(7);
                }
            }
        } catch (Exception e) {
        }

        if (weeks != 0) {
            int position = mWeekCalendarView.getCurrentItem() + weeks;
            Log.e(mTag, "checkWeekCalendar getCurrentItem = " + mWeekCalendarView.getCurrentItem());
            Log.e(mTag, "checkWeekCalendar week = " + weeks);
            Log.e(mTag, "checkWeekCalendar position = " + position);
            // The page at the target position may not exist yet. In that case one is created
            // through the adapter so it carries the selected day before the pager jumps there.
            WeekView view = mWeekCalendarView.getWeekViews().get(position);
            if (view != null) {
                view.setDefYearMonth(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
                view.invalidate();
            } else {
                WeekView newView = mWeekCalendarView.getWeekAdapter().instanceWeekView(position);
                newView.setDefYearMonth(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
                newView.invalidate();
            }
            mWeekCalendarView.setCurrentItem(position, false);
        }
    }

    /**
     * 选择日期  点击日期
     */
    private OnCalendarClickListener mMonthCalendarClickListener = new OnCalendarClickListener() {
        @Override
        public void onClickDate(boolean isClick, boolean clickValid, boolean init, int y, int m, int d) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onClickDate(isClick, clickValid, init, y, m, d);
            }

            //非支持点击、若有效的日期:
            if (isClick && !clickValid) {
                return;
            }

            // The week listener is detached while the week calendar is driven from here. This
            // stops the programmatic page change and selection from feeding back into the month
            // calendar.
            mWeekCalendarView.setOnCalendarClickListener(null);
            //得到两个时间 相差多少周
            int weeks = CalendarUtils.getWeeksAgo(mCurrentSelectYear, mCurrentSelectMonth,
                    mCurrentSelectDay, y, m, d);
            // This must come after getWeeksAgo, which measures from the previous selected date.
            resetCurrentSelectDate(y, m, d);
            // cur is passed to resetWeekView even when weeks is 0, so it is always the position
            // being shown.
            int cur = mWeekCalendarView.getCurrentItem() + weeks;
            if (weeks != 0) {
                mWeekCalendarView.setCurrentItem(cur, false);
            }
            //重置 当前周历当中 选中日期
            resetWeekView(isClick, cur);

            //回复周历联动
            mWeekCalendarView.setOnCalendarClickListener(mWeekCalendarClickListener);
        }

        @Override
        public void onClickOut(int y, int m, int d) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onClickOut(y, m, d);
            }
        }

        @Override
        public void onPageChange(int position, int year, int month, int day) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onPageChange(position, year, month, day);

                // The first and last pages report (false, -1) and (false, 1) so the caller knows
                // an edge was reached. Every other page reports (true, 0).
                if (position == 0) {
                    mOnCalendarClickListener.onPageChange(false, -1);
                } else if (position == (mMonthCalendarView.getAdapter().getCount() - 1)) {
                    mOnCalendarClickListener.onPageChange(false, 1);
                } else {
                    mOnCalendarClickListener.onPageChange(true, 0);
                }
            }
        }

        @Override
        public void onPageChange(int position, long startTime, long endTime) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onPageChange(position, startTime, endTime);
            }
        }

        @Override
        public void onPageChange(boolean isNext, int position) {
        }
    };

    private OnCalendarClickListener mWeekCalendarClickListener = new OnCalendarClickListener() {
        @Override
        public void onClickDate(boolean isClick, boolean clickValid, boolean init, int y, int m, int d) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onClickDate(isClick, clickValid, init, y, m, d);
            }

            if (isClick && !clickValid) {
                return;
            }

            // The month listener is detached while the month calendar is paged, so the month
            // calendar does not call back into the week calendar.
            mMonthCalendarView.setOnCalendarClickListener(null);
            // The month distance is taken from the previous selected year and month, so it has to
            // be computed before resetCurrentSelectDate.
            int months = CalendarUtils.getMonthsAgo(mCurrentSelectYear, mCurrentSelectMonth, y, m);
            resetCurrentSelectDate(y, m, d);
            if (months != 0) {
                int cur = mMonthCalendarView.getCurrentItem() + months;
                mMonthCalendarView.setCurrentItem(cur, false);
            }

            resetMonthView(isClick);
            mMonthCalendarView.setOnCalendarClickListener(mMonthCalendarClickListener);
        }

        @Override
        public void onClickOut(int y, int m, int d) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onClickOut(y, m, d);
            }
        }

        @Override
        public void onPageChange(int position, int year, int month, int day) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onPageChange(position, year, month, day);

                if (position == 0) {
                    mOnCalendarClickListener.onPageChange(false, -1);
                } else if (position == (mWeekCalendarView.getAdapter().getCount() - 1)) {
                    mOnCalendarClickListener.onPageChange(false, 1);
                } else {
                    mOnCalendarClickListener.onPageChange(true, 0);
                }
            }
        }

        @Override
        public void onPageChange(boolean isNext, int position) {
        }

        @Override
        public void onPageChange(int position, long startTime, long endTime) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onPageChange(position, startTime, endTime);
            }
        }
    };

    /**
     * 重置当前选中日
     *
     * @param y
     * @param month
     * @param d
     */
    private void resetCurrentSelectDate(int y, int month, int d) {
        mCurrentSelectYear = y;
        mCurrentSelectMonth = month;
        mCurrentSelectDay = d;
    }

    /**
     * 重置月历内容
     */
    private void resetMonthView(boolean isClick) {
        MonthView monthView = mMonthCalendarView.getCurrentMonthView();
        if (monthView != null) {
            //重置 选中日
            monthView.setDefYearMonth(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
            monthView.invalidate();
        }
    }

    /**
     * 重置周历当前选中日
     */
    private void resetWeekView(boolean isClick, int pos) {
        if (mWeekCalendarView == null || mWeekCalendarView.getWeekAdapter() == null) {
            return;
        }

        WeekView weekView = mWeekCalendarView.getCurrentWeekView();
        if (weekView != null) {
            //重置 选中日为 当前日
            weekView.setDefYearMonth(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
            weekView.invalidate();
        } else {
            // No week view exists for this position yet. One is created, marked with the selected
            // day, and then paged to.
            weekView = mWeekCalendarView.getWeekAdapter().instanceWeekView(pos);
            if (weekView == null) {
                return;
            }
            weekView.setDefYearMonth(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
            weekView.invalidate();
            mWeekCalendarView.setCurrentItem(pos);
        }
    }

    private Handler handler;

    /**
     * 在指定位置的月历中选中日期，该位置的月历尚未创建时稍后重试
     */
    private void resetMonthViewDate(final boolean isSelect, final boolean isScroll,
                                    final int year, final int month,
                                    final int day, final int position) {
        Log.e(mTag, "resetMonthViewDate" +
                " year = " + year +
                " month = " + (month + 1) +
                " day = " + day +
                " position = " + position);

        if (mMonthCalendarView == null) {
            return;
        }

        SparseArray<MonthView> monthViews = mMonthCalendarView.getMonthViews();
        // With no pages built at all, this returns without scheduling a retry.
        if (monthViews == null || monthViews.size() == 0) {
            return;
        }

        MonthView monthView = monthViews.get(position);
        if (monthView == null) {
            // Retries every 50 ms for as long as the page at position is missing. It relies on the
            // handler from initAttrs.
            handler.postDelayed(() -> {
                resetMonthViewDate(isSelect,isScroll,
                        year,month, day,position);
            },50);
            return;
        }

        monthView.clickThisMonth(isSelect, isScroll, year, month, day);
    }

    /**
     * 在指定位置的周历中选中日期，该位置的周历尚未创建时稍后重试
     */
    private void resetWeekViewDate(final boolean isSelect, final boolean isScroll,
                                   final int year, final int month,
                                   final int day, final int position) {
        Log.e(mTag, "resetMonthViewDate" +
                " year = " + year +
                " month = " + (month + 1) +
                " day = " + day +
                " position = " + position);

        if (mWeekCalendarView == null) {
            return;
        }

        SparseArray<WeekView> weekViews = mWeekCalendarView.getWeekViews();
        if (weekViews == null || weekViews.size() == 0) {
            return;
        }

        WeekView weekView = weekViews.get(position);
        if (weekView == null) {
            // Same 50 ms retry as the month path, keyed on the week page position.
            handler.postDelayed(() -> {
                resetWeekViewDate(isSelect,isScroll,
                        year,month, day,position);
            },50);
            return;
        }

        weekView.clickThisWeek(isSelect, isScroll, year, month, day);
    }

    /**
     * 刷新月历和周历的显示
     */
    private void updateUI() {
        mMonthCalendarView.refreshMonthAdapter();
        mWeekCalendarView.refreshWeekAdapter();
    }

    /**
     * ============================================数据 和 显示 分割线===================================
     * ============================================暴露 可操作的功能 分割线===================================
     */

    /**
     * 改变月历或周历的状态
     */
    public void changeState() {
        // state 切换
        if (mState == CalendarState.OPEN) {
            mState = CalendarState.CLOSE;
            mMonthCalendarView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mMonthCalendarView, View.INVISIBLE);
            mWeekCalendarView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mWeekCalendarView, View.VISIBLE);
            // Relies on a current month view being present. The selected week's row is lifted to
            // the top so the transition lines up with the week calendar.
            mMonthCalendarView.setY(
                    -(mMonthCalendarView.getCurrentMonthView().getWeekRow()) * mRowSize);
            //将 周历的显示 与 月历显示 进行一次校对
            checkWeekCalendar();
        } else {
            mState = CalendarState.OPEN;
            mMonthCalendarView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mMonthCalendarView, View.VISIBLE);
            mWeekCalendarView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mWeekCalendarView, View.INVISIBLE);
            // Opening always puts the month calendar back at its unshifted position.
            mMonthCalendarView.setY(0f);
        }

        //当前月历状态
        if (mOnCalendarOpenListener != null) {
            mOnCalendarOpenListener.onCalendarOpen(mState == CalendarState.OPEN);
        }
    }

    public long getCalEndTime() {
        return mCalEndTime;
    }

    public long getCalStartTime() {
        return mCalStartTime;
    }

    public int getCurrentSelectDay() {
        return mCurrentSelectDay;
    }

    public int getCurrentSelectMonth() {
        return mCurrentSelectMonth;
    }

    public int getCurrentSelectYear() {
        return mCurrentSelectYear;
    }

    public OnCalendarOpenListener getOnCalendarOpenListener() {
        return mOnCalendarOpenListener;
    }

    public int getRowSize() {
        return mRowSize;
    }

    public CalendarState getState() {
        return mState;
    }

    /**
     * 配置参数
     */
    public void initAttrs(TypedArray a) {
        // 0 selects the month calendar and 1 the week calendar, matching DEFAULT_MONTH and
        // DEFAULT_WEEK.
        mDefaultView = a.getInt(R.styleable.hx_saas_calender_CalendarLayout_hx_saas_calender_default_view, 0);
        mIsAutoChangeMonthRow = a.getBoolean(R.styleable.hx_saas_calender_CalendarLayout_hx_saas_calender_auto_change_month_row, false);


        mRowSize = context.getResources().getDimensionPixelSize(R.dimen.course_week_calendar_height);

        // The Handler binds to the Looper of the thread calling initAttrs. The delayed retries run
        // on that thread.
        handler = new Handler();

        // The TypedArray is recycled here, so the caller must not read it afterwards.
        a.recycle();

        Log.e(mTag, "initAttrs" +
                " mRowSize = " + mRowSize);
    }

    public void initData(boolean isSelect, boolean isScroll, int y, int m, int d) {
        Log.e(mTag, "initData" +
                " year = " + y +
                " month = " + m +
                " day = " + d);

        // The target page is found from its distance to the current selected date. The selected
        // date itself is not updated here.
        if (mState == CalendarState.CLOSE) {
            int weeks = CalendarUtils.getWeeksAgo(
                    mCurrentSelectYear,
                    mCurrentSelectMonth,
                    mCurrentSelectDay,
                    y,
                    m,
                    d);
            int position = mWeekCalendarView.getCurrentItem() + weeks;
            Log.e(mTag, "initData" +
                    " weeks = " + weeks +
                    " position = " + position);
            if (mWeekCalendarClickListener != null) {
                mWeekCalendarView.setCurrentItem(position);
                resetWeekViewDate(isSelect, isScroll,
                        y, m, d, position);
            }
        } else {
            int monthDis = CalendarUtils.getMonthsAgo(
                    mCurrentSelectYear,
                    mCurrentSelectMonth,
                    y,
                    m);
            int position = mMonthCalendarView.getCurrentItem() + monthDis;
            Log.e(mTag, "initData" +
                    " monthDis = " + monthDis +
                    " position = " + position);
            // The month calendar is paged only when an outside click listener has been set.
            if (mOnCalendarClickListener != null) {
                mMonthCalendarView.setCurrentItem(position);
                resetMonthViewDate(isSelect, isScroll,
                        y, m, d, position);
            }
        }
    }

    /** 初始化数据开始和结束时间 */
    private long mCalStartTime;
    private long mCalEndTime;
    /**
     * initData measures distances from the selected date, so this has to set it first. Start and
     * end times cover the selected month.
     */
    public void initDate() {
        CalendarBean calendarBean = CalendarSharedSession.getInstance().getSelectCalendar();
        resetCurrentSelectDate(calendarBean.getYear(), calendarBean.getMonth(), calendarBean.getDay());
        mCalStartTime = CalendarUtils.getStartTime(mCurrentSelectYear, mCurrentSelectMonth);
        mCalEndTime = CalendarUtils.getEndTime(mCurrentSelectYear, mCurrentSelectMonth);
    }

    public boolean isCurrentRowsIsSix() {
        return mCurrentRowsIsSix;
    }

    /**
     * 重置
     */
    public void resetCalendar() {
        // Only visibility is reapplied from mState. Y offsets are left as they are.
        Log.e(mTag, "resetCalendar");

        if (mState == CalendarState.OPEN) {
            mMonthCalendarView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mMonthCalendarView, View.VISIBLE);
            mWeekCalendarView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mWeekCalendarView, View.INVISIBLE);
        } else {
            mMonthCalendarView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mMonthCalendarView, View.INVISIBLE);
            mWeekCalendarView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mWeekCalendarView, View.VISIBLE);
        }
    }

    /**
     * initAttrs has to run before this. Binding reads mDefaultView, mIsAutoChangeMonthRow and
     * mRowSize, and the retry paths use the handler created there.
     */
    public void setBindView(MonthCalendarView monthCalendarView, WeekCalendarView weekCalendarView,
                            LinearLayout layoutContent) {
        mMonthCalendarView = monthCalendarView;
        mWeekCalendarView = weekCalendarView;
        mLayoutContent = layoutContent;
        // 绑定数据
        bindingMonthAndWeekCalendar();
    }

    /**
     * 设置  本月有记录的 的 日期
     *
     * @param datas
     */
    public void setMonthFlagDatas(List<CalendarBean> datas) {
        // 具体怎么实现的我们不用关心 只要调用 就OK
        if (mMonthCalendarView != null) {
            mMonthCalendarView.setMonthFlagDatas(datas);
        }

        if (mWeekCalendarView != null) {
            mWeekCalendarView.setMonthFlagDatas(datas);
        }

        updateUI();
    }

    /**
     * 是否可以滚动
     */
    public void setNotScroll(boolean notScroll) {
        if (mMonthCalendarView != null) {
            mMonthCalendarView.setNotScroll(notScroll);
        }
        if (mWeekCalendarView != null) {
            mWeekCalendarView.setNotScroll(notScroll);
        }
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        mOnCalendarClickListener = onCalendarClickListener;
    }

    public void setOnCalendarOpenListener(OnCalendarOpenListener onCalendarOpenListener) {
        mOnCalendarOpenListener = onCalendarOpenListener;
    }

    /**
     * This changes only the state. resetCalendar or changeState applies it to the views.
     */
    public void setState(CalendarState state) {
        mState = state;
    }

}
