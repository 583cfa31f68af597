/*
 * Builds a video player's control overlay by inflating several sub-layouts into this view, then
 * routes their taps to the inherited player listeners, a separate list of speed listeners, and
 * single next-section and KHZY listeners. The player drives the overlay through the overridden
 * setters. setCurrentTime moves the seek bar and time labels, the show and hide methods switch the
 * top and bottom bars, and other calls switch the completion overlay, next-section tip, rating
 * panel, AI widgets and casting banner. userMaxSeekTo, when set, grows as playback passes it and
 * caps the seek position reported for user drags.
 */
package com.draremex.saas.course.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.R
import com.draremex.saas.course.playeraction.controller.OnChangeSpeedListener
import com.draremex.saas.course.playeraction.controller.toMinuteSTime

open class VideoPlayerControllerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : PlayerControllerView(context, attributeSet, defStyle) {

    //顶部label
    private var _tvTitle: TextView? = null

    //倍速
    private var _tvSpeed: TextView? = null

    //返回
    private var _imgBack: ImageView? = null
    // ai 开关
    private var ivAiSwitch: ImageView? = null

    // ai  提示语
    private var tvAiZM: TextView? = null

    /**
     * Hidden when tapped; changeAiTipsVis fades it in when it is shown.
     */
    private var llAiTips: ImageView? = null

    //播放暂停
    private var _ivPlayOrPause: ImageView? = null

    //全屏
    private var _ivFullScreen: ImageView? = null
    //播放结束
    private var _flPlayComplete: View? = null

    /**
     * Tapping this reports the same replay operation as tvRePlayThis, so listeners cannot tell the
     * two apart.
     */
    private var _btPlayComplete: View? = null

    //nextInfo
    private var _tvNextName: TextView? = null

    // 更多
    private var ivMore: ImageView? = null

    // 评论   不需要   1     良   2    优   3
    private var noGood: LinearLayout? = null

    private var good: LinearLayout? = null

    private var veryGood: LinearLayout? = null

    private var tvCommitComTitle: TextView? = null

    private var commitComClose: ImageView? = null

    private var llAllCommit: LinearLayout? = null

    //重播
    private var _tvRepaly: View? = null

    //下一节
    private var _tvPlayNext: View? = null

    // KHZY 入口
    private var tvKHZYEnter: TextView? = null

    //下一节提示
    private var _llPlayNext: View? = null

    // 总时间
    private var _tvTotalTime: TextView? = null

    // 当前播放时间
    private var _tvProgressTime: TextView? = null

    // 视频进度
    private var _skTime: SeekBar? = null

    //控制栏
    private var _llBottomBar: View? = null

    //顶部操作栏
    var _llTopBar: View? = null

    /**
     * Hides itself when tapped, and hideMoreActionView hides it as well.
     */
    private var llHorMoreActionView: LinearLayout? = null

    private fun findView() {
        _llTopBar = findViewById(R.id.llTopBar)
        _imgBack = findViewById(R.id.imgBack)
        ivAiSwitch = findViewById(R.id.ivAiSwitch)
        ivMore = findViewById(R.id.ivMore)

        tvAiZM = findViewById(R.id.tvAiZM)
        llAiTips = findViewById(R.id.llAiTips)


        //ai点赞
        noGood = findViewById(R.id.noGood)
        good = findViewById(R.id.good)
        veryGood = findViewById(R.id.veryGood)
        tvCommitComTitle = findViewById(R.id.commitComTitle)
        commitComClose = findViewById(R.id.commitComClose)
        llAllCommit = findViewById(R.id.llAllCommit)
        llHorMoreActionView = findViewById(R.id.llHorMoreActionView)

        _tvTitle = findViewById(R.id.tvTitle)
        _tvSpeed = findViewById(R.id.tvSpeed)

        _llBottomBar = findViewById(R.id.llBottomBar)
        _ivPlayOrPause = findViewById(R.id.ivPlayOrPause)
        _ivFullScreen = findViewById(R.id.ivFullScreen)

        _tvTotalTime = findViewById(R.id.tvTotalTime)
        _tvProgressTime = findViewById(R.id.tvProgressTime)

        _skTime = findViewById(R.id.skTime)
        // Starts the bar at zero length until the first setCurrentTime call supplies real values.
        _skTime?.max = 0
        _skTime?.progress = 0

        _btPlayComplete = findViewById(R.id.btPlayComplete)
        _flPlayComplete = findViewById(R.id.flPlayComplete)
        _tvNextName = findViewById(R.id.tvNextName)
        _tvRepaly = findViewById(R.id.tvRePlayThis)
        _tvPlayNext = findViewById(R.id.tvPlayNext)
        tvKHZYEnter = findViewById(R.id.tvKHZYEnter)
        _llPlayNext = findViewById(R.id.llPlayNext)
        _castDlnaInfoLayout = findViewById(R.id.layout_dlna)
        _castDlnaInfoText = findViewById(R.id.txt_dlna_tips)
        _castDlnaInfoName = findViewById(R.id.txt_dlna_device)
        _castDlnaInfoStop = findViewById(R.id.txt_dlna_stop)
    }

