/*
 * Tells whether a width and height cover the same number of pixels as the current display.
 */
package com.draremex.saas.course.util

import android.content.Context
import android.util.DisplayMetrics
import com.draremex.saas.core.base.utils.logan.Ln

fun matchPixels(width: Int, height: Int, context: Context): Boolean {
    val metric: DisplayMetrics = context.getResources().getDisplayMetrics()
    // Longs keep the products from overflowing Int, and since only areas are compared, 1920x1080
    // matches a 1080x1920 screen.
    val screenTotalPs = metric.widthPixels.toLong() * metric.heightPixels
    val ps = width.toLong() * height
    Ln.e("screenTotalPs = $screenTotalPs ps = $ps")
    return if (screenTotalPs != ps) {
        false
    } else true
}
