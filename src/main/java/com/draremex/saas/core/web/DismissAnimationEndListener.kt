/*
 * Resets a progress bar when an animation finishes: progress returns to zero and the bar is
 * removed from layout, ready for its next run.
 */
package com.draremex.saas.core.web

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ProgressBar

class DismissAnimationEndListener(private val progressBar: ProgressBar) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        progressBar.apply {
            progress = 0
            visibility = View.GONE
        }
    }
}
