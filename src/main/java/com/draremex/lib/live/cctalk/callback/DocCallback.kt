/*
 * Listener for video/document layout swaps and document load failures.
 */
package com.draremex.lib.live.cctalk.callback

interface DocCallback {
    fun onSwitchVideoDoc(videoIsMajor:Boolean)
    fun onLoadDocFailed()
    fun onLoadDocFailedWithStatus(status:Int)
}
