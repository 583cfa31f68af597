/*
 * A small video box floats over the course screen. Touch drags move it and keep it inside the
 * screen bounds. Configuration events from the activity-shared view model set the landscape flag,
 * recompute the position and reapply the margins. Tapping the box shows a close button for five
 * seconds. Closing posts a layout pair and shrinks the box toward the switch button. A change
 * event grows it back from that button, but only while it is hidden. Once the view exists, the box
 * views are published into the view model's video init state.
 */
package com.draremex.saas.course.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.fragment.app.activityViewModels

import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.utils.ScreenUtils
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.FragmentCourseSmallBoxBinding
import com.draremex.saas.course.viewmodel.CourseViewModel
import com.draremex.saas.course.viewmodel.VideoInitParam

class CourseSmallBoxFragment : BaseCourseFragment() {
    /**
     * Set in onCreateView. Every view access below goes through null-safe calls on it.
     */
    private var _binding: FragmentCourseSmallBoxBinding? = null

    /**
     * Main-looper handler whose only delayed task hides the close button. onDestroyView clears it.
     */
    private val _handler = Handler(Looper.getMainLooper())
    private val _viewModel: CourseViewModel by activityViewModels()

    /**
     * Lazy, so resources are only read after the fragment is attached. These pixel sizes bound the
     * drags and the layout margins.
     */
    private val _boxWidth by lazy { 160.dpToPix(resources) }
    private val _boxHeight by lazy { 120.dpToPix(resources) }

    // box是否全屏状态
    private var _fullScreen = false

    // View距离父布局顶部距离
    private var _boxTop = 0

    // View距离父布局左边距离
    private var _boxLeft = 0

    //  屏幕宽度
    private var _screenWidth = 0

    // 屏幕高度
    private var _screenHeight = 0

    /**
     * The most recently built animation sets. Each show or hide call replaces the one it uses.
     */
    private var _animationSetBoxIn: AnimationSet? = null
    private var _animationSetBoxOut: AnimationSet? = null

    /**
     * Taken from the activity's decor view rather than this layout. Its position is the end point
     * of the hide animation and the start point of the show animation.
     */
    private var _switchPptBtn: View? = null

    /**
     * 屏幕相关尺寸计算
     * box位置计算，每次横竖屏获取一次
     */
    private fun computePosition() {
        // 屏幕宽度和高度
        context?.let { context ->
            _screenWidth = ScreenUtils.getScreenWidth(context)
            // Without a context, the screen size keeps its previous values.
            _screenHeight = ScreenUtils.getScreenHeight(context)
        }
        // In landscape the box sits 48dp from the top, right-aligned.
        if (_fullScreen) {
            _boxTop = 48.dpToPix(resources)
            _boxLeft = _screenWidth - _boxWidth
        } else {
            // Portrait places the box below a 16:9 area as wide as the screen, plus 40dp. For
            // example, 1080 px wide gives 1080*9/16 = 607 (integer division), plus 40dp. The left
            // edge is then 1080 minus 160dp.
            _boxTop = _screenWidth * 9 / 16 + 40.dpToPix(resources)
            _boxLeft = _screenWidth - _boxWidth
        }
    }

    /**
     * 延时5s隐藏视频关闭按键
     */
    private fun showVideoCloseBtn() {
        // Without this guard, repeated taps while the button is visible would queue extra hide
        // callbacks. The five seconds count from the first tap.
        if (_binding?.ivClose?.visibility == View.VISIBLE) return
        _binding?.ivClose?.visibility = View.VISIBLE
        _handler.postDelayed({
            _binding?.ivClose?.visibility = View.GONE
        }, 5000)
    }

    /**
     * 关闭视频动画
     */
    private fun hideVideoBox() {
        // Cancels any running show animation before starting this one.
        _binding?.flSmallBoxParent?.clearAnimation()
        _binding?.flSmallBoxParent?.visibility = View.GONE
        val fromX = 0f
        val fromY = 0f
        // The offset from the box's current x to the horizontal centre of the switch button. For
        // example, button x 900 and width 100 with box x 700 give toX = 250. toY measures to the
        // button's bottom edge. A missing button counts as 0.
        val toX = (_switchPptBtn?.x ?: 0f) + (_switchPptBtn?.width ?: 0) / 2 - (_binding?.flSmallBoxParent?.x ?: 0f)
        val toY = (_switchPptBtn?.y ?: 0f) + (_switchPptBtn?.height ?: 0) - (_binding?.flSmallBoxParent?.y ?: 0f)
        Ln.e("fromX = $fromX fromY = $fromY toX = $toX toY = $toY")
        Ln.e("x = " + _switchPptBtn?.x + " width = " + _switchPptBtn?.width)
        // 移动动画
        _animationSetBoxOut = AnimationSet(true)
        // ABSOLUTE values are pixels relative to the view's own position, so 0,0 means the box
        // stays where it is.
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE,
            fromX,
            TranslateAnimation.ABSOLUTE,
            toX,
            TranslateAnimation.ABSOLUTE,
            fromY,
            TranslateAnimation.ABSOLUTE,
            toY
        )
        translateAnimation.duration = 300

