/*
 * Reacts to a player error code: 2002 picks a tip from the live business status, 2008 finishes the
 * activity, and 1001 shows a network tip unless playback is local. For every code, including ones
 * no branch handles, loading is hidden and the controller is set to paused afterwards.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.protocol.ICourseProtocol
import com.draremex.saas.course.pushQuestions.PushQuestionChoreographer
import com.draremex.saas.core.base.utils.getChannel

class PlayerListenerOnErrorAction(
    private val errCode: Int,
    private val activity: CourseActivity
) : () -> Unit {
    override fun invoke() {
        when (errCode) {
            2002 -> {
                // A missing protocol yields 0, which is then compared against the status constants
                // like any other value.
                val businessStatus = activity._courseProtocol?.getLiveBusinessStatus() ?: 0
                if (businessStatus == ICourseProtocol.BUSINESS_LIVE_NOT_START || businessStatus == ICourseProtocol.BUSINESS_LIVE_PROCESSING) {
                    // A processing live is put back to not-started, so the detail fragment rebuilt
                    // next and the start-time tip see that state.
                    activity._courseProtocol?.setLiveBusinessStatus(ICourseProtocol.BUSINESS_LIVE_NOT_START)
                    activity.initDetailFragment()
                    activity._controllerAction?.showLiveNotStartTip(
                        activity._courseProtocol?.getLiveBisStartTime() ?: -1L
                    )
                    activity._controllerAction?.hideBottomControllerBar(true)
                } else if (businessStatus == ICourseProtocol.BUSINESS_LIVE_CANCEL) {
                    activity._controllerAction?.showLiveStatusTip("直播已取消")
                    activity._controllerAction?.hideBottomControllerBar(true)
                } else if (businessStatus == ICourseProtocol.BUSINESS_LIVE_END) {
                    // 直播结束时 把在答的卡片撤掉
                    PushQuestionChoreographer.offlineQuestion()
                    // An ended live shows the playback-generating tip only when a playback exists;
                    // otherwise the tip depends on the channel.
                    if (activity._courseProtocol?.hasPlayBack() == true) {
                        activity._controllerAction?.showLiveStatusTip("回放生成中")
                        activity._controllerAction?.hideBottomControllerBar(true)
                    } else {
                        if (getChannel() == "mental") {
                            activity._controllerAction?.showLiveStatusTip("已结束")
                        } else {
                            activity._controllerAction?.showPlayCompleteTip()
                        }
                        activity._controllerAction?.hideBottomControllerBar(true)
                    }
                }
            }

            2008 -> {
                activity.finish()
            }
            1001 -> {  //网络异常 本地播放不做网络限制
                // The tip also shows when no player exists; allowShowBottomBar stays false until
                // the play-start action sets it back to true.
                if (activity._player == null || activity._player?.isPlayLocal() == false) {
                    activity._controllerAction?.showNetDisconnectTip()

                    activity._courseProtocol?.getCoursePlayerFragment()?.allowShowBottomBar = false
                }
            }
        }

        activity._controllerAction?.hideBufferLoading()
        activity._controllerAction?.setPlayOrPause(false)

    }
}
