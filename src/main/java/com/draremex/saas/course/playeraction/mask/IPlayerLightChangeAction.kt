/*
 * Declares brightness control: listener registration, a switch that allows or blocks brightness
 * sliding, and changing brightness by absolute Float value or by an Int direction.
 */
package com.draremex.saas.course.playeraction.mask

interface IPlayerLightChangeAction {
    fun addLightChangeListener(listener: OnPlayerLightChangeListener)

    fun removeLightChangeListener(listener: OnPlayerLightChangeListener)

    /**
     * 是否允许亮度滑动
     */
    fun setAllowChangeLight(isAllow: Boolean)

    /**
     * 亮度的改变
     * @param screenBrightness 亮度
     */
    fun changeLight(screenBrightness: Float)

    fun changeLightByDirection(direction: Int)
}
