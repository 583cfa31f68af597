/*
 * Backs the exam result and exam start screens by calling ExamAPI or ExamResultModel, mapping the
 * responses into view data and posting them to LiveData fields for the UI to observe. Most
 * user-facing requests post NormalUiStateData.Begin first and then exactly one FinishSuccess or
 * FinishFailure on normalStateData. getExamInfoWhenBegin and whenWantToStartExam replace
 * examBaseInfo and examUserAboutInfo, and the need*, is* and get* query methods read those two
 * objects. Until one of those loads succeeds, the queries answer from default-constructed objects.
 * startExam sends whatever signNameUrl and signTime hold when it is called, so the caller sets
 * them first.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.handApiError
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.mapViewData
import com.draremex.saas.exam.examTerlist.CanExamViewData
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.ExamResultReportRequest
import com.draremex.saas.exam.net.responsebean.ExamInfoNetData
import com.draremex.saas.exam.net.responsebean.ExamInfoWithLogNetData
import com.draremex.saas.exam.net.responsebean.ExamLog
import com.draremex.saas.exam.net.responsebean.ExamResultReportNetData
import com.draremex.saas.exam.net.responsebean.ExamResultVO
import com.draremex.saas.exam.net.responsebean.FaceSignViewData
import com.draremex.saas.exam.net.responsebean.StartExamNetData
import com.draremex.saas.exam.net.responsebean.StartExamVO
import com.draremex.saas.exam.net.responsebean.UserInfoBean
import com.draremex.saas.exam.net.viewdata.ExamBaseInfoViewData
import com.draremex.saas.exam.net.viewdata.ExamResultViewData
import com.draremex.saas.exam.net.viewdata.ExamUserAboutViewData
import com.draremex.saas.exam.net.viewdata.StartExamViewData
import com.draremex.saas.exam.repository.ExamResultModel
import kotlinx.coroutines.launch

class ExamResultViewModel : BaseViewModel() {
    //考试记录
    var examLog = MutableLiveData<List<ExamLog>>()

    //是否有对应的考试记录
    val isHasLog = MutableLiveData<Boolean>()

    //考试结果
    val examResultViewLD = MutableLiveData<ExamResultViewData>()

    /**
     * getExamLogs reads this flag and clears it after the first emission, so only later emissions
     * reach examLog.
     */
    var isFirstLoad = true //首次加载不需要请求 examLog 判断是否有记录，需要请求第二次

    //考试成绩报告是否有
    val reportStateLd = MutableLiveData<ResultReportViewData>()

    //人脸结果
    val faceSigViewDataLD = MutableLiveData<FaceSignViewData>()

    //人脸图片异常
    val noFaceLd = MutableLiveData<Boolean>()

    //看详情
    val seeErrorLd = MutableLiveData<Boolean>()
    /**
     * checkAnalysis sets this to an empty string on success; the value itself carries no data,
     * only the change matters.
     */
    var checkAnalyse = MutableLiveData<Any>()

    val examStartLiveData = MutableLiveData<StartExamVO>()
    var reportLiveData = MutableLiveData<ExamResultVO>()

    //用来描述考试结果的东西，给结果页使用
    var examResultViewData = ExamResultViewData()

    //考试想要参加的东西- Want to re-exam
    val examWantReExamLD = MutableLiveData<ExamBaseInfoViewData>()
    /**
     * Replaced on each successful exam-info load; getBranchNo, isOpenFace, needShowAvoidDialog,
     * needFaceSetting, needIdentify and getQuickType read its faceRecognition and isOpen values.
     */
    var examBaseInfo = ExamBaseInfoViewData()
    /**
     * Built from the same response as examBaseInfo; needSignName reads its requiredSign.
     */
    var examUserAboutInfo = ExamUserAboutViewData()

    //懒加载的操作是处理层 - model 只做网络管理类过来的数据转化，给 vm 扔对应的数据
    private val model: ExamResultModel by lazy { ExamResultModel() }

    /**
     * Carries the request lifecycle for getCanExamTer, getExamInfoWhenBegin, getFaceSign,
     * startExam and whenWantToStartExam; the other request methods never post to it.
     */
    val normalStateData = MutableLiveData<NormalUiStateData>()
    /**
     * Holds one CanExamViewData per terminal entrance in the last successful getCanExamTer
     * response.
     */
    val merListLd = MutableLiveData<List<CanExamViewData>>()


    //获取考试的入口
    fun getCanExamTer(examId: Long) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            val result = ExamAPI.getExamTerList(examId)
            // The call counts as successful only when the status is success and data is non-null;
            // either check failing posts the failure state.
            if (result.isSuccess() && result.data != null) {
                val resultList =
                    result.data?.terminalEntrances?.map {
                        // Every entry gets the same tenantLogo from the top level of the response,
                        // next to its own terminal, URL and QR code.
                        CanExamViewData().apply {
                            //CanExamViewData::terType
                            terType = it.terminal.orZero()
                            //CanExamViewData::linkUrl
                            linkUrl = it.examUrl.orEmpty()
                            //CanExamViewData::qrCOde
                            qrCOde = it.examQrCode.orEmpty()
                            //CanExamViewData::logo
                            logo = result.data?.tenantLogo.orEmpty()
                        }
                    } ?: listOf()
                // A null terminalEntrances list becomes an empty list, which is still posted and
                // still ends in FinishSuccess.
                merListLd.postValue(resultList)
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
            } else {
                // Falls back to a fixed service error text when the response has no message.
                normalStateData.postValue(NormalUiStateData.FinishFailure(result.m ?: "服务异常"))
            }

        }
    }

    //examLogId 为 0 或 -1 时只加载考试信息，否则再加载带考试记录的信息
    fun getExamInfoWhenBegin(examId: Long, examLogId: Long) {
        normalStateData.postValue(NormalUiStateData.Begin)
        //考试信息（总是需要）
        viewModelScope.launch {
            //请求考试信息

            val examInfoResult = ExamAPI.getExamInfoNew(examId)
            // Both info objects are filled before any exam-log request, so they reflect the exam
            // itself even when examLogId points at a log.
            if (examInfoResult.isSuccess() && examInfoResult.data != null) {
                examBaseInfo = netToBaseExamInfo(examInfoResult.data!!)
                examUserAboutInfo = netToUserExamInfo(examInfoResult.data!!)
                // 这里不可以直接更新状态
            } else {
                // A failed info request ends here, so with examLogId 57 the log request is never
                // made.
                normalStateData.postValue(NormalUiStateData.FinishFailure("网络异常，请重试"))
                return@launch
            }
            //请求考试记录（Optional）
            if (examLogId == 0L || examLogId == -1L) {
                //没有考试记录时只用考试信息
                examResultViewData = examInfoToViewData(examInfoResult.data!!)
                //更新out 数据，
                examResultViewLD.postValue(examResultViewData)
                //最终更新状态
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
                // For examLogId 0 or -1, the view data comes only from the info response, and a
                // single request finishes the load.
                return@launch
            }

            // Any other examLogId, for example 57, triggers a second request; the view data then
            // comes from that response, while examBaseInfo keeps the first.
            val getResultResult = ExamAPI.getExamInfoWithExamLog(examLogId)
            if (!getResultResult.isSuccess() || getResultResult.data == null) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("网络异常，请重试"))
                return@launch
            } else {
                //更新关联有关联日志的具体信息
                //out 属性更新
                examResultViewData = examLogInfoToResultViewData(getResultResult.data!!)
                examResultViewLD.postValue(examResultViewData)
                //运行情况通知
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
            }
        }
    }

    //考试日志
    fun getExamLogs(examId: Long) {
        viewModelScope.launch {
            model.getExamLogs(examId).handApiError().collect {
                // 首次加载判断isHasLog，非首次加载取examLog的值
                if (isFirstLoad) {
                    // Only a null or empty first result sets isHasLog, and only to false; a
                    // non-empty first result leaves it unchanged and is not stored in examLog.
                    if (it.isNullOrEmpty()) isHasLog.value = false
                    isFirstLoad = false
                } else {
                    // setValue is used directly because collection runs in viewModelScope.
                    examLog.value = it
                }
            }
        }
    }

    //看报告
    fun getReportState(examLogId: Long) {
        //比如id不对
        if (examLogId <= 0) {
            // Ids of 0 or below make no request, so reportStateLd keeps any earlier value.
            return
        }
        viewModelScope.launch {
            val result =
                ExamAPI.getExamResultReportState(
                    ExamResultReportRequest(examLogId)
                )

            if (result.isSuccess() && result.data != null) {
                reportStateLd.postValue(reportNetToView(result.data!!))
            } else {
                //请求失败时不展示该模块
                ResultReportViewData()
                    .apply {
                        // A failed or empty report response still posts a value, with showMKModule
                        // false, so observers can hide the report module.
                        showMKModule = false
                    }
                    .let { reportStateLd.postValue(it) }
            }
        }
    }

    //人脸信息
    fun getFaceSign(type: Int, businessId: String, batchNo: String) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            //请求人脸签名信息
            val result =
                ExamAPI.getFaceSign(
                    FaceConfig.APPId.tencentFaceAppId,
                    2,
                    type,
                    businessId,
                    batchNo
                )

            // 失败
            if (!result.isSuccess()) {
                // The code treats this particular status as "no face uploaded": it posts noFaceLd
                // and finishes as success with an empty message, not as a failure.
                if (result.s == 62404) {
                    // "未上传人脸",
                    noFaceLd.postValue(true)
                    //最终状态更新 - success 或者 failed
                    normalStateData.postValue(NormalUiStateData.FinishSuccess(""))
                } else {
                    normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                }
                return@launch
            }

            // A success status without data is reported as a service failure.
            if (result.data == null) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                return@launch
            }

            //最终状态更新 - success 或者 failed
            normalStateData.postValue(NormalUiStateData.FinishSuccess())
            // mapViewData receives the request type as well as the response data; getRecordId
            // later reads this value's recordId.
            faceSigViewDataLD.postValue(mapViewData(result.data!!, type))
        }
    }

    //开始考试
    val examStartLD = MutableLiveData<StartExamViewData>()
    /**
     * Sent unchanged to startExamNew, so set both fields after signing and before startExam;
     * otherwise the defaults empty and -1 are sent.
     */
    var signNameUrl: String = empty
    var signTime = -1L

    fun startExam(examId: Long) {
        normalStateData.postValue(NormalUiStateData.Begin)
        //请求
        viewModelScope.launch {
            val result = ExamAPI.startExamNew(examId, signNameUrl, signTime)

            if (result.isSuccess() && result.data != null) {
                //通知完结状态
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
                examStartLD.postValue(startNetToView(result.data!!))
            } else {
                // On failure the server message is shown, or an empty message when there is none.
                normalStateData.postValue(NormalUiStateData.FinishFailure(result.m ?: ""))
            }
        }
    }

    //获取 policy
    fun getBranchNo() = this.examBaseInfo.faceRecognition?.operationWhenFailed.orZero().toString()

    //数据获取， 具体看展示接口类，根据里面的属性逻辑结合来
    fun isOpenFace(): Boolean {
        // True whenever a face recognition configuration exists, whatever its collectFace or
        // recognitionBeforeExam values are.
        return examBaseInfo.faceRecognition != null
    }

    fun needShowAvoidDialog(): Boolean {
        // A null result from isOpen counts as false.
        return examBaseInfo.isOpen().orFalse()
    }

    fun needFaceSetting(): Boolean {
        // Only the value 1 means face collection is needed; a missing configuration gives 0 and so
        // false.
        return examBaseInfo.faceRecognition?.collectFace.orZero() == 1
    }

    fun needSignName(): Boolean {
        // Reads the user-related info built from the last successful exam-info load.
        return examUserAboutInfo.requiredSign
    }

    fun needIdentify(): Boolean {
        // Same rule as needFaceSetting, applied to recognitionBeforeExam.
        return examBaseInfo.faceRecognition?.recognitionBeforeExam.orZero() == 1
    }

    fun getRecordId(): String {
        // Empty until getFaceSign has posted data.
        return faceSigViewDataLD.value?.recordId.orEmpty()
    }

    fun getQuickType(): Int {
        // Same source as getBranchNo, returned as an Int; with no face configuration this is 0.
        return examBaseInfo.faceRecognition?.operationWhenFailed.orZero()
    }

    /**
     * Repeats the info half of getExamInfoWhenBegin without the exam-log branch, and posts the
     * refreshed examBaseInfo to examWantReExamLD so the UI can decide how to begin a new attempt.
     */
    fun whenWantToStartExam(examId: Long) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            //请求信息
            val getExamInfoResult = ExamAPI.getExamInfoNew(examId)
            if (getExamInfoResult.isSuccess() && getExamInfoResult.data != null) {
                examBaseInfo =
                    getExamInfoResult.data!!.run {
                        netToBaseExamInfo(this)
                    }
                examUserAboutInfo = netToUserExamInfo(getExamInfoResult.data!!)
                examWantReExamLD.postValue(examBaseInfo)
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
            } else {
                normalStateData.postValue(NormalUiStateData.FinishFailure("网络异常，请重试"))
            }
        }
    }

    fun checkAnalysis(examLogId: Long){
        viewModelScope.launch {
            model.checkAnalysis(examLogId).handApiError().collect{
                // A failed response only sets seeErrorLd to false; a successful one only changes
                // checkAnalyse.
                if (!it.isSuccess())
                    seeErrorLd.value = false
                else
                    checkAnalyse.value = ""
            }
        }
    }



    fun whenFaceResult(
        recordId: String,
        status: Int,
        failedReason: String? = null
    ) {
        // Fire-and-forget: the result is ignored and no state is posted, so callers get no signal
        // of success or failure.
        viewModelScope.launch {
            //人脸图片识别 - 请求状态不需要
            ExamAPI.whenFaceResult(recordId, status, failedReason)
        }
    }

    val userInfoLive = MutableLiveData<UserInfoBean>()

    fun getUserInfo() {
        safeLaunch(
            call = { ExamAPI.instance.getUserInfoNew() },
            success = {
                it.data?.let {
                    // A response with null data leaves userInfoLive unchanged.
                    userInfoLive.value = it
                }
            })
    }

    //网络数据转换

    internal fun examInfoToViewData(
        //入参不同，其他的逻辑一样，这里可以考虑公共部分抽取到某个公共方法中去，不再外部做太多的判空处理
        netData: ExamInfoNetData
    ): ExamResultViewData =
        ExamResultViewData().apply {
            //ExamResultViewData::examName
            examName = netData.examInfo?.title.orEmpty()
            //ExamResultViewData::examStatus
            examStatus = netData.examInfo?.examStatus.orZero()
            //ExamResultViewData::examUSerStatus
            examUSerStatus = netData.userExam?.userExamStatus.orZero()
            //ExamResultViewData::isAI
            isAI = netData.examInfo?.markType.orZero() == 1
            //ExamResultViewData::isPass
            isPass = netData.userExam?.passed.orZero() == 1
            //ExamResultViewData::seeAnalyseButtonStatus
            seeAnalyseButtonStatus = netData.userExam?.analysisButton.orZero()
            //ExamResultViewData::reExamButtonStatus
            reExamButtonStatus = netData.userExam?.reAnswerButton.orZero()
            //ExamResultViewData::reExamTimes
            reExamTimes = netData.userExam?.reAnswerButton.orZero()
            //ExamResultViewData::score
            score = netData.userExam?.score.orZero()
            //ExamResultViewData::workFlowId
            workFlowId = netData.userExam?.workFlowId.orZero()
            //这里就是没参加考试的领域逻辑需要处理，不同的领域逻辑出口不需要都写死，按需求走。
            //eg； havePublish 未参加考试传默认值 false
            havePublish = netData.userExam?.announcedResult.orFalse()
            // paperScore is converted to Float, and 0F is used when the exam info or its
            // paperScore is missing.
            paperScore = netData.examInfo?.paperScore?.toFloat()?:0F
        }

    /**
     * Applies the same field mapping as examInfoToViewData to the response that includes the exam
     * log, so both branches of getExamInfoWhenBegin give the result page the same shape.
     */
    internal fun examLogInfoToResultViewData(
        netData: ExamInfoWithLogNetData
    ) =
        ExamResultViewData().apply {
            //ExamResultViewData::examName
            examName = netData.examInfo?.title.orEmpty()
            //ExamResultViewData::examStatus
            examStatus = netData.examInfo?.examStatus.orZero()
            //ExamResultViewData::examUSerStatus
            examUSerStatus = netData.userExam?.userExamStatus.orZero()
            //ExamResultViewData::isAI
            isAI = netData.examInfo?.markType.orZero() == 1
            //ExamResultViewData::isPass
            isPass = netData.userExam?.passed.orZero() == 1
            //ExamResultViewData::seeAnalyseButtonStatus
            seeAnalyseButtonStatus = netData.userExam?.analysisButton.orZero()
            //ExamResultViewData::reExamButtonStatus
            reExamButtonStatus = netData.userExam?.reAnswerButton.orZero()
            //ExamResultViewData::reExamTimes
            reExamTimes = netData.userExam?.reAnswerButton.orZero()
            //ExamResultViewData::score
            score = netData.userExam?.score.orZero()


            //ExamResultViewData::paperScore
            paperScore = netData.examInfo?.paperScore?.toFloat()?:0F
            //ExamResultViewData::workFlowId
            workFlowId = netData.userExam?.workFlowId.orZero()

            //eg； havePublish 未参加考试传默认值 false

            havePublish = netData.userExam?.announcedResult.orFalse()
        }

    internal fun reportNetToView(
        netData: ExamResultReportNetData
    ): ResultReportViewData {
        // Missing fields become an empty URL, false haveReport and empty time text; the report
        // module is shown only when examTag equals 1.
        return ResultReportViewData().apply {
            //ResultReportViewData::forwardUrl
            forwardUrl = netData.forwardUrl.orEmpty()
            //ResultReportViewData::haveReport
            haveReport = netData.generateReport.orFalse()
            //ResultReportViewData::showMKModule
            showMKModule = netData.examTag.orZero() == 1
            //ResultReportViewData::time
            time = netData.tips.orEmpty()
        }
    }

    internal fun startNetToView(
        netData: StartExamNetData
    ): StartExamViewData {
        // Each missing id or time becomes 0, so a response without examLogId gives a view item
        // with examLogId 0.
        return StartExamViewData().apply {
            examLogId = netData.examLogId.orZero()
            workFlowId = netData.workFlowId.orZero()
            timeRemainingSeconds = netData.timeRemainingSeconds.orZero()
        }
    }


}
