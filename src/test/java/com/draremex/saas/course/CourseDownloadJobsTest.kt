package com.draremex.saas.course

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.saas.course.CourseSession.open
import com.draremex.saas.course.CourseSession.tap
import com.draremex.saas.course.CourseSession.texts
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.activity.PdfActivity
import com.draremex.saas.course.download.activity.DownloadCenterActivity
import com.draremex.saas.course.download.activity.DownloadedVideoActivity
import com.draremex.saas.course.download.activity.DownloadingCenterActivity
import com.draremex.saas.course.download.activity.RarDownloadActivity
import com.draremex.saas.course.download.adapter.AbsDownloadBaseAdapter
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.db.DownloadDaoHelper
import com.draremex.saas.course.download.db.DownloadVideoBean
import com.draremex.saas.course.download.db.PdfCacheEntity
import com.jalroria.aqm.app.AppDriver
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The download jobs (JOBS.md "course/download" 1 with 2, 3, 6) as 13800000001 on mobile data with the
 * storage permission given. The download engine is one per process: each test downloads its own course.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", shadows = [DeviceAudioManager::class])
class CourseDownloadJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun start() {
        d = CourseSession.start()
        shadowOf(d.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** Room is not read on the main thread. */
    private fun rows(): List<DownloadVideoBean> =
        Executors.newSingleThreadExecutor().submit(Callable { DownloadDaoHelper.downloadVideoDao().queryAllByUser() }).get()

    private fun downloaded(courseId: Long) = DownloadEngine.mAllTaskKeyMap.values
        .filter { t -> DownloadEngine.findFilesByTaskId(t.taskId)?.any { it.courseId == courseId } == true }

    /** The downloader's own record of the task (HXDownloadDao). */
    private fun hxRecord(taskId: String) =
        Executors.newSingleThreadExecutor().submit(Callable { HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadBeanByKey(taskId) }).get()

    /** The rows of the shown download list (DownloadedVideoActivity, DownloadingCenterActivity). */
    @Suppress("UNCHECKED_CAST")
    private fun listed() = (d.current()!!.findViewById<RecyclerView>(R.id.rvDownloading).adapter as AbsDownloadBaseAdapter<DownloadVideoBean>).data

    private fun pdfRows(): List<PdfCacheEntity> =
        Executors.newSingleThreadExecutor().submit(Callable { DownloadDaoHelper.downloadPdfDao().queryAllByUser() }).get()

    /** The course page's 下载 list (once the page is open: [then]), the row's button, "yes" to downloading over mobile data. */
    private fun download(courseId: Long, kind: String = "videoPlay", then: () -> Unit = {}): CourseActivity {
        val page = d.open("saas://saas/app/$kind?courseId=$courseId", 3000) as CourseActivity
        then()
        d.tap("下载")
        page.findViewById<RecyclerView>(R.id.rvVideoList).getChildAt(0).findViewById<View>(R.id.btnDownloadVideo).performClick()
        d.run(500)
        assertTrue(texts().contains("正在使用非WiFi网络,是否下载视频?"))
        d.tap("确定", 6000)
        return page
    }

    /** A downloaded video plays from its folder in the download centre; deleted there, its file, Room row and downloader record go. */
    @Test
    fun aDownloadedVideoPlaysFromTheDownloadCentreOffline() {
        download(9101).findViewById<View>(R.id.btn_view_cache).performClick()
        d.run(1500)
        assertTrue(d.current() is DownloadCenterActivity)
        d.tap("其他视频", 1500)
        assertTrue(d.current() is DownloadedVideoActivity)
        d.tap("煤矿安全规程解读", 3000)
        val player = (d.current() as CourseActivity)._player!!
        assertTrue(player.isPlayLocal())

        val task = downloaded(9101).single()
        val file = File(task.getLocalBreakpointInfo()!!.path)
        d.current()!!.finish()
        d.run(1000)
        d.tap("编辑")
        d.tap("煤矿安全规程解读")
        d.tap("删除(1)")
        d.tap("确定", 3000)
        assertTrue(listed().none { it.courseId == 9101L })
        assertFalse(file.exists())
        assertTrue(rows().none { it.courseId == 9101L })
        assertNull(hxRecord(task.taskId))
    }

    /** A finished live class's replay (the CC offline package, unpacked) is listed in the centre and played from there by the CC SDK's local replay. */
    @Test
    fun aDownloadedLiveReplayPlaysFromTheDownloadCentre() {
        download(9202, "livePlay").findViewById<View>(R.id.btn_view_cache).performClick()
        d.run(1500)
        d.tap("其他视频", 1500)
        assertTrue(listed().any { it.courseId == 9202L && it.fileName == "事故案例分析（回放）" })
        d.tap("事故案例分析（回放）", 3000)
        assertTrue((d.current() as CourseActivity)._player!!.isPlayLocal())
    }

    @Test
    fun aVideoIsDownloadedToDiskAndRoomAndItsFolderDeletedInTheCentre() {
        val page = download(9102)
        val task = downloaded(9102).single()
        assertEquals(HXDownloadStatus.DONE, task.state)
        val file = File(task.getLocalBreakpointInfo()!!.path)
        assertEquals(80044L, file.length())
        assertTrue(rows().any { it.courseId == 9102L && it.fileName == "瓦斯防治基础" })

        page.findViewById<View>(R.id.btn_view_cache).performClick()
        d.run(1500)
        d.tap("编辑")
        d.tap("其他视频")
        d.tap("删除(1)")
        d.tap("确定", 3000)
        assertTrue(texts().toString(), texts().contains("暂无下载内容"))
        assertFalse(file.exists())
        assertTrue(rows().none { it.courseId == 9102L })
    }

    /**
     * The running queue: a download caught mid-way (the stand-in holds the file's answer after 32K)
     * is paused on its row, takes nothing more once the answer goes on, and resumed from its row
     * ends with the stand-in's file, byte for byte.
     */
    @Test
    fun aRunningDownloadIsPausedAndResumedInTheQueueToTheWholeFile() {
        val media = "/media/course-9103.wav"
        val task = try {
            // the page's player has fetched the file: the next answer is the download's
            val page = download(9103) { BackendServer.holdAfter(media, 32768) }
            for (i in 0 until 25) if (!BackendServer.holding()) d.run(200)
            assertTrue(BackendServer.holding())
            page.findViewById<View>(R.id.btn_view_cache).performClick()
            d.run(1500)
            d.current()!!.findViewById<View>(R.id.downloadingBg).performClick()
            d.run(1500)
            assertTrue(d.current() is DownloadingCenterActivity)
            d.tap("下载中", 1500)
            downloaded(9103).single()
        } finally {
            BackendServer.releaseHold()
        }
        d.run(2000)
        assertEquals(HXDownloadStatus.PAUSE, task.state)
        assertTrue(texts().toString(), texts().contains("暂停"))

        d.tap("暂停")
        d.tap("确定", 6000)
        assertEquals(HXDownloadStatus.DONE, task.state)
        assertArrayEquals(URL(BackendServer.baseUrl() + media).readBytes(), File(task.getLocalBreakpointInfo()!!.path).readBytes())
    }

    /** A download caught mid-way and deleted from the running queue leaves no file, Room row or downloader record. */
    @Test
    fun aRunningDownloadIsDeletedFromTheQueueWithItsFileAndRecords() {
        val media = "/media/course-9104.wav"
        lateinit var file: File
        val task = try {
            val page = download(9104) { BackendServer.holdAfter(media, 32768) }
            for (i in 0 until 25) if (!BackendServer.holding()) d.run(200)
            assertTrue(BackendServer.holding())
            page.findViewById<View>(R.id.btn_view_cache).performClick()
            d.run(1500)
            d.current()!!.findViewById<View>(R.id.downloadingBg).performClick()
            d.run(1500)
            assertTrue(d.current() is DownloadingCenterActivity)
            val task = downloaded(9104).single()
            file = File(task.getLocalBreakpointInfo()!!.path)
            assertTrue(file.exists() && rows().any { it.courseId == 9104L } && hxRecord(task.taskId) != null)
            d.tap("编辑")
            d.tap("机电设备检修")
            d.tap("删除(1)")
            d.tap("确定", 3000)
            task
        } finally {
            BackendServer.releaseHold()
        }
        d.run(2000)
        assertTrue(listed().none { it.courseId == 9104L })
        assertFalse(file.exists())
        assertTrue(rows().none { it.courseId == 9104L })
        assertNull(hxRecord(task.taskId))
    }

    @Test
    fun aPdfOpensInTheAppAndAZipIsHandedToAnotherApp() {
        val pdf = BackendServer.baseUrl() + "/media/lecture-8801.pdf"
        val page = d.open("saas://saas/app/file?url=${URLEncoder.encode(pdf, "UTF-8")}&size=2048&title=${URLEncoder.encode("安全规程讲义.pdf", "UTF-8")}", 4000)
        assertTrue(page is PdfActivity)
        val task = (page as PdfActivity).mViewModel.hxDownloadTask!!
        assertEquals(HXDownloadStatus.DONE, task.state)
        assertTrue(File(task.getLocalBreakpointInfo()!!.path).readText().startsWith("%PDF"))

        val zip = BackendServer.baseUrl() + "/media/zl-56012.zip"
        val rar = d.open("saas://saas/app/file?url=${URLEncoder.encode(zip, "UTF-8")}&size=512&title=${URLEncoder.encode("瓦斯检查表.zip", "UTF-8")}", 4000)
        assertTrue(rar is RarDownloadActivity)
        assertTrue(texts().contains("瓦斯检查表.zip") && texts().any { it.startsWith("该文件不支持预览") })
    }

    /** A file named with more dots than its extension's, or with none (its URL's then), opens by its type too. */
    @Test
    fun aPdfNamedWithDotsOrWithoutExtensionOpensInTheApp() {
        val pdf = URLEncoder.encode(BackendServer.baseUrl() + "/media/lecture-8801.pdf", "UTF-8")
        for (title in listOf("安全规程讲义.2024版.pdf", "安全规程讲义")) {
            val page = d.open("saas://saas/app/file?url=$pdf&size=2048&title=${URLEncoder.encode(title, "UTF-8")}", 4000)
            assertTrue(title, page is PdfActivity)
            page!!.finish()
            d.run(500)
        }
    }

    /**
     * A teaching file kept from its page (/app/file, 下载) is listed under 讲义 in the download centre;
     * deleting it there removes its file and its record.
     */
    @Test
    fun aLectureKeptFromItsPageIsDeletedInTheCentreWithItsFileAndRecord() {
        val url = BackendServer.baseUrl() + "/media/zl-56011.pdf"
        val pdf = d.open("saas://saas/app/file?url=${URLEncoder.encode(url, "UTF-8")}&size=1024&title=${URLEncoder.encode("通风系统图.pdf", "UTF-8")}", 4000) as PdfActivity
        val file = File(pdf.mViewModel.hxDownloadTask!!.getLocalBreakpointInfo()!!.path)
        pdf.findViewById<View>(R.id.btnDownloadPdf).performClick()
        d.run(1500)
        assertTrue(file.exists() && pdfRows().any { it.url == url })

        val page = d.open("saas://saas/app/videoPlay?courseId=9101", 3000) as CourseActivity
        d.tap("下载")
        page.findViewById<View>(R.id.btn_view_cache).performClick()
        d.run(1500)
        d.tap("讲义")
        d.tap("编辑")
        d.tap("通风系统图.pdf")
        d.tap("删除(1)")
        d.tap("确定", 3000)
        assertFalse(texts().contains("通风系统图.pdf"))
        assertFalse(file.exists())
        assertTrue(pdfRows().none { it.url == url })
    }
}
