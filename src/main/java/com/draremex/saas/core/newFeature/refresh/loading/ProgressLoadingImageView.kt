/*
 * Image view that spins its drawable about its centre while attached to a window. A lazily built,
 * endlessly repeating rotation is set on attach and cleared on detach.
 */
package com.draremex.saas.core.newFeature.refresh.loading

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

class ProgressLoadingImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(
        context, attrs, defStyleAttr) {

    private val anim: RotateAnimation by lazy {
        // Pivots at 0.5 of the view's own width and height give a full 360-degree turn about the
        // centre.
        RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            // One linear turn every 700 ms repeats forever, so only clearAnimation stops it.
            duration = 700
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Assigning the animation on attach restarts the spin whenever the view is re-attached.
        animation = anim
    }

    override fun onDetachedFromWindow() {
        // Clearing before the super call stops the endless animation once the view leaves the
        // window.
        clearAnimation()
        super.onDetachedFromWindow()
    }
}
