/*
 * Receives player init, state, progress, buffering, error and speed events. Only onSeekBefore and
 * onSpeedChange have empty defaults, so implementers must override the rest.
 */
package com.draremex.lib.live.base

import com.draremex.lib.live.base.basebean.LineBean

/**
 * 播放器
 */
interface OnPlayerListener {

    /**初始化监听*/
    fun onInitFinished(definitionAndLineList: List<LineBean>?)                      //清晰度线路

    fun onInitFail(errCode: Int, errMsg: String)

    /**播放状态监听*/

    fun onPlayStart()

    fun onPlayStop()

    fun onPlayPause()

    fun onPlayResume()

    fun onPlayComplete()

    fun onPlayError(errCode: Int, msg: String)

    /**播放时间回调*/
    fun onPosition(position: Long)

    fun onSeekBefore(position: Long) {}

    fun onBufferStart() //缓冲开始

    fun onBufferEnd()   //缓冲结束

    /**
     * Takes only a code, unlike onPlayError, which also passes a message.
     */
    fun onError(errCode: Int)   //内部错误

    fun initSuccess()   //初始化成功

    /**倍速监听*/
    fun onSpeedChange(oldSpeed: Float, newSpeed: Float) {}
}
