package com.draremex.saas.course.activity

import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.exception.CodeErrorException

class QuestionSubmitErrorHandlerAlt(private val activity: CourseActivity) : (CodeErrorException) -> Unit {
    override fun invoke(it: CodeErrorException) {
        showToast("提交失败，请稍后重试")
        //失败后重置状态
        activity._binding?.pushQuestionPortrait?.answerIsCommiting = false
        activity._binding?.pushQuestionLand?.answerIsCommiting = false
    }
}
