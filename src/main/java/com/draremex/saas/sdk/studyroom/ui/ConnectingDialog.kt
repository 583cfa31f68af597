/*
 * Shows a small, non-cancelable "connecting" label near the top of the screen, whose trailing dots
 * cycle each second. onViewCreated schedules a self-reposting runnable on the label, and
 * onDestroyView removes it. The key listener swallows back presses, but it forwards a back key-up
 * to the host activity once it has seen that key's first key-down.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.newFeature.ex.padding
import com.draremex.saas.sdk.R

class ConnectingDialog : DialogFragment() {
    private lateinit var loadingText: TextView
    private val loadingRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // The dot count is seconds since epoch mod 3 plus 1, so it is always 1 to 3. For
            // example, second 7 gives 7 % 3 + 1 = 2 dots.
            val dotCount = (System.currentTimeMillis() / 1000) % 3 + 1
            var dotStr = ""
            repeat(dotCount.toInt()) { dotStr += "." }
            loadingText.text = "连接中$dotStr"
            // The runnable reposts itself every second until onDestroyView removes it.
            loadingText.postDelayed(this, 1000)
        }
    }
    /**
     * This becomes true on a first back key-down seen by this dialog. A back key-up without that
     * earlier key-down is consumed and not forwarded.
     */
    private var canFinish = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.Theme_FullScreenDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // FLAG_NOT_TOUCH_MODAL lets touches outside this small window reach the windows behind
            // it.
            addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        }
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) { // 返回键抬起
                    if (activity != null && canFinish) {
                        event.startTracking()
                        activity?.onKeyUp(keyCode, event)
                    }
                    // Every back key-up is consumed here, so the dialog's own back handling never
                    // sees it.
                    return@setOnKeyListener true
                } else if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) { // 返回键按下
                    canFinish = true
                }
            }

            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loadingText = TextView(context).apply {
            text = "连接中..."
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(Color.WHITE)
            background = Color.parseColor("#CC000000").getRoundedShape(4.dpInt.toFloat())
            padding(12.dpInt, 12.dpInt, 12.dpInt, 12.dpInt)
        }
        return loadingText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingText.removeCallbacks(loadingRunnable)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.run {
                attributes?.apply {
                    // The window is a fixed 84 by 43 dp box, centered horizontally and 200 dp
                    // below the top.
                    width = 84.dpInt
                    height = 43.dpInt
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    y = 200.dpInt
                    window?.attributes = this
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first update comes after one second. Until then, the text set in onCreateView shows
        // three dots.
        loadingText.postDelayed(loadingRunnable, 1000)
    }
}
