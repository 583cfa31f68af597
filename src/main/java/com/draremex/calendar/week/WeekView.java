/*
 * Draws one week as a single row of seven equal cells, starting from the date the adapter passes
 * in, and maps a tap's x position to a day of that week. Each cell may show a flag icon, a watch
 * badge, a selection background or a today background, and today's number is replaced by "今".
 * Bitmaps, paint, colours, sizes and selection state are inherited from BaseView. doClickAction,
 * which overrides a base-class hook, turns a tap into clickThisWeek, which checks validity in the
 * base class and reports to the OnWeekClickListener.
 */
package com.draremex.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import com.draremex.calendar.BaseView;
import com.draremex.calendar.CalendarBean;
import com.draremex.calendar.CalendarSharedSession;

import org.joda.time.DateTime;

public class WeekView extends BaseView {
    //本周起始日期
    private DateTime mStartDate;
    private OnWeekClickListener mOnWeekClickListener;

    public WeekView(Context context, DateTime startDate) {
        this(context, null, startDate);
    }

    public WeekView(Context context, TypedArray array, DateTime startDate) {
        this(context,array,null, startDate);
    }

    public WeekView(Context context, TypedArray array, AttributeSet attrs, DateTime startDate) {
        this(context,array,attrs,0, startDate);
    }

    public WeekView(Context context, TypedArray array, AttributeSet attrs, int defStyleAttr, DateTime startDate) {
        super(context, attrs, defStyleAttr);

        initAttrs(array);
        initPaint();
        initWeek(startDate);
        initGestureDetector();
    }

    private void initWeek(DateTime startDate) {
        this.mStartDate = startDate;
        CalendarBean today = CalendarSharedSession.getInstance().getTodayCalendar();
        mToadyYear = today.getYear();
        mToadyMonth = today.getMonth();
        mToadyDay = today.getDay();

        //设置初始化日历的年月日
        setDefYearMonth(mStartDate.getYear(), mStartDate.getMonthOfYear(), mStartDate.getDayOfMonth());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Cell sizes are recomputed on every draw, so a width change takes effect without another
        // setup call.
        initSize();
        drawThisWeek(canvas);
    }

    /**
     * 画出这个星期的样子
     * @param canvas
     */
    private void drawThisWeek(Canvas canvas) {
        for(int i=0; i<7; i++){
            DateTime temp = mStartDate.plusDays(i);
            int day = temp.getDayOfMonth();//获取本月中的某一天
            int month = temp.getMonthOfYear();//获取月份

            String text = String.valueOf(day);
            // Cell i starts at i*mColumnSize; the flag icon is centred horizontally in the cell
            // and vertically in the row.
            int startRecX = mColumnSize * i;
            int startOvalX = startRecX + (mColumnSize - hasBitmap.getWidth()) / 2;
            int startOvalY = (mRowSize - hasBitmap.getHeight()) / 2;

            CalendarBean data = getFlagDataByYMD(temp.getYear(), temp.getMonthOfYear(), day);
            // Flagged days draw the flag icon and switch the text colour to mHasTextColor;
            // unflagged days use mNormalTextColor.
            if (data != null) {//标注
                mPaint.setColor(mSelectIconColor);//点字颜色
                canvas.drawBitmap(hasBitmap, startOvalX, startOvalY, mPaint);
                mPaint.setColor(mHasTextColor);
            }else {
                mPaint.setColor(mNormalTextColor);
            }

            boolean hasSelect = false;
            // Matches on full year, month and day because one week can span two months or two
            // years.
            if(mSelDay == day && mSelMonth == month && mSelYear == temp.getYear()){
                hasSelect = true;
                mPaint.setColor(mSelectIconColor);

                int startRecX2 = startRecX + (mColumnSize - selectBitmap.getWidth()) / 2;
                int startRecY2 = (mRowSize - selectBitmap.getHeight()) / 2;
                canvas.drawBitmap(selectBitmap, startRecX2, startRecY2, mPaint);
                if (data != null && data.isWatch()) {//选中状态后若是点
                    // The watch badge sits at the bottom-right corner of the flag icon's box,
                    // measured from hasBitmap even when the selection background is drawn.
                    canvas.drawBitmap(selectBitmapWatch,(startOvalX+hasBitmap.getWidth()-selectBitmapWatch.getWidth()),(startOvalY+hasBitmap.getHeight()-selectBitmapWatch.getHeight()),mPaint);
                }
                mPaint.setColor(mSelectTextColor);
            }else if (data != null && data.isWatch()) {
                canvas.drawBitmap(selectBitmapWatch,(startOvalX+hasBitmap.getWidth()-selectBitmapWatch.getWidth()),(startOvalY+hasBitmap.getHeight()-selectBitmapWatch.getHeight()),mPaint);
            }

            // Today's colour overrides the flag colour, and the number becomes 今; if today is also
            // selected, it keeps the selected text colour.
            if(temp.getYear() == mToadyYear && month==mToadyMonth && day == mToadyDay){
                if(!hasSelect){//未选中
                    mPaint.setColor(mTodayTextColor);
                }else {
                    mPaint.setColor(mSelectTextColor);
                }
                text = "今";
            }
            // Called after the flag and selection bitmaps, so the today background is painted over
            // the flag icon but under the text.
            drawTodayBg(canvas, startRecX, text, hasSelect);

            //计算当前单词X坐标和Y坐标
            int x = (int) (i* mColumnSize + (mColumnSize - mPaint.measureText(text)) / 2);
            // ascent is negative, so this centres the glyphs vertically: with mRowSize 100, ascent
            // -30 and descent 8, y = 50 - (-22)/2 = 61.
            int y = (int) (mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2);

            canvas.drawText(text, x, y, mPaint);
        }
    }

