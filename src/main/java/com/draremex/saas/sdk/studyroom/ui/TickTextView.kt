/*
 * Displays the time elapsed since startTime as hours:minutes:seconds. A runnable on a main-looper
 * Handler repaints the text and reposts itself every second. Attaching the view or setting
 * startTime first cancels any pending runnable and then posts a new one, so only one loop ticks.
 * Detaching stops the loop.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.draremex.saas.core.base.ext.padString

/**
 * Description:需要从外部传自习室时间
 */
class TickTextView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributes, defStyleAttr) {

    var startTime: Long = System.currentTimeMillis()
        //添加修改回调
        set(value) {
            field = value
            // If the old runnable were not removed first, two loops would run and the text would
            // update twice a second.
            stopTimer()
            refreshHandler.post(refreshRunnable)
            invalidate()
        }

    private val refreshHandler = Handler(Looper.getMainLooper())

    private val refreshRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            //已运行的时间
            val runSeconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
            // Hours do not wrap at 24. For example, 3725 seconds gives hours 1, minutes 62 % 60 =
            // 2 and seconds 5, each passed through padString.
            val hours = runSeconds / 3600
            val minutes = runSeconds / 60 % 60
            val seconds = runSeconds % 60
            text = "${hours.padString()}:${minutes.padString()}:${seconds.padString()}"
            // Reposting itself keeps the clock running until stopTimer removes it.
            refreshHandler.postDelayed(this, 1000)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stopTimer()
        refreshHandler.post(refreshRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    fun stopTimer(){
        refreshHandler.removeCallbacks(refreshRunnable)
    }

}
