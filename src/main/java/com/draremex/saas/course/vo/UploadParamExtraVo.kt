package com.draremex.saas.course.vo

import androidx.room.Embedded
import androidx.room.Entity

import com.draremex.lib.duration.db.DurationRecordBean

//额外的一些数据 因为不同的type对应上传的id不同,需要用额外的数据区分出来
@Entity(tableName = "upload_extra", primaryKeys = ["id"])
data class UploadParamExtraVo(
    var unitId: Int?,
    var periodId: Long?,
    var type: Int?,
    var materialId: Long?,//课件类型
    var topicId: Long?,//练习类型
    var playbackId: Long?,//直播回放类型
    @Embedded
    var record: DurationRecordBean? = null
) {

}
