/*
 * Builds request bodies for the study-class API and wraps each call in a cold flow, so the request
 * runs again each time the flow is collected. Each method sends its ids through StudyClassApi.api
 * inside safeApiCall and emits a single value. The first three emit null when the response is not
 * a success and its data otherwise. No state is kept between calls.
 */
package com.draremex.saas.sdk.studyclass.repository

import com.google.gson.JsonObject
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.base.utils.isNCME
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.commonBean.PlanDetailBean
import com.draremex.saas.sdk.findclass.repository.convertData
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.CertificateBean
import kotlinx.coroutines.flow.flow

class MyPlanModel {
    fun getPlanDetail(trainingPlanId: Long, projectStageId: Long = 0L,needStageProgress: Boolean = false) = flow<PlanDetailBean?> {
        val json=JsonObject()
        json.addProperty("trainingPlanId",trainingPlanId)
        // needStageProgress is sent on every call, even at its false default.
        json.addProperty("needStageProgress",needStageProgress)
        // the stage id is only added through the third channel branch
        channel(null, null, {
            json.addProperty("projectStageId",projectStageId)
        })
        val response=safeApiCall{ StudyClassApi.api.getPlanDetail(json)}
        if(!response.isSuccess()){
            emit(null)
        }else{
            emit(response.data)
        }
    }

    /**
     * Same body as getPlanDetail plus a keyword, sent to the search endpoint; no stage id is ever
     * added here.
     */
    fun getPlanByCondition(key:String,trainingPlanId: Long,needStageProgress: Boolean = false)= flow<PlanDetailBean?> {
        val json=JsonObject()
        json.addProperty("trainingPlanId",trainingPlanId)
        json.addProperty("needStageProgress",needStageProgress)
        json.addProperty("keyword",key)
        val response=safeApiCall{ StudyClassApi.api.getSearchPlanDetail(json)}
        if(!response.isSuccess()){
            emit(null)
        }else{
            emit(response.data)
        }
    }

    fun getMaterialList(trainingPlanStageId: Long,stageId:Long?=0L,projectId:Long?=0L) = flow<List<Material>?> {
        val json=safeApiCall{
            // The isNCME branch posts a JSON body with the project, plan-stage and project-stage
            // ids, and Gson writes a null projectId or stageId as JSON null. The other branch
            // passes only trainingPlanStageId.
            if(isNCME()){
                val request=JsonObject()
                request.addProperty("projectId",projectId)
                request.addProperty("trainingPlanStageId",trainingPlanStageId)
                request.addProperty("projectStageId",stageId)
                safeApiCall{StudyClassApi.api.getMaterialListForNCME(request)}
            }else{
                safeApiCall{StudyClassApi.api.getMaterialList(trainingPlanStageId)}
            }
        }
        if(!json.isSuccess()){
            emit(null)
        }else{
            emit(json.data)
        }
    }

    fun getCertificate(templateId:Long,trainingPlanId:Long)=flow<CertificateBean?> {
        val json=JsonObject()
        json.addProperty("templateId",templateId)
        json.addProperty("trainingPlanId",trainingPlanId)
        val result = safeApiCall {
            StudyClassApi.api.getCertificate(json)
        }
        // Unlike the other methods, there is no isSuccess check here; the flow emits whatever
        // convertData returns for the result.
        emit(result.convertData())
    }
}
