package com.draremex.lib.download

import android.os.Looper
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.HXDownloadTaskListener
import com.draremex.lib.download.load.http.HXHttpResource
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * A queued download from a local server: paused once the first half has arrived, then resumed.
 */
@RunWith(RobolectricTestRunner::class)
class HXDownloadQueueTest {

    private val body = ByteArray(400 * 1024) { (it * 31 % 251).toByte() }
    private val rangeStarts = CopyOnWriteArrayList<Long>()
    private val halfSent = CountDownLatch(1)
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/lesson.bin") { ex ->
            val range = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split("-")
            val from = range?.get(0)?.toLongOrNull() ?: 0L
            val to = range?.getOrNull(1)?.toLongOrNull() ?: (body.size - 1L)
            if (to > from) rangeStarts.add(from)
            ex.responseHeaders.add("Content-Range", "bytes $from-$to/${body.size}")
            ex.responseHeaders.add("Accept-Ranges", "bytes")
            ex.sendResponseHeaders(if (range != null) 206 else 200, to - from + 1)
            try {
                ex.responseBody.use { out ->
                    var pos = from.toInt()
                    while (pos <= to) {
                        val n = minOf(8192, (to + 1 - pos).toInt())
                        out.write(body, pos, n)
                        out.flush()
                        pos += n
                        // The first full request stalls halfway, until the client gives up on it.
                        if (from == 0L && to > 0 && pos >= body.size / 2 && halfSent.count > 0) {
                            halfSent.countDown()
                            Thread.sleep(3000)
                        }
                    }
                }
            } catch (e: Exception) {
                // client closed the connection (pause)
            }
        }
        server.executor = Executors.newCachedThreadPool()
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun queueDownloadsPausesAndResumes() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "dl").apply { mkdirs() }
        // okdownload checks the free space before writing
        ShadowStatFs.registerStats(dir, 100_000, 100_000, 100_000)
        val url = "http://127.0.0.1:${server.address.port}/files/lesson.bin"
        val task = HXDownloadTask(HXHttpResource(url, dir.path, "t1", "lesson", "bin"))
        val queue = HXDownloadManager.downloadManager.getHXDownloadQueueByKey("test")
        val seen = CopyOnWriteArrayList<HXDownloadStatus>()
        queue.addListener(object : HXDownloadTaskListener {
            override fun onTaskChanged(task: HXDownloadTask) {
                seen.add(task.state)
            }
        })
        val io = Executors.newSingleThreadExecutor()
        val dbStatus = { io.submit<HXDownloadStatus?> { HXDownloadTask.getBreakpointInfoStatus(task.taskId) }.get() }

        queue.add(task)
        assertTrue(halfSent.await(20, TimeUnit.SECONDS))
        queue.pause(task)
        waitFor { dbStatus() == HXDownloadStatus.PAUSE }
        assertTrue(File(dir, task.fileName).length() < body.size)

        queue.add(task)
        waitFor { dbStatus() == HXDownloadStatus.DONE && seen.last() == HXDownloadStatus.DONE }
        assertArrayEquals(body, File(dir, task.fileName).readBytes())
        assertTrue(HXDownloadStatus.PAUSE in seen)
        assertEquals(2, rangeStarts.size)
    }

    /** Asking the status of a key that was never queued gets no task, without a crash. */
    @Test
    fun statusOfAnUnknownKeyIsNoTask() {
        val status = Executors.newSingleThreadExecutor().submit<String> {
            when (HXDownloadTask.getBreakpointInfoStatus("never-queued")) {
                HXDownloadStatus.DONE -> "done"
                null -> "no task"
                else -> "queued"
            }
        }.get()
        assertEquals("no task", status)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
