/*
 * A FrameLayout that holds a month calendar, a week calendar and a content LinearLayout, and lets
 * a vertical drag slide the content up over the month grid or back down. The three children are
 * looked up in onFinishInflate and handed to CalendarHelper, which also holds the state, row
 * height and selected date that every method here reads. dispatchTouchEvent records each down
 * point, onInterceptTouchEvent claims moves that are mostly vertical, and onTouchEvent feeds them
 * to a GestureDetector whose onScroll calls onCalendarScroll to move both views. On release,
 * changeCalendarState picks a CalendarAnimation from where the content stopped, and the helper's
 * state is updated when that animation ends.
 */
package com.draremex.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draremex.calendar.month.MonthCalendarView;
import com.draremex.calendar.month.MonthView;
import com.draremex.calendar.week.WeekCalendarView;

/**
 * 课程日历控件
 */

public class CalendarLayout extends FrameLayout {

    /**
     * Set on every ACTION_DOWN in dispatchTouchEvent and onTouchEvent, and cleared to 0 on
     * release; onInterceptTouchEvent measures travel from this point.
     */
    private float mDownX;//手指按下的时候的x坐标

    private float mDownY; //手指按下的时候的y坐标

    /**
     * Built in the constructor; it turns the move events passed in by transferEvent into onScroll
     * deltas.
     */
    private GestureDetector mGestureDetector;

    /**
     * The dragged container; its Y is clamped by onCalendarScroll and its height is set in
     * onMeasure.
     */
    private LinearLayout mLayoutContent;

    private MonthCalendarView mMonthCalendarView;

    private WeekCalendarView mWeekCalendarView;

    /**
     * Set on the first ACTION_MOVE handled here and cleared on UP or CANCEL; while true,
     * onInterceptTouchEvent claims every event so a drag in progress stays with this layout.
     */
    private boolean mIsScrolling = false;

    private String mTag = "CalendarLayout";

    /**
     * Caps a single upward scroll step in onCalendarScroll and is passed to every
     * CalendarAnimation.
     */
    private int mAutoScrollDistance;

    /**
     * Vertical travel in pixels a move must exceed before this layout intercepts it.
     */
    private int mMinDistance;


    /**
     * Shared helper for state, row height, selected date and the bound child views; it must exist
     * before initAttrs and initDate run.
     */
    private CalendarHelper myClockInHelper;

    public CalendarLayout(Context context) {
        this(context, null);
    }
    public CalendarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The helper is created before the dimension lookups and attribute parsing, because both
     * attribute setup and date setup go through it.
     */
    public CalendarLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        myClockInHelper = new CalendarHelper(getContext());
        mAutoScrollDistance = getResources().getDimensionPixelSize(R.dimen.course_auto_scroll_distance);

        mMinDistance = getResources().getDimensionPixelSize(R.dimen.course_calendar_min_distance);

