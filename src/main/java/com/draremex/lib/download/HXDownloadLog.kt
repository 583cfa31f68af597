package com.draremex.lib.download

import android.util.Log

private const val TAG = "HXDownload"

fun logD(message: String) {
    Log.d(TAG, message)
}

fun logE(message: String) {
    Log.e(TAG, message)
}
