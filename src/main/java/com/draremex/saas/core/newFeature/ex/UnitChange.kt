/*
 * Converts dp to pixels with system density, rounding half up: 10dp at 2.75 gives 28.
 */
package com.draremex.saas.core.newFeature.ex

import android.content.res.Resources

private inline fun dp2px(dpValue: Float): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}
