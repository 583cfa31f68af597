package com.draremex.saas.core.ui.view.floatingx.assist

import android.app.Activity
import android.util.Log
import com.draremex.saas.core.ui.view.floatingx.impl.FxScrollImpl
import com.draremex.saas.core.ui.view.floatingx.impl.lifecycle.FxTagActivityLifecycleImpl

/**
 * The setup of the app-wide floating view, filled in by [com.draremex.saas.core.ui.view.floatingx.FloatingX.init]:
 * its layout, start corner and offsets, edge sticking, the border margins it keeps, whether it
 * can be dragged, the activities it never shows on, and the listeners.
 */
class FxAppHelper {
    internal var layoutId = 0
    internal var gravity = Direction.RIGHT_OR_BOTTOM
    internal var enableLog = false
    internal var assistLeft = 0f
    internal var assistRight = 0f
    internal var assistTop = 0f
    internal var assistBottom = 0f
    internal var enableEdgeAdsorption = true
    internal var edgeOffset = 0f
    internal var enableScrollOutsideScreen = false
    internal var enableAbsoluteFix = false
    internal var enableAnimation = false
    internal var leftBorderMargin = 0
    internal var rightBorderMargin = 0
    internal var bottomBorderMargin = 0
    internal var enableTouch = true
    internal val blackList = mutableSetOf<Class<*>>()
    internal var tagActivityLifecycle: FxTagActivityLifecycleImpl? = null
    internal var scrollListener: FxScrollImpl? = null

    fun setLayout(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setGravity(direction: Direction) {
        gravity = direction
    }

    fun setEnableLog(enable: Boolean) {
        enableLog = enable
    }

    /** Offsets (px) from the start corner: from its left, right, top and bottom edge. */
    fun setEnableAssistDirection(l: Float, r: Float, t: Float, b: Float) {
        assistLeft = l
        assistRight = r
        assistTop = t
        assistBottom = b
    }

    fun setEnableEdgeAdsorption(enable: Boolean) {
        enableEdgeAdsorption = enable
    }

    /** Gap (px) kept from the side edge the view sticks to. */
    fun setEdgeOffset(offset: Float) {
        edgeOffset = offset
    }

    /** Whether a drag may take the view past the borders (it is brought back on release). */
    fun setEnableScrollOutsideScreen(enable: Boolean) {
        enableScrollOutsideScreen = enable
    }

    /** Whether the borders are measured from the screen rather than from the activity content. */
    fun setEnableAbsoluteFix(enable: Boolean) {
        enableAbsoluteFix = enable
    }

    /** Whether moving to the edge on release is animated. */
    fun setEnableAnimation(enable: Boolean) {
        enableAnimation = enable
    }

    fun setLeftBorderMargin(margin: Int) {
        leftBorderMargin = margin
    }

    fun setRightBorderMargin(margin: Int) {
        rightBorderMargin = margin
    }

    fun setBottomBorderMargin(margin: Int) {
        bottomBorderMargin = margin
    }

    fun setEnableTouch(enable: Boolean) {
        enableTouch = enable
    }

    /** With [enable], the view is never shown on these activities; otherwise they are allowed again. */
    fun setEnableAllBlackClass(enable: Boolean, vararg classes: Class<out Activity>) {
        if (enable) blackList.addAll(classes) else blackList.removeAll(classes.toSet())
    }

    fun setTagActivityLifecycle(lifecycle: FxTagActivityLifecycleImpl) {
        tagActivityLifecycle = lifecycle
    }

    fun setScrollListener(listener: FxScrollImpl) {
        scrollListener = listener
    }

    internal fun log(message: String) {
        if (enableLog) Log.d("FloatingX", message)
    }
}
