/*
 * Shared checked-state color and Chinese date-time patterns for formatting times.
 */
package com.draremex.saas.course.bean

import android.graphics.Color

internal val COLOR_CHECKED = Color.parseColor("#FF6076FF")

const val TIME_FORMAT_YMD_HM_ZH = "yyyy年MM月dd日 HH时mm分"
const val TIME_FORMAT_YMD_ZH = "yyyy年MM月dd日"
