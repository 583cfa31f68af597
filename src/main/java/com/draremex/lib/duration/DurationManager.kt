/*
 * Singleton that owns the Room database of duration records, the user and upload settings filled
 * in by chainable setters, and the upload bookkeeping. init must run before any database method,
 * because durationRecordDao dereferences db with !!. The upload cycle goes: isUploadEach3Minutes
 * compares elapsed time with uploadInterval, uploadRecord stamps lastUploadTime and calls
 * SyncWatchRecordV2.checkAndUpload, and the outcome comes back through uploadRecordSuccess or
 * uploadRecordFailure. The @Synchronized methods lock on the single instance, so saves, status
 * changes and upload results do not interleave.
 */
package com.draremex.lib.duration

import android.content.Context
import androidx.room.Room
import com.draremex.lib.duration.db.DurationRecordBean
import com.draremex.lib.duration.db.DurationRecordDao
import com.draremex.lib.duration.db.DurationRecordDatabase
import com.draremex.lib.duration.timer.IWatchTimer
import com.draremex.lib.duration.timer.WatchTimer
import com.draremex.lib.duration.upload.SyncWatchRecordV2
import com.draremex.lib.duration.util.ObjectId

/**
 * 学习时长记录的本地保存与上传管理
 */
class DurationManager private constructor() {

    private var db: DurationRecordDatabase? = null
    var durationListener: DurationListener? = null
        private set

    var isTeacher: Boolean = false
        private set

    var timeOffset: Long = 0L
        private set

    var uploadListener: UploadListener? = null
        /**
         * The old value is checked before assignment, so the upload loop starts only on the first
         * assignment; later replacements just swap the listener.
         */
        private set(value) {
            // 首次设置监听时开启上传循环
            if (field == null) {
                SyncWatchRecordV2.startUploadLoop()
            }
            field = value
        }

    var uid: Int = -1
        private set

    var userPhone: String = ""
        private set

    var category: String = ""
        private set

    var versionCode: String = ""
        private set

    /**
     * Default interval is 3 × 60 × 1000 = 180000 ms; setUploadInterval replaces it.
     */
    private var uploadInterval: Long = 3 * 60 * 1000L

    /**
     * Set when the singleton is created, so the first interval is measured from creation rather
     * than from the first upload.
     */
    private var lastUploadTime: Long = System.currentTimeMillis()

    private fun splitRidAndId(str: String): List<String> {
        return str.split("_")
    }

    /**
     * 组合rid_id
     */
    fun combineRidAndId(rid: String?, id: Int): String {
        // Examples: rid null with id 5 gives "<new ObjectId>_5"; "abc" with 5 gives "abc_5"; "a_b"
        // gives "".
        if (rid.isNullOrEmpty()) {
            return "${ObjectId()}_$id"

        } else if (rid.contains("_")) {
            // rid 中已含分隔符时不再组合
            return ""
        } else {
            return "${rid}_$id"
        }
    }

    internal fun durationRecordDao(): DurationRecordDao {
        if (db == null) {
            e("Must be call init() method before use it!")
        }
        // If init was never called, db is null and db!! throws a NullPointerException.
        return db!!.durationRecordDao()
    }

    fun getWatchTimer(): IWatchTimer {
        return WatchTimer.getTimer(isTeacher)
    }

    /**
     * The application context is used so that the database does not hold an Activity; calling init
     * again replaces db with a newly built instance.
     */
    fun init(application: Context) {
        db = Room
            .databaseBuilder(application.applicationContext, DurationRecordDatabase::class.java, db_name)
            .build()

    }

    companion object {

        const val db_name = "duration_record"
        const val db_version = 1

        private var IS_DEBUG: Boolean = BuildConfig.DEBUG

        @JvmStatic
        fun d(str: String) {
            if (IS_DEBUG) {
            }
        }

        @JvmStatic
        fun i(str: String) {
            if (IS_DEBUG) {
            }
        }

        @JvmStatic
        fun w(str: String) {
            if (IS_DEBUG) {
            }
        }

        @JvmStatic
        fun e(str: String) {
            if (IS_DEBUG) {
            }
        }

        /**
         * 日志标签
         */
        private const val logTag = "Duration Manager"

        /**
         * DurationManager 构造单例
         */
        val instance: DurationManager by lazy {
            // Kotlin's default lazy is synchronized, so every thread gets the same instance.
            DurationManager()
        }
    }

