/*
 * Sets out the full contract a player controller view offers. It merges the live and video action
 * interfaces with general controls: lock screen, top and bottom bars, buffering, load error,
 * completion, network and non-Wi-Fi tips, the next-item prompt, a comment panel and AI views. Play
 * and lock-screen listeners are held through add/remove pairs, while the KHZY click and next
 * listeners are set singly. A top-level extension formats a count of seconds as mm:ss.
 */
package com.draremex.saas.course.playeraction.controller

import android.content.res.Configuration

/**
 * Implementers must also supply the two speed-listener methods from VideoPlayerControllerAction,
 * since those have no default body.
 */
interface IPlayerControllerAction: LivePlayerControllerAction, VideoPlayerControllerAction {

    // general
    fun setAllowLock(isAllow: Boolean)
    fun addPlayerPlayListener(listener: OnPlayerPlayListener)
    fun removePlayerPlayListener(listener: OnPlayerPlayListener)
    fun addPlayerLockScreenListener(listener: OnPlayerLockScreenListener)
    fun removePlayerLockScreenListener(listener: OnPlayerLockScreenListener)
    fun setCLickKHZYListener(listener: OnCLickKHZYListener)
    fun changeKHZYEnterVis(vis:Int)
    fun hideTopControllerBar(showAnim: Boolean)
    fun showTopControllerBar(showAnim: Boolean)
    fun hideBottomControllerBar(showAnim: Boolean)
    fun showBottomControllerBar(showAnim: Boolean)
    fun isTopControllerShowing(): Boolean
    fun isBottomControllerShowing(): Boolean
    fun showLockScreenBtn(showAnim:Boolean)
    fun hideLockScreenBtn(showAnim:Boolean)
    fun isLockScreenShowing():Boolean
    fun isScreenLocked():Boolean
    fun isNonWifiTipShowing(): Boolean
    fun showBufferLoading()
    fun hideBufferLoading()

    fun showLoadErrorTip(tip: String, btnStr: String, action: Int)
    fun hideLoadErrorTip()

    // playback
    fun hidePlayCompleteTip()
    fun showPlayCompleteTip()

    // net
    fun showNetDisconnectTip()
    fun hideNetDisconnectTip()
    fun showNetWorseTip()
    fun hideNetWorseTip()
    fun showNonWifiTip()
    fun hideNonWifiTip()
    fun hideMoreActionView()

    fun setPlayerNextListener(listener: OnPlayerNextListener)
    fun removePlayNextListener()
    fun showPlayNextTip(nextName: String)
    fun hidPlayNextTip()

    fun showCommitComView()
    fun hideCommitComView()

    // ai
    fun changeAiSwitchVis(vis:Int)
    fun changeAiSwitchSrc(src:Int)
    fun changeAiZMVis(vis:Int)
    fun changeAiZMText(zm:String)
    fun changeAiTipsVis(vis:Int)
    fun whenAiZmCommitSuccess(score:Int)
    fun changeAiUIWhenConfigChange(newConfig: Configuration)
}

// Formats a number of seconds as mm:ss
fun Int.toMinuteSTime(): String {
    // For 125 seconds, second is 5 and minute is 2, giving 02:05.
    val second = this % 60
    val minute = this / 60
    val stringBuilder = StringBuilder()
    // Padding applies only below ten, and minutes are not capped at 59, so 6000 seconds gives
    // 100:00.
    if (minute < 10) {
        stringBuilder.append("0")
        stringBuilder.append(minute)
    } else {
        stringBuilder.append(minute)
    }
    stringBuilder.append(":")
    if (second < 10) {
        stringBuilder.append("0")
        stringBuilder.append(second)
    } else {
        stringBuilder.append(second)
    }
    return stringBuilder.toString()
}
