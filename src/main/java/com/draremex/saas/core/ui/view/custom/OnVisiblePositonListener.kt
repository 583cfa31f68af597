/*
 * Single-method callback receiving first and last visible positions together.
 */
package com.draremex.saas.core.ui.view.custom

interface OnVisiblePositonListener {

    /** 当前可见位置回调 */
    fun onVisiblePosition(firstPosition: Int, lastPosition: Int)
}
