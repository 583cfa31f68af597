/*
 * Base FrameLayout for video player controllers. It inflates a set of overlays into itself:
 * network-disconnect, lock button, poor-network, loading, non-WiFi and load-error. It caches their
 * child views and toggles their visibility. Top and bottom bars are shown or hidden through
 * abstract subclass hooks. The animated path hands the subclass a lazily built TranslateAnimation,
 * and that animation's end callback calls the matching inner hook. Taps on the lock button,
 * non-WiFi tip and retry buttons fan out to the registered lock-screen and play listeners.
 */
package com.draremex.saas.course.widget

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton

import com.draremex.saas.course.R
import com.draremex.saas.course.playeraction.controller.IPlayerControllerAction
import com.draremex.saas.course.playeraction.controller.OnCLickKHZYListener
import com.draremex.saas.course.playeraction.controller.OnPlayerLockScreenListener
import com.draremex.saas.course.playeraction.controller.OnPlayerNextListener
import com.draremex.saas.course.playeraction.controller.OnPlayerPlayListener

import kotlin.jvm.JvmOverloads

/**
 * Description:所有播放控制器的父类
 */
abstract class PlayerControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), IPlayerControllerAction {



    /**
     * Lock state flipped only by lock-button taps while locking is allowed, and reported by
     * isScreenLocked.
     */
    private var _isLockScreen = false
    /**
     * Starts false, so lock-button taps do nothing until setAllowLock(true) is called.
     */
    private var _isAllowLockScreen: Boolean = false

    /**
     * Overlay views cached by findView; each stays null if no inflated layout has that id, and the
     * safe calls on it then do nothing.
     */
    private var _llNetWorse: View? = null
    private var _pbLoading: View? = null
    private var _llNetDisconnect: View? = null
    private var _btNetRetry: Button? = null
    private var _ivLock: ImageView? = null
    private var _llNonWifiTip: View? = null


    private var _rlLoadError: View? = null
    private var _tvErrorTip: TextView? = null
    private var _btErrorRetry: Button? = null


    var onCLickKHZYListener: OnCLickKHZYListener? = null

    var onPlayerNextListener: OnPlayerNextListener? = null

    /**
     * Each inflate attaches to this FrameLayout, so later layouts draw above earlier ones;
     * findView must run after the inflates, and initListener after findView.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.include_layout_play_disconnect, this)
        LayoutInflater.from(context).inflate(R.layout.include_lock_screen, this)
        LayoutInflater.from(context).inflate(R.layout.include_net_worse_tips, this)
        LayoutInflater.from(context).inflate(R.layout.include_video_loading, this)
        LayoutInflater.from(context).inflate(R.layout.include_video_forbid_4g_net_play, this)
        LayoutInflater.from(context).inflate(R.layout.include_data_load_error, this)

        findView()
        // The lazy listener lists are declared below this block, so their delegates are not yet
        // set here; initListener only touches them inside click lambdas, which run after
        // construction.
        initListener()
    }

    /**
     * Slides the lock button in from one of its own widths to the left over 500 ms;
     * showLockScreenBtn already made it VISIBLE, so the end callback returns at its visibility
     * check.
     */
    private val _animationLockIn: TranslateAnimation by lazy {
        val animationX = TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animationX.duration = 500
        animationX.interpolator = DecelerateInterpolator()
        animationX.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                showLockScreenBtn(false)
            }

