package com.draremex.saas.sdk.circle.circlegg

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The circle's notice list that, once started, scrolls on to the next row every POLL_MILLIS
 * (the adapter repeats its rows endlessly), until the view leaves the window.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        const val POLL_MILLIS = 3000L
    }

    private val poll = object : Runnable {
        override fun run() {
            val manager = layoutManager as? LinearLayoutManager ?: return
            smoothScrollToPosition(manager.findFirstVisibleItemPosition() + 1)
            postDelayed(this, POLL_MILLIS)
        }
    }

    /** Starts polling; a running poll starts over. */
    fun start() {
        removeCallbacks(poll)
        postDelayed(poll, POLL_MILLIS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(poll)
        super.onDetachedFromWindow()
    }
}
