/*
 * Clears the download queue's stop-all flag when invoked, then runs the optional wrapped callback.
 */
package com.draremex.saas.course.download.core

class ClearStopAllFlagCallback(val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        clearStopAll()
    }

    private fun clearStopAll(){
        DownloadEngine.downloadQueue.flagStopAll.set(false)
        callback?.invoke()
    }
}