        //初始化自定义属性
        myClockInHelper.initAttrs(context.obtainStyledAttributes(attrs, R.styleable.hx_saas_calender_CalendarLayout));
        myClockInHelper.initDate();
        initGestureDetector();

    }

    //改变日历状态,OPEN <---> CLOSE
    private void changeCalendarState() {

        //若处于中间位置
        if (mLayoutContent.getY() > myClockInHelper.getRowSize() * 2 && mLayoutContent.getY() < mMonthCalendarView.getHeight() - myClockInHelper.getRowSize()) {

            //则根据当前状态自动滚动
            CalendarAnimation calendarAnimation = new CalendarAnimation(this, myClockInHelper.getState(), mAutoScrollDistance);
            // The content stopped between two rows from the top and one row above the month view's
            // bottom, so the layout animates from the helper's current state over 300 ms and then
            // calls changeState. For example, with a row of 100 and a month height of 600, this
            // band is 200 < Y < 500.
            calendarAnimation.setDuration(300);
            calendarAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.e(mTag,"changeCalendarState 1");
                    myClockInHelper.changeState();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mLayoutContent.startAnimation(calendarAnimation);
        } else if (mLayoutContent.getY() <= myClockInHelper.getRowSize() * 2) {
            // At or above two rows, which is the top limit onCalendarScroll allows, it animates as
            // from OPEN for 50 ms.
            CalendarAnimation calendarAnimation = new CalendarAnimation(this, CalendarState.OPEN, mAutoScrollDistance);
            calendarAnimation.setDuration(50);
            calendarAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.e(mTag,"changeCalendarState 2");
                    // If the helper is still OPEN it is changed; otherwise resetCalendar is
                    // called.
                    if (myClockInHelper.getState() == CalendarState.OPEN) {
                        myClockInHelper.changeState();
                    } else {
                        myClockInHelper.resetCalendar();
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mLayoutContent.startAnimation(calendarAnimation);
        } else {
            // Below the band, near the fully open position, it animates as from CLOSE for 50 ms.
            CalendarAnimation calendarAnimation = new CalendarAnimation(this, CalendarState.CLOSE, mAutoScrollDistance);
            calendarAnimation.setDuration(50);
            calendarAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A CLOSE state becomes OPEN, and the open listener, if one is set, is told
                    // the resulting state.
                    if (myClockInHelper.getState() == CalendarState.CLOSE) {
                        myClockInHelper.setState(CalendarState.OPEN);
                    }
                    if (myClockInHelper.getOnCalendarOpenListener() != null) {
                        myClockInHelper.getOnCalendarOpenListener().onCalendarOpen(myClockInHelper.getState() == CalendarState.OPEN ? true : false);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mLayoutContent.startAnimation(calendarAnimation);
        }
    }

    /**
     * Records the down point for every gesture, including ones a child later consumes, and also
     * gives the down event to the detector so later onScroll calls have a starting event.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {

            mDownX = ev.getX();
            mDownY = ev.getY();

            mGestureDetector.onTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    //初始化GestureDetector
    private void initGestureDetector() {

        // The listener is a static nested class that holds this layout and forwards scroll deltas
        // to onCalendarScroll.
        mGestureDetector = new GestureDetector(getContext(), new OnCalendarScrollListener(this));
    }

    /**
     * Gives outside code access to the same helper this layout uses.
     */
    public CalendarHelper getMyClockInHelper() {
        return myClockInHelper;
    }

    /**
     * onDown returns true so the detector keeps tracking the gesture, and onScroll passes only the
     * vertical delta on.
     */
    public static class OnCalendarScrollListener extends GestureDetector.SimpleOnGestureListener {

        private CalendarLayout mCalendarLayout;

        public OnCalendarScrollListener(CalendarLayout calendarLayout) {

            mCalendarLayout = calendarLayout;
        }

        @Override
        public boolean onDown(MotionEvent e) {

            return true;
        }


        /**
         * distanceY 向下滑动为负数, 向上滑动为正数
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // distanceY is the previous Y minus the current Y, so it is positive while the finger
            // moves up.
            mCalendarLayout.onCalendarScroll(distanceY);
            return true;
        }
    }


    //滑动日历的方法
    public void onCalendarScroll(float distanceY) {

        //最多只滚动这么多
        float moveY = Math.min(distanceY, mAutoScrollDistance);

        // Only upward steps are capped; downward steps pass through unchanged. The grid moves by
        // moveY divided by 5 (six-row month) or 4, times getWeekRow() - 1, so it reaches its top
        // limit of -(weekRow - 1) rows just as the content crosses its full range. For example,
        // with a row of 100, a month height of 600, six rows and weekRow 3, a 50 px move shifts
        // the grid 20 px, and the grid's -200 limit is reached after the content's 500 px travel
        // from 700 to 200.
        MonthView firstMonthView = mMonthCalendarView.getCurrentMonthView();
        //计算移动距离占的比例
        float rate = moveY / (myClockInHelper.isCurrentRowsIsSix() ? 5.0f : 4.0f);

        //根据距离更改MonthCalendarView y的偏移量
        float calendarY = mMonthCalendarView.getY() - rate * (firstMonthView.getWeekRow() - 1);

        //更改MonthCalendarView
        mMonthCalendarView.setY(Math.max(Math.min(calendarY, 0),
                - (firstMonthView.getWeekRow() - 1) * myClockInHelper.getRowSize()));

        //根据距离更改container y轴的值
        float containerY = mLayoutContent.getY() - moveY;

        //设置容器移动的区间
        if (myClockInHelper.isCurrentRowsIsSix()) {

            // In a six-row month, the content can sit one row below the month view's height.
            containerY = Math.min(containerY, mMonthCalendarView.getHeight() + myClockInHelper.getRowSize());

        } else {
            containerY = Math.min(containerY, mMonthCalendarView.getHeight());
        }
        // The content never rises above two rows from the top; changeCalendarState uses the same
        // value to detect the closed end.
        containerY = Math.max(containerY, myClockInHelper.getRowSize() * 2);

        //改变容器y轴的值
        mLayoutContent.setY(containerY);
    }

    /**
     * The inflated layout must contain children with these three ids and types, because the fields
     * are used unchecked afterwards.
     */
    public void onFinishInflate() {

        super.onFinishInflate();

        mMonthCalendarView = (MonthCalendarView) findViewById(R.id.month_calendar);
        mWeekCalendarView = (WeekCalendarView) findViewById(R.id.week_calendar);
        mLayoutContent = (LinearLayout) findViewById(R.id.layout_content);

        myClockInHelper.setBindView(mMonthCalendarView, mWeekCalendarView, mLayoutContent);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The content height is the available height minus two rows, so at its top position (Y =
        // two rows) it reaches the bottom. For example, 1200 px with a 100 px row gives 1000.
        int height = MeasureSpec.getSize(heightMeasureSpec);

        //重新设置内容区域的高度
        resetViewHeight(mLayoutContent, height - myClockInHelper.getRowSize() * 2);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void resetViewHeight(View view, int height) {

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params are set only when the height changes, because setLayoutParams requests a
        // new layout and would otherwise repeat on every measure.
        if (params.height != height) {

            params.height = height;
            view.setLayoutParams(params);
        }
    }

    //重置日历位置
    private void resetCalendarPosition() {

        // When OPEN, the grid is at 0, and the last assignment puts the content at the month
        // view's height, plus one row for a six-row month; this matches the lower limits in
        // onCalendarScroll.
        if (myClockInHelper.getState() == CalendarState.OPEN) {
            mMonthCalendarView.setY(0);

            //判断当前月是否有六行
            if (myClockInHelper.isCurrentRowsIsSix()) {

                mLayoutContent.setY(mMonthCalendarView.getHeight());
            } else {

                mLayoutContent.setY(mMonthCalendarView.getHeight() - myClockInHelper.getRowSize());
            }

            if (myClockInHelper.isCurrentRowsIsSix()) {

                mLayoutContent.setY(mMonthCalendarView.getHeight() + myClockInHelper.getRowSize());
            } else {

                mLayoutContent.setY(mMonthCalendarView.getHeight());
            }
        } else {

            //获取当前日期为本月的第几周
            int row = CalendarUtils.getWeekRow(myClockInHelper.getCurrentSelectYear(), myClockInHelper.getCurrentSelectMonth(), myClockInHelper.getCurrentSelectDay());
            // When CLOSE, the grid is shifted up so the selected date's 0-based row is at the top,
            // and the content sits at two rows. For example, row 2 with a 100 px row gives a grid
            // Y of -200 and a content Y of 200.
            mMonthCalendarView.setY(-row * myClockInHelper.getRowSize());
            mLayoutContent.setY(myClockInHelper.getRowSize() * 2);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Once a drag has started, every later event is claimed so children cannot take it back.
        if (mIsScrolling) {
            return true;
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {

            float x = ev.getX();
            float y = ev.getY();
            float dx = Math.abs(x - mDownX);
            float dy = Math.abs(y - mDownY);

            // A move must be mostly vertical: more than mMinDistance and over twice the horizontal
            // travel. For example, dx 10 and dy 30 with a minimum of 20 passes.
            if (dy > mMinDistance && dy > 2 * dx) {

                //上拉，且此时日历处于打开状态，拦截事件
                if (y < mDownY && myClockInHelper.getState() == CalendarState.OPEN) {
                    return true;
                }

                //下拉，且按下位置在周视图范围内，拦截事件
                if (y > mDownY && mDownY < mWeekCalendarView.getBottom()) {

                    Log.e(mTag, "onInterceptTouchEvent mDownY = " + mDownY + " getBottom = " + mWeekCalendarView.getBottom());
                    return true;
                }
            }
        }

        // Anything not claimed above falls back to the FrameLayout default.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {

            // Before a drag, the views snap to the positions for the current state.
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();

                //手指触摸屏幕的时候，重置日历位置
                resetCalendarPosition();
                return true;
            // Setting mIsScrolling makes onInterceptTouchEvent claim the rest of the gesture.
            case MotionEvent.ACTION_MOVE:
                transferEvent(event);
                mIsScrolling = true;
                return true;
            // The detector sees the final event first; then the state change animation starts and
            // the drag flags are cleared.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                transferEvent(event);

                //手指离开屏幕后，更改日历状态
                changeCalendarState();

                //重置滑动的状态
                resetScrollingState();

                return true;
        }

        return super.onTouchEvent(event);
    }

    private void resetScrollingState() {

        mDownX = 0;
        mDownY = 0;
        mIsScrolling = false;
    }

    //转发事件
    private void transferEvent(MotionEvent event) {

        // When closed, the month grid is shown and the week view hidden so the grid is what moves;
        // each visibility change is also reported to VdsAgent. Both branches feed the detector.
        if (myClockInHelper.getState() == CalendarState.CLOSE) {
            mMonthCalendarView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mMonthCalendarView, VISIBLE);
            mWeekCalendarView.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(mWeekCalendarView, INVISIBLE);
            mGestureDetector.onTouchEvent(event);
        } else {
            mGestureDetector.onTouchEvent(event);
        }
    }

    //打开、闭合日历
    public void setCalendarOpen(boolean isOpen) {


        Log.e(mTag,"setCalendarOpen open = " + isOpen);
        // The animation starts from the helper's current state and runs 100 ms; when it ends, the
        // state is changed and both views snap to the new state's positions.
        CalendarAnimation calendarAnimation = new CalendarAnimation(this, myClockInHelper.getState(), mAutoScrollDistance);
        calendarAnimation.setDuration(100);
        calendarAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                myClockInHelper.changeState();
                resetCalendarPosition();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mLayoutContent.startAnimation(calendarAnimation);
    }
}
