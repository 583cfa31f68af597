/*
 * Sends a two-field JSON body, stage id and module id, to _api and returns the material list reply
 * unchanged.
 */
package com.draremex.saas.course.viewmodel

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.commonBean.Material

internal suspend fun CourseViewModel.getDataByModuleIdBody(
	trainingPlanStageId:Long,
	moduleId:Long
):BaseJson<List<Material>>{

	val param = JsonObject()
	param.addProperty("trainingPlanStageId", trainingPlanStageId)
	param.addProperty("moduleId", moduleId)


	return  _api.getMaListByModuleId(param)
}
