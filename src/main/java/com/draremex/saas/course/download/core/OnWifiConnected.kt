package com.draremex.saas.course.download.core

/**
 * auto download when wifi is connected.
 */
suspend fun onWifiConnected() {
    // Resumes all downloads; callable only from a coroutine.
    DownloadEngine.startAll()
}
