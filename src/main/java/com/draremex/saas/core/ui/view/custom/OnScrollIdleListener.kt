/*
 * Single-method callback receiving one Boolean idle flag per call.
 */
package com.draremex.saas.core.ui.view.custom

/**
 * 滚动是否闲置状态回调
 */
interface OnScrollIdleListener {

    fun onScrollIdle(idle: Boolean)

}
