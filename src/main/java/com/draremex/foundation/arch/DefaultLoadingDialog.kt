package com.draremex.foundation.arch

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.draremex.foundation.R
import com.draremex.foundation.widget.ProgressImageView

/**
 * A spinning ProgressImageView with an optional message under it.
 */
class DefaultLoadingDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.AppTheme_HxLoadingDialog
) : AbsLoadingDialog(context, themeResId) {

    private val tips = TextView(context).apply {
        setTextColor(Color.WHITE)
        visibility = View.GONE
    }

    init {
        val size = (context.resources.displayMetrics.density * 40).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(size / 2, size / 2, size / 2, size / 2)
            setBackgroundColor(0xB3000000.toInt())
            addView(ProgressImageView(context), LinearLayout.LayoutParams(size, size))
            addView(tips)
        })
    }

    override fun showMessage(message: String?) {
        tips.text = message
        tips.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!isShowing) {
            show()
        }
    }
}