        // 透明度动画
        val alphaAnimation = AlphaAnimation(1.0f, 0.3f)
        alphaAnimation.duration = 300

        // 大小动画
        val scaleAnimation: ScaleAnimation = ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f)
        scaleAnimation.setDuration(300)
        // A ScaleAnimation built without pivot arguments scales around the view's top-left corner.
        _animationSetBoxOut?.addAnimation(scaleAnimation)
        _animationSetBoxOut?.addAnimation(translateAnimation)
        _animationSetBoxOut?.addAnimation(alphaAnimation)
        // The set was created with shareInterpolator true, so this linear interpolator applies to
        // all three children.
        _animationSetBoxOut?.interpolator = LinearInterpolator()
        _animationSetBoxOut?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        // 开始播放动画
        _animationSetBoxOut?.let { _binding?.flSmallBoxParent?.startAnimation(it) }
    }

    /**
     * 打开视频动画
     */
    private fun showVideoBox() {
        _binding?.flSmallBoxParent?.clearAnimation()
        _binding?.flSmallBoxParent?.visibility = View.VISIBLE
        // 移动动画
        _animationSetBoxIn = AnimationSet(true)
        val fromX = 0f
        val fromY = 0f
        // The same offsets as in hideVideoBox, measured from the box's current position.
        val toX = (_switchPptBtn?.x ?: 0f) + (_switchPptBtn?.width ?: 0) / 2 - (_binding?.flSmallBoxParent?.x ?: 0f)
        val toY = (_switchPptBtn?.y ?: 0f) + (_switchPptBtn?.height ?: 0) - (_binding?.flSmallBoxParent?.y ?: 0f)
        Ln.e("fromX = $fromX fromY = $fromY toX = $toX toY = $toY")
        // The from and to arguments are swapped relative to the hide animation, so the box travels
        // from the button point back to its place.
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE,
            toX,
            TranslateAnimation.ABSOLUTE,
            fromX,
            TranslateAnimation.ABSOLUTE,
            toY,
            TranslateAnimation.ABSOLUTE,
            fromY
        )
        translateAnimation.duration = 300

        // 透明度动画
        val alphaAnimation = AlphaAnimation(0.3f, 1.0f)
        alphaAnimation.duration = 300

        // 大小动画
        val scaleAnimation: ScaleAnimation = ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f)
        scaleAnimation.setDuration(300)
        _animationSetBoxIn?.addAnimation(scaleAnimation)
        _animationSetBoxIn?.addAnimation(translateAnimation)
        _animationSetBoxIn?.addAnimation(alphaAnimation)
        _animationSetBoxIn?.interpolator = LinearInterpolator()
        _animationSetBoxIn?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        // 开始播放动画
        _animationSetBoxIn?.let { _binding?.flSmallBoxParent?.startAnimation(it) }
    }

    /**
     * 更新视频box位置，每次横竖屏之间切换需要同步更新。
     */
    private fun updateBoxLayout() {
        val flSmallBoxParent = _binding?.flSmallBoxParent ?: return
        // If the top margin would push the box past the bottom edge, the old margins are kept.
        // With screen height 800 and box height 360, any top above 440 is skipped.
        if (_boxTop > _screenHeight - _boxHeight) return
        // Requires the parent to supply MarginLayoutParams, otherwise the cast throws.
        val layoutParams = flSmallBoxParent.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(_boxLeft, _boxTop, 0, 0)
        flSmallBoxParent.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery attaches the returned root.
        _binding = FragmentCourseSmallBoxBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending close-button hide so it cannot run after the view is gone.
        _handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 视频点击监听展示关闭按钮
        _binding?.flSmallBoxParent?.setOnTouchListener(floatBoxTouchListener)
        // 关闭按钮点击操作
        _binding?.ivClose?.setOnClickListener {
            // 打开ppt，关闭视频
            _viewModel.switchLayoutShowPpt.postValue(
                Pair(
                    _viewModel.switchLayoutShowPpt.value?.first ?: true,
                    true
                )
            )
            // The posted pair keeps the current first value (true when unset) and sets the second
            // to true. postValue delivers it later, while the box starts hiding right away.
            hideVideoBox()
        }
        // Searching the whole window is needed because the button lives outside this fragment's
        // layout. If it is not found, the animations use 0 offsets.
        _switchPptBtn = activity?.window?.decorView?.findViewById(R.id.ivSwitchPpt)
        _viewModel.getConfigurationChangedLiveData().observe(viewLifecycleOwner) {
            // Only landscape counts as full screen. Every other orientation uses the portrait
            // placement.
            _fullScreen = it.orientation == Configuration.ORIENTATION_LANDSCAPE
            computePosition()
            updateBoxLayout()
        }
        _viewModel.getChangePptAndVideoLiveData().observe(viewLifecycleOwner) {
            // Events that arrive while the box is visible are ignored.
            if (_binding?.flSmallBoxParent?.visibility == View.GONE) {
                showVideoBox()
                _viewModel.switchLayoutShowPpt.postValue(
                    Pair(
                        _viewModel.switchLayoutShowPpt.value?.first ?: true,
                        false
                    )
                )
            }
        }
        // Initial placement uses the current _fullScreen value, which is false on first creation.
        computePosition()
        updateBoxLayout()
        noticeVideoInitState()
    }

    /**
     * 通知播放器相关view初始化完成
     */
    private fun noticeVideoInitState() {
        // Reuses the existing state or starts from VideoInitParam(false). Reassigning value
        // notifies observers, and the setter must run on the main thread.
        val videoInitParam = _viewModel.getVideoInitState().value ?: VideoInitParam(false)
        videoInitParam.smallBoxFragmentInitState = true
        videoInitParam.smallBox = _binding?.flSmallBox
        videoInitParam.smallBoxParent = _binding?.flSmallBoxParent
        _viewModel.getVideoInitState().value = videoInitParam
    }

    /**
     * lastX and lastY hold the raw screen coordinates of the previous event, so each move applies
     * only its own delta.
     */
    private val floatBoxTouchListener = object : View.OnTouchListener {
        var lastX = 0
        var lastY = 0

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    // Every touch-down shows the close button, so a drag shows it too.
                    showVideoCloseBtn()
                }
                MotionEvent.ACTION_MOVE -> {
                    //计算手指移动了多少
                    val dx = event.rawX.toInt() - lastX
                    val dy = event.rawY.toInt() - lastY
                    // The new position is the view's current left plus the finger delta. For
                    // example, left 500 plus a 30 px move gives 530.
                    _boxLeft = v.left + dx
                    _boxTop = v.top + dy

                    //计算box右侧和底部所在的位置坐标
                    var lastRight = _boxLeft + _boxWidth
                    var lastBottom = _boxTop + _boxHeight

                    Ln.e("lastRight = $lastRight ; _screenWidth = $_screenWidth;")
                    //不允许box移动出边界，左，上，右，下都设置界限
                    if (_boxLeft < 0) {
                        _boxLeft = 0
                        lastRight = _boxLeft + _boxWidth
                    }
                    // Clamps the right edge. With screen 1080 and a 480 px box, left 700 gives
                    // right 1180, so left becomes 600.
                    if (lastRight > _screenWidth) {
                        _boxLeft = _screenWidth - _boxWidth
                    }
                    if (_boxTop < 0) {
                        _boxTop = 0
                        lastBottom = _boxTop + _boxHeight
                    }
                    // Clamping to screenHeight minus boxHeight keeps the top within the check in
                    // updateBoxLayout, so the move is applied.
                    if (lastBottom > _screenHeight) {
                        _boxTop = _screenHeight - _boxHeight
                    }
                    updateBoxLayout()
                    //记录下本次触摸事件的坐标点
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
            }
            // Consuming every event gives this listener the whole gesture, including taps.
            return true
        }
    }

    companion object {
        /**
         * A plain factory that takes no arguments.
         */
        fun newInstance(): CourseSmallBoxFragment {
            return CourseSmallBoxFragment()
        }
    }
}
