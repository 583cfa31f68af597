/*
 * Holds one exam question's data: its choices, correct answers, scoring standards and record
 * metadata, with -1 ids, empty strings and empty lists standing in for absent values. Nested
 * Answer and ScoreStandard carry per-choice and per-scoring-rule data, while derived getters turn
 * the numeric type and correctStatus into display-ready values.
 */
package com.draremex.saas.exam.net.responsebean

import com.draremex.saas.exam.ExamConstants

data class QuestionDetailBean(
        var analysis: String = "",
        var answers: List<Answer> = emptyList(),
        var categoryId: Long = -1L,
        var correctAnswers: List<String> = emptyList(),
        var createdBy: Long = -1L,
        var createdDate: String = "",
        var deleted: Int = 0,
        var isMaterialQuestion: Boolean = false,
        var isObjective: Boolean = true,
        var materialId: Long = -1,
        var materialTitle: String = "",
        var questionId: Long = -1,
        var scoreStandards: List<ScoreStandard> = emptyList(),
        var seq: Int = 0,
        var status: Int = 0,
        var title: String = "",
        var type: Int = -1,
        var updatedBy: Long = -1,
        var updatedDate: String = "",
        var isFavorite: Int? = 0,
        var blankNum: Int = 0,
        var actionTime:Long? = null,//操作时间
        var createSource: Int? = null,
        var show :Int? = null,
        var questionRecordId:Long? = null //试题的记录id

) {
    /**
     * Recomputed on every access, so it follows later changes to type; the default -1 is still
     * passed to getQuestionTypeName.
     */
    val questionTypeText: String
        get() = ExamConstants.getQuestionTypeName(type)

    data class Answer(
            var answerContent: String = "",
            var answerId: Long = -1,
            var correctStatus: Int = 0,
            var deleted: Int = 0,
            var questionId: Long = -1,
            var seq: Int = 0) {
        // Only correctStatus equal to 1 counts as correct, so the default 0 or any other value
        // yields false.
        val isCorrectChoice: Boolean
            get() = (correctStatus == 1)
    }

    /**
     * Each entry pairs an integer score with its textual scorePoints, and seq defaults to 0.
     */
    data class ScoreStandard(
            var deleted: Int = 0,
            var questionId: Long = -1,
            var score: Int = 0,
            var scorePoints: List<String> = emptyList(),
            var scoreStandardId: Long = -1,
            var seq: Int = 0)
}
