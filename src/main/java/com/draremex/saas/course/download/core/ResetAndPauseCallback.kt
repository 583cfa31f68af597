/*
 * Runs once the queue has paused the tasks: resets the engine's count and size counters to zero,
 * marks data as unloaded and clears the stop-all flag before calling the supplied callback.
 */
package com.draremex.saas.course.download.core

internal class ResetAndPauseCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        with(DownloadEngine) {
            cachingCount.set(0)
            val sizeZero = 0L
            sizeTotal.set(sizeZero)
            sizeRestTotal.set(sizeZero)
            sizeCached.set(sizeZero)
            sizeCaching.set(sizeZero)
            loadFlag.set(UNLOAD)
            downloadQueue.flagStopAll.set(false)

        }
        callback()
    }
}