    override fun setSpeedStr(speedStr: String) {
        Log.e("dededededede", "设置速度$speedStr")
        _tvSpeed?.text = speedStr
    }

    fun setSpeedVisibility(v: Int) {
        _tvSpeed?.visibility = v
    }

    override fun changeKHZYEnterVis(vis: Int) {
        // Switches from the completion overlay to the next-section tip with the entry set to vis.
        _flPlayComplete?.visibility = View.GONE
        _llPlayNext?.visibility = View.VISIBLE
        tvKHZYEnter?.visibility = vis
        // Also gives the next-section button the same bg_replay background each time this runs.
        _tvPlayNext?.setBackgroundResource(R.drawable.bg_replay)
    }

    override fun changeAiZMVis(vis: Int) {
        tvAiZM?.visibility = vis
    }

    override fun changeAiZMText(zm: String) {
        tvAiZM?.text = zm
    }

    override fun changeAiSwitchVis(vis: Int) {
        ivAiSwitch?.visibility = vis
    }

    override fun changeAiSwitchSrc(src: Int) {
        ivAiSwitch?.setImageResource(src)
    }


    private fun initListener() {
        // These empty listeners make both bars clickable, so taps on them are handled here and do
        // not fall through to the views underneath.
        _llTopBar?.setOnClickListener { }
        _llBottomBar?.setOnClickListener { }
        //返回
        _imgBack?.setOnClickListener {
            for (l in onPlayerPlayListeners) {
                l.onClickBack()
            }
        }

        ivAiSwitch?.setOnClickListener {
            for (l in onPlayerPlayListeners) {
                l.onClickAi()
            }
        }
        ivMore?.setOnClickListener {
            for (l in onPlayerPlayListeners) {
                l.onClickMore()
            }
        }
        // Only hides the panel; no listener is told about the tap.
        llHorMoreActionView?.throttleClick {
            llHorMoreActionView?.visibility = View.GONE

        }
        llAiTips?.setOnClickListener { llAiTips?.visibility = View.GONE }
        noGood?.throttleClick {
            for (l in onPlayerPlayListeners) {
                l.onCommitCom(1)
            }
        }

        good?.throttleClick {
            for (l in onPlayerPlayListeners) {
                l.onCommitCom(2)
            }
        }

        veryGood?.throttleClick {
            for (l in onPlayerPlayListeners) {
                l.onCommitCom(3)
            }
        }

        // Hides the rating panel locally before telling listeners, so it disappears even when no
        // listener is registered.
        commitComClose?.throttleClick {
            hideCommitComView()
            for (l in onPlayerPlayListeners) {
                l.onCloseCommitCom()
            }
        }
        // 倍速
        _tvSpeed?.setOnClickListener {
            // Only the speed listener list hears this tap; onPlayerPlayListeners do not.
            for (l in _onVideoPlayerPlayListeners) {
                l.onClickSpeed()
            }
        }
        //暂停或者播放
        _ivPlayOrPause?.setOnClickListener {
            // The selected state is flipped before the loop, so it means "now playing". Each
            // listener then gets onClickPlay if the view is now selected, otherwise onClickPause.
            // This matches setPlayOrPause(isPlay).
            it.isSelected = !it.isSelected
            for (l in onPlayerPlayListeners) {
                if (it.isSelected) {
                    l.onClickPlay()
                } else {
                    l.onClickPause()
                }
            }
        }

        _ivFullScreen?.setOnClickListener {
            // The flipped selected state is passed on as the requested full-screen flag, and
            // setFullScreen keeps it in step when the player changes it.
            it.isSelected = !it.isSelected
            for (l in onPlayerPlayListeners) {
                l.onClickFullScreen(it.isSelected)
            }
        }
        _skTime?.setOnSeekBarChangeListener(_seekBarChangeListener)
        _btPlayComplete?.setOnClickListener {
            for (l in onPlayerPlayListeners) {
                l.onOperate(1, "播放结束重新播放")
            }
        }
        _tvRepaly?.setOnClickListener {
            for (l in onPlayerPlayListeners) {
                l.onOperate(1, "播放结束重新播放")
            }
        }
        _tvPlayNext?.setOnClickListener {
            // A single nullable listener; the tap does nothing when it is unset.
            onPlayerNextListener?.onPlayNext()
        }

        tvKHZYEnter?.setOnClickListener {
            onCLickKHZYListener?.onClickKHZY()
        }
        // This empty listener makes the completion overlay consume taps so they do not reach the
        // controls under it.
        _flPlayComplete?.setOnClickListener { }
    }

