/*
 * Plays a local replay through DWLiveLocalReplay and passes its chat, broadcast and question data
 * to the inherited listeners. setPlayer, setDocView and setPlayPath each hand the replay instance
 * the listener, player, DocView and file directory again, so whichever of them is called last
 * supplies the full set. The replay listener collects chat messages and broadcasts and posts
 * question lists to the UI handler. A timer task that runs once a second reports the playback
 * position or completion, finds the current chat item and repeats the broadcast for the current
 * second.
 */
package com.draremex.lib.live.cctalk.replay

import android.util.SparseArray
import com.draremex.lib.live.cctalk.live.loge
import android.view.Surface
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.RoomInfo
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplayListener
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg
import com.bokecc.sdk.mobile.live.widget.DocView
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.message.IChatMsg
import com.draremex.lib.live.cctalk.entity.toIAnswerMsg
import com.draremex.lib.live.cctalk.entity.toIChatMsg
import com.draremex.lib.live.cctalk.entity.toIQuestionMsg
import com.draremex.lib.live.cctalk.live.loge
import java.io.File
import java.util.TimerTask
import java.util.TreeSet

class CCLocalReplayCoreHandler : BaseReplayCoreHandler() {
    private var dwLiveLocalReplay: DWLiveLocalReplay? = null
    var hasChatMsgs = false
    /**
     * Each onChatMessage call adds to this list, and the timer task searches it by playback
     * second.
     */
    val chatEntities = ArrayList<IChatMsg>()
    /**
     * Keyed by each message's time; the timer task looks up the current playback second as an Int
     * key.
     */
    val broadCastmessages = SparseArray<ReplayBroadCastMsg>()
    private var oriFile: File? = null
    private var path: String? = null
    private val dwLiveLocalReplayListener = object : DWLiveLocalReplayListener {
        override fun onException(exception: DWLiveException?) {
            loge("onException ${exception?.message}")
        }

        override fun onInitFinished() {
            loge("onInitFinished")
        }

        override fun onInfo(templateInfo: TemplateInfo?, roomInfo: RoomInfo?) {
            loge("onInfo")
        }

        override fun onPageInfoList(pageInfos: java.util.ArrayList<ReplayPageInfo>?) {
            loge("onPageInfoList")
        }

        override fun onPageChange(
            docId: String?,
            pageId: String?,
            pageIndex: Int,
            pageCount: Int
        ) {
            loge("onPageChange")
        }

        override fun onChatMessage(chatMsgs: TreeSet<ReplayChatMsg>?) {
            loge("onChatMessage")
            chatMsgs?.forEach {
                chatEntities.add(it.toIChatMsg())
            }
            // hasChatMsgs becomes true only after the list has been posted, so the timer does not
            // report item positions before the UI has the list.
            uiHandler?.post {
                chatListListener?.onChatList(chatEntities)
                hasChatMsgs = true
            }
        }

        override fun onBroadCastMessage(broadCastMsgs: java.util.ArrayList<ReplayBroadCastMsg>?) {
            loge("onBroadCastMessage")
            broadCastMsgs?.forEach {
                // A broadcast with the same time as an earlier one replaces it.
                broadCastmessages.put(it.time, it)
            }
        }

        override fun onQuestionAnswer(qaMsgs: TreeSet<ReplayQAMsg>?) {
            loge("onQuestionAnswer")
            qaMsgs?.let {
                // Each answer is paired with its own question, so a question with two answers adds
                // two entries, while questionList holds one entry per question.
                val answerList = qaMsgs.flatMap { qa ->
                    qa.replayAnswerMsgs.map { answer ->
                        answer.toIAnswerMsg(qa.replayQuestionMsg)
                    }
                }
                val questionList = qaMsgs.map { it.replayQuestionMsg.toIQuestionMsg() }
                uiHandler?.post {
                    questionListener?.onHistoryQuestionAnswer(questionList, answerList)
                }
            }
        }
    }

    /**
     * The directory that holds the given file, with a trailing slash: "/sdcard/replay/a.ccr" gives
     * "/sdcard/replay/".
     */
    private fun getUnzipDir(oriFile: File) = "${oriFile.parent}/"

