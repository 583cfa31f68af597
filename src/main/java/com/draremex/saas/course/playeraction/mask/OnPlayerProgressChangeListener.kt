/*
 * Callback that receives a progress change as an Int time value.
 */
package com.draremex.saas.course.playeraction.mask

interface OnPlayerProgressChangeListener {
    fun onProgressChange(time: Int)
}
