package com.draremex.saas.course.playeraction.mask

/**
 * Volume is an Int here, while brightness in IPlayerLightChangeAction is a Float.
 */
interface IPlayerVolumeChangeAction {

    fun addVolumeChangeListener(listener: OnPlayerVolumeChangeListener)

    fun removeVolumeChangeListener(listener: OnPlayerVolumeChangeListener)

    /**
     * 是否允许音量滑动
     * @param isAllow true为允许滑动，false为不允许滑动
     */
    fun setAllowChangeVolume(isAllow: Boolean)
    /**
     * @param volume 音量
     */
    fun changeVolume(volume: Int)

    /**
     * @param direction 音量改变的方向
     */
    fun changeVolumeByDirection(direction: Int)
}
