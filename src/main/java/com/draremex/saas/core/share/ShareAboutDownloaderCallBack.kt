/*
 * Receives a download's start, its failure, or its completion with the saved path.
 */
package com.draremex.saas.core.share

/**
 * @Description:  字幕下载监听
 */
interface ShareAboutDownloaderCallBack {
    fun completed(path: String)

    fun fail()

    fun start()
}
