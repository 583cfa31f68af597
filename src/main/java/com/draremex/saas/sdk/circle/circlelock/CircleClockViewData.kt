/*
 * Display model for check-in state, with non-null defaults: ids and time -1, counts zero, text
 * empty.
 */
package com.draremex.saas.sdk.circle.circlelock

import com.draremex.saas.core.newFeature.ex.empty

class CircleClockViewData {
    var success = false
    var haveClock = false
    var buttonDisable = false

    var punchDateTime: Long = -1L
    var time: String = empty
    var questionId: Long = -1L
    var questionBankId: Long = -1L
    var continueDays: Int = 0

    var peopleCount: Int = 0
}
