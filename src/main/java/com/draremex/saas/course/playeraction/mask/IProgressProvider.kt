/*
 * Supplies the current playback position and the total duration as Int values.
 */
package com.draremex.saas.course.playeraction.mask

interface IProgressProvider {
    /**
     * 获取当前播放的位置
     */
    fun getCurrent(): Int;
    /**
     * 获取总时长
     */
    fun getTotal(): Int;
}
