// Stands in for CalendarView (com.haibin.calendarview, not served): one month at a time as a grid of
// weeks (Sunday first), days with a scheme drawn in their scheme's colour with a dot under them, the
// selected day circled. Tap a day to select it, swipe sideways to change month. Usable from XML.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    /** Years the view can show; a scroll outside them is reported as out of range. */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick: selected by a tap (true) or by a scroll call (false). */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** onCalendarIntercept returning true keeps a day from being selected; onCalendarInterceptClick is then told. */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        java.util.Calendar now = java.util.Calendar.getInstance();
        shownYear = now.get(java.util.Calendar.YEAR);
        shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        selected = day(shownYear, shownMonth, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks days: the map's values (keyed by their toString) carry the scheme colour and schemes. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar calendar : schemeDates.values()) schemes.put(calendar.toString(), calendar);
        }
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    /** The selected day, with today's flag and its marks. */
    public Calendar getSelectedCalendar() {
        return day(selected.getYear(), selected.getMonth(), selected.getDay());
    }

    public void scrollToCurrent(boolean smoothScroll) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), smoothScroll);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows the day's month and selects the day (unless intercepted); smoothScroll makes no difference here. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar target = day(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(target);
            return;
        }
        showMonth(year, month);
        select(target, false);
    }

    private void select(Calendar calendar, boolean isClick) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, isClick);
            return;
        }
        selected = calendar;
        invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
    }

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) return;
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /** A bean for the day, with today's flag and the scheme set on that day, if any. */
    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.setCurrentDay(year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setSchemeColor(scheme.getSchemeColor());
            calendar.setSchemes(scheme.getSchemes());
        }
        return calendar;
    }

    private java.util.Calendar firstOfShownMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        return first;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(Math.round(rowHeight * 7), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        paint.setColor(0xFF6B7280);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), rowHeight / 2 + textOffset, paint);
        java.util.Calendar first = firstOfShownMonth();
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Calendar calendar = day(shownYear, shownMonth, d);
            int cell = offset + d - 1;
            float x = cellWidth * (cell % 7 + 0.5f);
            float y = rowHeight * (cell / 7 + 1.5f);
            boolean isSelected = calendar.equals(selected);
            if (isSelected) {
                paint.setColor(0xFF2563EB);
                canvas.drawCircle(x, y, rowHeight * 0.4f, paint);
            }
            int textColor = calendar.hasScheme() ? calendar.getSchemes().get(0).getShcemeColor() : Color.BLACK;
            paint.setColor(isSelected ? Color.WHITE : calendar.isCurrentDay() && !calendar.hasScheme() ? 0xFF2563EB : textColor);
            canvas.drawText(String.valueOf(d), x, y + textOffset, paint);
            if (calendar.hasScheme()) {
                paint.setColor(calendar.getSchemeColor());
                canvas.drawCircle(x, y + rowHeight * 0.3f, rowHeight * 0.06f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 5f && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    java.util.Calendar month = firstOfShownMonth();
                    month.add(java.util.Calendar.MONTH, dx < 0 ? 1 : -1);
                    int year = month.get(java.util.Calendar.YEAR);
                    if (year >= MIN_YEAR && year <= MAX_YEAR) showMonth(year, month.get(java.util.Calendar.MONTH) + 1);
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void tap(float x, float y) {
        int row = (int) (y / rowHeight) - 1;
        if (row < 0) return;
        java.util.Calendar first = firstOfShownMonth();
        int d = row * 7 + (int) (x / (getWidth() / 7f)) - (first.get(java.util.Calendar.DAY_OF_WEEK) - 1) + 1;
        if (d < 1 || d > first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) return;
        performClick();
        select(day(shownYear, shownMonth, d), true);
    }
}
