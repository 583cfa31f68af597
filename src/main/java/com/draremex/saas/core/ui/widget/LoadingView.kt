/*
 * Shows an indeterminate progress image that spins with an animator loaded from resources and
 * aimed at this view. The animator is created once for each view; startLoadAnim starts it and
 * endLoadAnim cancels it, leaving the image in place.
 */
package com.draremex.saas.core.ui.widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.draremex.saas.core.R

/*
加载中旋转动画
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val animator: Animator = AnimatorInflater.loadAnimator(context, R.animator.loading_rotate_animator).also {
        it.setTarget(this@LoadingView)
    }

    init {
        setImageResource(R.drawable.progress_indeterminate)
    }

    fun endLoadAnim() {
        animator.cancel()
    }

    fun startLoadAnim() {
        animator.start()
    }

}
