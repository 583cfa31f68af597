/*
 * Line-switch callbacks: one for clicking the switch control, one carrying the chosen LineBean.
 */
package com.draremex.saas.course.playeraction.controller

import com.draremex.lib.live.base.basebean.LineBean

interface OnSwitchLineListener {

    fun onClickSwitchLine()

    fun onSelectLine(lineItem: LineBean)

}
