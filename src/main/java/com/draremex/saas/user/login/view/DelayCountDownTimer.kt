package com.draremex.saas.user.login.view

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

/**
 * The 60 s wait before another SMS code may be asked for, counted down on the given text view,
 * which stays disabled meanwhile. With resend the finished view offers to send again.
 */
class DelayCountDownTimer(
    private val context: Context,
    private val textView: TextView,
    private val resend: Boolean
) : CountDownTimer(60300, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isEnabled = false
        textView.text = "${millisUntilFinished / 1000}秒后可重新发送"
    }

    override fun onFinish() {
        // Also called by the screen when it closes, so the ticks stop there too.
        cancel()
        textView.isEnabled = true
        textView.text = if (resend) "重新发送验证码" else "获取验证码"
    }
}
