/*
 * Resolves the daily calendar scheme colors from application resources once, on the object's first
 * access.
 */
package com.draremex.saas.exam.widget.daily

import androidx.annotation.ColorRes
import com.blankj.utilcode.util.Utils
import com.draremex.saas.exam.R

object DailyResGet {

    val colorGreen =
        getColor(R.color.hx_saas_exam_daily_calender_scheme_color_green)
    val colorRed =
        getColor(R.color.hx_saas_exam_daily_calender_scheme_color_red)

    val colorGray =
        getColor(R.color.hx_saas_exam_daily_calender_scheme_color_gray)

    val colorNormal =
        getColor(R.color.text_normal_color)

    /**
     * Returns the packed color int for a resource id. The vals above call it during
     * initialization, so they stay fixed afterwards.
     */
    fun getColor(@ColorRes colorResId: Int): Int {
        return Utils.getApp().resources.getColor(colorResId)
    }
}
