/*
 * Draws single-line text that scrolls left in an endless loop when it is wider than the view, and
 * draws it the normal TextView way when it fits. setText measures the text width, and onDraw
 * compares it with measuredWidth. When the text overflows, an infinite ValueAnimator moves from 0
 * to 1, and that value shifts the canvas by one cycle of text width plus DEFAULT_HEAD_TAIL_GAP.
 * Attaching to a window starts the animator and detaching cancels it.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Pixel gap between the end of the text and the start of its repeated copy.
 */
const val DEFAULT_HEAD_TAIL_GAP = 40

class MarqueeText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var textSingleLineLength = 0f

    private val translateAnimator = ValueAnimator.ofFloat(0f, 1f)

    private var canvasTranslationX = 0f

    //绘制动态文字
    private fun Canvas.drawVisibleAreaText() {
        // Overrides the text color on every frame with white at 204 of 255 alpha, about 80%
        // opacity.
        paint.color = Color.parseColor("#FFFFFF")
        paint.alpha = 204
        // Shifts the canvas left by a fraction of one cycle; for text 300 px wide, a value of 0.5
        // moves it (300 + 40) * 0.5 = 170 px.
        this.translate(-(canvasTranslationX * (textSingleLineLength + DEFAULT_HEAD_TAIL_GAP)), 0f)
        this.drawText(text.toString(), 0f, getBaseLine(), paint)

        // 剩余宽度是否还能绘制尾巴
        val restWidth =
            textSingleLineLength + DEFAULT_HEAD_TAIL_GAP - canvasTranslationX * (textSingleLineLength + DEFAULT_HEAD_TAIL_GAP)
        // In that example restWidth is 170, so the trailing copy at x = 340 is drawn once the view
        // is at least 210 px wide.
        if (restWidth + DEFAULT_HEAD_TAIL_GAP <= measuredWidth) {
            this.drawText(
                text.toString(), textSingleLineLength + DEFAULT_HEAD_TAIL_GAP, getBaseLine(), paint
            )
        }
    }

    private fun getBaseLine(): Float {
        // fontMetrics.top is negative, so this centres the glyph box vertically; height 100, top
        // -40 and bottom 10 give a baseline of 65.
        return (measuredHeight.toFloat() - (paint.fontMetrics.bottom + paint.fontMetrics.top)) / 2
    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    private fun startMarquee() {
        if (translateAnimator.isRunning || textSingleLineLength <= measuredWidth) {
            return
        }
        translateAnimator.repeatMode = ValueAnimator.RESTART
        translateAnimator.repeatCount = ValueAnimator.INFINITE
        // Allows 8 ms per pixel of cycle, so a 340 px cycle takes 2720 ms.
        translateAnimator.duration = ((textSingleLineLength + DEFAULT_HEAD_TAIL_GAP) * 8).toLong()
        // Clears the listener left from an earlier start so each frame invalidates only once.
        translateAnimator.removeAllUpdateListeners()
        translateAnimator.addUpdateListener {
            canvasTranslationX = it.animatedValue as Float
            invalidate()
        }
        translateAnimator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startMarquee()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (translateAnimator.isRunning) {
            translateAnimator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (textSingleLineLength <= measuredWidth || canvas == null) {
            super.onDraw(canvas)
            return
        }
        // Restarts scrolling after a detach cancelled it, or when the text grew wider than the
        // view after it was attached.
        if (!translateAnimator.isRunning) {
            startMarquee()
        }
        canvas.drawVisibleAreaText()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        textSingleLineLength = paint.measureText(text?.toString() ?: "")
        invalidate()
    }


}
