/*
 * Receives user actions from the player controller through add/removePlayerPlayListener.
 * onSeekBarSeeking and onSeekBarSeek both take an Int time, and onOperate takes a type code plus a
 * description. The companion holds distinct Int codes 1 to 5 for operation kinds.
 */
package com.draremex.saas.course.playeraction.controller

interface OnPlayerPlayListener {
    fun onAllowNonWifi()
    fun onOperate(type:Int,des:String)
    fun onClickPlay()
    fun onClickPause()
    fun onClickFullScreen(isFull:Boolean)
    fun onClickAi()
    fun onClickMore()
    fun onCommitCom(score:Int)
    fun onCloseCommitCom()
    fun dlanCast()
    fun onPlayNext()
    fun onSeekBarSeeking(time:Int)
    fun onSeekBarSeek(time:Int)
    fun onClickBack()

    companion object {
        const val REPLAY = 0x01

        // 直播 播放重试
        const val RETRY = 0x02

        // 直播结束重播
        const val LIVE_END = 0x03

        // 网络断开重播
        const val NET_DISCONNECT_RETRY = 0x04

        // 播放下一个
        const val PLAY_NEXT = 0x05
    }
}
