/*
 * Runs the exam/exercise answering screen: getAnswerCard loads an answer sheet into
 * answerSheetLiveData, and the other methods read that shared sheet to commit single questions,
 * commit or temporarily save many answers, submit the exam and remove marked questions. Until a
 * sheet has loaded, commitQuestion, commitQuestions and removeExam do nothing, and so do
 * commitExam's branch for type 17 and its fallback branch. Each request runs in a coroutine, and
 * its result goes out through one of the LiveData fields or through removeExamQuestionIndexFlow.
 * commitQuestion and removeExam change the loaded sheet object in place and do not post it again.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunchWithLoading
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.CommitExerciseBean
import com.draremex.saas.exam.net.requsetbean.CommitExerciseBeanNew
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_NONE
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_RIGHT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WRONG
import com.draremex.saas.exam.net.responsebean.SaveQuestionBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Holds the loaded answer sheet as the shared state; every network call goes through ExamAPI and
 * its results are published to observers rather than returned.
 */
class ExamExerciseActivityViewModel : BaseViewModel() {
    /**
     * Set by getAnswerCard, and set to null when that load fails. Later methods change question
     * statuses and type lists inside this same object.
     */
    val answerSheetLiveData = MutableLiveData<AnswerSheetBean>()

    val answerNoData = MutableLiveData<String>()

    /**
     * Posted once for each commitQuestion call that finds a loaded sheet and question list,
     * whether the commit succeeds or fails.
     */
    val commitQuestionResult = MutableLiveData<CommitResult>()


    /**
     * Commits one question's current answer from the loaded sheet. The answer and the sheet's
     * workFlowId come from the sheet, not from the caller.
     */
    fun commitQuestion(
        questionId: Long,
        paperId: Long,
        paperType: Int? = null,
        workFlowId: Long? = null,
        businessId: Long? = null,
        businessType: Int? = null,
        courseId: Long? = null,
        courseType: Int? = null,
        businessParam: String? = null,
    ) {
        viewModelScope.launch {
            val sheetBean = answerSheetLiveData.value ?: return@launch
            val questionInfoList =
                sheetBean.getQuestionInfoList() ?: return@launch
            // 找不到对应题目时使用第一题
            val index = questionInfoList.indexOfFirst { it.questionId == questionId }.coerceAtLeast(0)
            val answer = questionInfoList[index].answer
            val commitQuestionBean = CommitQuestionBean(
                answer ?: listOf(), businessId, businessType, courseId, courseType, paperId,
                paperType, questionInfoList[index].questionId, businessParam, sheetBean.workFlowId
            )
            // The list holds exactly one validated bean, so data[0] in the response is read as
            // this question's result.
            val lst = listOf(commitQuestionBean.validate())
            val response = ExamAPI.commitQuestions(lst)
            val data = response.data
            if (response.isSuccess() && data != null && data.isNotEmpty()) {
                // Status is written straight onto the sheet's item, so answerSheetLiveData
                // observers are not notified of this change.
                questionInfoList[index].status = if (data[0].correct) STATE_RIGHT else STATE_WRONG
                commitQuestionResult.postValue(CommitResult(index, true, data[0]))
                Ln.e("commit isSuccess $data")
            } else {
                commitQuestionResult.postValue(CommitResult(index, false, null))
                Ln.e("commit fail $data")
            }

        }
    }

    /**
     * Loads the answer sheet. The Long and Int arguments use -1 to mean "not set".
     */
    fun getAnswerCard(
        paperId: Long,
        workFlowId: Long,
        exerciseMode: Int,
        businessParam: String?,
        businessType: Int,
        businessId: Long,
        exercisePaperId: Long?,
        nonAnswerQuestion: Int?
    ) {
        viewModelScope.launch {
            val response = ExamAPI.getAnswerSheet(
                paperId = paperId,
                workFlowId = if (workFlowId == -1L) {
                    null
                } else {
                    workFlowId
                },
                exerciseMode = if (exerciseMode == -1) {
                    null
                } else {
                    exerciseMode
                },
                businessParam = businessParam,
                businessType = if (businessType == -1) {
                    null
                } else {
                    businessType
                },
                businessId = if (businessId == -1L) {
                    null
                } else {
                    businessId
                },
                exercisePaperId = exercisePaperId,
                doNoneAnswerQuestion = nonAnswerQuestion,
            )

            val data = response.data
            if (response.isSuccess() && data != null) {
                answerSheetLiveData.value = data
            } else {
                // A failed load clears the sheet, so later commit and remove calls return early
                // until a load succeeds.
                answerSheetLiveData.value = null
            }
        }
    }

