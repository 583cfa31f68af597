/*
 * Click callbacks for a calendar screen's back, expand-or-fold and go-to-today buttons, each
 * receiving the clicked view.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.view.View

/**
 * - onBack点击“返回”按钮时调用。
 * - onExpandOrFoldingCalendar点击“展开/折叠日历”按钮时调用，用于切换日历视图的展开或折叠状态。
 * - onGoToday点击“今天”按钮时调用，用于快速跳转到当前日期。
 */
interface OnClickListener {

    fun onBack(view: View)

    fun onExpandOrFoldingCalendar(view: View)

    fun onGoToday(view: View)

}
