/*
 * A dropdown panel that slides a list down from above its own top while fading in a backdrop and
 * rotating an attached arrow view, and plays the same animations in reverse to close. show() and
 * hide() share one 500 ms debounce. Each cancels the running rotate, fade and slide before
 * starting new ones. The open state is stored in arrowShown only when a slide finishes, and
 * click() reads it to choose between show and hide. When the context is a LifecycleOwner, the
 * panel registers itself and cancels its animations on destroy.
 */
package com.draremex.saas.exam.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.DialogExamWrongClassifyBinding

@SuppressLint("NotifyDataSetChanged")
class ExamWrongClassifyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    DefaultLifecycleObserver {

    /**
     * The current arrow rotation is kept so that the next show() or hide() can cancel it before
     * replacing it.
     */
    private var rotate: RotateAnimation? = null
    private var trans: TranslateAnimation? = null
    private var fadeAnimator: ViewPropertyAnimatorCompat? = null
    private var arrowView: View? = null
    /**
     * Inflation attaches to this view, so the first access in init adds the layout's children
     * here.
     */
    private val binding: DialogExamWrongClassifyBinding by lazy {
        DialogExamWrongClassifyBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    /**
     * Becomes true only when the show slide ends and false only when the hide slide ends, so it
     * keeps its old value while an animation runs.
     */
    private var arrowShown = false
    private var isAnimRunning = false
    /**
     * Shared by show() and hide(), so a hide() within 500 ms of a show() is ignored as well.
     */
    private var lastClickTime = 0L

    init {
        // INVISIBLE rather than GONE keeps the panel laid out, so rv.height is known when show()
        // computes the slide distance.
        visibility = View.INVISIBLE
        attachLifecycle()
        binding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.frame.setOnClickListener {
            hide()
        }
        /**
         * rv高度不能超过整个布局的一半
         */
        binding.rv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs after the first layout pass and then unregisters itself, so the cap is applied
            // only once here; show() applies it again.
            override fun onGlobalLayout() {
                resetRvHeight()
                binding.rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun attachLifecycle() {
        (context as? LifecycleOwner)?.let {
            it.lifecycle.addObserver(this)
        }
    }

    /**
     * Caps the list at half of this layout's measured height. For example, with a layout of 1000
     * px and a list of 700 px, the list is set to 500 px, while a 400 px list is left alone. The
     * method only lowers the height and never restores it.
     */
    private fun resetRvHeight() {
        val rvHeight = binding.rv.measuredHeight
        val halfHeight = measuredHeight.div(2)
        if (halfHeight < rvHeight) {
            binding.rv.run {
                layoutParams = layoutParams?.also { layoutParams -> layoutParams.height = halfHeight }
            }
        }
    }


    /**
     * 返回设置箭头是否成功
     */
    private fun switchArrowUI(textView: TextView?, isUp: Boolean): Boolean {
        textView ?: return false
        // 有内容才显示箭头
        val txt = textView.text?.toString()?.trim()
        if (txt.isNullOrEmpty()) {
            textView.setCompoundDrawables(null, null, null, null)
            return false
        }
        val arrow =
            ResourcesCompat.getDrawable(textView.resources, R.drawable.img_arrow_down_black, null)
                ?: return false
        if (isUp) {
            val bitmap = ImageUtils.drawable2Bitmap(arrow)
            val rotateDrawable =
                ImageUtils.bitmap2Drawable(ImageUtils.rotate(bitmap, 180, 0.5f, 0.5f))
            rotateDrawable.setBounds(0, 0, 15.dpInt, 15.dpInt)
            textView.setCompoundDrawables(null, null, rotateDrawable, null)
        } else {
            arrow.setBounds(0, 0, 15.dpInt, 15.dpInt)
            textView.setCompoundDrawables(null, null, arrow, null)
        }
        return true
    }

    /**
     * The given view is rotated by show() and hide(). After hide() ends, the first child of its
     * parent LinearLayout is read as the title.
     */
    fun attachTitleView(view: View?) {
        arrowView = view
    }

    /**
     * The callback runs before the animation and before the debounce check, with (true, false)
     * when opening and (false, true) when closing.
     */
    fun click(pre: (Boolean, Boolean) -> (Unit)) {
        if (isArrowShow()) {
            pre(false, true)
            hide()
        } else {
            pre(true, false)
            show()
        }
    }


    fun hide() {
        // 500ms 内的重复点击直接忽略
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime < 500) {
            return
        }
        lastClickTime = currentTimeMillis
        rotate?.cancel()
        arrowView?.clearAnimation()
        // The arrow turns from 180° back to 360° in 200 ms, and fillAfter holds the final angle
        // after the animation ends.
        rotate = RotateAnimation(
            180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            it.duration = 200
            it.fillAfter = true
        }
        arrowView?.animation = rotate
        rotate?.start()
        fadeAnimator?.cancel()
        binding.frame.run {
            // The fade starts from fully opaque even if a show fade was cancelled midway.
            alpha = 1F
            fadeAnimator = ViewCompat.animate(this)
                .alpha(0f)
                .setDuration(200)
                .also {
                    it.start()
                }
        }
        // The list slides up by its own height, so a 500 px list moves from 0 to -500 px.
        val height = -binding.rv.height.toFloat()
        binding.rv.clearAnimation()
        trans?.cancel()
        trans = TranslateAnimation(0F, 0F, 0F, height).also {
            it.duration = 200
            it.interpolator = DecelerateInterpolator()
            //动画的监听事件
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    isAnimRunning = true
                }

                // The panel is hidden with GONE and arrowShown is cleared only here, after the
                // slide completes.
                override fun onAnimationEnd(p0: Animation?) {
                    switchTitleArrowShowOrHide(false)
                    isAnimRunning = false
                    // 动画播放完成后再把弹窗container隐藏
                    isVisible = false
                    // 标题为空时隐藏箭头
                    try {
                        // The arrow stays visible only if the first child of arrowView's parent is
                        // a TextView with non-blank text, and any exception is swallowed.
                        val parent = arrowView?.parent as? LinearLayout
                        val titleView = parent?.getChildAt(0) as? TextView
                        val title = titleView?.text.toString().trim()
                        arrowView?.clearAnimation()
                        arrowView?.isVisible = title.isNotEmpty()
                    } catch (e: Exception) {
                    }
                }

                override fun onAnimationRepeat(p0: Animation?) {
                    isAnimRunning = true
                }
            })
        }
        binding.rv.startAnimation(trans)
    }

    fun isArrowShow(): Boolean {
        return arrowShown
    }

    /**
     * Stops all running animations so that none of them fires its listener after the owner is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        rotate?.cancel()
        fadeAnimator?.cancel()
        trans?.cancel()
        binding.rv.clearAnimation()
    }

    fun <T> setAdapter(baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>?) {
        binding.rv.adapter = baseQuickAdapter
    }

    /**
     * Overrides the open state directly, without any animation.
     */
    fun setArrowShow(isShow: Boolean) {
        arrowShown = isShow
    }

    fun show() {
        // 500ms 内的重复点击直接忽略
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime < 500) {
            return
        }
        lastClickTime = currentTimeMillis

        // The panel must be visible before the animations start, or the slide and fade would not
        // be seen.
        isVisible = true
        rotate?.cancel()
        arrowView?.clearAnimation()
        rotate = RotateAnimation(
            0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            it.duration = 300
            it.fillAfter = true
        }
        // The arrow turns from 0° to 180° in 300 ms and holds that angle.
        arrowView?.startAnimation(rotate)
        fadeAnimator?.cancel()
        binding.frame.run {
            // The fade starts from fully transparent.
            alpha = 0F
            fadeAnimator = ViewCompat.animate(this)
                .alpha(1f)
                .setDuration(300)
                .also {
                    it.start()
                }
        }
        // The list starts one list-height above its place and slides down to 0, so a 500 px list
        // travels from -500 px to 0.
        val height = -binding.rv.height.toFloat()
        trans?.cancel()
        binding.rv.clearAnimation()
        trans = TranslateAnimation(0F, 0F, height, 0F).also {
            it.duration = 300
            it.interpolator = DecelerateInterpolator()
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    isAnimRunning = true
                }

                override fun onAnimationEnd(animation: Animation?) {
                    isAnimRunning = false
                    // The panel counts as open only once the slide completes.
                    switchTitleArrowShowOrHide(true)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    isAnimRunning = true
                }
            })
        }
        binding.rv.startAnimation(trans)
        // Re-caps the list height, because the adapter contents may have grown since the first
        // layout.
        resetRvHeight()
    }

    /**
     * With the default argument, this marks the panel as closed.
     */
    fun switchTitleArrowShowOrHide(isShow: Boolean = false) {
        arrowShown = isShow
    }
}
