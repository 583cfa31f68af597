/*
 * Gives every listener callback an empty body, so subclasses override only the events they need.
 * Because the class is abstract, it must be subclassed before it can be instantiated.
 */
package com.draremex.lib.download.load.core

import com.draremex.lib.download.load.HXDownloadTask

abstract class SimpleDownloadListener : HXDownloadListener {
    override fun handleCompleted(task: HXDownloadTask) {

    }

    override fun handleFailure(task: HXDownloadTask, e: Throwable?) {

    }

    override fun handlePause(task: HXDownloadTask) {

    }

    override fun handleProgress(task: HXDownloadTask, soFarBytes: Long, totalBytes: Long, speed: Long) {

    }

    override fun handleStart(task: HXDownloadTask) {

    }
}
