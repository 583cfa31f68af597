/*
 * Runs the 10-second countdown shown on a first entry. CountDownTimer ticks every 1000 ms for
 * 10000 ms, and each tick shows the countdown group with the remaining whole seconds. onFinish
 * hides the group and shows the bottom status bar.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.core.view.isVisible

class Count10Timer(private val activity: StudyRoomActivity) : CountDownTimer(10000, 1000) {


    override fun onTick(millisUntilFinished: Long) {
        activity.binding.run {
            groupCountDown.isVisible = true
            val sizeSpan = RelativeSizeSpan(1.5f)
            // Seconds are truncated, so 9400 ms shows 9. The span covers everything before the
            // first "S", so in "10S..." both digits are drawn 1.5 times larger.
            val tvContent = SpannableString(
                "${(millisUntilFinished / 1000).toInt()}S后开始自习"
            )
            tvContent.setSpan(
                sizeSpan,
                0,
                tvContent.indexOf("S"),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvBeginCounter.text = tvContent
        }
    }

    override fun onFinish() {
        activity.binding.run {
            groupCountDown.isVisible = false
            bottomStatusBarGroup.isVisible = true
        }
    }

}
