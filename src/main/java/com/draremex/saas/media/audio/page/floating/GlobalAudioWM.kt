/*
 * Manages one app-wide floating audio widget on FloatingX. It configures the floating layout once,
 * shows it over an activity, and keeps the play button, title, time label, circular progress and
 * Lottie animation in step with AudioPlayUtil. Showing the widget stores the view holder, wires
 * one shared click listener and registers playCallback. Hiding or cancelling unregisters the
 * callback and clears the holder, so every UI helper does nothing while mViewHolder is null. The
 * widget switches between a compact ball and an expanded panel through the visibility of
 * transContent, and init has to run before showGlobalAudioFloating, which has no isInit check of
 * its own.
 */
package com.draremex.saas.media.audio.page.floating

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.draremex.saas.core.ui.view.floatingx.FloatingX
import com.draremex.saas.core.ui.view.floatingx.assist.Direction
import com.draremex.saas.core.ui.view.floatingx.impl.FxScrollImpl
import com.draremex.saas.core.ui.view.floatingx.impl.control.FxAppControlImpl
import com.draremex.saas.core.ui.view.floatingx.impl.lifecycle.FxTagActivityLifecycleImpl
import com.draremex.saas.core.ui.view.floatingx.view.FxViewHolder
import com.draremex.saas.media.R
import com.draremex.saas.media.audio.PlayCallBack
import com.draremex.saas.media.audio.page.AudioActivity
import com.draremex.saas.media.audio.util.AudioDataUtil
import com.draremex.saas.media.audio.util.AudioPlayUtil
import com.draremex.saas.media.audio.widget.progress.CircleProgressBar
import com.draremex.saas.router.AppRouter

/**
 * 全局浮球
 */
internal object GlobalAudioWM {

    private fun initGlobal() {
        FloatingX.init {
            setLayout(R.layout.hx_saas_lib_audio_layout_window_float)
            setGravity(Direction.LEFT_OR_BOTTOM)     // 设置固定经停留的吸附边（靠左/右或上/下）
            setEnableLog(true)                       // 设置开启调试日志
            setEnableAssistDirection(0f, 0f, 0f, 100f)
            setEnableEdgeAdsorption(true)
            setEdgeOffset(10f)
            setEnableScrollOutsideScreen(true)
            setEnableAbsoluteFix(true)
            setEnableAnimation(true)
            setBottomBorderMargin(SizeUtils.dp2px(100f))
            setLeftBorderMargin(SizeUtils.dp2px(15f))
            setRightBorderMargin(SizeUtils.dp2px(15f))
            setEnableTouch(true)

            // Activities are looked up by name through reflection, so this module needs no
            // compile-time reference to them. A name that does not resolve gives null and is
            // simply not added alongside AudioActivity.
            val splashCLS = findClassByName("com.jalroria.aqm.app.SplashActivity")
            val loginCLS = findClassByName("com.draremex.saas.user.login.activity.LoginActivity")
            setEnableAllBlackClass(true, AudioActivity::class.java)
            if (splashCLS != null) {
                setEnableAllBlackClass(true, splashCLS)
            }
            if (loginCLS != null) {
                setEnableAllBlackClass(true, loginCLS)
            }
            // Re-syncs the button, title, progress and animation whenever an activity is created
            // or resumed, so the widget shown there matches current playback.
            setTagActivityLifecycle(object : FxTagActivityLifecycleImpl() {
                override fun onCreated(activity: Activity, bundle: Bundle?) {
                    checkUIState()
                }

                override fun onResumes(activity: Activity) {
                    checkUIState()
                }
            })
            setScrollListener(object : FxScrollImpl() {
                override fun eventIng(event: MotionEvent) {
                }

                override fun dragIng(event: MotionEvent, x: Float, y: Float) {
                }

                override fun up() {
                }

                override fun down() {
                }
            })
        }
    }

    /**
     * Guarded by FloatingX.isInit, so repeated calls configure the floating layout only once.
     */
    fun init() {
        if (!FloatingX.isInit()) {
            initGlobal()
        }
    }