    private fun setDWLocalReplayPlayParams() {
        // path stays null until setPlayPath has set oriFile.
        path = oriFile?.let { getUnzipDir(it) }
        dwLiveLocalReplay?.setReplayParams(dwLiveLocalReplayListener, player, docView, path)
    }

    override fun changePlaySpeed(sp: Float) {
        dwLiveLocalReplay?.speed = sp
    }

    /**
     * Playback is paused and stopped before the replay instance is stopped and destroyed.
     */
    override fun destroy() {
        player?.pause()
        player?.stop()
        dwLiveLocalReplay?.stop()
        dwLiveLocalReplay?.onDestroy()
        // Releases the player last, after it has been paused and stopped.
        super.destroy()
    }

    override val duration: Long get() {
        // Converts milliseconds to whole seconds: 125400 ms gives 125. Returns -1 when no player
        // is set.
        return player?.duration?.div(1000L) ?: -1L
    }

    override val playSpeed: Float get() {
        return dwLiveLocalReplay?.speed ?: 1F
    }

    override val position: Long get() {
        return player?.currentPosition?.div(1000L) ?: 0L
    }

    override fun init() {
        super.init()
        dwLiveLocalReplay = DWLiveLocalReplay.getInstance()
    }

    override fun pause() {
        super.pause()
        player?.pause()
        liveReplayListener?.onPlayPause()
    }

    override fun resume() {
        super.resume()
        player?.start()
        liveReplayListener?.onPlayResume()
    }

    override fun setDocView(docView: DocView?) {
        super.setDocView(docView)
        setDWLocalReplayPlayParams()
    }

    override fun setLiveReplayListener(liveReplayListener: OnPlayerListener?) {
        super.setLiveReplayListener(liveReplayListener)
        // Reports success as soon as a listener is set, without waiting for onInitFinished.
        liveReplayListener?.initSuccess()
    }

    override fun setPlayPath(path: String) {
        oriFile = File(path)
        setDWLocalReplayPlayParams()
    }

    override fun setPlayer(player: DWReplayPlayer?) {
        super.setPlayer(player)
        setDWLocalReplayPlayParams()
    }

    override fun start(surface: Surface?) {
        super.start(surface)
        dwLiveLocalReplay?.start(surface)
    }

    override fun startTimerTask() {
        // Cancels any earlier task, so only one runs at a time.
        stopTimerTask()
        timerTask = object : TimerTask() {
            override fun run() {
                if (player == null) return
                // Playback counts as complete when the player has stopped within 500 ms of the
                // end. For example, a duration of 60000 and a position of 59700 leave 300, which
                // is under 500. onPosition receives milliseconds here, not seconds.
                if (!player!!.isPlaying &&
                    player!!.duration - player!!.currentPosition < 500
                ) {
                    liveReplayListener?.onPosition(player?.duration ?: 0L)
                    liveReplayListener?.onPlayComplete()
                } else {
                    liveReplayListener?.onPosition(player?.currentPosition ?: 0L)
                }

                //定位当前聊天消息
                if (chatEntities.isNotEmpty() && hasChatMsgs) {
                    // The search key is in whole seconds. The index is posted only when it lies
                    // within the list.
                    indexPosition = binarySearch(chatEntities, (player!!.currentPosition / 1000))
                    if (indexPosition < chatEntities.size) {
                        uiHandler?.post {
                            chatListListener?.onChatItemPosition(indexPosition)
                        }
                    }
                }
                //获取广播消息
                if (broadCastmessages.size() != 0) {
                    // Only an exact second matches. A miss clears broadCastMsg to "". When the map
                    // is empty, the last value is kept and posted again on every tick.
                    val msg = broadCastmessages[(player?.currentPosition!! / 1000).toInt()]
                    broadCastMsg = msg?.content ?: ""
                }
                if (broadCastMsg.isNotBlank()) {
                    uiHandler?.post {
                        broadcastListenser?.onBroadcasted(broadCastMsg)
                    }
                }
            }
        }
        // First run is immediate, then every 1000 ms.
        timer?.schedule(timerTask, 0, 1000)
    }

    override fun stop() {
        super.stop()
        // Stops the replay instance after the base class has stopped playback.
        dwLiveLocalReplay?.stop()
    }
}
