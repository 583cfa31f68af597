package com.draremex.saas.sdk.hxtimepicker.listener

import com.draremex.saas.sdk.hxtimepicker.TimePickerDialog

/**
 * Receives the time picked in a TimePickerDialog, in milliseconds.
 */
interface OnDateSetListener {
    fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long)
}
