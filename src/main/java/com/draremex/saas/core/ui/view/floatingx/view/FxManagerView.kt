package com.draremex.saas.core.ui.view.floatingx.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.draremex.saas.core.ui.view.floatingx.assist.Direction
import com.draremex.saas.core.ui.view.floatingx.assist.FxAppHelper

/**
 * The floating view itself: the configured layout inside a frame laid over an activity's content.
 * It starts in the configured corner, can be dragged, and on release moves back inside the
 * borders and, with edge sticking, to the nearer side edge.
 */
@SuppressLint("ViewConstructor")
class FxManagerView(context: Context, private val helper: FxAppHelper) : FrameLayout(context) {

    val childView: View = LayoutInflater.from(context).inflate(helper.layoutId, this, false)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false
    private var placed = false

    init {
        addView(childView)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val parentWidth get() = (parent as? View)?.width ?: 0
    private val parentHeight get() = (parent as? View)?.height ?: 0
    private val minX get() = helper.leftBorderMargin + helper.edgeOffset
    private val maxX get() = parentWidth - width - helper.rightBorderMargin - helper.edgeOffset
    private val minY get() = 0f
    private val maxY get() = (parentHeight - height - helper.bottomBorderMargin).toFloat()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!placed && parentWidth > 0 && width > 0) {
            placed = true
            val left = helper.gravity == Direction.LEFT_OR_TOP || helper.gravity == Direction.LEFT_OR_BOTTOM
            val top = helper.gravity == Direction.LEFT_OR_TOP || helper.gravity == Direction.RIGHT_OR_TOP
            x = if (left) minX + helper.assistLeft else maxX - helper.assistRight
            y = if (top) minY + helper.assistTop else maxY - helper.assistBottom
            helper.log("placed at ($x, $y)")
        }
    }

    /** Brings the view back inside the borders, to the nearer side edge when it sticks to edges. */
    fun resetLayout() {
        if (!placed) return
        val targetX = when {
            helper.enableEdgeAdsorption -> if (x + width / 2f < parentWidth / 2f) minX else maxX
            else -> x.coerceIn(minX, maxOf(minX, maxX))
        }
        val targetY = y.coerceIn(minY, maxOf(minY, maxY))
        if (helper.enableAnimation) {
            val fromX = x
            val fromY = y
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 200
                addUpdateListener {
                    val f = it.animatedFraction
                    x = fromX + (targetX - fromX) * f
                    y = fromY + (targetY - fromY) * f
                }
                start()
            }
        } else {
            x = targetX
            y = targetY
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!helper.enableTouch) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                startX = x
                startY = y
                dragging = false
                helper.scrollListener?.down()
            }
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.rawX - downX) > touchSlop || Math.abs(ev.rawY - downY) > touchSlop) {
                dragging = true
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!helper.enableTouch) return false
        helper.scrollListener?.eventIng(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                var newX = startX + event.rawX - downX
                var newY = startY + event.rawY - downY
                if (!helper.enableScrollOutsideScreen) {
                    newX = newX.coerceIn(minX, maxOf(minX, maxX))
                    newY = newY.coerceIn(minY, maxOf(minY, maxY))
                }
                x = newX
                y = newY
                helper.scrollListener?.dragIng(event, newX, newY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                helper.scrollListener?.up()
                resetLayout()
            }
        }
        return true
    }
}
