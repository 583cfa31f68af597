/*
 * Turns controller-bar callbacks into player calls, view-model events and orientation requests on
 * the host fragment. Seek callbacks also restart the host's watch timer at the new position, and
 * the host's fullScreen flag is set together with each orientation request.
 */
package com.draremex.saas.course.fragment

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.networks.NetworkUtils
import com.draremex.saas.core.base.utils.ScreenUtils
import com.draremex.saas.core.base.utils.SoftInputMethodUtils
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.playeraction.controller.OnPlayerPlayListener

class ControllerListener (private val host : CourseBasePlayerFragment): OnPlayerPlayListener {
    /**
     * Position from the previous seek or drag callback, used to turn each drag update into a
     * change for the mask's progress display.
     */
    private var lastTime : Int = 0
    override fun onCommitCom(score: Int) {
        host.activityViewModel.onCommitComClicked(score)
    }
    override fun dlanCast() {}
    override fun onClickBack() {
        // In full screen, back first returns to portrait instead of leaving the page.
        if (host.fullScreen) {
            ScreenUtils.requestScreenPortrait(host.activity)
        } else {
            host.activityViewModel.onBackClicked()
        }
    }
    override fun onClickPlay() {
        host.player?.resume()
    }
    override fun onClickMore() {
        host.activityViewModel.onMoreClick()
    }
    override fun onClickPause() {
        host.player?.pause()
    }
    override fun onSeekBarSeek(time: Int) {
        host.getMaskView()?.hideProgressView()
        // The watch timer is restarted at the chosen position before the player seeks to it.
        host.watchTimer?.restartTimer(time, true)
        lastTime = time
        Ln.e( "controllerListener onSeekBarSeek $time player is null ${host.player ==null}")
        host.player?.seek(time)
    }
    override fun onSeekBarSeeking(time: Int) {
        Ln.e("controllerListener onSeekBarSeeking $time")
        // 使用变化量(time – lastTime)更新进度
        host.getMaskView()?.run { changeProgress(time, time - lastTime) }
        lastTime = time
    }
    override fun onClickFullScreen(isFull: Boolean) {
        host.activity?.apply {
            SoftInputMethodUtils.hideInputMethod(this, null)
            // The direction comes from the activity's current orientation, not from isFull, and
            // fullScreen is set right after each request.
            if (ScreenUtils.isScreenPortrait(this)) {
                ScreenUtils.requestScreenLandscape(this)
                host.fullScreen = true
            } else {
                ScreenUtils.requestScreenPortrait(this)
                host.fullScreen = false
            }
            host.getControllerView()?.let {
                if(host.fullScreen) {
                    it.showLockScreenBtn(false)
                }else{
                    it.hideLockScreenBtn(false)
                }
                // Locking is allowed only in full screen; both bars then show without animation
                // and the hide countdown restarts.
                it.setAllowLock(host.fullScreen)
                it.showTopControllerBar(false)
                it.showBottomControllerBar(false)
                host.autoHide()
            }
        }
    }
    override fun onClickAi() {
        host.activityViewModel.onAiClicked()
    }
    override fun onPlayNext() {
        host.getControllerView()?.hidPlayNextTip()
    }
    override fun onAllowNonWifi() {
    }

    override fun onCloseCommitCom() {
        host.activityViewModel.onCloseCommitCom()
    }

    override fun onOperate(type : Int , des : String) {
       // The concrete fragment handles an operation first; if it returns true, the defaults below
       // are skipped.
       if(host.doInnerOperate(type,des)){
           return
       }
       when(type){
           2 ->{
               Ln.e("用户点击重新加载数据，原因:$des")
               host.activityViewModel.retryRequestDetail()
           }
           1 ->{
               Ln.e("用户点击重新播放，原因:$des")
               host.getControllerView()?.hidePlayCompleteTip()
               host.activityViewModel.getReplayLiveData().postValue(true)
           }
           // Type 4 replays only when the network is connected again; otherwise a toast reports it
           // as down.
           4 ->{
               if(NetworkUtils.isNetWorkConnected(host.context)){
                   host.getControllerView()?.hideNetDisconnectTip()
                   host.activityViewModel.getReplayLiveData().postValue(true)
               }else{
                   "网络断开".showToast()
               }
           }
       }
    }
}
