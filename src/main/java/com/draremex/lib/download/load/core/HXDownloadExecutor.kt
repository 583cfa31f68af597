/*
 * Base for download executors: subclasses implement start and stop for the task in hxDownloadTask
 * and report to listener. getRealTask returns null unless overridden, and isMainThread compares
 * loopers.
 */
package com.draremex.lib.download.load.core

import android.os.Looper

import com.draremex.lib.download.load.HXDownloadTask
import com.liulishuo.okdownload.DownloadTask

abstract class HXDownloadExecutor {
    var listener: HXDownloadListener? = null
    var interceptor: HXDownloadExecutorInterceptor? = null
    var hxDownloadTask: HXDownloadTask? = null

    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    open fun getRealTask(): DownloadTask? {
        return null
    }

    abstract fun start()
    abstract fun stop()
}
