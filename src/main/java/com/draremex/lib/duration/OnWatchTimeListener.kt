/*
 * Callback that receives timer positions and times, plus flags for upload and creation.
 */
package com.draremex.lib.duration

interface OnWatchTimeListener {
    fun onTimerOutput(sp: Int, ep: Int, st: Long, et: Long, needUpload: Boolean, isCreated: Boolean)
}
