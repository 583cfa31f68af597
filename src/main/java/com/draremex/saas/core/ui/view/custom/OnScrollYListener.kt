/*
 * Single-method callback receiving one Int scroll value per call.
 */
package com.draremex.saas.core.ui.view.custom

interface OnScrollYListener {

    /** 滑动距离 */
    fun onScrollY(scrollY: Int)
}
