/*
 * Turns FileDownloader's sample-listener callbacks into open on-prefixed hooks that subclasses
 * override selectively. Each framework callback forwards its arguments unchanged to the hook of
 * the same name, and every hook has an empty default body, so an unoverridden event is ignored.
 * onUnZipFinish and onUnZipError have no framework callback here, and nothing in this class calls
 * them.
 */
package com.draremex.lib.live.cctalk.replay.download

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener

/**
 * CC回放下载的Listener
 */
open class CCDownloadListener : FileDownloadSampleListener() {
    /**
     * The task arrives as nullable here, unlike most other callbacks, and is passed on without a
     * null check.
     */
    override fun blockComplete(task: BaseDownloadTask?) {
        onBlockComplete(task)
    }

    override fun completed(task: BaseDownloadTask) {
        onCompleted(task)
    }

    /**
     * The task and etag stay nullable. isContinue, soFarBytes and totalBytes reach onConnected
     * unchanged.
     */
    override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
        onConnected(task, etag, isContinue, soFarBytes, totalBytes)
    }

    override fun error(task: BaseDownloadTask, e: Throwable) {
        onError(task, e)
    }

    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        onPaused(task, soFarBytes, totalBytes)
    }

    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        onPending(task, soFarBytes, totalBytes)
    }

    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        onProgress(task, soFarBytes, totalBytes)
    }

    override fun warn(task: BaseDownloadTask) {
        onWarn(task)
    }

    /**
     * Empty default bodies mean a subclass only needs to override the events it cares about.
     */
    open fun onCompleted(task: BaseDownloadTask) {

    }

    /**
     * Takes the path of the unzipped output. Nothing in this class calls it.
     */
    open fun onUnZipFinish(task: BaseDownloadTask, unZipFile: String) {

    }

    open fun onUnZipError(task: BaseDownloadTask) {

    }

    open fun onBlockComplete(task: BaseDownloadTask?) {

    }

    open fun onConnected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {

    }

    open fun onError(task: BaseDownloadTask, e: Throwable) {

    }

    open fun onPaused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

    }

    open fun onPending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

    }

    open fun onProgress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

    }

    open fun onWarn(task: BaseDownloadTask) {

    }
}
