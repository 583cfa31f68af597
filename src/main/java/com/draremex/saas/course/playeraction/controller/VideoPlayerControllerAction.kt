/*
 * Declares on-demand video controller actions. Most have empty defaults, but the two
 * speed-listener methods are abstract and must be implemented.
 */
package com.draremex.saas.course.playeraction.controller

interface VideoPlayerControllerAction {
    fun setFullScreen(isFull: Boolean) {

    }

    fun setPlayOrPause(isPlay: Boolean) {

    }

    fun setTitleStr(titleStr:String){

    }

    fun setSpeedStr(speedStr:String){

    }

    fun addPlayerChangeSpeedListener(listener: OnChangeSpeedListener)
    fun removePlayerChangeSpeedListener(listener: OnChangeSpeedListener)

    /**
     * Does nothing by default; the current and total times arrive together as Ints.
     */
    fun setCurrentTime(
        currentTime: Int,
        totalTime: Int
    ) {
        // 点播设置时间
    }

}
