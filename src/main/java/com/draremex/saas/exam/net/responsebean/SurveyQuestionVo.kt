package com.draremex.saas.exam.net.responsebean

import com.draremex.saas.exam.adapter.QuestionTranslate

//调查问卷问题bean
data class SurveyQuestionVo (
    // 问题id
    val questionId:Long,
    // 1：单选，2：填空，3：多选
    val questionType:Int,
    // 0：非必填，1：必填
    val requiredFlag:Int,
    val seq:Int,
    val surveyQuestionOptionVoList:List<SurveyQuestionOptionVo>? = null,
    //问题标题
    val title:String
):QuestionTranslate()
