/*
 * Identity and breakpoint-record lookup for a download task. The async, synchronous and local
 * lookups all yield an HXDownloadBean, and createBreakpoint builds a new record.
 */
package com.draremex.lib.download.load.core

import com.draremex.lib.download.bean.HXDownloadBean

interface IdentifiedTask {
    val taskId: String
    val url: String
    val fileName: String
    val providedPath: String
    fun asyncBreakpointInfo(callback: (info: HXDownloadBean?) -> Unit)
    fun getBreakpointInfo(): HXDownloadBean?
    fun hasBreakpointInfo(): Boolean

    fun getLocalBreakpointInfo(): HXDownloadBean?

    fun hasLocalBreakpointInfo(): Boolean

    fun createBreakpoint(): HXDownloadBean
}