    fun showGlobalAudioFloating() {
        // When AudioActivity is on top, index 1 of ActivityUtils.getActivityList() is used instead
        // of the top activity; this needs at least two entries in that list, or the index throws.
        val window = if (ActivityUtils.getTopActivity() is AudioActivity) {
            ActivityUtils.getActivityList()[1]
        } else {
            ActivityUtils.getTopActivity()
        }
        FloatingX.control().show(window)
        // The holder captured here is the one every later UI update writes through, and all five
        // clickable views share onClickListener, which dispatches by view id.
        FloatingX.control().updateView {
            mViewHolder = it
            it.findView<View>(R.id.btnPlay)?.setOnClickListener(onClickListener)
            it.findView<View>(R.id.btnNext)?.setOnClickListener(onClickListener)
            it.findView<View>(R.id.btnFloatClose)?.setOnClickListener(onClickListener)
            it.findView<View>(R.id.flOval)?.setOnClickListener(onClickListener)
            it.findView<View>(R.id.viewClickArea)?.setOnClickListener(onClickListener)
        }
        FloatingX.control().getManagerView()?.resetLayout()
        // The callback is registered before the pre/next check and progress refresh, so state
        // those calls report can reach the freshly stored holder.
        AudioPlayUtil.addCallback(playCallback)
        AudioPlayUtil.checkPreNextEnable()
        AudioPlayUtil.refreshProgress()
        switchPlayBtnUI()
    }

    fun hideGlobalAudioFloating() {
        if (!FloatingX.isInit()) return
        // Collapses the panel while mViewHolder is still set, because it is cleared two lines
        // below.
        showBall()
        FloatingX.control().hide()
        AudioPlayUtil.removeCallback(playCallback)
        mViewHolder = null
    }

    /**
     * Unlike hideGlobalAudioFloating, this does not collapse the panel first.
     */
    fun cancelGlobalAudioFloating() {
        if (!FloatingX.isInit()) return
        FloatingX.control().cancel()
        AudioPlayUtil.removeCallback(playCallback)
        mViewHolder = null
    }

    fun checkUIState() {
        AudioPlayUtil.checkPreNextEnable()
        AudioPlayUtil.refreshProgress()
        switchPlayBtnUI()
        isPlayAnim()
    }

    /**
     * Has an effect only when the control is an FxAppControlImpl; any other control type makes
     * this call do nothing.
     */
    fun enable(enableFx: Boolean) {
        val control = FloatingX.control()
        (control as? FxAppControlImpl)?.enableFx(enableFx)
    }

