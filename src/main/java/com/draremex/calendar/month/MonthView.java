/*
 * Draws one month and turns taps on it into click reports. onDraw recomputes cell sizes, resets
 * mDaysText, and then fills leading, current and trailing days in that order. Each pass marks
 * flagged days, the watch corner and today. doClickAction maps a tap to a cell, decides from the
 * cell's day number and position which month it belongs to, and reports it through
 * OnMonthClickListener. mDaysText is filled only during onDraw, so resolving a tap depends on an
 * earlier draw.
 */
package com.draremex.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import com.draremex.calendar.BaseView;
import com.draremex.calendar.CalendarBean;
import com.draremex.calendar.CalendarSharedSession;
import com.draremex.calendar.CalendarUtils;

/**
 * One month drawn as a fixed 5×7 grid. Leading days of the previous month fill row 0 and trailing
 * days of the next month fill row 4. Days that would need a sixth row wrap to the start of row 0. mDaysText holds the day number drawn in each cell, and
 * doClickAction reads it to resolve clicks.
 */
public class MonthView extends BaseView {
    public OnMonthClickListener mDateClickListener;
    /**
     * Indexed as row then column. It is rebuilt on every draw and read by doClickAction.
     */
    public int[][] mDaysText;
    private String mTag = "MonthView";

    public MonthView(Context context, int year, int month) {
        this(context, null,year,month);
    }
    public MonthView(Context context, TypedArray typedArray, int year, int month) {
        this(context, typedArray, null,year,month);
    }
    public MonthView(Context context, TypedArray typedArray, AttributeSet attrs, int year, int month) {
        this(context, typedArray, attrs, 0,year,month);
    }
    public MonthView(Context context, TypedArray typedArray, AttributeSet attrs, int defStyleAttr, int year, int month) {
        super(context, attrs, defStyleAttr);
        initAttrs(typedArray);
        initPaint();
        initMonth(year, month);
        initGestureDetector();
    }

