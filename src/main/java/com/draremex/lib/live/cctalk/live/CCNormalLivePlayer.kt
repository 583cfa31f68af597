/*
 * Plays a normal CC live room by tying together the DWLive singleton, a DWLivePlayer, a DocView
 * and a TextureView. init copies the user fields, adds both views to the given containers, hands
 * the player to DWLive and logs in. A successful login registers dwLiveListener and starts the
 * room 500 ms later through startDWLive. Video is attached only when startLive finds the room
 * PLAYING, login done and a Surface ready, so it is tried both when the texture appears and when
 * the player is prepared. SDK events are converted and forwarded to the stored listeners, mostly
 * through runOnUiThread.
 */
package com.draremex.lib.live.cctalk.live

import android.content.Context
import android.util.Log
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.DWLiveListener
import com.bokecc.sdk.mobile.live.DWLiveLoginListener
import com.bokecc.sdk.mobile.live.DWLivePlayer
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.Answer
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast
import com.bokecc.sdk.mobile.live.pojo.BroadCastAction
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.LiveLineAudioParams
import com.bokecc.sdk.mobile.live.pojo.LiveLineConfig
import com.bokecc.sdk.mobile.live.pojo.LiveLineParams
import com.bokecc.sdk.mobile.live.pojo.LiveLineVideoParams
import com.bokecc.sdk.mobile.live.pojo.LoginInfo
import com.bokecc.sdk.mobile.live.pojo.LotteryAction
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo
import com.bokecc.sdk.mobile.live.pojo.PublishInfo
import com.bokecc.sdk.mobile.live.pojo.Question
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo
import com.bokecc.sdk.mobile.live.pojo.RoomInfo
import com.bokecc.sdk.mobile.live.pojo.SettingInfo
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.pojo.UserRedminAction
import com.bokecc.sdk.mobile.live.pojo.Viewer
import com.bokecc.sdk.mobile.live.widget.DocView
import com.draremex.lib.live.base.CallBack
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnPracticeListener
import com.draremex.lib.live.base.basebean.LineBean
import com.draremex.lib.live.base.basebean.TYPE
import com.draremex.lib.live.base.message.IChatMsg
import com.draremex.lib.live.cctalk.callback.DocCallback
import com.draremex.lib.live.cctalk.callback.DocLoadTimer
import com.draremex.lib.live.cctalk.entity.toIChatMsg
import com.draremex.lib.live.cctalk.entity.toPracticeInfo
import com.draremex.lib.live.cctalk.entity.toPracticeResult
import com.draremex.lib.live.cctalk.entity.toPracticeStaticsInfo
import com.draremex.lib.live.cctalk.entity.toIAnswerMsg
import com.draremex.lib.live.cctalk.entity.toIQuestionMsg
import org.json.JSONObject
import tv.danmaku.ijk.media.player.IMediaPlayer

fun loge(message: String) {
  // Takes the frame at index 3 as the caller of loge, past the stack-trace frames and loge itself.
  // The tag is the class name after its last dot, so moving the call one level deeper changes the
  // tag.
  val caller = Thread.currentThread().stackTrace[3]
  val tag = caller.className.substringAfterLast(".")
  Log.e(tag, message)
}

/**
 * 普通直播
 *
 */
internal class CCNormalLivePlayer : BaseCCLivePlayer() {

    /**
     * A getter, so each use reads DWLive.getInstance() again, and every player works against that
     * one shared SDK object.
     */
    private val dwLive: DWLive
        get() = DWLive.getInstance()

    private var mDocView: DocView? = null
    private var videoSurface : Surface? = null
    /**
     * Last size applied to the TextureView by resetVideoArea. It stops re-layout when the size has
     * not changed, and it is fed back in when the texture appears or resizes.
     */
    private var currentWidth = 0
    private var currentHeight = 0

    private var mPlayer: DWLivePlayer? = null

    //是否登录成功
    private var loginSucceed: Boolean = false
    //是否已经开播
    private var dwLiveStarted: Boolean = false

    private var videoView: TextureView? = null
    private var uid: String? = null

    private var onPracticeListener: OnPracticeListener? = null


    //播放器事件监听
    private val playerListener = PlayerListener()