    /**
     * Collapses the expanded panel when a press lands outside the floating child view. It does
     * nothing while AudioActivity is on top or no holder is stored.
     */
    fun onDownEvent(event: MotionEvent) {
        if (ActivityUtils.getTopActivity() is AudioActivity) return
        val child = mViewHolder?.getChildView() ?: return
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        if (!isTouchPointInView(child, x, y)) {
            showBall()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun findClassByName(path: String): Class<out Activity>? {
        return try {
            Class.forName(path) as Class<out Activity>
        } catch (e: Exception) {
            null
        }
    }

    private var mViewHolder: FxViewHolder? = null

    // 先查缓存，未命中时从浮窗视图中查找并缓存
    private inline fun <reified T : View> FxViewHolder.findView(id: Int): T? {
        val cached = sparseArray.get(id)
        if (cached != null) {
            // A cached view of a different type gives null through as? instead of throwing.
            return cached as? T
        }
        val view = magnetView.findViewById<View>(id)
        if (view != null) {
            sparseArray.put(id, view)
        }
        return view as? T
    }

    /**
     * Uses the view's screen position plus its measured size, and both edges are inclusive: with
     * left 100 and width 50, x from 100 to 150 counts as inside.
     */
    private fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left: Int = location[0]
        val top: Int = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return if (y in top..bottom && x in left..right) {
            true
        } else {
            false
        }
    }

    private val onClickListener = View.OnClickListener {
        when (it?.id) {
            R.id.btnPlay -> {
                AudioPlayUtil.playOrPause()
                switchPlayBtnUI()
            }
            R.id.btnNext -> {
                AudioPlayUtil.switchNext()
            }
            // Releases the player only; the widget itself is not hidden here.
            R.id.btnFloatClose -> {
                AudioPlayUtil.release()
            }
            R.id.viewClickArea -> {
                openVideoDetail()
            }
            // The first tap on the oval expands the panel, and a tap while it is already expanded
            // opens the detail page.
            R.id.flOval -> {
                if (isShowAll()) {
                    openVideoDetail()
                } else {
                    showAll()
                }
            }
        }
    }

    private fun isShowAll() = mViewHolder?.findView<View>(R.id.transContent)?.visibility == View.VISIBLE

    /**
     * Nothing opens while currentListId is null.
     */
    private fun openVideoDetail() {
        val id = AudioDataUtil.currentListId
        if (id != null) {
            // An id such as "12_34" is sent as trainingPlanId "12" and trainingPlanStageId "34",
            // with courseId taken from the current source or an empty string. Parts after a second
            // underscore are ignored. An id without an underscore is sent whole as courseId.
            if (id.contains("_")) {
                val split = id.split("_")
                val trainingPlanId = split[0]
                val classHourId = split[1]
                AppRouter.open(
                    ActivityUtils.getTopActivity(),
                    "/app/audioPlay",
                    mapOf(
                        Pair("trainingPlanId", trainingPlanId),
                        Pair("trainingPlanStageId", classHourId),
                        Pair("courseId", AudioDataUtil.getCurrentSrc()?.businessExtra?.courseId ?: ""))
                )
            } else {
                AppRouter.open(
                    ActivityUtils.getTopActivity(),
                    "/app/audioPlay",
                    mapOf(
                        Pair("courseId", id),
                    )
                )
            }
        }
    }

    private fun showBall() {
        mViewHolder?.findView<View>(R.id.transContent)?.visibility = View.GONE
    }

    private fun showAll() {
        mViewHolder?.findView<View>(R.id.transContent)?.visibility = View.VISIBLE
    }

    /**
     * The isAnimating check keeps frequent callers such as onProgress from restarting the
     * animation on every tick.
     */
    private fun playAnim() {
        mViewHolder?.findView<LottieAnimationView>(R.id.lottie)?.apply {
            if (!isAnimating) {
                playAnimation()
            }
        }
    }

    private fun pauseAnim() {
        mViewHolder?.findView<LottieAnimationView>(R.id.lottie)?.cancelAnimation()
    }

    private val playCallback = object : PlayCallBack {
        override fun onPreNextStateChanged(preEnable: Boolean, nextEnable: Boolean) {
            mViewHolder?.findView<View>(R.id.btnNext)?.isEnabled = nextEnable
            isPlayAnim()
        }

        override fun onComplete() {
            pauseAnim()
            switchPlayBtnUI()
        }

        override fun onPlay(isResume: Boolean) {
            playAnim()
            switchPlayBtnUI()
        }

        override fun onPause() {
            pauseAnim()
            switchPlayBtnUI()
        }

        override fun onServiceDestroy() {
            pauseAnim()
        }

        @SuppressLint("SetTextI18n")
        override fun onProgress(curr: Int, total: Int) {
            switchPlayBtnUI()
            // curr and total are divided by 1000 with integer division, so 90500 ms shows as 90
            // seconds before sec2Min formats it.
            mViewHolder?.text(R.id.tvFloatTime, "${AudioDataUtil.sec2Min(curr / 1000)}/${AudioDataUtil.sec2Min(total / 1000)}")
            // For curr 30000 and total 120000 the bar shows 25. With total 0 the float division
            // gives NaN, which becomes 0, or Infinity, which becomes Int.MAX_VALUE.
            mViewHolder?.findView<CircleProgressBar>(R.id.progressBar)?.progress = (curr.toFloat() / total * 100).toInt()
            isPlayAnim()
        }

        override fun prepared() {
            switchPlayBtnUI()
            isPlayAnim()
        }

    }

    private fun refreshName() {
        mViewHolder?.text(R.id.tvFloatName, AudioDataUtil.getCurrentSrc()?.name ?: "")
    }

    /**
     * Also refreshes the title, so every progress tick and state change rewrites tvFloatName from
     * the current source.
     */
    private fun switchPlayBtnUI() {
        mViewHolder?.let {
            val bg = if (AudioPlayUtil.isPlaying()) {
                R.drawable.hx_saas_lib_audio_float_playing
            } else {
                R.drawable.hx_saas_lib_audio_float_pause
            }
            it.imageResource(R.id.btnPlay, bg)
        }
        refreshName()
    }

    /**
     * Makes the Lottie animation follow AudioPlayUtil.isPlaying: it starts when playing and is
     * cancelled otherwise.
     */
    private fun isPlayAnim() {
        if (AudioPlayUtil.isPlaying()) {
            playAnim()
        } else {
            pauseAnim()
        }
    }

}
