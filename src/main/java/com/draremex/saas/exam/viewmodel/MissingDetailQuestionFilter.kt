package com.draremex.saas.exam.viewmodel

import com.draremex.saas.core.base.ext.isValidId
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean

// Matches questions with a valid id whose detail has not been loaded yet
internal object MissingDetailQuestionFilter : (AnswerSheetBean.QuestionInfo?) -> Boolean {

    /**
     * Null entries return false, so list elements can be passed without a separate null check.
     */
    override fun invoke(info: AnswerSheetBean.QuestionInfo?): Boolean = info!=null && info.questionId.isValidId() && info.questionDetailBean == null
}
