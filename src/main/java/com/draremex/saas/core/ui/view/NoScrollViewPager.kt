/*
 * A ViewPager whose swipe paging can be switched off through isCanScroll. While it is off, the
 * pager neither intercepts nor consumes touches, so they go to its pages and its ancestors.
 */
package com.draremex.saas.core.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ViewPager(context, attrs) {
    var isCanScroll = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isCanScroll) {
            // Lets ancestors intercept again in case a child had blocked them.
            parent.requestDisallowInterceptTouchEvent(false)
            false
        } else super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isCanScroll) {
            false
        } else super.onTouchEvent(ev)
    }
}
