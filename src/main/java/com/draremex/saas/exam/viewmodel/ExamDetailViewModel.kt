/*
 * Runs one exam session: it holds the answer sheet and exam settings, runs the timers, submits the
 * paper and can export answers to a file. An inactivity counter (startMonitorTimer), a one-shot
 * countdown and a periodic server pull each run on their own, and the monitor loop raises
 * auto-submit events through EventBus and LiveData. Submission first saves questions still in
 * STATE_WAIT_COMMIT through saveQuestionTempDetailNew, then changeTempData updates their status
 * and clears their local copies, then commitPaper or commitPaperWhenReExamTime sends the commit
 * and routes the reply into the hand- or auto-commit LiveData. The flags isCommitting, isInAuto
 * and isSubmitDone are shared by all these paths. Once submitDone runs, the monitor timer stops
 * and commitExamNew returns early.
 */
package com.draremex.saas.exam.viewmodel

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.exam.eventbean.AutoCommitExamEvent
import com.draremex.saas.exam.eventbean.ShowToggleDialogEvent
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.AttachmentResp
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.requsetbean.NewCommitExamRequest
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_HAVE_COMMIT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WRONG
import com.draremex.saas.exam.net.responsebean.ExamAvoidCheatToggleEvent
import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean
import com.draremex.saas.exam.net.responsebean.FaceSignViewData
import com.draremex.saas.exam.net.responsebean.NewCommitExamResult
import com.draremex.saas.exam.net.viewdata.ExamBaseInfoViewData
import com.draremex.saas.exam.net.viewdata.ExamUserAboutViewData
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ExamDetailViewModel : BaseViewModel() {

    private val TAG = ExamDetailViewModel::class.java.simpleName

    /**
     * Source of the question list for every submit and export path. changeTempData changes the
     * statuses of its items in place, and toggleScreen does nothing while it is null.
     */
    val answerSheetLiveData = MutableLiveData<AnswerSheetBean>()

    /**
     * Set with setValue, not posted, when a commit reply carries status 803.
     */
    val examNotExistLiveData = MutableLiveData<Any>()

    val delayLiveData = MutableLiveData<Boolean>()

    /**
     * Plain field rather than LiveData, so its values are read at call time: examId, paperId,
     * maxSilentMinutes, examType, pullEventInterval and maxToggleNum.
     */
    var examBaseInfo = ExamBaseInfoViewData()

    var examUserAboutInfo = ExamUserAboutViewData()

    /**
     * Posted with null each time the inactivity limit is reached, so observers react to the
     * emission and not to a value.
     */
    val liveDataMonitorTimer = MutableLiveData<Any>()

    /**
     * Posted with null once, when monitorTime equals maxSilentMinutes - 5.
     */
    val liveDataMonitor5SecondTimer = MutableLiveData<Any>()

    val liveDataToggleConfirm = MutableLiveData<ExamMonitorConfirmBean>()

    /**
     * Set to true when either commit entry starts and when the other countdown finishes. It blocks
     * restartMonitorTimer and the startTimeDown event, and nothing in this class sets it back to
     * false.
     */
    var isCommitting = false

    var isInAnalyse = false

    /**
     * Set by both commit entries. While true, startMonitorTimer and toggleScreen return at once.
     */
    var isInAuto = false

    /**
     * Set only by submitDone. It stops further monitor timers and makes commitExamNew return
     * before submitting.
     */
    var isSubmitDone = false

    /**
     * Start and end of the measured inactivity span. Both are sent with monitorNotOperating when a
     * type 4 commit runs.
     */
    private var monitorTimeStart = 0L

    private var monitorTimeEnd = 0L

    /**
     * Coroutine of the inactivity loop. cancelMonitorTimer cancels it, and startMonitorTimer
     * replaces it.
     */
    var mJob: Job? = null

    var otherCountDownTimer: CountDownTimer? = null

    var serPullMessageTimer: CountDownTimer? = null

    /**
     * Current submission coroutine. A new commitExamNew cancels it before it starts another one.
     */
    private var submitJob: Job? = null

    /**
     * Receives the submit type when a non-manual submission starts, and 1 for the exam-time
     * timeout.
     */
    var autoCommitingLD = MutableLiveData<Int>()

    var autoCommitSuccessLD = MutableLiveData<AutoCommitSuccessResult>()

    var autoCommitFailuerLD = MutableLiveData<AutoCommitFailureResult>()

    var showCommanLoadingLd = MutableLiveData<Boolean>()

    /**
     * Set with setValue inside commitExamNew, so that method has to be called on the main thread.
     */
    var haveMakeCommit = MutableLiveData<Boolean>()

    var beginFaceLD = MutableLiveData<Boolean>()

    val faceSigViewDataLD = MutableLiveData<FaceSignViewData>()

    val normalStateData = MutableLiveData<NormalUiStateData>()

    val noFaceLD = MutableLiveData<Boolean>()

    val HaveReadLd = MutableLiveData<NewCommitExamResult>()

    internal val examBaseInfoLD = MutableLiveData<ExamBaseInfoViewData>()

    val examUserAboutLD = MutableLiveData<ExamUserAboutViewData>()

    val forceFinishLd = MutableLiveData<Boolean>()

    val handBeginCommittingLD = MutableLiveData<HandBeginCommitting>()

    val handCommitFailureResultLD = MutableLiveData<HandCommitFailureResult>()

    val handCommitSuccessResultLD = MutableLiveData<HandCommitSuccessResult>()

    /**
     * Count of one-second ticks without activity. cancelMonitorTimer keeps it, so a later start
     * continues the count, and only restartMonitorTimer sets it back to zero.
     */
    internal var monitorTime = 0

    private fun changeTempData(context: Context) {
        // The pending and wrong questions are picked out before the loop below changes WAIT_COMMIT
        // to HAVE_COMMIT. Filtering afterwards would miss the questions that were just saved. For
        // example, with A waiting, B wrong and C already committed, local rows for A and B are
        // deleted, A becomes HAVE_COMMIT and B stays STATE_WRONG.
        val submittedList = answerSheetLiveData.value?.getQuestionInfoList()?.filter { it.status == STATE_WAIT_COMMIT || it.status == STATE_WRONG }
        answerSheetLiveData.value?.getQuestionInfoList()?.forEach {
            if (it.status == STATE_WAIT_COMMIT) {
                it.status = STATE_HAVE_COMMIT
            }
        }
        // The local database work runs off the calling coroutine: matching rows are looked up by
        // exam log, question, exam, paper and workflow ids, and each row found is deleted with the
        // same keys.
        GlobalScope.launch {
            submittedList
                ?.let {
                    val listT = it.mapNotNull { questionInfo ->
                        SaveLocalAnswerBeanDao.query(
                            openHelper.writableDatabase,
                            SaveLocalAnswerBeanDao.Properties.ExamLogId.eq(examUserAboutInfo.examLogId),
                            SaveLocalAnswerBeanDao.Properties.QuestionId.eq(questionInfo.questionId),
                            SaveLocalAnswerBeanDao.Properties.BusinessId.eq(examBaseInfo.examId),
                            SaveLocalAnswerBeanDao.Properties.PaperId.eq(examBaseInfo.paperId),
                            SaveLocalAnswerBeanDao.Properties.WorkFlowId.eq(examUserAboutInfo.workflowId)
                        ).firstOrNull()
                    }
                    listT.forEach {
                        SaveLocalAnswerBeanDao.delete(
                            openHelper.writableDatabase,
                            SaveLocalAnswerBeanDao.Properties.ExamLogId.eq(examUserAboutInfo.examLogId),
                            SaveLocalAnswerBeanDao.Properties.QuestionId.eq(it.questionId),
                            SaveLocalAnswerBeanDao.Properties.BusinessId.eq(examBaseInfo.examId),
                            SaveLocalAnswerBeanDao.Properties.PaperId.eq(examBaseInfo.paperId),
                            SaveLocalAnswerBeanDao.Properties.WorkFlowId.eq(examUserAboutInfo.workflowId)
                        )
                    }
                }
        }
    }

    /**
     * True when no inactivity limit is set (zero or less). In that case startMonitorTimer never
     * starts the loop.
     */
    private fun checkTimer() = examBaseInfo.maxSilentMinutes <= 0

    /**
     * Commits the paper with the given submit type and sorts the reply. A forced finish only posts
     * forceFinishLd. Otherwise the branches are tried in this order: status 803, review-marked
     * data, status 600, and then success or failure by type. Type 0 reports through the
     * hand-commit LiveData. Type 4 also has to report the inactivity span. Every other type uses
     * the auto-commit success or failure LiveData.
     */
    internal suspend fun commitPaper(type: Int, farceFinish: Boolean) {
        val newCommitExamRequest = NewCommitExamRequest(
            examBaseInfo.examId,
            "android",
            type,
            examUserAboutInfo.workflowId
        )
        val baseJson = ExamAPI.commitExamNew(newCommitExamRequest)
        // Runs before the forced-finish check, so a successful commit of examType 1 stops the pull
        // timer and calls upWhenCommitPaper whether or not farceFinish is set.
        if (baseJson.isSuccess() && examBaseInfo.examType == 1) {
            stopSerPullTimer()
            SeriousUpManager.upWhenCommitPaper(examBaseInfo.examId, examUserAboutInfo.examLogId, type)
        }
        // A forced finish skips submitDone, so isSubmitDone stays false on this path.
        if (farceFinish) {
            forceFinishLd.postValue(true)
        } else {
            if (baseJson.s == 803) {
                submitDone()
                examNotExistLiveData.value = ""
            } else if (baseJson.data != null && (baseJson.data as NewCommitExamResult).examReviewMarked != null) {
                HaveReadLd.postValue(baseJson.data)
                submitDone()
            } else if (baseJson.s == 600) {
                if (type == 0) {
                    handCommitSuccessResultLD.postValue(HandCommitSuccessResult())
                } else {
                    val autoCommitSuccessResult = AutoCommitSuccessResult()
                    autoCommitSuccessResult.type = type
                    // Falls back to the device clock when the reply has no submitTime, and uses an
                    // empty string when getDateForDay2 returns null.
                    val time = (baseJson.data as NewCommitExamResult?)?.submitTime
                        ?: System.currentTimeMillis()
                    autoCommitSuccessResult.time = TimeUtils.getDateForDay2(time) ?: ""
                    autoCommitSuccessLD.postValue(autoCommitSuccessResult)
                }
                submitDone()
            } else {
                if (type == 0) {
                    // For a manual commit, null data is reported as a failure even when the reply
                    // is successful, because this check comes before isSuccess.
                    if (baseJson.data == null){
                        handCommitFailureResultLD.postValue(HandCommitFailureResult())
                    }else if (baseJson.isSuccess()) {
                        submitDone()
                        handCommitSuccessResultLD.postValue(HandCommitSuccessResult())
                    } else {
                        handCommitFailureResultLD.postValue(HandCommitFailureResult())
                    }
                } else {
                    if (type == 4) {
                        // Type 4 reports the span from monitorTimeStart to monitorTimeEnd. Both
                        // this call and the commit must succeed before a success is posted.
                        val monitorNotOperating = ExamAPI.monitorNotOperating(
                            examUserAboutInfo.workflowId.toString(),
                            0,
                            monitorTimeStart,
                            monitorTimeEnd
                        )
                        if (monitorNotOperating.isSuccess() && baseJson.isSuccess()) {
                            submitDone()
                            val autoCommitSuccessResult = AutoCommitSuccessResult()
                            autoCommitSuccessResult.type = type
                            val time = (baseJson.data as NewCommitExamResult?)?.submitTime
                                ?: System.currentTimeMillis()
                            autoCommitSuccessResult.time = TimeUtils.getDateForDay2(time) ?: ""
                            autoCommitSuccessLD.postValue(autoCommitSuccessResult)
                        } else {
                            whenAutoCommitFailure(baseJson.s)
                        }
                        // Returns so that the general auto-commit branch below does not post a
                        // second result.
                        return
                    }
                    if (baseJson.isSuccess()) {
                        submitDone()
                        val autoCommitSuccessResult = AutoCommitSuccessResult()
                        autoCommitSuccessResult.type = type
                        val time = (baseJson.data as NewCommitExamResult?)?.submitTime
                            ?: System.currentTimeMillis()
                        autoCommitSuccessResult.time = TimeUtils.getDateForDay2(time) ?: ""
                        autoCommitSuccessLD.postValue(autoCommitSuccessResult)
                    } else {
                        whenAutoCommitFailure(baseJson.s)
                    }
                }
            }
        }
    }

    /**
     * 到达考试时长,提交试卷
     */
    private suspend fun commitPaperWhenReExamTime() {
        // Always submits with type 1 and follows the same branch order as the non-forced path of
        // commitPaper, without the manual case or the examType 1 pull stop.
        val newCommitExamRequest =
            NewCommitExamRequest(examBaseInfo.examId, "android", 1, examUserAboutInfo.workflowId)
        val baseJson = ExamAPI.commitExamNew(newCommitExamRequest)
        when {
            baseJson.s == 803 -> {
                submitDone()
                examNotExistLiveData.value = ""
            }
            baseJson.data != null && (baseJson.data as NewCommitExamResult).examReviewMarked != null -> {
                HaveReadLd.postValue(baseJson.data)
                submitDone()
            }
            baseJson.s == 600 -> {
                val autoCommitSuccessResult = AutoCommitSuccessResult()
                autoCommitSuccessResult.type = 1
                val time = (baseJson.data as NewCommitExamResult?)?.submitTime
                    ?: System.currentTimeMillis()
                autoCommitSuccessResult.time = TimeUtils.getDateForDay2(time) ?: ""
                autoCommitSuccessLD.postValue(autoCommitSuccessResult)
                submitDone()
            }
            baseJson.isSuccess() -> {
                submitDone()
                val autoCommitSuccessResult = AutoCommitSuccessResult()
                autoCommitSuccessResult.type = 1
                val time = (baseJson.data as NewCommitExamResult?)?.submitTime
                    ?: System.currentTimeMillis()
                autoCommitSuccessResult.time = TimeUtils.getDateForDay2(time) ?: ""
                autoCommitSuccessLD.postValue(autoCommitSuccessResult)
            }
            else -> {
                whenAutoCommitFailure(baseJson.s)
            }
        }
    }

    /**
     * Raises the auto-commit event with its default argument and signals liveDataMonitorTimer. It
     * is called once per tick for as long as the limit stays reached.
     */
    private fun doNextMonitor() {
        EventBus.getDefault().post(AutoCommitExamEvent())
        liveDataMonitorTimer.postValue(null)
    }

    /**
     * AES in ECB mode with PKCS5 padding, keyed by the UTF-8 bytes of key. The key must come to
     * 16, 24 or 32 bytes, or cipher.init throws. The Base64 DEFAULT flag wraps the output into
     * lines.
     */
    private fun encrypt(input : String, key:String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        val inputBytes = input.toByteArray(Charsets.UTF_8)
        val encryptedBytes = cipher.doFinal(inputBytes)
        println("encrypt result: $encryptedBytes")
        return android.util.Base64.encodeToString(encryptedBytes, android.util.Base64.DEFAULT)
    }

    /**
     * Any running pull timer is cancelled first, so repeated calls do not stack. Pulling only
     * happens for examType 1 with a positive pullEventInterval in seconds.
     */
    internal fun serStartPull() {
        serPullMessageTimer?.cancel()
        if (examBaseInfo.examType != 1) {
            return
        }
        val timeLong = examBaseInfo.pullEventInterval

        if (timeLong <= 0) {
            return
        }

        // Sends one pull at once, before the timer takes over.
        viewModelScope.launch(Dispatchers.IO) {
            ExamAPI.serPullMessage(examBaseInfo.examId, examUserAboutInfo.examLogId, timeLong, false)
        }

        // The total span is 3600 * 10 * 1000 = 36,000,000 ms (ten hours), with one tick per
        // interval. For example, an interval of 30 gives a 30,000 ms period.
        serPullMessageTimer = object : CountDownTimer(3600 * 10 * 1000.toLong(), timeLong * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                viewModelScope.launch(Dispatchers.IO) {
                    ExamAPI.serPullMessage(
                        examBaseInfo.examId,
                        examUserAboutInfo.examLogId,
                        timeLong,
                        false
                    )
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Starts the inactivity loop unless the paper is submitted, an auto-submit is running or no
     * limit is set. The existing job is cancelled first, so only one loop runs at a time.
     */
    internal fun startMonitorTimer() {
        Log.e("kkkkkkkkkkkk", "1111111111111")
        cancelMonitorTimer()
        if (isSubmitDone) return
        if (isInAuto) return
        if (checkTimer()) return
        mJob = viewModelScope.launch {
            // The start time is only recorded when counting from zero, so a resumed count keeps
            // its first start time.
            if (this@ExamDetailViewModel.monitorTime <= 0) {
                monitorTimeStart = System.currentTimeMillis()
            }
            delay(1000)
            while (true) {
                // monitorTime counts seconds, one per pass, and is compared directly with
                // maxSilentMinutes. For example, with a value of 60, the warning comes on tick 55
                // and doNextMonitor on tick 60, about 60 s after start.
                ++this@ExamDetailViewModel.monitorTime

                // Cancellation is also seen at the delay calls. This check only stops a pass that
                // is already under way.
                if (!isActive) {
                    break
                }
                this@ExamDetailViewModel.examBaseInfo?.run {

                    LogUtils.dTag(
                        TAG,
                        "MonitorTimer 计时中..., monitorTime = ${this@ExamDetailViewModel.monitorTime}, maxSilentMinutes = $maxSilentMinutes"
                    )
                    Log.e("kkkkkkkkkkkk", "4444444444${this@ExamDetailViewModel.monitorTime}")

                    if (this@ExamDetailViewModel.monitorTime == maxSilentMinutes - 5) {
                        Log.e("kkkkkkkkkkkk", "555555555555555")
                        if (isActive) {
                            liveDataMonitor5SecondTimer.postValue(null)
                        }
                    }

                    // The loop does not exit by itself. Once the limit is reached it records
                    // monitorTimeEnd and calls doNextMonitor on every pass until the job is
                    // cancelled, as submitDone and non-manual commitExamNew do.
                    if (this@ExamDetailViewModel.monitorTime >= maxSilentMinutes) {
                        LogUtils.dTag(
                            TAG,
                            "MonitorTimer 结束.., monitorTime = ${this@ExamDetailViewModel.monitorTime}, maxSilentMinutes = $maxSilentMinutes"
                        )
                        Log.e("kkkkkkkkkkkk", "666666666666666")
                        if (!isActive) {
                            return@launch
                        }
                        Log.e("kkkkkkkkkkkk", "777777777777time:${this@ExamDetailViewModel.monitorTime}")
                        monitorTimeEnd = System.currentTimeMillis()
                        doNextMonitor()
                    }
                }

                if (this@ExamDetailViewModel.monitorTime <= 0) {
                    monitorTimeStart = System.currentTimeMillis()
                }
                delay(1000)
            }
        }
    }

    /**
     * A new call replaces the stored reference without cancelling the old timer. When eta
     * milliseconds have passed, it marks the session as committing and raises a forced auto-commit
     * event.
     */
    internal fun startOtherCountDown(eta: Long) {
        otherCountDownTimer =
            object : CountDownTimer(eta, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    this@ExamDetailViewModel.isCommitting = true
                    EventBus.getDefault().post(AutoCommitExamEvent(true))
                }
            }.start()
    }

    /**
     * One-shot delay in milliseconds. The flags are read when it fires, so a submission that
     * started in the meantime suppresses the event.
     */
    internal fun startTimeDown(timeLeft: Long) {
        viewModelScope.launch {
            delay(timeLeft)
            if (!isSubmitDone && !isCommitting) {
                EventBus.getDefault().post(AutoCommitExamEvent(true))
            }
        }
    }

    /**
     * Base64 only, with line wrapping from the DEFAULT flag. It is used for the export header,
     * which is not encrypted.
     */
    private fun stringToBase64(str: String): String {
        val heads_raw = str.toByteArray(Charsets.UTF_8)
        return android.util.Base64.encodeToString(heads_raw, android.util.Base64.DEFAULT)
    }

    /**
     * Marks the paper as submitted and stops the inactivity loop. Once set, restartMonitorTimer
     * and startMonitorTimer cannot run the loop again.
     */
    private fun submitDone() {
        isSubmitDone = true
        cancelMonitorTimer()
    }

    /**
     * Status 500 posts a service-error retry message, and every other status posts a poor-network
     * message. The failure type is always 1, whatever the submit type.
     */
    internal fun whenAutoCommitFailure(s: Int) {
        if(s == 500){
            val autoCommitFailureResult = AutoCommitFailureResult()
            autoCommitFailureResult.type = 1
            autoCommitFailureResult.text = "服务异常，请重试"
            autoCommitFailuerLD.postValue(autoCommitFailureResult)
        }else{
            val autoCommitFailureResult = AutoCommitFailureResult()
            autoCommitFailureResult.type = 1
            autoCommitFailureResult.text = "网络不畅，请稍后再试"
            autoCommitFailuerLD.postValue(autoCommitFailureResult)
        }
    }

    /**
     * Reports the face check result and ignores the reply.
     */
    fun whenFaceResult(recordId: String, status: Int, failedReason: String? = null) {
        viewModelScope.launch {
            ExamAPI.whenFaceResult(recordId, status, failedReason)
        }
    }

    /**
     * 取消计时监听
     */
    fun cancelMonitorTimer() {
        if (mJob != null && mJob?.isActive == true) {
            mJob?.cancel()
        }
    }

    /**
     * The flags are set before the isSubmitDone check, so even a call that is turned away still
     * marks the session as committing and auto. The earlier submitJob is cancelled first, so an
     * unfinished save or commit does not race with the new one.
     */
    fun commitExamNew(submitType: Int, context: Context, farceFinish: Boolean = false) {
        isCommitting = true
        isInAuto = true
        haveMakeCommit.value = true
        // 取消上一次未完成的提交
        if (submitJob != null && submitJob?.isActive == true) {
            submitJob?.cancel()
        }
        if (isSubmitDone) {
            return
        }

        if (submitType != 0) { // 非手动提交，停止掉倒计时
            cancelMonitorTimer()
            // as the suspend form in CommitExamNew.kt does: the in-exam face screens close and the
            // activity shows the auto-submit dialog, which the result then fills
            EventBus.getDefault().post(AutoCommitExamEvent())
            autoCommitingLD.postValue(submitType)
        }
        // Questions still waiting are saved first. If that save fails, the failure is reported and
        // the paper is not committed. With nothing pending, it goes straight to commitPaper.
        submitJob = viewModelScope.launch {

            // Only STATE_WAIT_COMMIT questions are sent. A missing answer or attachment list
            // becomes an empty list.
            val list = answerSheetLiveData.value?.getQuestionInfoList()?.filter { it.status == STATE_WAIT_COMMIT }
                ?.map {
                    CommitQuestionBean(
                        it.answer ?: listOf(),
                        examBaseInfo.examId,
                        3,
                        paperId = examBaseInfo.paperId,
                        questionId = it.questionId,
                        workFlowId = examUserAboutInfo.workflowId,
                        paperType = 3,
                        attachments = it.attachments?.toList() ?: mutableListOf()
                    ).validate()
                }

            if (!list.isNullOrEmpty()) {
                val baseJson = ExamAPI.saveQuestionTempDetailNew(list ?: listOf())
                if (!baseJson.isSuccess()) {
                    if (submitType == 0) {
                        handCommitFailureResultLD.postValue(HandCommitFailureResult())
                    } else {
                        whenAutoCommitFailure(baseJson.s)
                    }
                    return@launch
                }
                // Runs only after a successful save, so local copies are kept when the server did
                // not store the answers.
                changeTempData(context)
            }
            commitPaper(submitType, farceFinish)
        }
    }

    /**
     * 到达考试时间后自动提交
     */
    fun commitWhenReExamTimeOutNew(context: Context) {
        isCommitting = true
        isInAuto = true
        autoCommitingLD.postValue(1)
        cancelMonitorTimer()
        viewModelScope.launch {
            val list = answerSheetLiveData.value?.getQuestionInfoList()?.filter {
                it.status == STATE_WAIT_COMMIT
            }?.map {
                CommitQuestionBean(
                    answer = it.answer ?: listOf(),
                    businessId = examBaseInfo.examId,
                    businessType = 3,
                    paperId = examBaseInfo.paperId,
                    paperType = 3,
                    questionId = it.questionId,
                    workFlowId = examUserAboutInfo.workflowId,
                    attachments = it.attachments?.toList() ?: mutableListOf()

                ).validate()
            }

            // After a successful save, commitPaperWhenReExamTime runs before changeTempData, the
            // reverse of the order in commitExamNew.
            if (list.isNullOrEmpty()) { // 无需保存答案，提交试卷即可
                commitPaperWhenReExamTime()
            } else {
                val baseJson = ExamAPI.saveQuestionTempDetailNew(list)
                if (!baseJson.isSuccess()) {
                    whenAutoCommitFailure(baseJson.s)
                } else {
                    commitPaperWhenReExamTime()
                    changeTempData(context)
                }
            }
        }
    }

    /**
     * Inserts a MediaStore Files row with the given relative path and display name and returns its
     * Uri. It returns null when insert gives none or when it throws.
     */
    fun createUri(
        app: AppCompatActivity,
        absolutePath: String,
        fileName: String
    ): Uri? {
        try {
            val contentResolver = app.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, absolutePath)
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            return contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * For example, 3 gives a 3,000 ms wait before delayLiveData receives true.
     */
    fun delayBySecond(second: Int) {
        viewModelScope.launch {
            delay(second * 1000L)
            delayLiveData.postValue(true)
        }
    }

    /**
     * Exports the answered questions into a JSON file. The body is AES-encrypted with key, the
     * header is only Base64-encoded, and both are wrapped in one outer JSON object. The write
     * happens only after the storage permissions are granted.
     */
    fun encodeAndSaveToLocal(
        key : String,
        examLogId: Long,
        app: AppCompatActivity,
    ) {

        // 只保留有作答内容或附件的题目
        val saveList = answerSheetLiveData.value?.getQuestionInfoList()
            ?.filter {
                (!it.answer.isNullOrEmpty() && it.answer?.any {
                    // The non-null assertion holds because isNullOrEmpty was checked first. For
                    // example, ["", ""] with no attachments is left out, while ["", "B"] is kept.
                    str -> str.isNotEmpty()
                }!!) || !it.attachments.isNullOrEmpty()
            }?.map {
                SaveLocalAnswerBean().apply {
                    this.answer = it.answer ?: mutableListOf()
                    businessId = examBaseInfo.examId
                    paperId = examBaseInfo.paperId
                    questionId = it.questionId
                    workFlowId = examUserAboutInfo.workflowId
                    paperType = 3
                    businessType = 3
                    timestamp = it.lastQuestionTime
                }.also { item ->
                    if (!it.attachments.isNullOrEmpty()) {
                        item.attachments = it.attachments?.map { resp ->
                            DownloadAttachment().apply {
                                fileName = resp.fileName
                                fileSize = resp.fileSize
                                fileUrl = resp.fileUrl
                            }
                        }?.toMutableList() ?: mutableListOf()
                    }
                }
            }

        // Header and Body each read the clock on their own, so their timestamps can differ
        // slightly.
        val head = Header().apply {
            this.examLogId = examLogId
            this.timestamp = System.currentTimeMillis()
        }

        val body = Body().apply {
            this.examLogId = examLogId
            this.timestamp = System.currentTimeMillis()
            this.answers = saveList ?: listOf()
        }

        val mHeadStr = Gson().toJson(head)
        val mBodyStr = Gson().toJson(body)

        val mLocalStr = encrypt(mBodyStr, key)
        val mHead = stringToBase64(mHeadStr)

        val localString = Gson().toJson(Encrypt().apply {
            this.headers = mHead
            this.body = mLocalStr
        })

        val permission = LivePermissions(app)
            .request(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )

        // Each call adds a new observer on the activity. Start triggers the request, and Rationale
        // and Deny show the same message.
        permission.observe(app) {
            when (it) {
                is PermissionResult.Grant -> {
                    try {
                        val fileName = "${examBaseInfo.title}_${examLogId}.json"
                        // Writes only when external storage is emulated, and reports failure
                        // otherwise.
                        if (Environment.isExternalStorageEmulated()) {
                            // On Q and later the file goes through MediaStore into Downloads.
                            // Earlier versions write straight into the public Downloads folder.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val absolutePath = Environment.DIRECTORY_DOWNLOADS
                                saveFile(app, absolutePath, fileName, localString)
                            }else{
                                val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS
                                )
                                val file =
                                    File(externalStoragePublicDirectory, fileName)
                                // append is false, so an export with the same title and examLogId
                                // overwrites the earlier file.
                                val fileOutputStream = FileOutputStream(file, false)
                                val outputStreamWriter = OutputStreamWriter(fileOutputStream)
                                outputStreamWriter.append(localString)
                                outputStreamWriter.close()
                                fileOutputStream.close()
                                "答案已保存".showToast()
                            }
                        } else {
                            "保存失败".showToast()
                        }
                    } catch (e: Exception) {
                        "保存失败".showToast()
                        e.printStackTrace()
                    }
                }
                is PermissionResult.Rationale -> {
                    "您禁止了权限，需要打开权限才能使用".showToast()
                }
                is PermissionResult.Deny -> {
                    "您禁止了权限，需要打开权限才能使用".showToast()
                }
                is PermissionResult.Start -> {
                    it.request.invoke()
                }
            }
        }
    }

    /**
     * Gives the text "null" when faceRecognition or batchNo is null.
     */
    val braNo: String
        get() = examBaseInfo.faceRecognition?.batchNo.toString()

    /**
     * Gives 0 when faceRecognition or operationWhenFailed is null.
     */
    val quickType: Int
        get() = examBaseInfo.faceRecognition?.operationWhenFailed.orZero()

    /**
     * Gives the text "null" when there is no face sign data or no recordId.
     */
    val recordId: String
        get() = faceSigViewDataLD.value?.recordId.toString()

    /**
     * Looks through every row of the external Files collection with no selection and returns the
     * first whose display name matches. It returns null when there is no match or the query
     * throws.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun getUri(
        app: AppCompatActivity,
        fileName: String
    ): Uri? {
        var uri: Uri? = null
        try {
            var columnIndex: Int? = null
            val cursor = app.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME
                ), null, null
            )?.apply {
                columnIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            }
            while (cursor?.moveToNext() == true) {
                if (fileName == cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))) {
                    uri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        cursor.getLong(columnIndex!!)
                    )
                    break
                }
            }
            cursor?.close()
        } catch (e: Exception) {
            Log.e("dededede", "222222222")
        }
        return uri
    }

    /**
     * 重新开始计时
     */
    fun restartMonitorTimer() {
        if (examBaseInfo.maxSilentMinutes <= 0) {
            cancelMonitorTimer()
            Log.e("kkkkkkkkkkkkkk", "restartMonitorTimer111")
            return
        }
        Log.e("kkkkkkkkkkkkkk", "restartMonitorTimer22222")
        if (isCommitting) {
            Log.e("kkkkkkkkkkkkkk", "restartMonitorTimer33333")
            return
        }
        monitorTimeStart = System.currentTimeMillis()
        monitorTime = 0
        Log.e("kkkkkkkkkkkkkk", "restartMonitorTimer4444444")
        startMonitorTimer()
    }

    /**
     * Writes the whole string as UTF-8 bytes. A null Uri skips the write and shows no message.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveFile(
        app: AppCompatActivity,
        absolutePath: String,
        fileName: String,
        fileContent: String
    ) {
        try {
            val uri = createUri(app, absolutePath, fileName)
            if (uri != null) {
                val outputStream = app.contentResolver.openOutputStream(uri)
                outputStream?.use {
                    it.write(fileContent.toByteArray())
                }
                "答案已保存".showToast()
            }
        } catch (e: Exception) {
            "保存失败".showToast()
            e.printStackTrace()
        }
    }

    fun stopOtherCountDown() {
        otherCountDownTimer?.cancel()
    }

    fun stopSerPullTimer() {
        serPullMessageTimer?.cancel()
    }

    /**
     * Skipped during analysis, during an auto-submit, or when maxToggleNum is -1. Otherwise the
     * switch event is always reported.
     */
    fun toggleScreen(event: ExamAvoidCheatToggleEvent) {
        if (isInAnalyse) return
        if (isInAuto) return
        if (examBaseInfo.maxToggleNum == -1) return
        viewModelScope.launch {
            answerSheetLiveData.value ?: return@launch
            ExamAPI.toggleScreen(
                examUserAboutInfo.workflowId.toString(),
                0,
                event.eventType,
                event.toggleType,
                event.eventTime
            )
            // toggleType 0 is only reported. Any other value also fetches the confirmation, which
            // goes to liveDataToggleConfirm and to the dialog event with maxTimes defaulting to 0.
            if (event.toggleType == 0) {
                return@launch
            }
            val baseJson = ExamAPI.getExamMonitorToggleScreenConfirm(
                examUserAboutInfo.workflowId.toString()
            )
            liveDataToggleConfirm.postValue(baseJson.data)
            EventBus.getDefault().post(ShowToggleDialogEvent().apply {
                maxTimes = examBaseInfo.maxTimes.orZero()
                examMonitorConfirmBean = baseJson.data
            })
        }
    }

    /**
     * Reports that the user continued after a failed face check, and ignores the reply.
     */
    fun whenFaceFailureContinue(examLogId: String) {
        viewModelScope.launch {
            ExamAPI.whenFaceFailureContinueLogUp(examLogId)
        }
    }

}
