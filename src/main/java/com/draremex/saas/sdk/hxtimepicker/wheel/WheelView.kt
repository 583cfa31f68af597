package com.draremex.saas.sdk.hxtimepicker.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * One wheel of the time picker: a scrolling column of the values min..max, each shown with its
 * unit ("2024年", "06月").
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
    }

    /** Shows min..max with the unit after each value, keeping the current value within range. */
    fun setRange(min: Int, max: Int, unit: String) {
        val current = value
        displayedValues = null
        minValue = min
        maxValue = max
        displayedValues = Array(max - min + 1) { String.format("%02d", min + it) + unit }
        value = current.coerceIn(min, max)
    }
}
