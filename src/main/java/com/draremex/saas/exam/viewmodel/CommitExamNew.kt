/*
 * Submits the exam by first announcing a manual or automatic submission, then uploading every
 * answer still waiting to be committed in one batch, and only then submitting the paper through
 * commitPaper. The submitType decides which LiveData or failure handler hears about each outcome.
 * farceFinish adds a forced finish when the batch upload fails. Temp data is cleared only after a
 * successful batch upload.
 */
package com.draremex.saas.exam.viewmodel

import android.content.Context

import com.draremex.saas.exam.eventbean.AutoCommitExamEvent
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT

import org.greenrobot.eventbus.EventBus

/**
 *
 * 提交所有试题
 * @param submitType
 *
 * submitType ：0 表示手动提交，其他为自动提交
 * @receiver ExamDetailViewModel
 */
suspend fun ExamDetailViewModel.commitExamNew(submitType: Int, farceFinish: Boolean, context: Context) {
    //开始提交试卷
    if (submitType == 0) {
        handBeginCommittingLD.postValue(HandBeginCommitting())
    } else {
        // Any non-zero submitType counts as automatic, and that value itself is posted to
        // autoCommitingLD.
        EventBus
                .getDefault()
                .post(AutoCommitExamEvent())
        autoCommitingLD.postValue(submitType)
    }

    //需要提交的试题列表
    val commitQuestionBeans: List<CommitQuestionBean>? = (answerSheetLiveData.value?.getQuestionInfoList()?.filter { it.status == STATE_WAIT_COMMIT })?.map {
        // A null answer becomes an empty list and null attachments an empty mutable list, so a
        // bean is built even for a question with no answer.
        CommitQuestionBean(
                it.answer ?: listOf(),
                examBaseInfo.examId,
                businessType = 3,
                paperId = examBaseInfo.paperId,
                paperType = 3,
                questionId = it.questionId,
                workFlowId = examUserAboutInfo.workflowId,
                attachments = it.attachments?.toMutableList() ?: mutableListOf()
        ).validate()
    }

    //提交的试题为空时直接提交试卷

    if (commitQuestionBeans.isNullOrEmpty()) {
        commitPaper(submitType, farceFinish)
    } else {
        /**
         * 走到这里说明有试题需要提交，
         * */
        val commitResult = ExamAPI.saveQuestionTempDetailNew(commitQuestionBeans)
        if (!commitResult.isSuccess()) {
            if (submitType == 0) {
                handCommitFailureResultLD.postValue(HandCommitFailureResult())
            } else {
                whenAutoCommitFailure(commitResult.s)
            }
            // This runs for both submit kinds, after the failure has been reported.
            if (farceFinish) {
                forceFinishLd.postValue(true)
            }
        } else {
            /*
            * 所有试题提交成功后提交试卷
            * */
            commitPaper(submitType, farceFinish)

            clearTempData(context)
        }

    }


}