    /**
     * Receives the workflow id found by getExamStatus, or -2L when a new one could not be
     * obtained.
     */
    val workFlowIdData = MutableLiveData<Long>()
    fun getExamStatus(businessId: Long) {
        viewModelScope.launch {
            // Nothing is posted when this request fails or has no data; the arguments 6, -1L and
            // -1 are fixed.
            val response = ExamAPI.getLastExerciseInfo(businessId, 6, -1L, -1)
            if (!response.isSuccess()) {
                return@launch
            }
            val data = response.data ?: return@launch
            if (data.workFlowId != -1L) {
                workFlowIdData.postValue(data.workFlowId)
            } else {
                val respWorkFlow = ExamAPI.getWorkFlowId()
                // -2L covers both a failed request and a successful one with null data.
                workFlowIdData.postValue((if (respWorkFlow.isSuccess()) respWorkFlow.data else -2L) ?: -2L)
            }
        }
    }


    /**
     * Fire-and-forget: the response is not read and no LiveData is updated.
     */
    fun saveTempAnswer(quest: CommitQuestionBean) {
        viewModelScope.launch {
            ExamAPI.saveQuestionTempDetail(quest.validate())
        }
    }

    /**
     * mode 为 2 且不交卷时只暂存答案，否则提交答案；提交成功且 isCommitExam 时交卷。
     */
    fun commitQuestions(
        paperId: Long,
        paperType: Int? = null,
        businessId: Long? = null,
        businessType: Int? = null,
        courseId: Long? = null,
        courseType: Int? = null,
        businessParam: String? = null,
        mode: Int? = null,
        isCommitExam: Boolean = false,
        exercisePaperId: Long
    ) {
        viewModelScope.launch {
            // Picks questions that are waiting to be committed, already done, or still marked
            // unanswered but holding a non-empty answer. An empty result is still sent.
            val lst = answerSheetLiveData.value?.let { sheet ->
                sheet.getQuestionInfoList()?.filter { item ->
                    item.status == STATE_WAIT_COMMIT || item.statusIsDone() || (item.status == STATE_NONE && !item.answer.isNullOrEmpty())
                }?.map {
                    CommitQuestionBean(
                        answer = it.answer ?: listOf(),
                        businessId = if (businessType == 17) {
                            exercisePaperId
                        } else if (isCommitExam && mode == 2) {
                            businessId
                        } else {
                            paperId
                        },
                        businessType = businessType,
                        courseId = courseId,
                        courseType = courseType,
                        paperId = paperId,
                        paperType = paperType,
                        questionId = it.questionId,
                        businessParam = businessParam,
                        workFlowId = sheet.workFlowId
                    ).validate()
                }
            } ?: return@launch

            // Only mode 2 without submitting the exam takes the temporary-save path; a null mode
            // commits normally.
            if (isCommitExam || mode == null || mode != 2) {
                val response = ExamAPI.commitQuestions(lst)
                val data = response.data
                if (response.isSuccess() && data != null && data.isNotEmpty() && isCommitExam) {
                    // A null businessType becomes 0, which takes commitExam's fallback branch. The
                    // exam is submitted only after a non-empty successful commit.
                    commitExam(businessType ?: 0, exercisePaperId)
                    Ln.e("commit isSuccess $data")
                } else {
                    Ln.e("commit fail $data")
                }
            } else {
                val response = ExamAPI.saveQuestionTempDetail(lst)
                val data = response.data
                if (response.isSuccess()) {
                    Ln.e("commit isSuccess $data")
                } else {
                    Ln.e("commit fail $data")
                }
            }
        }
    }

    /**
     * Holds the submitted exercise paper id or result. -1L marks a failure in the 17 and fallback
     * branches, and null follows clearCommitExam.
     */
    val commitExamResult = MutableLiveData<Long>()

