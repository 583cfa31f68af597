package com.draremex.foundation.ext

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.StringRes
import com.draremex.foundation.Foundation
import com.draremex.foundation.config.ToastStyle

val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs block at once on the main thread, otherwise posts it there.
 */
fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        mainHandler.post(block)
    }
}

/**
 * Shown through the app's toaster (GlobalConfig.toaster), from any thread.
 */
fun showToast(message: String?, style: ToastStyle = ToastStyle.NORMAL) {
    runOnMainThread { Foundation.globalConfig.toaster.show(style, message) }
}

fun showToast(@StringRes resId: Int, style: ToastStyle = ToastStyle.NORMAL) {
    showToast(resId.toResString(), style)
}

@JvmName("showToastOf")
fun String?.showToast(style: ToastStyle = ToastStyle.NORMAL) {
    showToast(this, style)
}

fun logI(message: String?) {
    Foundation.globalConfig.logger.run { print(Log.INFO, globalTag, message) }
}

fun logW(message: String?) {
    Foundation.globalConfig.logger.run { print(Log.WARN, globalTag, message) }
}
