/*
 * View helpers: visibility setters, dp and sp conversions using system display metrics, status-bar
 * icon tone, and edge-to-edge inset reporting.
 */
package com.draremex.saas.core.ui

import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 *  Description: View 相关的Ext
 */
fun View.changeVisibilityToGone() {
    // Assigns only when the value changes.
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

fun View.changeVisibilityToInvisible() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

fun View.changeVisibilityToVisible() {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

val Int.dp: Float
    get() = toFloat().dp

/**
 * Uses system-wide display metrics rather than a context's own; 16.dp at density 2 gives 32f.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this, Resources.getSystem().displayMetrics
    )

val Int.sp: Float
    get() = toFloat().sp

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this, Resources.getSystem().displayMetrics
    )

fun View.makeLightStatus(light: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // true sets the light-status flag (dark icons) and false clears it with xor only when it
        // is set; below API 23 nothing changes.
        if (light && systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0) { //light == true 是黑色
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else if (!light && systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
            systemUiVisibility = systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

fun View.compatSystemBar(window: Window, action: (Int, Int) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The listener sits on the window's decorView and gets the top and bottom system-bar
        // insets on each dispatch, returning the insets unconsumed; below API 23 action is never
        // called.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            //statusBar,navigationBar,navigationBar显示与隐藏 都会触发该监听
            //除了获取导航栏与状态栏以外，不要忘了insets还可以 判断键盘是否打开 等一系列功能
            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            action(insetsCompat.top, insetsCompat.bottom)
            insets
        }
    }
}
