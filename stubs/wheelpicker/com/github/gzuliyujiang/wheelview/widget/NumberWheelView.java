// Stands in for AndroidPicker's NumberWheelView (com.github.gzuliyujiang.wheelview, not served): a
// WheelView of whole numbers. Usable from XML.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the wheel with start, start + step, ... up to end. */
    public void setRange(int start, int end, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = start; i <= end; i += step) numbers.add(i);
        setData(numbers);
    }

    /** Selects the item equal to value, if the wheel has it. */
    public void setDefaultValue(int value) {
        int index = getData().indexOf(value);
        if (index >= 0) setDefaultPosition(index);
    }
}
