/*
 * Callback contract for the five download events (start, progress, pause, completion and failure),
 * each receiving the task it concerns.
 */
package com.draremex.lib.download.load.core

import com.draremex.lib.download.load.HXDownloadTask

interface HXDownloadListener {
    fun handleCompleted(task: HXDownloadTask)
    fun handleFailure(task: HXDownloadTask, e: Throwable?)
    fun handlePause(task: HXDownloadTask)
    fun handleProgress(task: HXDownloadTask, soFarBytes: Long, totalBytes: Long, speed: Long)
    fun handleStart(task: HXDownloadTask)
}
