/*
 * Reacts to playback starting: clears the completion flags, allows the bottom bar again, switches
 * to the playing page and may continue play. A live not yet marked processing is marked so, its
 * details refreshed and auto start set. It then resets the time display, shows playing, starts the
 * watch timer, and for course type 2 stops other audio.
 */
package com.draremex.saas.course.activity

import android.os.Handler
import android.os.Looper
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.module.IModuleAudioService
import com.draremex.saas.course.protocol.ICourseProtocol
import com.sankuai.waimai.router.Router
import kotlin.ranges.coerceAtLeast

class PlayerListenerOnPlayStartAction(
    private val activity: CourseActivity
) : () -> Unit {
    override fun invoke() {
        Ln.e("onPlayStart")
        activity._playCompleted = false
        activity._viewModel.playCompleted.postValue(false)

        activity._courseProtocol?.getCoursePlayerFragment()?.allowShowBottomBar = true

        // 再起显示播放界面
        activity.switchPlayingPage()

        // Course type 1 always continues play; other types only when the protocol reports
        // playback.
        if (activity._courseType != 1) {
            if (activity._courseProtocol?.isPlayBack() == true) {
                activity.continuePlay()    //回放 视频才需要管
            }
        } else {
            activity.continuePlay()
        }

        // With a null protocol the comparison is false, so loading stays visible.
        if (activity._courseProtocol?.isPlayBack() == false) { //非回放隐藏loading
            activity._controllerAction?.hideBufferLoading()
        }
        //不在直播中、不是回放且尚未自动开播时，将状态置为直播中并刷新详情
        if (activity._courseProtocol?.getLiveBusinessStatus() == ICourseProtocol.BUSINESS_LIVE_PROCESSING
            || activity._courseProtocol?.isPlayBack() == true
            || activity._viewModel.autoStartLiveData.value == true
        ) {

        } else {
            activity._courseProtocol?.setLiveBusinessStatus(ICourseProtocol.BUSINESS_LIVE_PROCESSING)
            activity.initDetailFragment()
            activity._viewModel.autoStartLiveData.postValue(true)
        }


        // A negative duration is clamped, so -1 shows as 0; no player also gives 0.
        activity._controllerAction?.setCurrentTime(0, activity._player?.getDuration()?.coerceAtLeast(0L)?.toInt() ?: 0)
        activity._controllerAction?.setPlayOrPause(true)
        activity._player?.apply {
            activity._watchTimer.startTimer(getPosition().toInt(), isPlayback())
        }
        if (activity._courseType == 2) {
            // 停止其他音频播放
            Handler(Looper.getMainLooper()).post {
                Router.getAllServices(IModuleAudioService::class.java)
                    .forEach {
                        it.stopOtherAudio()
                    }
            }
        }
    }
}