    /**
     * 画出今天的背景
     * @param canvas
     * @param startRecX
     * @param text
     * @param hasSelect
     */
    private void drawTodayBg(Canvas canvas, int startRecX, String text, boolean hasSelect) {
        // Keying on the text works because only today's cell is relabelled 今; a selected today
        // shows the selection background instead.
        if(text.equals("今") && !hasSelect){
            int startRecX2 = startRecX + (mColumnSize - todayBitmap.getWidth()) / 2;
            int startRecY2 = (mRowSize - todayBitmap.getHeight()) / 2;
            canvas.drawBitmap(todayBitmap, startRecX2, startRecY2, mPaint);
        }
    }

    public void setOnWeekClickListener(OnWeekClickListener weekClickListener){
        this.mOnWeekClickListener = weekClickListener;
    }

    /**
     * 点击本周的某一天，并通知监听者
     * @param isClick false表示滚动，true则是点击
     * @param isScroll 是否滚动
     * @param year 年
     * @param month 月
     * @param day 日
     */
    public void clickThisWeek(boolean isClick, boolean isScroll, int year, int month, int day) {
        // The validity result comes from the base class; the listener receives it together with
        // the unchanged arguments.
        boolean clickValid = clickThisMonthOrWeek(isClick, isScroll, year, month, day);
        if (mOnWeekClickListener != null) {
            mOnWeekClickListener.onClickDate(isClick, clickValid, isScroll, year, month, day);
        }
    }

    @Override
    public void doClickAction(int x, int y) {
        Log.e("do", "doClickAction");
        if(y > getHeight()){
            return;
        }
        // Guards the division below; initSize sets mColumnSize to 0 whenever the width is under 7
        // pixels.
        if(mColumnSize == 0){
            return;
        }
        int pos =  x / mColumnSize;
        // Width/7 can leave up to 6 spare pixels on the right, and clamping maps taps there to the
        // last day: a width of 1080 gives 154-pixel cells, so x 1079 gives 7, clamped to 6.
        pos = Math.min(pos, 6);
        DateTime temp = mStartDate.plusDays(pos);
        clickThisWeek(true, false, temp.getYear(), temp.getMonthOfYear(), temp.getDayOfMonth());
    }

    public DateTime getEndDate() {
        // The seventh day of the page, an inclusive end.
        return mStartDate.plusDays(6);
    }

    public DateTime getStartDate() {
        return mStartDate;
    }

    @Override
    public void initSize() {
        // Integer division, so any remainder pixels stay unused at the right edge.
        mColumnSize = getWidth() / 7;
        mRowSize = getHeight();
        super.initSize();
    }
}