    /**
     * 交卷，结果通过 commitExamResult 发出，失败时为 -1
     */
    fun commitExam(businessType: Int, mExercisePaperId: Long) {
        viewModelScope.launch {
            when (businessType) {
                // Needs a loaded sheet even though the request sends only the exercise paper id.
                17 -> {
                    if (answerSheetLiveData.value == null) return@launch
                    val response = ExamAPI.commitExerciseNew(CommitExerciseBeanNew().apply {
                        exercisePaperId = mExercisePaperId
                    })
                    val data = response.data
                    if (response.isSuccess() && data != null) {
                        commitExamResult.postValue(data.exercisePaperId)
                    } else {
                        commitExamResult.postValue(-1L)
                    }
                }
                5, 2, 4 -> {
                    // This branch does not check the sheet. The exercisePaperId of each value the
                    // flow emits is posted.
                    liveData({
                        ExamAPI.instance.commitExerciseNew(CommitExerciseBeanNew().apply {
                            exercisePaperId = mExercisePaperId
                        })
                    }).asFlow().collect {
                        commitExamResult.postValue(it.exercisePaperId)
                    }
                }
                else -> {
                    // Submits the sheet's objective and subjective totals with its workFlowId and
                    // posts the returned number.
                    val sheetBean = answerSheetLiveData.value ?: return@launch
                    val response = ExamAPI.commitExerciseExam(
                        CommitExerciseBean(
                            sheetBean.objectiveTotalCount,
                            sheetBean.subjectiveTotalCount,
                            sheetBean.workFlowId
                        )
                    )
                    val data = response.data
                    if (response.isSuccess() && data != null) {
                        commitExamResult.postValue(data)
                        Ln.d("commitExerciseResult: $data")
                    } else {
                        commitExamResult.postValue(-1L)
                    }
                }
            }
        }
    }

    fun clearCommitExam() {
        // Observers of commitExamResult must accept null after this reset.
        commitExamResult.postValue(null)
    }


    /**
     * Carries the removed question's index, or -1 on failure. A MutableSharedFlow() without replay
     * drops values emitted while no collector is active.
     */
    val removeExamQuestionIndexFlow = MutableSharedFlow<Int>()

    /**
     * Removes a marked question and then updates the loaded sheet. markType is 0 for businessType
     * 6 and 2 otherwise.
     */
    fun removeExam(index: Int, businessType: Int?, removeSwitchOpen: Boolean) {
        val answerSheetSize = answerSheetLiveData.value?.getQuestionInfoList()?.size ?: 0
        // Example: with 3 questions, index 3 or -1 returns at once without a request.
        if (index < 0 || index >= answerSheetSize) return
        val markType = if ((businessType != null) && businessType == 6) {
            0
        } else {
            // 移除考试
            2
        }
        val answerSheetBean = answerSheetLiveData.value
        // With removeSwitchOpen, only questions whose status is STATE_RIGHT may be removed.
        if (removeSwitchOpen && answerSheetBean?.getQuestionInfoList()?.get(index)?.status != STATE_RIGHT) return
        viewModelScope.launch {
            // The question id is read before the request so the same id is used in the removal
            // below.
            val questionId = answerSheetBean?.getQuestionInfoList()?.get(index)?.questionId ?: 0L
            safeLaunchWithLoading({
                ExamAPI.instance.questionMarkRemove(JsonObject().apply {
                    this.addProperty("markType", markType)
                    this.addProperty("questionId", questionId)
                })
            }, { response ->
                viewModelScope.launch {
                    if (response.isSuccess() && response.data == true) {
                        // Removes the id from every type group and calls regenerate before
                        // emitting, so collectors see the sheet already changed.
                        answerSheetBean?.typeList?.forEach {
                            it.removeById(questionId)
                        }
                        answerSheetBean?.regenerate()
                        removeExamQuestionIndexFlow.emit(index)
                    } else {
                        removeExamQuestionIndexFlow.emit(-1)
                    }
                }
            }, { exception -> toastErrorHandler(exception) })
        }
    }

    /**
     * 移除考试不刷新答题卡&题
     */
    fun pureRemoveExam(
        index: Int,
        businessType: Int?,
        removeSwitchOpen: Boolean,
    ) {
        val answerSheetSize = answerSheetLiveData.value?.getQuestionInfoList()?.size ?: 0
        if (index < 0 || index >= answerSheetSize) return
        val markType = if ((businessType != null) && businessType == 6) {
            0
        } else {
            // 移除考试
            1
        }
        val answerSheetBean = answerSheetLiveData.value
        if (removeSwitchOpen && answerSheetBean?.getQuestionInfoList()?.get(index)?.status != STATE_RIGHT) return
        val questionId = answerSheetBean?.getQuestionInfoList()?.get(index)?.questionId ?: 0L
        GlobalScope.launch {
            // The result of safeApiCall is not read.
            safeApiCall {
                JsonObject().apply {
                    this.addProperty("markType", markType)
                    this.addProperty("questionId", questionId)
                }.let {
                    ExamAPI.instance.questionMarkRemove(it)
                }
            }
        }
    }

    /**
     * index points into the sheet's question list, and saveQuestionBean is set only when succeed
     * is true.
     */
    class CommitResult(
        val index: Int,
        val succeed: Boolean,
        val saveQuestionBean: SaveQuestionBean?
    )

}
