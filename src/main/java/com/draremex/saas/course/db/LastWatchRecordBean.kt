/*
 * Room entity for one watch-progress row, also stored as JSON by LastWatchCache; the five key
 * columns together identify a row.
 */
package com.draremex.saas.course.db

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "LastWatchRecordBean", primaryKeys = [
        "mediaId", "itemMediaId", "coursePackageId", "uuid", "tenantId"
    ]
)
class LastWatchRecordBean {

    @ColumnInfo(name = "uuid")
    var uuid = ""

    // 租户id
    @ColumnInfo(name = "tenantId")
    var tenantId = ""

    @ColumnInfo(name = "mediaId")
    var mediaId = ""

    @ColumnInfo(name = "courseId")
    var courseId = ""

    @ColumnInfo(name = "courseName")
    var courseName = ""

    @ColumnInfo(name = "mediaType")
    var mediaType = ""

    /**
     * The matching schema default keeps rows inserted without this column at "-1" too.
     */
    @ColumnInfo(name = "itemMediaId", defaultValue = "-1")
    var itemMediaId = "-1"

    @ColumnInfo(name = "coursePackageId")
    var coursePackageId = ""

    // 最后学习时间
    @ColumnInfo
    var lastModifyTime = System.currentTimeMillis() * 1_000_000L

    // 最后学习进度，当进度小于0时，表示未学习过
    @ColumnInfo
    var lastWatchPosition = -1

    @ColumnInfo
    var reminded = false

    // 播放速度
    @ColumnInfo
    var lastSpeed = 1.0F

    /**
     * A null or empty itemMediaId ignores the item and matches on mediaId and coursePackageId;
     * otherwise all three must be equal. For example, eq("m", null, "p") matches a record for m/p
     * with any item, while eq("m", "i", "p") also needs itemMediaId "i".
     */
    fun eq(mediaId: String?, itemMediaId: String?, coursePackageId: String?): Boolean {
        return if (itemMediaId.isNullOrEmpty() && itemMediaId != "-1") {
            this.mediaId == mediaId && this.coursePackageId == coursePackageId
        } else {
            this.mediaId == mediaId && this.itemMediaId == itemMediaId
                && this.coursePackageId == coursePackageId
        }
    }
}
