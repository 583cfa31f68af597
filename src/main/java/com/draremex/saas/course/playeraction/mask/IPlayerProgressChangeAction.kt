/*
 * Declares seek control: progress listener registration, a fast-seek switch, changing progress by
 * time with a direction or by direction alone, and hiding the progress view.
 */
package com.draremex.saas.course.playeraction.mask

interface IPlayerProgressChangeAction {

    fun addProgressChangeListener(listener: OnPlayerProgressChangeListener)

    fun removeProgressChangeListener(listener: OnPlayerProgressChangeListener)

    /**
     * 是否允许滑动快进
     * @param isAllow true为允许快进 ,false不允许快进
     */
    fun setAllowFastSeek(isAllow: Boolean)


    /**
     * 进度的改变
     * @param direction 进度改变的方向
     */
    fun changeProgress(time: Int, direction: Int)

    fun changeProgressByDirection(direction: Int)

    fun hideProgressView()

    /**
     * The parameter is nullable, so passing null is permitted.
     */
    fun setProgressProvider(provider: IProgressProvider?)
}
