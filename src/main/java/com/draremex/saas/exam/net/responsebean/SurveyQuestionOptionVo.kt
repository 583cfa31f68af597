/*
 * Survey option extending QuestionTranslate; only content and isSelected can change after
 * construction.
 */
package com.draremex.saas.exam.net.responsebean

import com.draremex.saas.exam.adapter.QuestionTranslate

data class SurveyQuestionOptionVo(
    var content:String = "",
    val optionId:Long,
    val optionType:Int,
    val seq:Int,
    var isSelected:Boolean = false,
):QuestionTranslate()
