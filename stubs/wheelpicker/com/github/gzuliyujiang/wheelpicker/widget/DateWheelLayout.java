// Stands in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker, not served): three
// number wheels (year, month, day) from the layout wheel_picker_date, kept within a date range: the
// months and days offered follow the selected year and month. Usable from XML.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.R;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {

    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final NumberWheelView dayWheel;
    private DateEntity start = DateEntity.target(1970, 1, 1);
    private DateEntity end = DateEntity.yearOnFuture(50);
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.wheel_picker_date, this);
        yearWheel = findViewById(R.id.wheel_picker_date_year_wheel);
        monthWheel = findViewById(R.id.wheel_picker_date_month_wheel);
        dayWheel = findViewById(R.id.wheel_picker_date_day_wheel);
        WheelView.OnWheelChangedListener changed = (view, position) -> {
            select(selectedYear(), selectedMonth(), selectedDay());
            if (listener != null) listener.onDateSelected(selectedYear(), selectedMonth(), selectedDay());
        };
        yearWheel.setOnWheelChangedListener(changed);
        monthWheel.setOnWheelChangedListener(changed);
        dayWheel.setOnWheelChangedListener(changed);
        select(DateEntity.today());
    }

    /** Limits the wheels to start..end and selects {@code selected} (brought within the range). */
    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        this.start = start;
        this.end = end;
        select(selected != null ? selected : start);
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter(item -> formatter.formatYear((Integer) item));
        monthWheel.setFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheel.setFormatter(item -> formatter.formatDay((Integer) item));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void select(DateEntity date) {
        yearWheel.setRange(start.getYear(), end.getYear(), 1);
        if (date.toTimeInMillis() < start.toTimeInMillis()) date = start;
        if (date.toTimeInMillis() > end.toTimeInMillis()) date = end;
        select(date.getYear(), date.getMonth(), date.getDay());
    }

    /** Each of year, month and day is brought within what the range allows for the ones before it. */
    private void select(int year, int month, int day) {
        year = Math.max(start.getYear(), Math.min(year, end.getYear()));
        yearWheel.setDefaultValue(year);
        int firstMonth = year == start.getYear() ? start.getMonth() : 1;
        int lastMonth = year == end.getYear() ? end.getMonth() : 12;
        month = Math.max(firstMonth, Math.min(month, lastMonth));
        monthWheel.setRange(firstMonth, lastMonth, 1);
        monthWheel.setDefaultValue(month);
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int firstDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int lastDay = year == end.getYear() && month == end.getMonth() ? end.getDay() : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setRange(firstDay, lastDay, 1);
        dayWheel.setDefaultValue(Math.max(firstDay, Math.min(day, lastDay)));
    }

    private int selectedYear() {
        return (Integer) yearWheel.getCurrentItem();
    }

    private int selectedMonth() {
        return (Integer) monthWheel.getCurrentItem();
    }

    private int selectedDay() {
        return (Integer) dayWheel.getCurrentItem();
    }
}
