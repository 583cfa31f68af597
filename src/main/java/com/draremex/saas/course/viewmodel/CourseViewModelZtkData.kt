/*
 * Requests special subject stages for one id; the ztkId parameter is sent under the key
 * specialSubjectId.
 */
package com.draremex.saas.course.viewmodel

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.commonBean.SpecialSubjectStageListBean

internal suspend fun CourseViewModel.getDataByZtkIdBody(
	ztkId:Long
):BaseJson<List<SpecialSubjectStageListBean>>{

	val param = JsonObject()
	param.addProperty("specialSubjectId", ztkId)

	return  _api.getMaListByZTKId(param)

}
