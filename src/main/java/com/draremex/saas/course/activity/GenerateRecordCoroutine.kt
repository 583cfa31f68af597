/*
 * Builds one UploadParamExtraVo from the optional report parameters plus the activity's current
 * media item id and duration record, then saves it through the upload-extra DAO when run is called
 * from a coroutine.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.bean.ReportStudyParam
import com.draremex.saas.course.db.CourseDataBase
import com.draremex.saas.course.vo.UploadParamExtraVo

class GenerateRecordCoroutine(private val extra: ReportStudyParam?, private val activity: CourseActivity) {
    suspend fun run() {
        CourseDataBase.instance.getUploadExtraDao()
            .addWatchRecordExtra(
                UploadParamExtraVo(
                    extra?.unitId?.toInt()?:0,
                    extra?.periodId,
                    extra?.type,
                    extra?.materialId,
                    extra?.courseId,
                    activity._courseProtocol?.getMediaItemId(),
                    activity.durationRecordBean
                )
            )
    }
}
