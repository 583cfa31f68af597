/*
 * Callback with separate methods for single-tap and double-tap player events.
 */
package com.draremex.saas.course.playeraction.mask

interface OnPlayerClickTapListener {
    /**
     * 单击点击
     */
    fun onSingleTap()

    /**
     * 双击点击
     */
    fun onDoubleTap()
}
