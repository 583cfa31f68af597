/*
 * Check-in state as parsed; punched defaults to false, while every other field starts as null.
 */
package com.draremex.saas.sdk.circle.circlelock

class CircleDetailClockNetData {
    var punched: Boolean? = false
    var punchDate: String? = null
    var punchDateTime: Long? = null
    var questionId: Long? = null
    var questionBankId: Long? = null
    var continuousDays: Int? = null
    var alreadyPunchUserCount: Int? = null
    var buttonDisable: Boolean? = null
}
