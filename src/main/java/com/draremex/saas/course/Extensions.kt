/*
 * View helpers: a double-click guard that keeps the last accepted click time in the view's tag,
 * and a detach-from-parent call that returns the same view for chaining.
 */
package com.draremex.saas.course

import android.view.View
import android.view.ViewGroup

/**
 * @param duration 双击间隔时间 ms
 */
fun View.isFastDoubleClick(duration: Long): Boolean {
    val lastClickTime = getTag(R.id.lastClickTimeKey) as? Long ?: 0
    val currentClickTime = System.currentTimeMillis()
    val time = currentClickTime - lastClickTime
    // With duration 500, a last click at 1000 and now 1300, time is 300, so the click is rejected
    // and the tag keeps 1000; a time of 0 falls outside the range and counts as a new click.
    return if (time in 1 until duration) {
        true
    } else {
        setTag(R.id.lastClickTimeKey, currentClickTime)
        false
    }
}
fun View.removeFromParent() :View {
    val parent = this.parent
    if (parent != null && parent is ViewGroup) {
        parent.removeView(this)
    }
    return this
}
