/*
 * Shows short danmu messages one at a time on a single line, each sliding in from the right edge
 * and staying visible for a few seconds. Callers push messages through enqueueDanMu, which groups
 * them by arrival second in danMuQueue. While the view is attached, a main-thread runnable ticks
 * every 3000 ms. On each tick it moves at most one message of each type from the newest group into
 * waitDisplayDanMuList, and shows the first waiting message when no child is on screen. Each shown
 * message removes itself from the list and from the view 2800 ms after its 200 ms slide ends, so
 * the next tick can show the next one.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.sdk.R

import kotlin.jvm.JvmOverloads

import unnamed.setDrawable

class SingleLineAnimationDanMuLayout @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributes, defStyle) {

    /**
     * Each entry pairs an epoch second with the danmu received during it. enqueueDanMu puts newer
     * seconds at the front, and pollDisplayDanMu empties the whole deque after reading the front
     * entry.
     */
    private val danMuQueue = ArrayDeque<Pair<Long, MutableList<DanMuType>>>()
    /**
     * Bound to the main looper, so the display runnable touches views on the UI thread.
     */
    private val danMuHandler = Handler(Looper.getMainLooper())

    /**
     * One tick of the display loop. It refills the waiting list only when the list is empty, and
     * starts a new message only after the previous view has been removed, so at most one message
     * is visible.
     */
    private val danMuDisplayRunnable = object : Runnable {
        override fun run() {
            if (waitDisplayDanMuList.isEmpty()) {
                pollDisplayDanMu()
            }

            if (childCount == 0) {
                waitDisplayDanMuList.firstOrNull()?.let { danMu ->
                    loadDanMuWithAnimation(danMu)
                }
            }

            // Reschedules itself, so the loop stops only when onDetachedFromWindow removes the
            // callback.
            danMuHandler.postDelayed(this, 3000)
        }
    }

    /**
     * Messages chosen for display, added in the order new member, praise, achievement. An entry
     * stays here until its view is removed, which keeps the runnable from polling again in the
     * meantime.
     */
    val waitDisplayDanMuList = mutableListOf<DanMuType>()


    private fun loadDanMuWithAnimation(danMu: DanMuType) {
        // Clears any leftover view so that only this message is shown.
        removeAllViews()

        val danMuText = TextView(context)
        danMuText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        danMuText.setTextColor(Color.WHITE)
        danMuText.paint.apply {
            isFakeBoldText = true
        }
        danMuText.gravity = Gravity.CENTER_VERTICAL
        val colors = intArrayOf(
            Color.parseColor("#00000000"),
            Color.parseColor("#26000000")
        )
        val orientation = GradientDrawable.Orientation.RIGHT_LEFT
        val radius = 14.dpInt.toFloat()
        danMuText.background = Color.parseColor("#00000000").getRoundedShape(
            radius,
            gradientColors = colors,
            orientation = orientation
        )

        when (danMu) {
            is DanMuType.NewMemberJoin -> {
                val foreColorSpan = ForegroundColorSpan(Color.parseColor("#FFF5CF6F"))
                val spannable = SpannableString("@${danMu.name} 进入了自习室")
                // The end index name.length + 1 colors the leading @ together with the name; for
                // example, name "abc" gives span 0..4 over "@abc".
                spannable.setSpan(foreColorSpan, 0, danMu.name.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                danMuText.text = spannable
                danMuText.setPadding(8.dpInt, 0, 62.dpInt, 0)
                danMuText.setDrawable(R.drawable.ic_dm_new_member)
                danMuText.compoundDrawablePadding = 5.dpInt
            }

            is DanMuType.SomebodyPraiseU -> {
                val foreColorSpan = ForegroundColorSpan(Color.parseColor("#FFF5CF6F"))
                val spannable = SpannableString("@${danMu.name} 为你鼓励打气：${danMu.comment}!")
                spannable.setSpan(foreColorSpan, 0, danMu.name.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                danMuText.text = spannable
                danMuText.setPadding(8.dpInt, 0, 56.dpInt, 0)
                danMuText.setDrawable(R.drawable.ic_dm_encourage)
                danMuText.compoundDrawablePadding = 5.dpInt
            }

            is DanMuType.Achievement -> {
                val foreColorSpan = ForegroundColorSpan(Color.parseColor("#FF67FFD8"))
                val spannable = SpannableString(danMu.name)
                // Colors the entire text rather than a prefix.
                spannable.setSpan(foreColorSpan, 0, spannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                danMuText.text = spannable
                danMuText.setPadding(8.dpInt, 0, 8.dpInt, 0)
            }
        }

        // Fills the layout's height, with the width fitted to the text.
        addView(danMuText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))

        // Animates from the layout's current width to 0, that is, in from the right edge. If the
        // layout has not been measured yet, width is 0 and no slide is visible.
        val translationAnimator = ObjectAnimator.ofFloat(danMuText, "translationX", width.toFloat(), 0f)
        translationAnimator.duration = 200
        translationAnimator.interpolator = AccelerateInterpolator()
        translationAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The 200 ms slide plus this 2800 ms hold add up to the 3000 ms tick interval.
                // Removing the entry here lets a later tick move on to the next waiting message.
                postDelayed({
                    waitDisplayDanMuList.remove(danMu)
                    removeView(danMuText)
                }, 2800)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        translationAnimator.start()
    }

    // Takes at most one danmu of each type from the newest second, then drops the queue
    private fun pollDisplayDanMu() {
        // Null when the queue is empty, in which case nothing is added.
        val danMuListInSameSecond = danMuQueue.firstOrNull()?.second
        val newMemberJoinDanMu = danMuListInSameSecond?.filterIsInstance<DanMuType.NewMemberJoin>()?.firstOrNull()
        val somebodyPraiseUDanMu =
            danMuListInSameSecond?.filterIsInstance<DanMuType.SomebodyPraiseU>()?.firstOrNull()
        val achievementDanMu = danMuListInSameSecond?.filterIsInstance<DanMuType.Achievement>()?.firstOrNull()

        newMemberJoinDanMu?.apply { waitDisplayDanMuList.add(this) }
        somebodyPraiseUDanMu?.apply { waitDisplayDanMuList.add(this) }
        achievementDanMu?.apply { waitDisplayDanMuList.add(this) }
        // Older seconds, and any extra danmu of the same type in the newest second, are lost here.
        danMuQueue.clear()
    }

    // Groups danmu by the second they arrive in; the newest group is kept at the front
    fun enqueueDanMu(danMu: DanMuType) {
        // Epoch seconds; messages with the same value share one group.
        val now = System.currentTimeMillis() / 1000
        val first = danMuQueue.firstOrNull()
        if (first != null && first.first == now) {
            first.second.add(danMu)
        } else {
            // A gap of more than 3 s wipes the older groups. With the front group at 101, a
            // message at 105 (gap 4) clears the queue first, while one at 103 (gap 2) just adds a
            // new front group.
            if (first != null && now - first.first > 3) {
                danMuQueue.clear()
            }
            danMuQueue.addFirst(Pair(now, mutableListOf(danMu)))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the display loop at once.
        danMuHandler.post(danMuDisplayRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further ticks. Danmu already in the queue are kept.
        danMuHandler.removeCallbacks(danMuDisplayRunnable)
    }

}
