/*
 * Replaces the locally stored draft answers of one workflow in two DAOs: rows keyed by the answer
 * sheet's workFlowId are deleted first, then the given lists are saved.
 */
package com.draremex.saas.exam.viewmodel

import android.content.Context
import com.draremex.saas.exam.db.ExamDatabase
import com.draremex.saas.exam.db.entity.ExamAnswerTemp
import com.draremex.saas.exam.db.entity.ExamArgumentsAnswerTemp
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean

suspend fun persistTempAnswers(
    context: Context,

    answerSheet: AnswerSheetBean,
    tempAnswers: List<ExamAnswerTemp>,
    argumentsAnswer: List<ExamArgumentsAnswerTemp>,
) {
    val answerDao = ExamDatabase.getDb(context).examAnswerTempDao
    val workFlowId = answerSheet.workFlowId
    // Deleting before saving means an empty list clears that workflow's drafts rather than leaving
    // stale rows.
    answerDao.deleteTemp(workFlowId)
    if(tempAnswers.isNotEmpty())
        answerDao.save(tempAnswers.toMutableList())

    val argumentDao = ExamDatabase.getDb(context).argumentTempDao
    argumentDao.deleteTemp(workFlowId)
    if (argumentsAnswer.isNotEmpty())
        argumentDao.save(argumentsAnswer.toMutableList())
}
