/*
 * Sends a validated draft answer to the server and, on success, marks matching questions in the
 * current answer sheet as committed.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_HAVE_COMMIT

internal suspend fun ExamActivityViewModel.requestSaveTempAnswer(quest:CommitQuestionBean){
    val bean= quest.validate()
    val json=  ExamAPI.saveQuestionTempDetailNew(bean)
    if (json.isSuccess()) {

        val value = answerSheetBean.value
        if(value!=null){
            for(info in value.getQuestionInfoList()){

                // Every question sharing the id is marked; on failure or a null sheet nothing
                // changes.
                if(   quest.questionId==info.questionId){
                    info.status=STATE_HAVE_COMMIT
                }
            }
        }
    }


}
