/*
 * Downloads one file into the app's external files directory with FileDownloader and passes start,
 * completion and failure to a ShareAboutDownloaderCallBack. Constructing the lazily created shared
 * instance sets up the library for the whole application and clears its stored task data.
 * Progress, pause and warning events are ignored.
 */
package com.draremex.saas.core.share

import android.app.Application
import com.draremex.saas.core.newFeature.GlobalComponent
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection

class ShareAboutDownloadUtils {
    init {
        initDownloadManager()
    }

    /**
     * Uses the text after the last slash as the file name, so "a/b.srt" gives "b.srt". With no
     * slash, or with a slash at the end, it returns "subTitles".
     */
    private fun getNameByUrl(url: String): String {
        val start = url.lastIndexOf("/")
        return if (start == -1 || url.length <= start + 1) {
            "subTitles"
        } else {
            url.substring(start + 1)
        }
    }

    @Synchronized
    private fun initDownloadManager() {
        FileDownloader.setupOnApplicationOnCreate(GlobalComponent.applicationContext() as Application)
            .connectionCreator(FileDownloadUrlConnection.Creator()).commit()
        FileDownloader.getImpl().clearAllTaskData()
    }

    @Synchronized
    fun downloadSubTitleFile(url: String, fileDir: String, callBack: ShareAboutDownloaderCallBack) {
        val rootFilePath =
            StringBuilder("${GlobalComponent.applicationContext().getExternalFilesDir(null)}/")
                .append(fileDir).toString()
        FileDownloader.getImpl().create(url)
            .setPath("$rootFilePath/${getNameByUrl(url)}")
            .setAutoRetryTimes(5)
            .setCallbackProgressTimes(100)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    callBack.start()
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                override fun completed(task: BaseDownloadTask?) {
                    // If the task is null, the callback gets an empty path.
                    callBack.completed(task?.path ?: "")
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    callBack.fail()
                }

                override fun warn(task: BaseDownloadTask?) {}
            }).start()
    }

    companion object {
        val instance: ShareAboutDownloadUtils by lazy(LazyThreadSafetyMode.NONE) { ShareAboutDownloadUtils() }
    }
}
