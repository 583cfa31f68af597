package com.draremex.lib.duration

import com.draremex.lib.duration.db.DurationRecordBean
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Watch records stored in Room, then uploaded in batches of at most 20 and removed once the
 * server has taken them; a record too short to be real is dropped, never uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class DurationManagerTest {

    private fun record(seconds: Int) = DurationRecordBean().apply {
        sp = 0
        ep = seconds
        st = 1_700_000_000_000L
        et = st + seconds * 1000L
        sr = 1f
    }

    @Test
    fun storedRecordsAreUploadedInBatchesAndRemoved() {
        val manager = DurationManager.instance
        manager.init(RuntimeEnvironment.getApplication())
        val io = Executors.newSingleThreadExecutor()
        io.submit {
            repeat(45) { manager.saveRecord(record(60)) }
            manager.saveRecord(record(1))
            manager.updateRecording2Wait()
        }.get()

        val batches = CopyOnWriteArrayList<List<String>>()
        manager.setUploadListener(object : UploadListener {
            override fun uploadRecord(uploadRecordList: MutableList<DurationRecordBean>): List<String> =
                uploadRecordList.map { it.rid!! }.also { batches.add(it) }
        })
        io.submit { manager.uploadRecord() }.get()

        val end = System.currentTimeMillis() + 20_000
        while (io.submit<Int> { manager.durationRecordDao().isEmptyTable() }.get() > 0) {
            assertTrue("records left in the table", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        assertEquals(listOf(20, 20, 5), batches.map { it.size })
        // each uploaded id is "<ObjectId>_<row id>", the rows 1..45 that were saved first
        assertEquals((1..45).map { "$it" }, batches.flatten().map { it.substringAfter('_') })
    }

    @Test
    fun aSecondUploadWhileTheFirstIsUnderwaySendsNoRecordTwice() {
        val manager = DurationManager.instance
        manager.init(RuntimeEnvironment.getApplication())
        val io = Executors.newSingleThreadExecutor()
        io.submit {
            repeat(5) { manager.saveRecord(record(60)) }
            manager.updateRecording2Wait()
        }.get()

        // the server answers only after the app asked twice (at start, then on the network's return)
        val askedTwice = CountDownLatch(1)
        val sent = CopyOnWriteArrayList<String>()
        manager.setUploadListener(object : UploadListener {
            override fun uploadRecord(uploadRecordList: MutableList<DurationRecordBean>): List<String> {
                askedTwice.await()
                return uploadRecordList.map { it.rid!! }.also { sent.addAll(it) }
            }
        })
        io.submit { manager.uploadRecord(); manager.uploadRecord() }.get()
        askedTwice.countDown()

        val end = System.currentTimeMillis() + 20_000
        while (io.submit<Int> { manager.durationRecordDao().isEmptyTable() }.get() > 0) {
            assertTrue("records left in the table", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        Thread.sleep(500)
        assertEquals("each record is sent once", 5, sent.size)
    }
}
