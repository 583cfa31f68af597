/*
 * Drives a screen that gets a face-verification signature from ExamAPI, or falls back to checking
 * a code, and reports each request's progress through normalStateData. Both request methods post
 * Begin first and then exactly one FinishSuccess or FinishFailure, with the payload sent on its
 * own LiveData. The mapped signature is kept in faceSigViewDataLD, which getRecordId reads later,
 * so the signature request must finish before the record id means anything.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.mapViewData
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.FaceSignViewData
import kotlinx.coroutines.launch

class IdentifyFaceFailureViewModel : BaseViewModel() {
    val faceSigViewDataLD = MutableLiveData<FaceSignViewData>()
    val normalStateData = MutableLiveData<NormalUiStateData>()
    val noFaceLd = MutableLiveData<Boolean>()
    val verifyCodeResultLD = MutableLiveData<Boolean>()

    /**
     * A failed call and a successful call that carries no data both end in the same FinishFailure,
     * so observers cannot tell them apart.
     */
    fun commitCode(examId: Long, code: String, faceType: Int, examLogId: Long) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            var result = ExamAPI.verifyCode(examId, code, faceType)
            if (!result.isSuccess()) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                return@launch
            }
            if (result.data == null) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                return@launch
            }
            // A zero or negative examLogId skips the log upload.
            if (examLogId > 0) {
                SeriousUpManager.upLog(examId, examLogId, "exam_verify_code_passed")
            }
            verifyCodeResultLD.postValue(result.data)
            normalStateData.postValue(NormalUiStateData.FinishSuccess())
        }
    }

    fun getFaceSign(type: Int, businessId: String, signSource: Int, branchNo: String) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            var result = ExamAPI.getFaceSign(
                FaceConfig.APPId.tencentFaceAppId,
                signSource,
                type,
                businessId,
                branchNo
            )
            if (!result.isSuccess()) {
                // 62404: the server has no face data for this user
                if (result.s == 62404) {
                    // The no-face case finishes with an empty message, so observers rely on
                    // noFaceLd rather than on the text.
                    noFaceLd.postValue(true)
                    normalStateData.postValue(NormalUiStateData.FinishFailure(""))
                } else {
                    normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                }
                return@launch
            }
            if (result.data == null) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                return@launch
            }
            normalStateData.postValue(NormalUiStateData.FinishSuccess())
            faceSigViewDataLD.postValue(mapViewData(result.data!!, type))
        }
    }

    /**
     * Before any face sign has been posted, the value is null and this returns the string "null".
     */
    fun getRecordId(): String {
        return faceSigViewDataLD.value?.recordId.toString()
    }

    /**
     * Nothing observes the API result, and no UI state is posted.
     */
    fun whenFaceResult(recordId: String, status: Int, failedReason: String? = null) {
        viewModelScope.launch {
            ExamAPI.whenFaceResult(recordId, status, failedReason)
        }
    }
}
