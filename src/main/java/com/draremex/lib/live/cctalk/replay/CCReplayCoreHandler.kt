/*
 * Connects the CC replay SDK singleton to the BaseReplayCoreHandler contract. init must run first,
 * because every SDK call here is skipped while dwLiveReplay is null. setDocView attaches the
 * listeners, and login then configures and starts the session. The SDK pushes chat, broadcast, Q&A
 * and line data into dwLiveReplayListener, which stores chat and broadcasts in chatEntities and
 * broadCastmessages. A once-a-second timer task reads those buffers against the player position
 * and posts position, chat index and broadcast callbacks through uiHandler.
 */
package com.draremex.lib.live.cctalk.replay

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.Surface
import com.bokecc.sdk.mobile.live.DWLiveEngine
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayListener
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer
import com.bokecc.sdk.mobile.live.replay.ReplayErrorListener
import com.bokecc.sdk.mobile.live.replay.config.ReplayLineConfig
import com.bokecc.sdk.mobile.live.replay.entity.ReplayLineParams
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg
import com.bokecc.sdk.mobile.live.replay.pojo.Viewer
import com.bokecc.sdk.mobile.live.widget.DocView
import com.draremex.lib.live.base.basebean.LineBean
import com.draremex.lib.live.base.basebean.TYPE
import com.draremex.lib.live.base.message.IChatMsg
import com.draremex.lib.live.cctalk.entity.toIAnswerMsg
import com.draremex.lib.live.cctalk.entity.toIChatMsg
import com.draremex.lib.live.cctalk.entity.toIQuestionMsg
import com.draremex.lib.live.cctalk.live.loge
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimerTask
import java.util.TreeSet

class CCReplayCoreHandler : BaseReplayCoreHandler() {

    private var dwLiveReplay: DWLiveReplay? = null
    /**
     * This flag becomes true on the UI thread only after the first chat list has been posted, and
     * the timer task computes no chat index until then.
     */
    var hasChatMsgs = false

    override fun changePlaySpeed(sp: Float) {
        dwLiveReplay?.setSpeed(sp)
    }

    /**
     * The SDK is stopped and destroyed after the base cleanup, but dwLiveReplay keeps its
     * reference, so later calls still reach the destroyed instance.
     */
    override fun destroy() {
        super.destroy()
        dwLiveReplay?.stop()
        dwLiveReplay?.onDestroy()
    }

    /**
     * Reports normal speed (1f) when init has not yet obtained the SDK instance.
     */
    override val playSpeed get() = dwLiveReplay?.speed ?: 1f

    /**
     * The singleton is assigned before super.init runs, and every other method depends on it being
     * non-null.
     */
    override fun init() {
        dwLiveReplay = DWLiveReplay.getInstance()
        super.init()
    }

    /**
     * Login parameters must be set before startLogin. On success, initSuccess fires first, then
     * onLoginSuccess with the viewer id, or an empty string when the viewer is null. Any failure
     * is reported as code -11 with a fixed message.
     */
    fun login(loginInfo: ReplayLoginInfo) {
        dwLiveReplay?.let {
            val loginListener = object : DWLiveReplayLoginListener {
                override fun onLogin(templateInfo: TemplateInfo?, viewer: Viewer?) {
                    liveReplayListener?.initSuccess()
                    loginStatusListener?.onLoginSuccess(hashMapOf(
                            "cc_uid" to (viewer?.id ?: "")
                    ))
                }

                override fun onException(e: DWLiveException) {
                    liveReplayListener?.onInitFail(-11, "登录失败")
                }
            }
            it.setLoginParams(loginListener, loginInfo)
        }
        dwLiveReplay?.startLogin()
    }

    override fun pause() {
        super.pause()
        dwLiveReplay?.pause()
    }

    override fun resume() {
        super.resume()
        dwLiveReplay?.start()
    }

    /**
     * This is the only place the replay and error listeners are registered. Without a setDocView
     * call, no chat, broadcast, Q&A, line or error data reaches this handler.
     */
    override fun setDocView(docView: DocView?) {
        super.setDocView(docView)
        dwLiveReplay?.let {
            it.setReplayErrorListener(errorListener)
            it.setReplayParams(dwLiveReplayListener, DWLiveEngine.getInstance().context)
            it.setReplayDocView(docView)
        }
    }

    override fun setLoginInfo(loginInfo: ReplayLoginInfo) {
        login(loginInfo)
    }

    override fun setPlayer(player: DWReplayPlayer?) {
        super.setPlayer(player)
        dwLiveReplay?.setReplayPlayer(player)
    }

    override fun start(surface: Surface?) {
        super.start(surface)
        dwLiveReplay?.start()
    }

