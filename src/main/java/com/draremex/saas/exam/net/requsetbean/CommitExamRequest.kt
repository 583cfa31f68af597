/*
 * Carries an exam submission payload: question details, objective and subjective counts, paper,
 * submit type, terminal and workflow identifiers.
 */
package com.draremex.saas.exam.net.requsetbean

import com.draremex.saas.exam.net.responsebean.AnswerSheetBean

data class CommitExamRequest(var detailList: List<ExamQuestionInfo>, var objectiveTotalCount: Int = 0
                             , var subjectiveTotalCount: Int = 0,
                             var paperId: Long = 0L,
                             var submitType: Int,
                             var terminalType: String = "android",
                             var workFlowId: Long = -1L, var businessId: Long = 0L) {


    /**
     * Copies only answer and questionId from the sheet question; the returned CommitQuestion's
     * terminalType uses its own default of android.
     */
    fun changeQuestionToCommit(originBean: AnswerSheetBean.QuestionInfo): CommitQuestion {
        val answer = originBean.answer

        return CommitQuestion(answer,
                originBean.questionId)
    }

}
