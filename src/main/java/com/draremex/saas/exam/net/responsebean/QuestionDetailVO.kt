/*
 * Holds a survey's detail response with its dates, description, anonymity flag and questions,
 * which may be null; extends QuestionTranslate.
 */
package com.draremex.saas.exam.net.responsebean

import com.draremex.saas.exam.adapter.QuestionTranslate

data class QuestionDetailVO(
    val anonymous: Int,
    val categoryId: Long,
    val remark: String,//问卷说明
    val startDate: String,//问卷开始时间
    val stopDate: String,//问卷结束时间
    val surveyId: Long,
    val surveyQuestionVoList: List<SurveyQuestionVo>? = null,//问卷问题
    val title: String
) : QuestionTranslate()
