/*
 * Room entity for one downloaded video, tagged with the current user and tenant when it is
 * constructed. Its identity rests on businessId: equals and hashCode use getUniqueId, which builds
 * the key from course and file fields when it is blank.
 */
package com.draremex.saas.course.download.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

@Entity(tableName = "DownloadVideoBean")
class DownloadVideoBean {
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Read from LoginStorage when the object is built; 0 when no one is logged in, and the same
     * holds for tenantId.
     */
    @ColumnInfo
    var uid: Long = LoginStorage.get()?.uid ?: 0

    @ColumnInfo
    var tenantId: Long = LoginStorage.get()?.getTenantId() ?: 0

    // 直播id
    @ColumnInfo
    var liveId: String? = ""

    @ColumnInfo
    var fileId: String? = ""

    @ColumnInfo
    var fileName: String? = ""

    // 数据的唯一标识
    @ColumnInfo
    var businessId: String? = ""

    @ColumnInfo
    var downloadUrl: String? = ""

    @ColumnInfo
    var createDate: String? = ""
    /**
     * Values under 60 are shown as seconds, otherwise they are truncated to whole minutes: 59
     * gives "59秒" and 150 gives "2分钟". A null duration counts as 0.
     */
    fun calDuration(): String {
        var duration = duration ?: 0
        if (duration < 60) {
            return "${duration}秒"
        }

        duration /= 60
        return "${duration}分钟"
    }

    @ColumnInfo
    var duration: Int? = 0

    @ColumnInfo
    var fileSize: Long = 0

    @ColumnInfo
    var trainingPlanStageId: Long = -1

    @ColumnInfo
    var trainingPlanStageName: String? = ""

    @ColumnInfo
    var courseId: Long = -1

    @ColumnInfo
    var courseType: Int = 0

    @ColumnInfo
    var coursePackageId: Long = -1

    @ColumnInfo(defaultValue = "CURRENT_TIMESTAMP")
    var modifyTime: Long = System.currentTimeMillis()

    @ColumnInfo
    var createTime: Long = System.currentTimeMillis()

    // 额外的数据
    @ColumnInfo
    var extraInfo: String = ""

    /**
     * These fields are not stored, so objects loaded from the database start with them null.
     */
    @Ignore
    var task: HXDownloadTask? = null

    @Ignore
    var extraBean: CourseDetailBean? = null

    /**
     * Two beans are equal when their keys match, whatever their ids; the check can fill in
     * businessId on either object.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? DownloadVideoBean)?.getUniqueId() == getUniqueId()
    }

    /**
     * Stage 3, course 10, package -1, type 0, liveId "", fileId "f" and url "u" give
     * "3_10_-1_0__f_u"; a null field shows as "null". Each call overwrites businessId.
     */
    fun genUnique(): String {
        return "${trainingPlanStageId}_${courseId}_${coursePackageId}_${courseType}_${liveId}_${fileId}_${downloadUrl}".also {
            businessId = it
        }
    }

    /**
     * The key is generated only when businessId is blank, so an existing key stays fixed even if
     * its source fields change.
     */
    fun getUniqueId(): String {
        if (businessId.isNullOrEmpty()) genUnique()
        return businessId!!
    }

    /**
     * Uses the same key as equals, which keeps hash-based sets and maps consistent.
     */
    override fun hashCode(): Int {
        return getUniqueId().hashCode()
    }
}
