/*
 * Runs the steps before an exam starts: loading exam and user details, requesting and reporting
 * face verification, listing the terminals where the exam can be taken, and starting the exam.
 * Each request runs in viewModelScope and posts results to LiveData, while normalStateData carries
 * the Begin, FinishSuccess and FinishFailure loading states. The getExamInfo variants fill the
 * examBaseInfo and examUserAboutInfo fields. The need and is helpers read those fields, so until a
 * fetch succeeds they answer from default-constructed objects. signNameUrl and signTime are sent
 * as they stand by startExam, so the caller assigns them first.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.examTerlist.CanExamViewData
import com.draremex.saas.exam.mapViewData
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.FaceSignViewData
import com.draremex.saas.exam.net.responsebean.StartExamNetData
import com.draremex.saas.exam.net.viewdata.ExamBaseInfoViewData
import com.draremex.saas.exam.net.viewdata.ExamUserAboutViewData
import com.draremex.saas.exam.net.viewdata.NeedFaceRecognitionViewData
import com.draremex.saas.exam.net.viewdata.StartExamViewData
import kotlinx.coroutines.launch

class ExaminationStartViewModel : BaseViewModel() {
    val faceSigViewDataLD = MutableLiveData<FaceSignViewData>()
    val normalStateData = MutableLiveData<NormalUiStateData>()
    val examIsOutTimesLd = MutableLiveData<Boolean>()
    val noFaceLD = MutableLiveData<Boolean>()
    val faceSettingLD = MutableLiveData<NeedFaceRecognitionViewData>()
    val examBaseInfoLD = MutableLiveData<ExamBaseInfoViewData>()
    val examUserAboutLD = MutableLiveData<ExamUserAboutViewData>()
    val examStartLD = MutableLiveData<StartExamViewData>()
    var examBaseInfo: ExamBaseInfoViewData = ExamBaseInfoViewData()
    var examUserAboutInfo: ExamUserAboutViewData = ExamUserAboutViewData()
    val merListLd = MutableLiveData<List<CanExamViewData>>()
    /**
     * Starts as empty and is sent unchanged to startExamNew unless the caller replaces it.
     */
    var signNameUrl: String = empty
    /**
     * -1 is the value sent when no signature time has been recorded.
     */
    var signTime: Long = -1
    val startExamInfoLd = MutableLiveData<String>()

    /**
     * Each nullable number passes through orZero, so a missing examLogId, workFlowId or remaining
     * time becomes 0.
     */
    private fun startNetToView(netData: StartExamNetData): StartExamViewData {
        val data = StartExamViewData()
        data.examLogId = netData.examLogId.orZero()
        data.workFlowId = netData.workFlowId.orZero()
        data.timeRemainingSeconds = netData.timeRemainingSeconds.orZero()
        return data
    }
    /**
     * Runs without waiting for the call: nothing is posted and the response is ignored.
     */
    fun whenFaceResult(recordId: String, status: Int, failedReason: String? = null) {
        viewModelScope.launch {
            ExamAPI.whenFaceResult(recordId, status, failedReason)
        }
    }
    /**
     * If face recognition is not configured or has no batch number, this returns "0".
     */
    fun getBatchNo() = (examBaseInfo.faceRecognition?.batchNo ?: 0L).toString()
    fun getCanExamTer(examId: Long) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            val json = ExamAPI.getExamTerList(examId)
            if (json.isSuccess() && json.data != null) {
                // The tenant logo is copied into every entry, and a null terminalEntrances gives
                // an empty list, which still ends in FinishSuccess.
                val list = json.data?.terminalEntrances?.map {
                    val data = CanExamViewData()
                    data.terType = it.terminal.orZero()
                    data.linkUrl = it.examUrl ?:""
                    data.qrCOde = it.examQrCode ?: ""
                    data.logo = json.data?.tenantLogo ?: ""
                    data
                }?: run {
                    emptyList<CanExamViewData>()
                }
                merListLd.postValue(list)
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
            } else {
                // Shows the server message m if there is one, otherwise the fixed fallback text.
                normalStateData.postValue(NormalUiStateData.FinishFailure(json.m ?: "服务异常"))
            }
        }
    }

    fun getExamInfo(examId: Long) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            val json = ExamAPI.getExamInfoNew(examId)
            if (json.isSuccess() && json.data != null) {
                // The cached fields are assigned before anything is posted, so observers that call
                // the helpers on the new values see the updated data.
                examBaseInfo = netToBaseExamInfo(json.data!!)
                examUserAboutInfo = netToUserExamInfo(json.data!!)
                examBaseInfoLD.postValue(examBaseInfo)
                examUserAboutLD.postValue(examUserAboutInfo)
                faceSettingLD.postValue(netToFaceAbout(json.data!!))
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
            } else {
                normalStateData.postValue(NormalUiStateData.FinishFailure("网络异常，请重试"))
            }
        }

    }

    /**
     * Updates only the cached fields and not examBaseInfoLD, so isOpenFace and getPaperId keep
     * their earlier answers. The empty string posted to startExamInfoLd only signals that the
     * fetch finished.
     */
    fun getExamInfoWhenReExam(examId: Long) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            val json = ExamAPI.getExamInfoNew(examId)
            if (json.isSuccess() && json.data != null) {
                examBaseInfo = netToBaseExamInfo(json.data!!)
                examUserAboutInfo = netToUserExamInfo(json.data!!)
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
                startExamInfoLd.postValue("")
            } else {
                normalStateData.postValue(NormalUiStateData.FinishFailure("网络异常，请重试"))
            }
        }
    }
    /**
     * A quiet refresh that posts no Begin state, and on failure posts nothing, so the screen stays
     * as it was.
     */
    fun getExamInfoWhenStartFailure(examId: Long) {

        viewModelScope.launch {
            val json = ExamAPI.getExamInfoNew(examId)
            if (json.isSuccess() && json.data != null) {
                examBaseInfo = netToBaseExamInfo(json.data!!)
                examUserAboutInfo = netToUserExamInfo(json.data!!)
                examBaseInfoLD.postValue(examBaseInfo)
                examUserAboutLD.postValue(examUserAboutInfo)
                faceSettingLD.postValue(netToFaceAbout(json.data!!))
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
            }
        }
    }
    fun getFaceSign(
        type: Int,
        businessId: String,
        batchNo: String
    ) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            // The app id and the constant 2 are passed to the API as they stand, next to the
            // caller's type, business id and batch number.
            val json = ExamAPI.getFaceSign(FaceConfig.APPId.tencentFaceAppId, 2,
                type, businessId, batchNo)
            if (!json.isSuccess()) {
                // status code reporting that no face data is available
                if (json.s == 62404) {
                    noFaceLD.postValue(true)
                    // Posts an empty failure message because noFaceLD already tells the view why
                    // the step stopped.
                    normalStateData.postValue(NormalUiStateData.FinishFailure(""))
                } else {
                    normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                }
                return@launch
            }
            if (json.data == null) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                return@launch
            }
            // Success is posted before the signature data, so observers of the loading state run
            // before faceSigViewDataLD changes.
            normalStateData.postValue(NormalUiStateData.FinishSuccess())
            faceSigViewDataLD.postValue(mapViewData(json.data!!, type))
        }
    }
    /**
     * Reads the LiveData value rather than examBaseInfo, so this returns 0 until getExamInfo or
     * getExamInfoWhenStartFailure has posted.
     */
    fun getPaperId() = examBaseInfoLD.value?.paperId.orZero()

    fun getQuickType() = examBaseInfo.faceRecognition?.operationWhenFailed.orZero()
    /**
     * Gives the record id of the last signature posted, or "" if none has been posted yet.
     */
    fun getRecordId() = faceSigViewDataLD.value?.recordId ?: ""

    fun getExamStatus() = examUserAboutInfo.userExamStatus
    /**
     * Like getPaperId, this checks the posted LiveData value and not the cached examBaseInfo.
     */
    fun isOpenFace(): Boolean {
        return examBaseInfoLD.value?.faceRecognition != null
    }

    fun isOpenRandom(): Boolean {
        return examBaseInfo.isExamRandom()
    }

    fun needFaceSetting(): Boolean {
        // These flags are integers and only 1 turns them on. A missing face config gives 0, which
        // means false.
        return examBaseInfo.faceRecognition?.collectFace.orZero() == 1
    }
    fun needIdentify(): Boolean {
        return examBaseInfo.faceRecognition?.recognitionBeforeExam.orZero() == 1
    }
    fun needShowAvoidDialog(): Boolean {
        return examBaseInfo.isOpen()
    }

    fun needSignName(): Boolean {
        return examUserAboutInfo.requiredSign
    }

    fun startExam(examId: Long) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            val json = ExamAPI.startExamNew(examId, signNameUrl, signTime)
            if (!json.isSuccess()) {
                normalStateData.postValue(NormalUiStateData.FinishFailure(json.m ?: ""))
                // Every unsuccessful response also sets examIsOutTimesLd to true, whatever the
                // server's reason.
                examIsOutTimesLd.postValue(true)
                return@launch
            }
            // A success with no data is reported as a failure but does not set examIsOutTimesLd.
            if (json.data == null) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                return@launch
            }
            examStartLD.postValue(startNetToView(json.data!!))
            normalStateData.postValue(NormalUiStateData.FinishSuccess())
        }
    }
}
