/*
 * Thin suspend wrapper that asks a caller-supplied repository for the downloadable video list of
 * one training plan stage.
 */
package com.draremex.saas.course.viewmodel

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.sourse.CourseDetailRepository

internal suspend fun fetchDownloadVideoBody(repository: CourseDetailRepository, trainingPlanStageId: Long):BaseJson<List<CourseDetailBean>>{
    return repository.fetchDownloadVideoList(trainingPlanStageId)
}
