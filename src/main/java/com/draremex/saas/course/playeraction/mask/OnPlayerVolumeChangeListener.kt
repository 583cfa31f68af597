/*
 * Callback that receives the current volume as an Int value.
 */
package com.draremex.saas.course.playeraction.mask

interface OnPlayerVolumeChangeListener {
    /**
     * 获取到的当前的音量
     */
    fun onVolumeChanged(volume: Int)
}
