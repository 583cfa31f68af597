/*
 * Adapts a replay core handler to the IHXPlayer contract. It picks a local-file handler when the
 * parameters carry a play path, and otherwise an online handler built from login fields. init
 * stores the handler, the two target layouts and the player listener. start then builds the
 * document and video views, adds them to those layouts and starts the handler on the video
 * surface, so init must run before start. Most other calls forward to the handler and do nothing,
 * or return defaults, while it is null.
 */
package com.draremex.lib.live.cctalk.replay

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.OnBroadcastListener
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnClassStatusListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnQuestionListener
import com.draremex.lib.live.cctalk.callback.DocCallback
import com.draremex.lib.live.cctalk.callback.DocLoadTimer
import com.draremex.lib.live.cctalk.replay.view.DocPptView
import com.draremex.lib.live.cctalk.replay.view.ReplayVideoView

class CCTalkLiveReplayer : IHXPlayer {

    private lateinit var docPptView: DocPptView
    private lateinit var videoView: ReplayVideoView
    private var ccReplayCoreHandler: ReplayCoreHandler? = null
    private var layoutPpt: ViewGroup? = null
    private var layoutVideo: ViewGroup? = null
    private lateinit var mContext: Context
    private var isLocal = false

    /**
     * The lambda reads docCallback when it runs, so a callback assigned after construction is
     * still told of a failed document load.
     */
    val docLoadTimer = DocLoadTimer {
        docCallback?.onLoadDocFailed()
    }

    var docCallback: DocCallback? = null

    override fun init(context: Context, param: HashMap<String, Any>, layoutPpt: ViewGroup?, layoutVideo: ViewGroup?, listener: OnPlayerListener?) {
        this.mContext = context
        // An empty map returns before any handler exists, so every forwarding call becomes a
        // no-op; mContext is still set, so start can build views.
        if(param.isEmpty()) return

        // Only the presence of the play path key selects local playback; its value is then turned
        // into text with a string template.
        isLocal = param[PLAYPATH] != null
        if(isLocal) {
            ccReplayCoreHandler = CCLocalReplayCoreHandler().apply { init() }
            ccReplayCoreHandler?.setPlayPath("${param[PLAYPATH]}")
        }else{
            // Each field comes from a string template, so a missing key becomes the text "null"
            // instead of throwing.
            val replayLoginInfo = ReplayLoginInfo().apply {
                userId = "${param["userId"]}"
                roomId = "${param["roomId"]}"
                liveId = "${param["liveId"]}"
                recordId = "${param["recordId"]}"
                viewerName = "${param["name"]}"
                viewerToken = "${param["viewerToken"]}"
            }
            ccReplayCoreHandler = CCReplayCoreHandler().apply { init() }
            ccReplayCoreHandler?.setLoginInfo(replayLoginInfo)
        }
        this.layoutPpt = layoutPpt
        this.layoutVideo = layoutVideo
        // The listener is attached on either branch, after the handler exists.
        ccReplayCoreHandler?.setLiveReplayListener(listener)
    }

    override fun isPlayLocal() = isLocal

    private fun initPpt(context: Context){
        docPptView = DocPptView(context).apply {
            ccReplayCoreHandler?.let { setReplayCoreHandler(it) }
            initView()
            docView?.setDocViewListener {
                // 0 stops the load timer; 3, 4, 5, 6 and 8 are also reported to the callback
                when(it){
                    0 -> {
                        docLoadTimer.stopTick()
                    }
                    3, 4, 5, 6, 8 -> {
                        docLoadTimer.startTick()
                        docCallback?.onLoadDocFailedWithStatus(it)
                    }
                    else -> docLoadTimer.startTick()
                }
            }
        }
        layoutPpt?.addView(docPptView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    private fun initVideo(context: Context) {
        videoView = ReplayVideoView(context).apply {
            ccReplayCoreHandler?.let {setReplayCoreHandler(it)}
            initPlayer()
        }
        layoutVideo?.addView(videoView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun changePlaySource(position: Int, func: (Int, Int) -> Unit) {
        ccReplayCoreHandler?.changeLineWithNum(position, func)
    }

    override fun changePlaySpeed(sp: Float) {
        ccReplayCoreHandler?.changePlaySpeed(sp)
    }

    /**
     * Without a handler, duration and position read 0 and speed reads 1f.
     */
    override fun getDuration(): Long = ccReplayCoreHandler?.duration ?: 0

    override fun getOnChatListener(): OnChatListener? {
        return ccReplayCoreHandler?.chatListListener
    }

    override fun getPlaySpeed(): Float = ccReplayCoreHandler?.playSpeed ?: 1f

    override fun getPosition(): Long = ccReplayCoreHandler?.position ?: 0

    override fun isPlayback() = true

    override fun pause() {
        ccReplayCoreHandler?.pause()
    }

    override fun release() {
        // The timer is stopped before the views are removed and the handler is destroyed.
        docLoadTimer.stopTick()
        layoutVideo?.removeAllViews()
        layoutPpt?.removeAllViews()
        ccReplayCoreHandler?.destroy()
    }

    override fun resume() {
        ccReplayCoreHandler?.resume()
    }

    override fun seek(progress: Int) {
        // The value is multiplied by 1000 before it is passed on, e.g. progress 90 becomes 90000.
        ccReplayCoreHandler?.seekPosition(progress*1000)
    }
    override fun setOnBroadcastListener(onBroadcastListener: OnBroadcastListener) {
        ccReplayCoreHandler?.setBroadcastedListener(onBroadcastListener)
    }

    override fun setOnChatListener(listener: OnChatListener) {
        ccReplayCoreHandler?.setChatListListener(listener)
    }

    override fun setOnClassStatusListener(onClassStatusListener: OnClassStatusListener) {
    }

    override fun setOnLoginStatusListener(listener: OnLoginStatusListener) {
        ccReplayCoreHandler?.setOnLoginStatusListener(listener)
    }

    override fun setOnQuestionListener(listener: OnQuestionListener) {
        ccReplayCoreHandler?.setQuestionListListener(listener)
    }

    override fun start() {
        initPpt(mContext)
        initVideo(mContext)
        // videoView is assigned by initVideo just above, so its surface is read only after the
        // view exists.
        ccReplayCoreHandler?.start(videoView.surface)
    }

    override fun stop() {
        ccReplayCoreHandler?.stop()
    }

    companion object{
        const val PLAYPATH = "play_path"
        const val REPLAYLOGININFO = "ReplayLoginInfo"
    }
}
