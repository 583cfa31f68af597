/*
 * Funnels all five download callbacks into one abstract onDownloadTaskChange(task), for observers
 * that only need to know the task changed. The progress values and the failure cause are dropped,
 * so subclasses receive only the task.
 */
package com.draremex.lib.download.load.core

import com.draremex.lib.download.load.HXDownloadTask

abstract class HXDownloadTaskChangeListener : HXDownloadListener {
    override fun handleCompleted(task: HXDownloadTask) {
        onDownloadTaskChange(task)
    }

    override fun handleFailure(task: HXDownloadTask, e: Throwable?) {
        onDownloadTaskChange(task)
    }

    override fun handlePause(task: HXDownloadTask) {
        onDownloadTaskChange(task)
    }

    override fun handleProgress(task: HXDownloadTask, soFarBytes: Long, totalBytes: Long, speed: Long) {
        onDownloadTaskChange(task)
    }

    override fun handleStart(task: HXDownloadTask) {
        onDownloadTaskChange(task)
    }

    abstract fun onDownloadTaskChange(task: HXDownloadTask)
}
