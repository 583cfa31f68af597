/*
 * Requests a face-verification signature and turns the result into a UI state. On success, it also
 * posts view data built by mapViewData with the given type.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.mapViewData
import com.draremex.saas.exam.net.ExamAPI

/**
 * 获取签名
 * @receiver ExamDetailViewModel
 * @param source Int
 * @param type Int
 * @param businessId String
 * @param brNo String
 */
suspend fun ExamDetailViewModel.getFaceSign(
        source: Int,
        type: Int,
        businessId: String,
        brNo: String) {

    val signNetResult = ExamAPI
            .getFaceSign(
                    FaceConfig.APPId.tencentFaceAppId, source,
                    type,
                    businessId, brNo)
    if (!signNetResult.isSuccess()) {
        // 62404：无需人脸识别
        if (signNetResult.s == 62404) {
            // Status 62404 sets noFaceLD and finishes with an empty message instead of a service
            // error.
            noFaceLD.postValue(true)
            normalStateData.postValue(NormalUiStateData.FinishFailure(""))
        } else {
            normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
        }
        return
    }
    // A success without data is treated like a service error.
    if (signNetResult.data == null) {
        normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
        return
    }
    // The success state is posted before the view data.
    normalStateData.postValue(NormalUiStateData.FinishSuccess())
    faceSigViewDataLD.postValue(mapViewData(signNetResult.data!!, type))
}
