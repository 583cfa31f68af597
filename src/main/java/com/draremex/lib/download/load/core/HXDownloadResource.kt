/*
 * Describes one downloadable resource: its URL, headers, cache location and id. createExecutor
 * defaults to the HTTP executor. getCacheName defaults to a fresh random UUID, so repeated calls
 * return different names.
 */
package com.draremex.lib.download.load.core

import com.draremex.lib.download.load.http.HXHttpDownloadExecutor

interface HXDownloadResource {
    fun createExecutor(): HXDownloadExecutor {
        return HXHttpDownloadExecutor()
    }

    fun getCachePath(): String

    fun getResourceUrl(): String

    fun getRequestHeaders(): HashMap<String, String>?

    fun getFileType(): String {
        return ""
    }

    fun getCacheName(): String {
        return createUUID()
    }

    fun getFileRealName(): String = ""

    fun getFileSize(): Long = 0L

    fun createResourceId(): String

    fun removeCacheFile(path: String)
}
