/*
 * Resolves a React Native promise when a time picker reports a chosen time, passing the
 * milliseconds value as text.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.Promise
import com.draremex.saas.sdk.hxtimepicker.TimePickerDialog
import com.draremex.saas.sdk.hxtimepicker.listener.OnDateSetListener

class DateSetPromiseListener(
    private val promise: Promise
) : OnDateSetListener {

    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        // The Long becomes a decimal string, so 90000L resolves as "90000".
        promise.resolve(millseconds.toString())
    }
}