    private val _seekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Keeps the time labels in step with the bar for both drags and programmatic
                // updates.
                setCurrentTime(progress, seekBar.max)
                Ln.e("onProgressChanged fromUser $fromUser")
                if (fromUser) {
                    // During a drag, a position at or below the limit is reported as
                    // onSeekBarSeeking. A position past the limit is reported as onSeekBarSeek at
                    // the limit itself. For example, with a limit of 130, a drag to 100 sends
                    // onSeekBarSeeking(100), and a drag to 200 sends onSeekBarSeek(130).
                    checkSeekValidationAndSeek(progress, {
                        onPlayerPlayListeners.forEach {
                            it.onSeekBarSeeking(progress)
                        }
                    }, { legalPos ->
                        onPlayerPlayListeners.forEach {
                            it.onSeekBarSeek(legalPos)
                        }
                    })
                } else {
                    // Programmatic progress, such as from setCurrentTime during playback, raises
                    // the limit to the furthest point reached. For example, a limit of 120 becomes
                    // 130 once progress 130 arrives. A null limit stays null, so there is no cap.
                    userMaxSeekTo?.let {
                        if (progress > it) {
                            userMaxSeekTo = progress
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // This reports the bar's final position, capped at userMaxSeekTo when a limit is set.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val pos = userMaxSeekTo?.let { minOf(seekBar.progress, it) } ?: seekBar.progress
                Ln.e("onStopTrackingTouch pos $pos")
                for (l in onPlayerPlayListeners) {
                    l.onSeekBarSeek(pos)
                }

            }
        }
    //---------方法----------------------------------------------------
    override fun setFullScreen(isFull: Boolean) {
        _ivFullScreen?.isSelected = isFull
    }

    override fun setPlayOrPause(isPlay: Boolean) {
        _ivPlayOrPause?.isSelected = isPlay
    }

    /**
     * The furthest position a user drag may reach; null disables the check in
     * checkSeekValidationAndSeek and onStopTrackingTouch.
     */
    var userMaxSeekTo: Int? = null

    /**
     * Kept apart from onPlayerPlayListeners. Since it is an ArrayList, adding a listener twice
     * makes it notified twice, and one remove call drops only one occurrence.
     */
    private val _onVideoPlayerPlayListeners: ArrayList<OnChangeSpeedListener> by lazy {
        ArrayList()
    }

    override fun addPlayerChangeSpeedListener(listener: OnChangeSpeedListener) {
        _onVideoPlayerPlayListeners.add(listener)
    }

    override fun removePlayerChangeSpeedListener(listener: OnChangeSpeedListener) {
        _onVideoPlayerPlayListeners.remove(listener)
    }

    override fun setTitleStr(titleStr: String) {
        _tvTitle?.text = titleStr
    }

    /**
     * max is set before progress because ProgressBar clamps progress to the current max. For
     * example, with the initial max of 0, setting progress 30 first would stick at 0.
     */
    override fun setCurrentTime(currentTime: Int, totalTime: Int) {
        _skTime?.let {
            it.max = totalTime
            it.progress = currentTime
            Ln.e("currentTime = $currentTime totalTime = $totalTime")
        }
        _tvProgressTime?.text = currentTime.toMinuteSTime()
        _tvTotalTime?.text = totalTime.toMinuteSTime()
    }

    override fun innerShowTopControllerBar() {
        // The visibility check makes repeated calls do nothing once the bar is already in the
        // wanted state.
        if (_llTopBar != null && _llTopBar?.visibility != View.VISIBLE) {
            _llTopBar?.visibility = View.VISIBLE
        }
    }

    override fun innerHideTopControllerBar() {
        if (_llTopBar != null && _llTopBar?.visibility != View.GONE) {
            _llTopBar?.visibility = View.GONE
        }
    }

    override fun innerShowBottomControllerBar() {
        if (_llBottomBar != null && _llBottomBar?.visibility != View.VISIBLE) {
            _llBottomBar?.visibility = View.VISIBLE
        }
    }

    override fun innerHideBottomControllerBar() {
        if (_llBottomBar != null && _llBottomBar?.visibility != View.GONE) {
            _llBottomBar?.visibility = View.GONE
        }
    }

    override fun animShowTopControllerBar(suggestionAnimation: Animation) {
        // The animation starts only on an actual change of visibility. clearAnimation first drops
        // any animation still attached to the bar, so show and hide calls in quick succession do
        // not stack.
        if (_llTopBar != null && _llTopBar?.visibility != View.VISIBLE) {
            _llTopBar?.visibility = View.VISIBLE
            _llTopBar?.clearAnimation()
            _llTopBar?.startAnimation(suggestionAnimation)
        }
    }

    override fun animHideTopControllerBar(suggestionAnimation: Animation) {
        if (_llTopBar != null && _llTopBar?.visibility != View.GONE) {
            _llTopBar?.visibility = View.GONE
            _llTopBar?.clearAnimation()
            _llTopBar?.startAnimation(suggestionAnimation)
        }
    }

    override fun animShowBottomControllerBar(suggestionAnimation: Animation) {
        if (_llBottomBar != null && _llBottomBar?.visibility != View.VISIBLE) {
            _llBottomBar?.visibility = View.VISIBLE
            _llBottomBar?.clearAnimation()
            _llBottomBar?.startAnimation(suggestionAnimation)
        }

    }

    override fun animHideBottomControllerBar(suggestionAnimation: Animation) {
        if (_llBottomBar != null && _llBottomBar?.visibility != View.GONE) {
            _llBottomBar?.visibility = View.GONE
            _llBottomBar?.clearAnimation()
            _llBottomBar?.startAnimation(suggestionAnimation)
        }
    }

    /**
     * Returns false when the bar was not found in the inflated layouts.
     */
    override fun isTopControllerShowing(): Boolean {
        return _llTopBar != null && _llTopBar?.visibility == View.VISIBLE
    }

    override fun isBottomControllerShowing(): Boolean {
        return _llBottomBar != null && _llBottomBar?.visibility == View.VISIBLE
    }

    override fun hideCommitComView() {
        llAllCommit?.visibility = View.GONE
    }

    override fun showCommitComView() {
        // The alpha animation runs from fully transparent to opaque over 1000 ms while the panel
        // is made visible.
        val alphaAnim = ObjectAnimator.ofFloat(llAllCommit, "alpha", 0f, 1f)
        alphaAnim.duration = 1000
        alphaAnim.start()
        llAllCommit?.visibility = View.VISIBLE
    }

    override fun changeAiTipsVis(vis: Int) {
        // Only showing is animated; hiding and other values are applied at once.
        if (vis == View.VISIBLE) {
            val alphaAnim = ObjectAnimator.ofFloat(llAiTips, "alpha", 0f, 1f)
            alphaAnim.duration = 1000
            alphaAnim.start()
            llAiTips?.visibility = vis
        } else {
            llAiTips?.visibility = vis
        }

    }

    override fun hideMoreActionView() {
        llHorMoreActionView?.visibility = View.GONE
    }

    override fun changeAiUIWhenConfigChange(newConfig: Configuration) {
        var isLand = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Landscape uses 16sp text with a 12dp bottom margin. Portrait uses 12sp with a 16dp
        // margin and also hides the rating panel. Each branch writes the params back so the new
        // margin is applied.
        if (isLand) {
            //横屏
            tvAiZM?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val layoutParams = tvAiZM?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = 12.dpToPix()
            tvAiZM?.layoutParams = layoutParams
        } else {
            llAllCommit?.visibility = View.GONE
            tvAiZM?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            val layoutParams = tvAiZM?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = 16.dpToPix()
            tvAiZM?.layoutParams = layoutParams
        }
    }

    override fun hidPlayNextTip() {
        _llPlayNext?.visibility = View.GONE
    }

    override fun showPlayNextTip(name: String) {
        // Replaces the completion overlay and bottom bar with the next-section tip, keeping the
        // top bar shown so back stays reachable.
        _tvNextName?.text = "下一节：$name"
        _flPlayComplete?.visibility = View.GONE
        _llBottomBar?.visibility = View.GONE
        _tvPlayNext?.visibility = View.VISIBLE
        _llTopBar?.visibility = View.VISIBLE
        _llPlayNext?.visibility = View.VISIBLE
        _tvNextName?.visibility = View.VISIBLE
    }

    /**
     * Only the option matching score stays visible, so a score of 2 leaves just good. A score
     * outside 1 to 3 hides all three. Every option gets the same background, and the title changes
     * to a thank-you message.
     */
    override fun whenAiZmCommitSuccess(score: Int) {
        noGood?.visibility = if (score == 1) View.VISIBLE else View.GONE
        good?.visibility = if (score == 2) View.VISIBLE else View.GONE
        veryGood?.visibility = if (score == 3) View.VISIBLE else View.GONE
        noGood?.setBackgroundResource(R.drawable.bg_40ff8e25_15)
        good?.setBackgroundResource(R.drawable.bg_40ff8e25_15)
        veryGood?.setBackgroundResource(R.drawable.bg_40ff8e25_15)
        tvCommitComTitle?.text = "提交成功，感谢您的评价！"
    }

    override fun showPlayCompleteTip() {
        // The bottom bar is hidden while the completion overlay is up, and the top bar stays
        // visible.
        _flPlayComplete?.visibility = View.VISIBLE
        _llBottomBar?.visibility = View.GONE
        _llTopBar?.visibility = View.VISIBLE
    }

    override fun hidePlayCompleteTip() {
        _flPlayComplete?.visibility = View.GONE
    }


    // 投屏信息
    private var _castDlnaInfoLayout: View? = null
    private var _castDlnaInfoStop: TextView? = null

    // 投屏提示
    private var _castDlnaInfoText: TextView? = null

    // 设备name
    private var _castDlnaInfoName: TextView? = null

    /**
     * setOnClickListener keeps one listener, so each call replaces the previous stop action.
     */
    fun addStopCastCallback(action: () -> Unit) {
        _castDlnaInfoStop?.setOnClickListener { action() }
    }

    open fun showDlnaPlayTips(tips: String?) {
        _castDlnaInfoText?.text = tips
    }

    open fun showDlnaPlayLayout(name: String?) {
        // Acts as a toggle: if the banner is already shown, any call hides it. A null or empty
        // name also hides it. Only a non-empty name while hidden shows it with that device name.
        if (_castDlnaInfoLayout?.visibility == View.VISIBLE || name.isNullOrEmpty()) {
            _castDlnaInfoLayout?.visibility = View.GONE
        } else {
            _castDlnaInfoLayout?.visibility = View.VISIBLE
            _castDlnaInfoName?.text = name
        }
    }

    /**
     * Calls legal when no limit is set or destPosition is at or below it; otherwise calls illegal
     * with the limit value.
     */
    private fun checkSeekValidationAndSeek(
        destPosition: Int,
        legal: () -> Unit,
        illegal: (Int) -> Unit
    ) {
        userMaxSeekTo?.let {
            if (destPosition <= it) {
                legal.invoke()
            } else {
                illegal.invoke(it)
            }
        } ?: run {
            legal.invoke()
        }
    }

    /**
     * This block sits after every field declaration because Kotlin runs initializers in textual
     * order. If it were moved above the "= null" fields, those initializers would overwrite the
     * views that findView found. findView must also run before initListener, which attaches
     * listeners to those views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.include_ai_zm, this)
        LayoutInflater.from(context).inflate(R.layout.include_play_complete, this)
        LayoutInflater.from(context).inflate(R.layout.include_dlan_cast_info, this)
        LayoutInflater.from(context).inflate(R.layout.include_video_bottom_bar, this)
        LayoutInflater.from(context).inflate(R.layout.include_video_top_bar, this)
        LayoutInflater.from(context).inflate(R.layout.include_play_next, this)
        LayoutInflater.from(context).inflate(R.layout.include_course_ai_tips, this)
        LayoutInflater.from(context).inflate(R.layout.include_video_ai_please_commit, this)
        findView()
        initListener()
    }
}