    private void initMonth(int year, int month) {
        CalendarSharedSession sharedSession = CalendarSharedSession.getInstance();
        CalendarBean todayCalendar = sharedSession.getTodayCalendar();
        // Today is stored once at construction, and every draw compares cells against it.
        mToadyYear = todayCalendar.getYear();
        mToadyMonth = todayCalendar.getMonth();
        mToadyDay = todayCalendar.getDay();
        // Day 1 is the default day until a click or a page change sets another.
        setDefYearMonth(year, month, 1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Sizes must be set before any pass uses mColumnSize or mRowSize, and the table must be
        // fresh before the passes write into it.
        initSize();
        clearData();
        drawLastMonth(canvas);
        drawThisMonth(canvas);
        drawNextMonth(canvas);
    }

    // 5 行 7 列的日期表
    private void clearData() {
        mDaysText = new int[5][7];
    }

    @Override
    public void initSize() {
        // Uses integer division: a 703 by 502 pixel view gives 100-pixel columns and rows, and the
        // leftover pixels fall outside the grid.
        mColumnSize = getWidth() / 7;
        mRowSize = getHeight() / 5;
        super.initSize();
    }

    private void drawLastMonth(Canvas canvas) {
        int lastYear = mDefYear;
        //上个月
        int lastMonth = mDefMonth;
        // The month before January is December of the previous year.
        if (mDefMonth == 1) {
            lastYear = mDefYear - 1;
            lastMonth = 12;
        } else {
            lastMonth = mDefMonth - 1;
        }
        //上个月天数
        int lastMonthDays = CalendarUtils.getMonthDays(lastYear, lastMonth);
        //本月第一天星期几
        int weekNumber = CalendarUtils.getFirstDayWeek(mDefYear, mDefMonth);


        Log.e(mTag, "drawLastMonth weekNumber = " + weekNumber);
        Log.e(mTag, "drawLastMonth mDefYear = " + mDefYear + " mDefMonth = " + mDefMonth);
        Log.e(mTag, "drawLastMonth lastYear = " + lastYear + " lastMonth = " + lastMonth);
        Log.e(mTag, "drawLastMonth monthDays = " + lastMonthDays);

        //绘制上个月
        // Cells at the start of row 0 taken by this month's wrapped last days are skipped.
        for (int i = Math.max(0, CalendarUtils.getMonthDays(mDefYear, mDefMonth) + weekNumber - 36); i < weekNumber - 1; i++) {
            // The last leading cell, at column weekNumber - 2, gets lastMonthDays. For example,
            // weekNumber 4 and a 30-day previous month put 28, 29 and 30 in columns 0 to 2. For a
            // 31-day month with weekNumber 7, the start bound is 31 + 7 - 36 = 2, so columns 0 and
            // 1 keep days 30 and 31 and the leading days fill columns 2 to 5.
            mDaysText[0][i] = lastMonthDays - weekNumber + i + 2;
            int day = mDaysText[0][i];
            String dayString = String.valueOf(day);
            //左上角x 坐标
            int startX = i * mColumnSize;
            //左上角y 坐标
            int startY = 0 * mRowSize;

            // Centres the flag bitmap in the cell. The watch marker is then placed at that
            // bitmap's bottom-right corner.
            int bgX = startX + (mColumnSize - hasBitmap.getWidth()) / 2;
            int bgY = startY + (mRowSize - hasBitmap.getHeight()) / 2;
            CalendarBean flagDataByYMD = getFlagDataByYMD(lastYear, lastMonth, day);
            if (flagDataByYMD != null) {
                canvas.drawBitmap(hasBitmap, bgX, bgY, mPaint);
                mPaint.setColor(mHasTextColor);
            } else {
                mPaint.setColor(mNormalTextColor);
            }
            if (flagDataByYMD != null) {
                if (flagDataByYMD.isWatch()) {
                    //绘制观看状态右下角三角形
                    canvas.drawBitmap(selectBitmapWatch,
                            bgX + hasBitmap.getWidth() - selectBitmapWatch.getWidth(),
                            bgY + hasBitmap.getHeight() - selectBitmapWatch.getHeight(),
                            mPaint);
                }

            }
            // Today falling in the previous month gets the today label in mTodayTextColor, and
            // drawTodayBg places the today bitmap behind it.
            if (mToadyDay == day && mToadyMonth == lastMonth && mToadyYear == lastYear) {
                mPaint.setColor(mTodayTextColor);
                dayString = "今";
            }
            drawTodayBg(canvas,dayString,startX,startY,false);
            int textX = (int) (i * mColumnSize + (mColumnSize - mPaint.measureText(dayString)) / 2);
            int textY = (int) (0 * mRowSize + mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2);
            canvas.drawText(dayString, textX, textY, mPaint);
        }
    }
    //绘制下个月
    private void drawNextMonth(Canvas canvas) {

        //获取本月天数
        int monthDays = CalendarUtils.getMonthDays(mDefYear, mDefMonth);
        ////获取本月第一天星期几
        int firstDayWeek = CalendarUtils.getFirstDayWeek(mDefYear, mDefMonth);
        //绘制下月天数记录
        int nextMonthDrawCount = 35 - monthDays - firstDayWeek + 1;
        int nextYear = mDefYear;
        int nextMonth = mDefMonth;
        // The month after December is January of the next year.
        if (mDefMonth == 12) {
            nextYear = mDefYear + 1;
            nextMonth = 1;
        } else {
            nextMonth = mDefMonth + 1;
        }
        Log.e(mTag, "drawThisMonth nextYear = " + nextYear + " nextMonth = " + nextMonth);
        // The trailing count is 36 - monthDays - firstDayWeek, for example 36 - 30 - 3 = 3 for a
        // 30-day month with start value 3. When this month wraps into row 0, the count is zero or
        // negative and the loop draws nothing.
        for (int dayIndex = 0; dayIndex < nextMonthDrawCount; dayIndex++) {
            // Cells continue right after this month's last index. In the example above, dayIndex 0
            // to 2 land on indices 32 to 34, which are columns 4 to 6.
            int dayOfIndex = monthDays + firstDayWeek - 1+dayIndex;
            int y = dayOfIndex % 7;

            // Counts rows back from the bottom row. With at most 7 trailing cells the quotient is
            // 0, so each trailing day lands in row 4.
            int row = 4 - (nextMonthDrawCount - dayIndex - 1) / 7;

            mDaysText[row][y] = dayIndex + 1;
            int day = mDaysText[row][y];
            String dayString = String.valueOf(day);
            //左上角x 坐标
            int startX = y * mColumnSize;
            //左上角y 坐标
            int startY = row * mRowSize;

            int bgX = startX + (mColumnSize - hasBitmap.getWidth()) / 2;
            int bgY = startY + (mRowSize - hasBitmap.getHeight()) / 2;
            CalendarBean flagDataByYMD = getFlagDataByYMD(nextYear, nextMonth, day);
            if (flagDataByYMD != null) {
                canvas.drawBitmap(hasBitmap, bgX, bgY, mPaint);
                mPaint.setColor(mHasTextColor);
            } else {
                mPaint.setColor(mNormalTextColor);
            }
            if (flagDataByYMD != null) {
                if (flagDataByYMD.isWatch()) {
                    //绘制观看状态右下角三角形
                    canvas.drawBitmap(selectBitmapWatch,
                            bgX + hasBitmap.getWidth() - selectBitmapWatch.getWidth(),
                            bgY + hasBitmap.getHeight() - selectBitmapWatch.getHeight(),
                            mPaint);
                }

            }
            if (mToadyDay == day && mToadyMonth == nextMonth && mToadyYear == nextYear) {
                mPaint.setColor(mTodayTextColor);
                dayString = "今";
            }
            drawTodayBg(canvas,dayString,startX,startY,false);
            int textX = (int) (y * mColumnSize + (mColumnSize - mPaint.measureText(dayString)) / 2);
            int textY = (int) (row * mRowSize + mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2);
            canvas.drawText(dayString, textX, textY, mPaint);
        }
    }

    private void drawThisMonth(Canvas canvas) {
        //获取本月天数
        int monthDays = CalendarUtils.getMonthDays(mDefYear, mDefMonth);
        ////获取本月第一天星期几
        int firstDayWeek = CalendarUtils.getFirstDayWeek(mDefYear, mDefMonth);

        for (int i = 0; i < monthDays; i++) {
            // The cell index is i + firstDayWeek - 1, so a firstDayWeek of 1 puts day 1 in column
            // 0 and day 8 in column 0 of row 1.
            int y = (i + firstDayWeek - 1) % 7;
            //正在绘制第几周
            int week = (i + firstDayWeek - 1) / 7;
            // Row 5 wraps to row 0 so the index stays inside the 5-row mDaysText.
            if (week == 5) {
                week = 0;
            }
            mDaysText[week][y] = i + 1;
            int day = mDaysText[week][y];
            String dayString = String.valueOf(day);
            // mWeekRow is the 1-based row of the default or selected day. When both match in one
            // draw, the one reached later, the larger day, sets it.
            if (dayString.equals(String.valueOf(mDefDay))) {
                mWeekRow = week + 1;
            }
            if (dayString.equals(String.valueOf(mSelDay))) {
                mWeekRow = week + 1;
            }

            //左上角x 坐标
            int startX = y * mColumnSize;
            //左上角y 坐标
            int startY = week * mRowSize;

            int bgX = startX + (mColumnSize - hasBitmap.getWidth()) / 2;
            int bgY = startY + (mRowSize - hasBitmap.getHeight()) / 2;
            CalendarBean flagDataByYMD = getFlagDataByYMD(mDefYear, mDefMonth, day);
            if (flagDataByYMD != null) {
                mPaint.setColor(mSelectIconColor);
                canvas.drawBitmap(hasBitmap, bgX, bgY, mPaint);
                mPaint.setColor(mHasTextColor);
            } else {
                mPaint.setColor(mNormalTextColor);
            }
            boolean isSelDate = false;
            //所选日期
            if (mSelDay == day && mSelMonth == mDefMonth && mSelYear == mDefYear) {
                //绘制所选圆形
                mPaint.setColor(mSelectIconColor);
                // The selection bitmap is drawn after the flag bitmap, so it covers the flag on a
                // flagged day, and the text switches to mSelectTextColor.
                int selectX = startX + (mColumnSize - selectBitmap.getWidth()) / 2;
                int selectY = startY + (mRowSize - selectBitmap.getHeight()) / 2;
                canvas.drawBitmap(selectBitmap, selectX, selectY, mPaint);
                isSelDate = true;
                if (flagDataByYMD != null) {
                    if (flagDataByYMD.isWatch()) {
                        //绘制观看状态右下角三角形
                        canvas.drawBitmap(selectBitmapWatch,
                                bgX + hasBitmap.getWidth() - selectBitmapWatch.getWidth(),
                                bgY + hasBitmap.getHeight() - selectBitmapWatch.getHeight(),
                                mPaint);
                    }
                }
                //绘制选择文字为白色
                mPaint.setColor(mSelectTextColor);
            } else {
                if (flagDataByYMD != null) {
                    if (flagDataByYMD.isWatch()) {
                        //绘制观看状态右下角三角形
                        canvas.drawBitmap(selectBitmapWatch,
                                bgX + hasBitmap.getWidth() - selectBitmapWatch.getWidth(),
                                bgY + hasBitmap.getHeight() - selectBitmapWatch.getHeight(),
                                mPaint);
                    }
                }
                isSelDate = false;

            }
            if (mToadyDay == day && mToadyMonth == mDefMonth && mToadyYear == mDefYear) {
                // A day that is both today and selected keeps the selected text colour, and
                // isSelDate stops drawTodayBg from drawing the today bitmap under it.
                if (!isSelDate) {
                    mPaint.setColor(mTodayTextColor);
                } else {
                    mPaint.setColor(mSelectTextColor);
                }
                dayString = "今";
            }
            drawTodayBg(canvas,dayString,startX,startY,isSelDate);
            int textX = (int) (y * mColumnSize + (mColumnSize - mPaint.measureText(dayString)) / 2);
            int textY = (int) (week * mRowSize + mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2);
            canvas.drawText(dayString, textX, textY, mPaint);
        }
    }
    private void drawTodayBg(Canvas canvas, String dayString,int startRecX,int startRecY,boolean isSelected) {
        // Only cells relabelled as today get this background, and only when that cell is not also
        // the selection.
        if (dayString.equals("今") && !isSelected) {
            int bgX =startRecX+ (mColumnSize - todayBitmap.getWidth()) / 2;
            int bgY =startRecY+  (mRowSize - todayBitmap.getHeight()) / 2;
            canvas.drawBitmap(todayBitmap, bgX,bgY, mPaint);
        }
    }
    /**
     * Time range of the displayed month, which MonthCalendarView reports on every page change.
     */
    public long getStartTime() {
        return CalendarUtils.getStartTime(mDefYear,mDefMonth);
    }

    public long getEndTime() {
        return CalendarUtils.getEndTime(mDefYear,mDefMonth);
    }

    /**
     * 获取该周数
     */
    public int getWeekRow() {
        return mWeekRow;
    }

    public void setOnDateClickListener(OnMonthClickListener dateClickListener) {
        this.mDateClickListener = dateClickListener;
    }

    public void clickThisMonth(boolean isClick,boolean isScroll, int year, int month, int day) {
        // The result of clickThisMonthOrWeek is passed to the listener as isCanClick.
        boolean isCanClick = clickThisMonthOrWeek(isClick, isScroll,year, month, day);
        if (mDateClickListener != null) {
            mDateClickListener.onClickThisMonth(isClick,isCanClick, isScroll,year, month, day);
        }
    }

    @Override
    public void doClickAction(int clickRecX, int clickRecY) {
        Log.e(mTag,"doClickAction");
        // Taps below the view are ignored.
        if(clickRecY > getHeight()){
            return;
        }
        // Zero sizes would make the divisions below fail.
        if (mRowSize == 0 || mColumnSize == 0) {
            return;
        }
        int clickRow = clickRecY / mRowSize;
        int clickColum = clickRecX / mColumnSize;
        // The caps keep taps on leftover pixels past the last full row or column inside the 5 by 7
        // table.
        clickRow = Math.min(clickRow, 4);
        clickColum = Math.min(clickColum, 6);
        // The default month is kept unless the tap lands on a neighbouring month's day.
        int tmpYear = mDefYear;
        int tmpMonth = mDefMonth;
        //点击了上个月的区域
        if(clickRow == 0){
            //点击的日期
            int tmpDay = mDaysText[clickRow][clickColum];
            //点击日期>=23 说明是上个月
            if(tmpDay >= 23 && clickColum >= CalendarUtils.getMonthDays(mDefYear, mDefMonth) + CalendarUtils.getFirstDayWeek(mDefYear, mDefMonth) - 36){
                // In row 0, a day of 23 or more past this month's wrapped last days is a leading
                // day. A previous month has at least 28 days and at most 6 lead, so the smallest
                // leading day is 28 - 7 + 2 = 23. This month's other row-0 days are at most 7.
                if(mDefMonth == 1){
                    tmpYear = mDefYear-1;
                    tmpMonth = 12;
                }else{
                    tmpMonth = mDefMonth - 1;
                }
                if (mDateClickListener != null) {
                    mDateClickListener.onClickLastMonth(true, tmpYear, tmpMonth,tmpDay);
                }
            }else{//点击的是当前月
                // Row-0 days below 23, or days in the wrapped columns, belong to this month.
                clickThisMonth(true, false, tmpYear, tmpMonth, tmpDay);
            }
        }else{
            int monthDays = CalendarUtils.getMonthDays(mDefYear, mDefMonth);
            //本月第一天星期几
            int weekNumber = CalendarUtils.getFirstDayWeek(mDefYear, mDefMonth);
            //绘制下个月天数
            int nextMonthDrawCount = 35 - monthDays - weekNumber + 1;
            int tmpDay = mDaysText[clickRow][clickColum];
            // Row-4 days no larger than the trailing count belong to the next month. With 30 days
            // and start value 3, row 4 holds 27 to 30 and then 1 to 3, and the count is 3. So 1 to
            // 3 go to the next month, while 27 to 30 exceed the count and stay in this month. Rows
            // 1 to 3 hold only this month's days.
            if(tmpDay <= nextMonthDrawCount &&
                    clickRow>=4){
                if(mDefMonth == 12){
                    tmpYear = mDefYear+1;
                    tmpMonth = 1;
                }else{
                    tmpMonth = mDefMonth+1;
                }
                if (mDateClickListener != null) {
                    mDateClickListener.onClickNextMonth(true, tmpYear, tmpMonth,tmpDay);
                }
            }else{
                clickThisMonth(true, false, tmpYear, tmpMonth, tmpDay);
            }
        }
    }
}
