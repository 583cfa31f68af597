/*
 * Base for view models that load the materials of a training plan stage, with per-stage flags read
 * from StudyClassStorage when an instance is created.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import androidx.lifecycle.LiveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.sdk.studyclass.utils.StudyClassStorage

abstract class IYHCourseListViewModel : BaseViewModel() {

    val saveStageMap: HashMap<Long, Boolean> = StudyClassStorage.getMyPlanLastStageId()

    abstract fun getStageList(trainingPlanStageId: Long, trainingPlanStageName: String?): LiveData<List<Material>>

}
