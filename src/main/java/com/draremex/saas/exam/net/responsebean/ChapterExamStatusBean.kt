/*
 * Data class of question counts and accuracy, where style is expected to hold one of the two
 * companion constants below.
 */
package com.draremex.saas.exam.net.responsebean

/**
 *   @desc : 考试数据
 */
data class ChapterExamStatusBean(var style: Int, var accuracy: Double, var doneQuestionNum: Int, var totalQuestionNum: Int, var totalQuestionBankNum: Int){
    companion object {
        const val  CHAPTER_STYLE = 12  //章节
        const val EXAM_STYLE= 11  //试卷
    }
}