            override fun onAnimationStart(p0: Animation?) {

            }
        })
        animationX
    }

    /**
     * Slides the lock button one of its own widths to the left over 300 ms; the button stays
     * VISIBLE during the slide and is set GONE only in the end callback.
     */
    private val _animationLockOut: TranslateAnimation by lazy {
        val animationX = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animationX.duration = 300
        animationX.interpolator = AccelerateInterpolator()
        animationX.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                hideLockScreenBtn(false)
            }

            override fun onAnimationStart(p0: Animation?) {

            }
        })
        animationX
    }



    private fun findView() {
        _llNetDisconnect = findViewById<View>(R.id.llNetDisconnect)
        _btNetRetry = findViewById<Button>(R.id.btRetry)
        _ivLock = findViewById<ImageView>(R.id.ivLock)
        _llNetWorse = findViewById<View>(R.id.llNetWorse)
        _pbLoading = findViewById(R.id.pbLoading)
        _llNonWifiTip = findViewById(R.id.llNonWifiTip)
        _rlLoadError = findViewById(R.id.rlLoadError)
        _tvErrorTip = findViewById(R.id.tvErrorTip)
        _btErrorRetry = findViewById(R.id.btErrorRetry)
    }

    private fun initListener() {

        // The new lock state drives three things: the button's selected state, the orientation
        // (pinned to sensor landscape while locked, free sensor rotation when unlocked), and every
        // lock-screen listener, in that order.
        _ivLock?.setOnClickListener { v ->
            if (!_isAllowLockScreen) return@setOnClickListener
            _isLockScreen = !_isLockScreen
            v.isSelected = _isLockScreen

            // A context that is not itself an AppCompatActivity skips the orientation change, but
            // listeners are still notified.
            if (context is AppCompatActivity) {
                (context as AppCompatActivity).requestedOrientation = if (_isLockScreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }

            for (onPlayerLockScreenListener in _onPlayerLockScreenListeners) {
                onPlayerLockScreenListener.onLockScreen(_isLockScreen)
            }
        }

        // Tapping the non-WiFi tip only notifies play listeners; hiding the tip is left to whoever
        // calls hideNonWifiTip.
        _llNonWifiTip?.setOnClickListener {
            for (playPlayListener in onPlayerPlayListeners) {
                playPlayListener.onAllowNonWifi()
            }
        }
    }


    /**
     * Plain ArrayLists allow duplicates: a listener added twice is called twice per event, and
     * each remove drops one occurrence.
     */
    val onPlayerPlayListeners : ArrayList<OnPlayerPlayListener> by lazy {
        ArrayList<OnPlayerPlayListener>()
    }
    private val _onPlayerLockScreenListeners: ArrayList<OnPlayerLockScreenListener> by lazy {
        ArrayList<OnPlayerLockScreenListener>()
    }


    override fun addPlayerLockScreenListener(listener: OnPlayerLockScreenListener) {
        _onPlayerLockScreenListeners.add(listener)
    }

    override fun addPlayerPlayListener(listener: OnPlayerPlayListener) {
        onPlayerPlayListeners.add(listener)
    }

    override fun removePlayerPlayListener(listener: OnPlayerPlayListener) {
        onPlayerPlayListeners.remove(listener)
    }

    /**
     * Holds a single next listener; a new one replaces the old one.
     */
    override fun setPlayerNextListener(listener: OnPlayerNextListener) {
        onPlayerNextListener = listener
    }

    override fun removePlayNextListener() {
        onPlayerNextListener = null
    }

    /**
     * Acts only when the button is VISIBLE; clearAnimation cancels a running slide-in before the
     * slide-out starts.
     */
    override fun hideLockScreenBtn(showAnim: Boolean) {
        val ivLock = _ivLock ?: return
        if (ivLock.visibility == View.VISIBLE) {
            if (showAnim) {
                ivLock.clearAnimation()
                ivLock.startAnimation(_animationLockOut)
            } else {
                _ivLock?.visibility = View.GONE
            }
        }
    }

    /**
     * Returning when already VISIBLE means a slide-in in progress is not restarted; the animated
     * path sets VISIBLE first so the slide can be seen.
     */
    override fun showLockScreenBtn(showAnim: Boolean) {
        val ivLock = _ivLock ?: return
        if (ivLock.visibility == View.VISIBLE) return

        if (showAnim) {
            ivLock.visibility = View.VISIBLE
            ivLock.clearAnimation()
            ivLock.startAnimation(_animationLockIn)
        } else {
            _ivLock?.visibility = View.VISIBLE
        }
    }

    override fun isScreenLocked(): Boolean {
        return _isLockScreen
    }


    override fun removePlayerLockScreenListener(listener: OnPlayerLockScreenListener) {
        _onPlayerLockScreenListeners.remove(listener)
    }


    /**
     * Moves from one of its own heights above to its place over 500 ms; innerShowTopControllerBar
     * runs only when it ends, which requires the subclass to start it on a view.
     */
    private val _animationTopBarIn: TranslateAnimation by lazy {
        val animationY = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f)
        animationY.duration = 500
        animationY.interpolator = DecelerateInterpolator()
        animationY.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                innerShowTopControllerBar()
            }

            override fun onAnimationStart(p0: Animation?) {

            }
        })
        animationY
    }

    /**
     * Moves up by one of its own heights over 300 ms, then innerHideTopControllerBar finalizes the
     * hidden state.
     */
    private val _animationTopBarOut: TranslateAnimation by lazy {
        val animationY = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f)
        animationY.duration = 300
        animationY.interpolator = AccelerateInterpolator()
        animationY.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                innerHideTopControllerBar()
            }

            override fun onAnimationStart(p0: Animation?) {

            }
        })
        animationY
    }

    abstract fun innerHideTopControllerBar()

    abstract fun innerShowTopControllerBar()

    abstract fun animHideTopControllerBar(suggestionAnimation: Animation)


    /**
     * Expects a view with id llAiTips in the hierarchy, and hides it at once whether or not the
     * bar animates; showTopControllerBar does not make it visible again.
     */
    override fun hideTopControllerBar(showAnim: Boolean) {
        val llAiTips = findViewById<AppCompatImageButton>(R.id.llAiTips)
        llAiTips.visibility = View.GONE
        if (showAnim) {
            animHideTopControllerBar(_animationTopBarOut)
        } else {
            innerHideTopControllerBar()
        }
    }

    override fun showTopControllerBar(showAnim: Boolean) {
        if (showAnim) {
            animShowTopControllerBar(_animationTopBarIn)
        } else {
            innerShowTopControllerBar()
        }
    }

    abstract fun animShowTopControllerBar(suggestionAnimation: Animation)

    /**
     * Mirrors the top-bar entry but starts one of its own heights below;
     * innerShowBottomControllerBar runs on end.
     */
    private val _animationBottomBarIn: TranslateAnimation by lazy {
        val animationY = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        animationY.duration = 500
        animationY.interpolator = DecelerateInterpolator()
        animationY.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                innerShowBottomControllerBar()
            }

            override fun onAnimationStart(p0: Animation?) {

            }
        })
        animationY
    }

    /**
     * Slides down by one of its own heights over 300 ms before innerHideBottomControllerBar runs.
     */
    private val _animationBottomBarOut: TranslateAnimation by lazy {
        val animationY = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        animationY.duration = 300
        animationY.interpolator = AccelerateInterpolator()
        animationY.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                innerHideBottomControllerBar()
            }

            override fun onAnimationStart(p0: Animation?) {

            }
        })
        animationY
    }


    override fun hideNetDisconnectTip() {
        _llNetDisconnect?.visibility = View.GONE
    }

    override fun hideNetWorseTip() {
        _llNetWorse?.visibility = View.GONE
    }

    override fun hideLoadErrorTip() {
        _rlLoadError?.visibility = View.GONE
    }


    /**
     * With animation, the inner hide hook runs only after _animationBottomBarOut ends; without it,
     * the hook runs at once.
     */
    override fun hideBottomControllerBar(showAnim: Boolean) {
        if (showAnim) {
            animHideBottomControllerBar(_animationBottomBarOut)
        } else {
            innerHideBottomControllerBar()
        }
    }

    abstract fun innerHideBottomControllerBar()

    abstract fun animHideBottomControllerBar(suggestionAnimation: Animation)


    override fun showBottomControllerBar(showAnim: Boolean) {
        if (showAnim) {
            animShowBottomControllerBar(_animationBottomBarIn)
        } else {
            innerShowBottomControllerBar()
        }
    }

    abstract fun animShowBottomControllerBar(suggestionAnimation: Animation)


    abstract fun innerShowBottomControllerBar()

    /**
     * 是否显示了非WiFi提示
     */
    override fun isNonWifiTipShowing(): Boolean {
        return _llNonWifiTip?.visibility == View.VISIBLE
    }

    /**
     * Still returns true while the slide-out runs, because GONE is set only when that animation
     * ends.
     */
    override fun isLockScreenShowing(): Boolean {
        return _ivLock?.visibility == View.VISIBLE
    }

    /**
     * 显示非WiFi提示
     */
    override fun showNonWifiTip() {
        _llNonWifiTip?.visibility = View.VISIBLE
    }

    /**
     * 隐藏非WiFi提示
     */
    override fun hideNonWifiTip() {
        _llNonWifiTip?.visibility = View.GONE
    }


    /**
     * Each call replaces the retry click listener. Every play listener receives the fixed action 4
     * together with a fixed prompt string.
     */
    override fun showNetDisconnectTip() {
        _llNetDisconnect?.visibility = View.VISIBLE

        _btNetRetry?.setOnClickListener {
            for (playPlayListener in onPlayerPlayListeners) {
                playPlayListener.onOperate(4, "网络未连接，点击重试")
            }
        }
    }

    override fun showNetWorseTip() {
        _llNetWorse?.visibility = View.VISIBLE
    }

    /**
     * The tip and action from the latest call are captured by the new click listener, so a retry
     * tap reports them back; an earlier call's listener is replaced.
     */
    override fun showLoadErrorTip(tip: String, btnStr: String, action: Int) {
        _rlLoadError?.visibility = View.VISIBLE
        _tvErrorTip?.text = tip
        _btErrorRetry?.text = "$btnStr"

        _btErrorRetry?.setOnClickListener {
            for (playPlayListener in onPlayerPlayListeners) {
                playPlayListener.onOperate(action, tip)
            }
        }
    }


    override fun showBufferLoading() {
        _pbLoading?.visibility = View.VISIBLE
    }

    override fun hideBufferLoading() {
        _pbLoading?.visibility = View.GONE
    }


    /**
     * Only gates lock-button taps; passing false while locked leaves _isLockScreen and the
     * orientation as they are.
     */
    override fun setAllowLock(isAllow: Boolean) {
        _isAllowLockScreen = isAllow
    }


    override fun setCLickKHZYListener(listener: OnCLickKHZYListener) {
        onCLickKHZYListener = listener
    }

}
