/*
 * Sends stored duration records to the uploadListener in batches, with a monitor that restarts the
 * upload worker when a batch stalls. checkAndUpload reads waiting and failed records from the DAO,
 * deletes invalid ones, rewrites rid, platform, uid and tenantId, marks them uploading and queues
 * batches of up to 20 on uploadDeque. Only the loop started by startUploadLoop takes batches off
 * that deque, so it must be running for anything to be sent. For each batch the loop holds
 * uploadLock during the upload and starts a monitor task. If the monitor cannot get the lock
 * within 10 seconds, it replaces the executor and lock, requeues unsent records and starts a new
 * loop.
 */
package com.draremex.lib.duration.upload

import android.text.TextUtils
import com.draremex.lib.duration.DurationManager
import com.draremex.lib.duration.db.DurationRecordBean
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class SyncWatchRecordV2 {
    /**
     * uploadThread and uploadLock are vars because the monitor replaces both after a stalled
     * batch.
     */
    companion object {
        /**
         * 每次上传条数限制
         */
        private const val uploadLimit = 20

        /**
         * 上传锁
         */
        private var uploadLock = ReentrantLock()

        /**
         * 上传线程池
         */
        private var uploadThread: ExecutorService = Executors.newSingleThreadExecutor()

        /**
         * 上传队列
         */
        private val uploadDeque = LinkedBlockingDeque<List<DurationRecordBean>>()

        /**
         * 上传监控线程池
         */
        private val uploadDamonThread: ExecutorService = Executors.newSingleThreadExecutor()

        /**
         * 清理错误记录
         */
        private fun clearBadRecord(allNeedUploadRecord: List<DurationRecordBean>?): List<DurationRecordBean>? {
            // A record counts as invalid when ep - sp is under 3, or when (ep - sp) / sr exceeds
            // (et - st + 180000) / 1000. For example, ep - sp = 200, sr = 1 and et - st = 60000
            // compares 200 against 240, so the record is kept, while ep - sp = 2 is dropped at
            // once. A null list returns null without any database call.
            allNeedUploadRecord
                ?.filter { isInValidRecord(it) }
                ?.also {
                    // 如果存在错误记录
                    if (it.isNotEmpty()) {
                        DurationManager.instance.durationRecordDao().deleteRecordList(it)
                    }
                }

            return allNeedUploadRecord?.filter { !isInValidRecord(it) }
        }

        /**
         * 判断是否为错误的记录
         */
        private fun isInValidRecord(it: DurationRecordBean) =
            it.ep - it.sp < 3 || (it.ep - it.sp) / it.sr > (it.et - it.st + 180000) / 1000

        /**
         * 开启监听线程
         */
        private fun startDamon(bean: List<DurationRecordBean>) {
            uploadDamonThread.submit {
                DurationManager.e("Damon thread: Start damon thread. for bean: $bean")
                // The upload thread locked this lock before calling startDamon, so the monitor
                // gets it only after that thread unlocks. The boolean from tryLock is ignored;
                // ownership is checked just below instead.
                uploadLock.tryLock(10, TimeUnit.SECONDS)
                // 如果处完成状态
                if (uploadLock.isHeldByCurrentThread) {
                    uploadLock.unlock()
                    DurationManager.e("Damon thread: Upload thread complete. for bean: $bean")
                } else {
                    DurationManager.e(
                        "Damon thread: Upload thread exception, restart it. for bean: $bean"
                    )
                    // shutdownNow interrupts the stuck worker. The executor and lock are replaced
                    // before startUploadLoop, so the new loop submits to the new executor and
                    // captures the new lock, which also makes the old loop leave its while after
                    // its current batch.
                    uploadThread.shutdownNow()
                    uploadThread = Executors.newSingleThreadExecutor()
                    // The batch then returns to the tail of the deque without the records the
                    // worker had already set to UPLOAD_SUCCESS, so it is retried after any batches
                    // already waiting.
                    uploadLock = ReentrantLock()
                    // 重新进入上传队列
                    uploadDeque.offer(bean.filter { it.syncStatus != DurationRecordBean.UPLOAD_SUCCESS })
                    // 重写开启上传
                    startUploadLoop()
                }
            }
        }

        /**
         * 上传时长记录到service
         */
        @Synchronized
        private fun uploadRecordToServer(uploadRecordList: List<DurationRecordBean>?) {
            uploadRecordList?.let {
                DurationManager.e("Uploading Record List: $uploadRecordList")
                // 45 records become batches of 20, 20 and 5; a null list queues nothing.
                it.chunked(uploadLimit)
                    .forEach { list -> uploadDeque.add(list) }
            }
        }

        /**
         * Only enqueues work, and if nothing remains after cleaning, no record is rewritten,
         * updated or queued.
         */
        fun checkAndUpload() {
            // 需要处理的记录
            clearBadRecord(DurationManager.instance.durationRecordDao().queryAllWaitAndFailedRecord())
                ?.takeIf { it.isNotEmpty() }
                ?.also { allNeedUploadRecord ->
                    // 预处理的记录
                    val preHandleList = mutableListOf<DurationRecordBean>()
                    // Records whose rid is null, empty or lacks an underscore get it rebuilt from
                    // rid and id. preHandleList holds the same objects, so the new rid shows in
                    // allNeedUploadRecord.
                    allNeedUploadRecord
                        .filter { TextUtils.isEmpty(it.rid) || it.rid?.contains("_") == false }
                        .toCollection(preHandleList)
                    // 预处理rid
                    preHandleList.forEach {
                        it.rid =
                            DurationManager
                                .instance
                                .combineRidAndId(it.rid, it.id)
                    }

                    // platform is split on "_" before it is overwritten: "123_45" gives uid 123
                    // and tenantId 45, and a non-numeric part becomes 0. With no underscore,
                    // split[1] throws after platform and uid are already set, and the exception is
                    // only printed.
                    allNeedUploadRecord.forEach {
                        try {
                            val split = it.platform.split("_")
                            it.platform = "android"
                            it.uid = split[0].toLongOrNull() ?: 0
                            it.tenantId = split[1].toLongOrNull() ?: 0
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // 变更为上传中
                    DurationManager.instance.durationRecordDao().update2UPLOADING(
                        allNeedUploadRecord
                    )
                    uploadRecordToServer(allNeedUploadRecord)
                }
        }

        /**
         * The loop runs until the monitor replaces the lock, so the executor's single thread stays
         * busy. A second call queues another loop that waits behind the first.
         */
        fun startUploadLoop() {
            uploadThread.submit {
                // A loop given up on by the monitor unlocks its own lock and ends after its batch.
                val lock = uploadLock
                while (lock === uploadLock) {
                    // 等待队列
                    uploadDeque.take().apply {
                        DurationManager.e("Upload thread: Start Upload thread")
                        // 加锁
                        lock.lock()
                        // 如果超时，则说明需要重起服务
                        startDamon(this)
                        // A null uploadListener gives null and, like an empty result, takes the
                        // failure branch, which leaves the batch's syncStatus unchanged.
                        DurationManager
                            .instance
                            .uploadListener?.uploadRecord(this.toMutableList())
                            .run {
                                // 数据不为空或数据条数不为0，则认为上传成功
                                if (!isNullOrEmpty()) {
                                    DurationManager.e(
                                        "Upload thread: Uploaded successfully. for list(String) $this"
                                    )
                                    // Every record in the batch is marked, whatever the result's
                                    // size; the monitor reads this flag when choosing what to
                                    // requeue.
                                    this@apply.onEach { it.syncStatus =
                                        DurationRecordBean.UPLOAD_SUCCESS }
                                    DurationManager
                                        .instance
                                        .uploadRecordSuccess(this)
                                } else {
                                    DurationManager.e(
                                        "Upload thread: Uploaded failed or result else. for bean " +
                                            this@apply
                                    )
                                    DurationManager
                                        .instance
                                        .uploadRecordFailure()
                                }
                            }
                        // 解锁
                        lock.unlock()
                        // Wait until this batch's monitor has finished before taking the next batch.
                        uploadDamonThread.submit {}.get()
                    }
                }
            }
        }
    }
}