    /**
     * Any earlier task is cancelled first, so only one ticks. A null timer means nothing is
     * scheduled.
     */
    override fun startTimerTask() {
        stopTimerTask()
        timerTask = object : TimerTask() {
            override fun run() {
                (player ?: return).run {
                    // Stopped within 500 ms of the end: report the full duration
                    if (!isPlaying && duration - currentPosition < 500) {
                        liveReplayListener?.onPosition(player?.duration ?: 0)
                    } else {
                        liveReplayListener?.onPosition(player?.currentPosition ?: 0)
                    }
                }
                if (chatEntities.isNotEmpty() && hasChatMsgs) {
                    // Positions are compared in whole seconds, so 12345 ms searches for 12. An
                    // index at or past the list size is not posted.
                    indexPosition = binarySearch(chatEntities, player!!.currentPosition / 1000)
                    if (indexPosition < chatEntities.size) {
                        uiHandler?.post {
                            chatListListener?.onChatItemPosition(indexPosition)
                        }
                    }
                }
                // The lookup uses the exact second as the key, so a broadcast stored with time 42
                // matches positions from 42000 to 42999. Any other second resets broadCastMsg to
                // an empty string, and the blank check then posts nothing.
                if (broadCastmessages.size() != 0) {
                    broadCastMsg = broadCastmessages
                        .get((player!!.currentPosition / 1000).toInt())
                        ?.content ?: ""
                }
                if (broadCastMsg.isNotBlank()) {
                    uiHandler?.post {
                        broadcastListenser?.onBroadcasted(broadCastMsg)
                    }
                }

            }
        }
        timer?.schedule(timerTask, 0, 1000)
    }

    override fun stop() {
        super.stop()
        dwLiveReplay?.stop()
    }

    /**
     * Broadcasts are keyed by their time field, so a later message with the same time replaces an
     * earlier one.
     */
    val broadCastmessages = SparseArray<ReplayBroadCastMsg>()
    /**
     * The SDK callback fills this list, and the timer thread reads it.
     */
    val chatEntities = arrayListOf<IChatMsg>()

    private val dwLiveReplayListener = object : DWLiveReplayListener {
        override fun onBroadCastMessage(broadCastmessages: ArrayList<ReplayBroadCastMsg>?) {
            loge("onBroadCastMessage")
            broadCastmessages?.forEach {
                this@CCReplayCoreHandler.broadCastmessages.put(it.time, it)
            }
        }

        // Messages are appended, not replaced, so a repeated delivery adds them again after the
        // existing ones.
        override fun onChatMessage(chatMsgs: TreeSet<ReplayChatMsg>?) {
            loge("onChatMessage")
            chatMsgs?.forEach {
                chatEntities.add(it.toIChatMsg())
            }
            uiHandler?.post {
                chatListListener?.onChatList(chatEntities)
                hasChatMsgs = true
            }
        }

        override fun numberOfReceivedLines(lines: Int) {
            loge("numberOfReceivedLines $lines")
        }

        override fun onException(e: DWLiveException?) {
            loge("onException ${e?.message}")
        }

        override fun onInitFinished() {
            loge("onInitFinished")
        }

        // Only video lines become LineBeans, numbered from 1. For example, lineNum 0 gives the
        // name "线路1" and the id "线路1LINE".hashCode(). Audio lines are ignored.
        override fun numberOfReceivedLinesWithVideoAndAudio(videoLines: MutableList<ReplayLineParams>?, audioLines: MutableList<ReplayLineParams>?) {
            loge("numberOfReceivedLinesWithVideoAndAudio $videoLines")
            liveReplayListener?.onInitFinished(ArrayList<LineBean>().apply {
                videoLines?.forEach {
                    add(LineBean("线路${it.lineNum + 1}", TYPE.LINE,
                            ("线路${it.lineNum + 1}" + TYPE.LINE.name).hashCode()))
                }
            })
        }

        override fun onPageInfoList(pageInfos: ArrayList<ReplayPageInfo>?) {
            loge("onPageInfoList")
        }

        // Each answer is converted together with its parent question. The question list has one
        // entry per Q&A message, in TreeSet order.
        override fun onQuestionAnswer(qaMsgs: TreeSet<ReplayQAMsg>?) {
            loge("onQuestionAnswer")
            qaMsgs?.apply {
                val answerList = flatMap {
                    it.replayAnswerMsgs.map { answerMsg ->
                        answerMsg.toIAnswerMsg(it.replayQuestionMsg)
                    }
                }
                val questionList = map {
                    it.replayQuestionMsg.toIQuestionMsg()
                }
                uiHandler?.post {
                    questionListener?.onHistoryQuestionAnswer(questionList, answerList)
                }
            }
        }

        override fun onPageChange(pageId: String?, pageName: String?, width: Int, height: Int, left: Int, top: Int) {
            loge("onPageChange")
        }

        // Parses the string with the given pattern into epoch milliseconds in the default time
        // zone. Text that does not match throws ParseException.
        @SuppressLint("SimpleDateFormat")
        fun startTimeString2Long(startTimeString: String): Long {
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S")
            val date = sdf.parse(startTimeString)
            calendar.time = date
            return calendar.timeInMillis
        }
    }

    /**
     * Only the numeric error code is forwarded, and the second argument is dropped.
     */
    private val errorListener = ReplayErrorListener { code, _ ->
        loge("onError")
        liveReplayListener?.onError(code.code)
    }

    /**
     * Video stays enabled on the new line. The SDK's result code and message are passed to
     * callback unchanged, and nothing happens when there is no SDK instance.
     */
    override fun changeLineWithNum(line: Int, callback: (Int, Int) -> Unit) {
        dwLiveReplay?.run {
            changeLineWithPlayParameter(ReplayLineConfig().apply {
                setDisableVideo(false)
                setReplayLineConfig(ReplayLineParams(line))
            }) { code, msg -> callback.invoke(code, msg) }
        }
    }
}