    /**
     * Example: with lastUploadTime 1000 and the default interval, this returns true from time
     * 181000 onward.
     */
    @Synchronized
    fun isUploadEach3Minutes(): Boolean {
        // 如果超过上传间隔
        return System.currentTimeMillis() - lastUploadTime >= uploadInterval
    }

    /**
     * 保存倒计时时插入数据
     */
    @Synchronized
    fun saveRecord(recordBean: DurationRecordBean): Long {
        // The row id returned by Room is written back into the bean as an Int, so the caller's
        // object carries the stored id.
        val id = durationRecordDao().saveRecord(recordBean)
        w("Save to DB by Room, original id: ${recordBean.id}  Room id: $id")
        recordBean.id = id.toInt()
        return id
    }

    @Synchronized
    fun updateUploading2Wait(): Int {
        // 把上传中的任务整理为待发送状态
        val size = durationRecordDao().updateUploading2Wait()
        w("Update all data status UPDATE_RECORDING to RECORD_WAIT. size: $size")
        return size
    }

    @Synchronized
    fun updateRecording2Wait(): Int {
        // 把记录中的任务整理为待发送状态
        val size = durationRecordDao().updateRecording2Wait()
        w("Update all data status UPDATE_RECORDING to RECORD_WAIT. size: $size")
        return size
    }

    /**
     * Each setter returns this so that calls can be chained, e.g.
     * instance.setUid(1).setTeacher(false).
     */
    fun setCategory(category: String): DurationManager {
        this.category = category
        return this
    }

    fun setDurationListener(durationListener: DurationListener): DurationManager {
        this.durationListener = durationListener
        return this
    }

    fun setTeacher(isTeacher: Boolean): DurationManager {
        this.isTeacher = isTeacher
        return this
    }

    fun setTimeOffset(timeOffset: Long): DurationManager {
        this.timeOffset = timeOffset
        return this
    }

    fun setUid(uid: Int): DurationManager {
        this.uid = uid
        return this
    }

    fun setUploadInterval(uploadInterval: Long): DurationManager {
        this.uploadInterval = uploadInterval
        return this
    }

    fun setUploadListener(uploadListener: UploadListener): DurationManager {
        this.uploadListener = uploadListener
        return this
    }

    fun setUserPhone(userPhone: String): DurationManager {
        this.userPhone = userPhone
        return this
    }

    fun setVersionCode(versionCode: String): DurationManager {
        this.versionCode = versionCode
        return this
    }


    // ################################# 上传操作 和 上传结果回调的处理 #########################################

    /**
     * 上传任务开始操作
     */
    @Synchronized
    fun uploadRecord() {
        // 如果是老师端，数据直接不上传
        if (!isTeacher) {
            // The time is stamped before the upload starts, so the next interval counts from this
            // attempt whether or not it succeeds; when isTeacher is true, neither the stamp nor
            // the upload happens.
            this.lastUploadTime = System.currentTimeMillis()
            SyncWatchRecordV2.checkAndUpload()
        }

    }


    /**
     * 上传失败的后续操作
     */
    @Synchronized
    fun uploadRecordFailure() {
        w("Uploaded is failed")
        // Rows already marked successful are deleted first, and update2Failed then runs on
        // whatever remains.
        durationRecordDao().deleteAllSuccessRecord()
        durationRecordDao().update2Failed()
    }

    @Synchronized
    fun uploadRecordSuccess(list: List<String>) {

        w("Uploaded is successfully $list")

        // 上传成功，直接进行删除数据
        val ridList = list.map { item ->
            val sp = splitRidAndId(item)
            // "abc_5" yields "5", so rows are deleted by the id part, not the rid; an item without
            // "_" makes sp[1] throw IndexOutOfBoundsException.
            sp[1]
        }

        durationRecordDao().deleteByIdList(ridList)
    }


}
