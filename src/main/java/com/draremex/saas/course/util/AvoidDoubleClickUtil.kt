/*
 * Rejects a click that comes within duration milliseconds of the last accepted click, and every
 * caller shares one timestamp.
 */
package com.draremex.saas.course.util

/**
 * 防止快速双击
 * [isFastDoubleClick]
 */
object AvoidDoubleClickUtil {

    private var lastClickTime: Long = 0

    fun isFastDoubleClick(duration: Long): Boolean {
        val time = System.currentTimeMillis()
        val timeDistance = time - lastClickTime
        // A rejected click leaves lastClickTime unchanged, so with duration 500 and a last click
        // at 1000, 1300 is rejected and 1600 is accepted.
        if (timeDistance in 1 until duration) {
            return true
        }
        lastClickTime = time
        return false
    }
}