    /**
     * 初始化视频surface监听
     */
    private val ccSurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        // Wraps the new texture in the Surface the player renders to, tries startLive, and re-fits
        // the view using the last applied size.
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
            loge("onSurfaceTextureAvailable")
            videoSurface = Surface(surface)
            startLive()
            resetVideoArea(currentWidth, currentHeight)
        }


        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
            loge("onSurfaceTextureSizeChanged width height")
            resetVideoArea(currentWidth, currentHeight)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
            loge("onSurfaceTextureDestroyed")
            runOnUiThread({
                //视频数据停止更新 适时将surface设置为空
                mPlayer?.setSurface(null)
                videoSurface?.release()
                videoSurface = null
                surface?.release()
            })
            // Per TextureView, returning false leaves the SurfaceTexture to be released here, after
            // the player has been detached.
            return false
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {}
    }
    var docCallback: DocCallback? = null
    /**
     * Its callback reports onLoadDocFailed; the DocView status listener in initVideoAndPPT starts
     * and stops it, and release stops it.
     */
    val docLoadTimer = DocLoadTimer { docCallback?.onLoadDocFailed() }

    /**
     * 直播事件回调
     */
    private val dwLiveListener = object : DWLiveListener {

        override fun onBroadcastMsgAction(p0: BroadCastAction?) {
            loge("onBroadcastMsgAction:$p0")

        }

        override fun onBroadcastMsg(p0: BroadCastMsg?) {
            loge("onBroadcastMsg:$p0")

        }

        // Forwarded only when both lists are present, with each element converted first.
        override fun onHistoryQuestionAnswer(p0: MutableList<Question>?, p1: MutableList<Answer>?) {
            loge("onHistoryQuestionAnswer:$p0,$p1")

            runOnUiThread({
                if (p0 != null && p1 != null) {
                    mOnQuestionListener?.onHistoryQuestionAnswer(p0.map { it.toIQuestionMsg() }, p1.map { it.toIAnswerMsg() })
                }
            })
        }

        // The practice callbacks reach onPracticeListener directly, not through runOnUiThread.
        override fun onPracticeSubmitResult(p0: PracticeSubmitResultInfo?) {
            loge("onPracticeSubmitResult:$p0")
            if (p0 != null) {
                onPracticeListener?.onSubmitResult(p0.toPracticeResult())
            }
        }

        override fun onPublishQuestion(p0: String?) {
            loge("onPublishQuestion:$p0")
            if (p0 != null) {
                runOnUiThread({ mOnQuestionListener?.onPublish(p0) })
            }
        }

        override fun onRoomSettingInfo(p0: SettingInfo?) {
            loge("onRoomSettingInfo")

        }

        override fun onVoteStart(p0: Int, p1: Int) {
            loge("onVoteStart:$p0")
        }

        override fun isPlayedBack(p0: Boolean) {
            loge("isPlayedBack:$p0")
        }

        override fun onOnlineTeachers(p0: MutableList<TeacherInfo>?) {
            loge("onOnlineTeachers")
        }

        override fun HDBanChatBroadcastWithData(p0: BanChatBroadcast?) {
            loge("HDBanChatBroadcastWithData:$p0")
        }

        override fun onPageChange(p0: String?, p1: String?, p2: Int, p3: Int, p4: Int, p5: Int) {
            loge("onPageChange:$p0")
        }

        override fun onVoteStop() {
            loge("onVoteStop")
        }

        override fun onExeternalQuestionnairePublish(p0: String?, p1: String?) {
            loge("onExeternalQuestionnairePublish:$p0")
        }

        // A ban passes false to onChatGag, and onUnBanChat passes true.
        override fun onBanChat(p0: Int) {
            loge("onBanChat:$p0")
            runOnUiThread({
                mOnChatListener?.onChatGag(false)
            })
        }

        override fun onQuestionnaireStatis(p0: QuestionnaireStatisInfo?) {
            loge("onQuestionnaireStatis:$p0")

        }

        override fun HDUserRemindWithAction(p0: UserRedminAction?) {
            loge("HDUserRemindWithAction:$p0")

        }

        override fun onPracticStatis(p0: PracticeStatisInfo?) {
            loge("onPracticStatis:$p0")
            if (p0 != null) {
                onPracticeListener?.onStatistics(p0.toPracticeStaticsInfo())
            }
        }

        override fun onPracticeClose(p0: String?) {
            loge("onPracticeClose:$p0")
            if (p0 != null) {
                onPracticeListener?.onPracticeClose(p0)
            }
        }

        override fun onPracticeStop(p0: String?) {
            loge("onPracticeStop:$p0")
            if (p0 != null) {
                onPracticeListener?.onPracticeStop(p0)
            }
        }

        override fun onInitFinished() {
            loge("onInitFinished")

        }

        override fun onKickOut(p0: Int) {
            loge("onKickOut:$p0")
            runOnUiThread({
                // A kick-out reaches the player listener as onError with code 2008.
                mOnLiveListener?.onError(2008)
            })
        }

        override fun onLivePlayedTimeException(p0: Exception?) {
            loge("onLivePlayedTimeException:$p0")

        }

        override fun onPracticRanking(p0: PracticeRankInfo?) {
            loge("onPracticRanking:$p0")

        }

        override fun onQuestionnaireStop(p0: String?) {
            loge("onQuestionnaireStop:$p0")

        }

        override fun onCustomMessage(p0: String?) {
            loge("onCustomMessage:$p0")
            if (p0 != null) {
                runOnUiThread({
                    mOnChatListener?.onCustomMsg(p0, true)
                })
            }
        }

        override fun onSilenceUserChatMessage(p0: ChatMessage?) {
            loge("onSilenceUserChatMessage:$p0")

        }

        override fun onChatMessageStatus(p0: String?) {
            loge("onChatMessageStatus:$p0")

        }

        override fun onLiveStatus(p0: DWLive.PlayStatus?) {
            loge("onLiveStatus:$p0")
            // PLAYING reports initSuccess at once and calls resume 500 ms later. Any other status,
            // null included, becomes onError with code 2002.
            if (p0 == DWLive.PlayStatus.PLAYING) {
                runOnUiThread({
                    mOnLiveListener?.initSuccess()
                })
                runOnUiThread({
                    resume()
                }, 500)
            } else {
                runOnUiThread({
                    mOnLiveListener?.onError(2002)
                })
            }
        }

        override fun onUnBanChat(p0: Int) {
            loge("onUnBanChat:$p0")
            runOnUiThread({
                mOnChatListener?.onChatGag(true)
            })
        }

        override fun onStartLottery(p0: String?) {
            loge("onStartLottery:$p0")

        }

        override fun onRollCall(p0: Int) {
            loge("onRollCall:$p0")

        }

        override fun onStatisticsParams(p0: MutableMap<String, String>?) {
            loge("onStatisticsParams:$p0")

        }

        override fun onAnnouncement(p0: Boolean, p1: String?) {
            loge("onAnnouncement:$p0")

        }

        override fun onInformation(p0: String?) {
            loge("onInformation:$p0")
            // Only these two exact notice texts are acted on. The chat notice closes chat through
            // onChatGag(false), and the question notice passes its text to the question listener.
            // Other texts are only logged.
            if (p0 == "讲师暂停了文字聊天，请专心看直播吧") {
                runOnUiThread({
                    mOnChatListener?.onChatGag(false)
                })
            } else if (p0 == "讲师暂停了问答，请专心看直播吧") {
                runOnUiThread({
                    mOnQuestionListener?.onChatGag(p0)
                })
            }
        }

        override fun HDReceivedVideoAudioLines(p0: MutableList<LiveLineVideoParams>?, p1: LiveLineAudioParams?) {
            // Builds one LineBean per entry in the first video params' lines, naming each by entry
            // plus one. For example, entries 0 and 1 give 线路1 and 线路2, each with an id hashed from
            // its name followed by LINE. With no params, onInitFinished still fires, with an empty
            // list.
            val lines = mutableListOf<LineBean>()
            p0?.let {
                it[0]?.lines?.let {
                    for (i in it) {
                        lines.add(LineBean("线路${i + 1}", TYPE.LINE, "线路${i + 1}${TYPE.LINE.name}".hashCode()))
                    }
                }
            }
            mOnLiveListener?.onInitFinished(lines)
        }

        override fun onLottery(p0: LotteryAction?) {
            loge("onLottery:$p0")

        }

        override fun onSwitchVideoDoc(p0: Boolean) {
            loge("onSwitchVideoDoc:$p0")
            docCallback?.onSwitchVideoDoc(p0)

        }

        override fun onVoteResult(p0: JSONObject?) {
            loge("onVoteResult:$p0")

        }

        override fun onBanDeleteChat(p0: String?) {
            loge("onBanDeleteChat")

        }

        override fun onNotification(p0: String?) {
            loge("onNotification:$p0")

        }

        override fun onPracticePublish(p0: PracticeInfo?) {
            loge("onPracticePublish:$p0")
            if (p0 != null) {
                onPracticeListener?.onPracticePublish(p0.toPracticeInfo())
            }
        }

        override fun onStopLottery(p0: String?) {
            loge("onStopLottery:$p0")

        }

        override fun onLotteryResult(p0: Boolean, p1: String?, p2: String?, p3: String?) {
            loge("onLotteryResult:$p0")

        }

        override fun onSwitchSource(p0: String?) {
            loge("onSwitchSource:$p0")

        }

        override fun onQuestion(p0: Question?) {
            loge("onQuestion:$p0")
            runOnUiThread({
                p0?.let {
                    mOnQuestionListener?.onQuestion(p0.toIQuestionMsg())
                }
            })
        }

        override fun onStreamStart() {
            loge("onStreamStart:")

        }

        override fun onQuestionnairePublish(p0: QuestionnaireInfo?) {
            loge("onQuestionnairePublish:$p0")

        }

        override fun onUserCountMessage(p0: Int) {
            loge("onUserCountMessage:$p0")

        }

        override fun onPrizeSend(p0: Int, p1: String?, p2: String?) {
            loge("onPrizeSend:$p0")

        }

        override fun onBroadcastMsg(p0: String?) {
            loge("onBroadcastMsg:$p0")
            if (p0 != null) {
                runOnUiThread({
                    mOnBroadcastListener?.onBroadcasted(p0)
                })
            }

        }

        override fun onHistoryBroadcastMsg(p0: ArrayList<BroadCastMsg>?) {
            loge("onHistoryBroadcastMsg:$p0")
        }

        override fun onPrivateChatSelf(p0: PrivateChatInfo?) {
            loge("onPrivateChatSelf:$p0")

        }

        // Clears doc drawings and detaches the surface; onPlayComplete is reported only when the
        // flag is true.
        override fun onStreamEnd(p0: Boolean) {
            loge("onStreamEnd:$p0")
            runOnUiThread({
                mDocView?.clearDrawInfo()
                mPlayer?.setSurface(null)
                if (p0)
                    mOnLiveListener?.onPlayComplete()
            })

        }

        override fun onUnbanStream() {
            loge("onUnbanStream:")
        }

        override fun onLivePlayedTime(p0: Int) {
            loge("onLivePlayedTime:$p0")
        }

        override fun onHistoryChatMessage(p0: ArrayList<ChatMessage>?) {
            loge("onHistoryChatMessage:$p0")
            // Each message is converted with true as the first argument, against false in
            // onPublicChatMessage, and with the current viewer id. The whole batch is then
            // delivered as one list on the UI thread.
            p0?.let {
                val msgs = mutableListOf<IChatMsg>()
                it.forEach {
                    msgs.add(it.toIChatMsg(true, dwLive.viewer.id))
                }
                runOnUiThread({
                    mOnChatListener?.onHistoryChatMsg(msgs)
                })
            }
        }

        override fun onBanStream(p0: String?) {
            loge("onBanStream:$p0")
        }

        override fun onAnswer(answer: Answer?) {
            loge("onAnswer:$answer")
            answer?.let {
                runOnUiThread({
                    mOnQuestionListener?.onAnswer(it.toIAnswerMsg())
                })
            }
        }

        override fun onPrivateChat(p0: PrivateChatInfo?) {
            loge("onPrivateChat:$p0")
        }

        override fun onPublicChatMessage(p0: ChatMessage?) {
            loge("onPublicChatMessage:$p0 ")
            loge("onPublicChatMessage:role, classRole:${p0?.classRole} userRole:${p0?.userRole} ")
            runOnUiThread({
                p0?.let {
                    val msg = it.toIChatMsg(false, dwLive.viewer.id)
                    // A message marked as this viewer's own settles the pending send. Removing the
                    // timeout before onSuccess keeps it from also failing the callback, and
                    // clearing the slot lets the next send through.
                    if (msg.isSelf) {
                        mUIHandler?.removeCallbacks(mCheckSendResultRunnable)
                        mSendMessageCallback?.onSuccess(msg)
                        mSendMessageCallback = null
                    } else {
                        mOnChatListener?.onReceived(msg)
                    }
                }
            })
        }
    }

    /**
     * 重新计算视频宽/高
     */
    private fun computeSize(srcWidth: Int, srcHeight: Int, parentWidth: Int, parentHeight: Int): Point {
        // Fits the source aspect ratio inside the parent using integer division: it fills the
        // width, and if the height then overflows, it fills the height instead. For example,
        // 1280x720 in 1080x1920 gives 1080x607. In 1080x500, the height of 607 is over 500, so the
        // result is 888x500.
        val videoPoint = Point()
        var width = parentWidth;
        var height = width * srcHeight / srcWidth
        if (height > parentHeight) {
            height = parentHeight;
            width = height * srcWidth / srcHeight;
        }
        videoPoint.x = width;
        videoPoint.y = height;
        return videoPoint;
    }

    /**
     * 初始化视频和ppt
     */
    private fun initVideoAndPPT() {
        // Without a context no views are created, so mDocView and videoView stay null and later
        // start calls have nothing to bind.
        val context = this.mContext ?: return
        //ppt
        val docView = DocView(context)
        docView.isScrollable = false
        mLayoutPPT?.addView(docView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mDocView = docView
        mDocView?.setDocViewListener { status ->
            when (status) {
                0 -> {
                    docLoadTimer.stopTick()
                }
                8, 3, 4, 5, 6 -> {
                    docLoadTimer.startTick()
                    docCallback?.onLoadDocFailedWithStatus(status)
                }
                else -> {
                    docLoadTimer.startTick()
                }
            }
        }
        //video
        val textureView = TextureView(context)
        // Rendering waits until this listener receives the texture. The view fills its container
        // until resetVideoArea sets a fitted size.
        textureView.surfaceTextureListener = ccSurfaceTextureListener
        mLayoutVideo?.addView(textureView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoView = textureView
    }

    private fun login() {
        val loginInfo = LoginInfo()
        loginInfo.userId = mUserId
        loginInfo.roomId = mRoomId
        loginInfo.viewerName = mUserName
        // The room password is sent as the viewer token.
        loginInfo.viewerToken = mPwd
        dwLive.setDWLiveLoginParams(object : DWLiveLoginListener {
            override fun onLogin(templateInfo: TemplateInfo?, viewer: Viewer?, roomInfo: RoomInfo?, publishInfo: PublishInfo?) {
                loge("onLogin:$templateInfo $viewer $roomInfo $publishInfo")
                // On the UI thread, this publishes the viewer id as cc_uid (empty if absent),
                // registers dwLiveListener, and marks login done. Only then does it schedule
                // startDWLive, whose guard needs loginSucceed.
                runOnUiThread({
                    val loginParams = HashMap<String, Any>()
                    loginParams["cc_uid"] = viewer?.id ?: ""
                    uid = viewer?.id ?: ""
                    mOnLoginStatusListener?.onLoginSuccess(loginParams)
                    dwLive.setDWLivePlayParams(dwLiveListener, mContext)
                    loge("onLogin ban:${roomInfo?.isBan}")
                    loginSucceed = true
                    runOnUiThread({
                        startDWLive()
                    }, 500)
                })
            }

            override fun onException(p0: DWLiveException?) {
                loge("onException:$p0")
                runOnUiThread({
                    // Any login exception becomes onInitFail with code 2001 and an empty message.
                    mOnLiveListener?.onInitFail(2001, "")
                })

            }
        }, loginInfo)
        dwLive.startLogin()
    }

    /**
     * 重新计算视频区域大小区域
     */
    private fun resetVideoArea(srcWidth: Int, height: Int) {
        // The 1 ms delay makes the layout work always run later on the UI thread, even when called
        // from it.
        runOnUiThread({
            loge("resetVideoArea width:$srcWidth height:$height")
            if (srcWidth == 0 || height == 0) {
                return@runOnUiThread
            }
            val videoViewHolder = videoView?.parent
            if (videoViewHolder !is ViewGroup) {
                return@runOnUiThread
            }
            videoView?.let {
                val parentWidth = videoViewHolder.width;
                val parentHeight = videoViewHolder.height;
                val realVideoSize = computeSize(srcWidth, height, parentWidth, parentHeight)
                // Layout params change only when the fitted size differs from the last one
                // applied, so repeated size callbacks do not re-layout the view.
                if (realVideoSize.x != currentWidth || realVideoSize.y != currentHeight) {
                    currentWidth = realVideoSize.x
                    currentHeight = realVideoSize.y
                    var params = it.layoutParams
                    //如果不是 MarginLayoutParams ，如果直接强转会crash
                    if (params !is ViewGroup.MarginLayoutParams) {
                        params = ViewGroup.MarginLayoutParams(params)
                    }
                    it.minimumWidth = realVideoSize.x
                    it.minimumHeight = realVideoSize.y
                    //配置必要的缺失参数
                    params.width = if (realVideoSize.x == parentWidth) ViewGroup.LayoutParams.MATCH_PARENT else realVideoSize.x
                    params.height = if (realVideoSize.y == parentHeight) ViewGroup.LayoutParams.MATCH_PARENT else realVideoSize.y
                    params.marginStart = (parentWidth - realVideoSize.x) / 2
                    params.topMargin = (parentHeight - realVideoSize.y) / 2
                    it.layoutParams = params
                }
            }


        }, 1)
    }

    override fun init(context: Context, param: HashMap<String, Any>, layoutPpt: ViewGroup?, layoutVideo: ViewGroup?, listener: OnPlayerListener?) {
        super.init(context, param, layoutPpt, layoutVideo, listener)
        // When the user fields fail, initUserInfo has already reported onInitFail, and no views,
        // player or login are set up.
        if (!initUserInfo(param)) return
        // The views come first so that mDocView exists when startDWLive later binds it to the
        // room.
        initVideoAndPPT()
        val player = DWLivePlayer(context.applicationContext)
        // The one PlayerListener receives info, error, prepared and size events; the player must
        // be given to DWLive before login.
        player.setOnInfoListener(playerListener)
        player.setOnErrorListener(playerListener)
        player.setOnPreparedListener(playerListener)
        player.setOnVideoSizeChangedListener(playerListener)
        mPlayer = player
        dwLive.setDWLivePlayer(mPlayer)
        login()
    }

    override fun setOnLivePracticeListener(listener: OnPracticeListener) {
        this.onPracticeListener = listener
    }

    /**
     * start, pause and resume here leave mPlayerState unchanged; start only schedules resume 500
     * ms later.
     */
    override fun start() {
        loge("start")
        runOnUiThread({
            resume()
        }, 500)
    }

    override fun pause() {
        loge("pause")
        // Detaches the surface and stops the room, so a later resume has to start both again.
        runOnUiThread({
            mPlayer?.setSurface(null)
            stopDwLive()
            mOnLiveListener?.onPlayStop()
        })
    }

    override fun resume() {
        loge("resume")
        runOnUiThread({
            // Acts only when the SDK reports PLAYING and videoView exists. With an available
            // texture it starts the room; otherwise it logs in again.
            if (dwLive.playStatus == DWLive.PlayStatus.PLAYING) {
                videoView?.let {
                    if (it.isAvailable) {
                        startDWLive()
                    } else {
                        login()
                    }
                }
            }
        })
    }

    override fun changePlaySource(position: Int, func: (mediaType: Int, definition: Int) -> Unit) {
        // Switches to the line at the given index with video enabled. The SDK's message argument
        // is dropped, and only media type and definition reach func.
        val config = LiveLineConfig()
        config.isDisableVideo = false
        config.liveLineParams = LiveLineParams(position);
        dwLive.changePlaySource(config, { mediaType, definition, msg ->
            func.invoke(mediaType, definition)
        })
    }

    override fun changeDefinition(position: Int) {
        super.changeDefinition(position)
    }

    override fun stop() {
        // The room stop is posted, while super.stop sets the state to 1 at once.
        runOnUiThread({
            stopDwLive()
        })
        super.stop()
    }

    override fun release() {
        // The timer is stopped first so no load failure fires during teardown. The base release
        // clears listeners and views, and then the SDK, player link and DocView are released, each
        // SDK step guarded against throwing.
        docLoadTimer.stopTick()
        super.release()
        dwLive.onDestroy()
        try {
            dwLive.setDWLivePlayer(null)
        } catch (ex: Exception) {
            loge("release player,but sdk throw this:${ex.message}")
        }
        try {
            mDocView?.release()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun sendMsg(msg: String, callBack: CallBack<Any>?, chatMode: Int) {
        // Only one send may be pending. A second send with a callback fails at once with the text
        // 发送过于频繁, and the pending callback stays untouched.
        if (mSendMessageCallback != null && callBack != null) {
            callBack.onFailure("发送过于频繁")
            return
        }
        // Mode 1 sends public chat and mode 2 a question. Any other mode sends nothing, yet the
        // callback and timeout below are still armed.
        when (chatMode) {
            1 -> {
                dwLive.sendPublicChatMsg(msg)
            }
            2 -> {
                dwLive.sendQuestionMsg(msg)
            }
            else -> {

            }
        }
        mSendMessageCallback = callBack
        // A self message in onPublicChatMessage settles the callback early; otherwise
        // mCheckSendResultRunnable fails it after 5000 ms.
        mUIHandler?.postDelayed(mCheckSendResultRunnable, mSendTimeout)
    }

    override fun requestCurrentPracticeInfo() {
        dwLive.getPracticeInformation()
    }

    override fun submitPracticeAnswer(practiceId: String, answerOptions: List<String>) {
        dwLive.sendPracticeAnswer(practiceId, answerOptions.toMutableList())
    }

    override fun requestPracticeStatics(practiceId: String) {
        dwLive.getPracticeStatis(practiceId)
    }

    /**
     * 播放器事件监听
     */
    private inner class PlayerListener : IMediaPlayer.OnInfoListener,
            IMediaPlayer.OnErrorListener,
            IMediaPlayer.OnPreparedListener,
            IMediaPlayer.OnVideoSizeChangedListener {
        override fun onInfo(p0: IMediaPlayer?, what: Int, extra: Int): Boolean {
            loge("onInfo $p0 $what $extra")
            // Only buffering start and end are forwarded, on the UI thread; returning true marks
            // every info event as handled.
            when (what) {
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    runOnUiThread({
                        mOnLiveListener?.onBufferStart()
                    })
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    runOnUiThread({
                        mOnLiveListener?.onBufferEnd()
                    })
                }
            }
            return true
        }

        override fun onError(p0: IMediaPlayer?, what: Int, extra: Int): Boolean {
            loge("onError $p0 $what $extra")
            // Every player error becomes onPlayError with code 1001, called without runOnUiThread.
            mOnLiveListener?.onPlayError(1001, "播放器出错")
            return true
        }

        override fun onPrepared(p0: IMediaPlayer?) {
            loge("onPrepared surface player:$mPlayer")
            // Second trigger for startLive, for when the texture appeared before the stream was
            // prepared.
            startLive()
        }

        override fun onVideoSizeChanged(p0: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int) {
            // Receives the stream's pixel size, which resetVideoArea fits into the container.
            resetVideoArea(width, height)
            loge("onVideoSizeChanged $p0 $width $height $sarNum ")
        }

    }

    /**
     * 开始直播
     */
    @Synchronized
    fun startDWLive() {
        // Runs once per start and only after login: it binds the doc view, starts the room and
        // requests the current practice.
        if (!dwLiveStarted && loginSucceed) {
            loge("startDWLive")
            dwLive.setDWLivePlayDocView(mDocView)
            dwLive.start(null)
            dwLive.getPracticeInformation()
            dwLiveStarted = true
        }
    }

    /**
     * 开始渲染直播视频
     */
    @Synchronized
    private fun startLive() {
        val context = this.mContext
        // A LifecycleOwner context below STARTED gets no surface; a later texture-available or
        // prepared callback tries again. Other contexts skip this check.
        if (context is LifecycleOwner) {
            if (!context.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
        }
        runOnUiThread({
            // Needs the SDK to report PLAYING, login done, and both player and surface present.
            // onPlayStart is reported just before the surface is attached.
            if (dwLive.playStatus == DWLive.PlayStatus.PLAYING && loginSucceed) {
                mPlayer?.let {
                    videoSurface?.let { surface ->
                        loge("startLive and textureView.isAvailable")
                        val realSurface = surface
                        mOnLiveListener?.onPlayStart()
                        it.setSurface(realSurface)
                    }
                }
            }
        })
    }

    /**
     * 停止直播
     */
    @Synchronized
    fun stopDwLive() {
        if (dwLiveStarted) {
            loge("stopDwLive")
            dwLive.stop()
            // Clearing the flag lets the next startDWLive start the room again.
            dwLiveStarted = false
        }
    }
}
