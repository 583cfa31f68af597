/*
 * Holds one question-and-answer record as nullable fields: question and answer content lists,
 * answer videos, creator details, dates, category, subject and source codes, with five integer
 * constants kept on the class.
 */
package com.draremex.saas.qa.repository.bean

/**
 * answerVideos is the only mutable property and the only one without a default, so every
 * constructor call must pass it, even as null, and it can be reassigned afterwards.
 */
data class QaContentBean(
    val answerContent: List<QAContentFormEP>? = null,
    var answerVideos: List<QAVideoContent>?,
    val answerCreateBy: Int? = null,
    val answerCreateByImg: String? = null,
    val answerCreateByName: String? = null,
    val answerCreateDate: String? = null,
    val answerId: Int? = null,
    val answeredFlag: Int? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val helpId: String? = null,
    val id: Long? = null,
    val courseType: Int? = null,
    val originalQuestionSourceType: Int? = null,
    val questionContent: List<QAContentFormEP>? = null,
    val questionCreateBy: Int? = null,
    val questionCreateDate: String? = null,
    val questionSourceId: Long? = null,
    val questionSourceType: Int? = null,
    val categoryLevelName: String? = null,
    val questionSourceTypeName: String? = null,
    val readFlag: Int? = null,
    val subjectId: Int? = null,
    val subjectName: String? = null,
    val createDate : Long? = null
) {
    /**
     * Compile-time constants valued one to five, readable as QaContentBean.VIDEO_TYPE and so on
     * without an instance.
     */
    companion object {
        const val VIDEO_TYPE = 1
        const val EXAM_TYPE = 2
        const val MATERIAL_TYPE = 3
        const val ARTIFICIAL_TYPE = 4
        const val LIVE_TYPE = 5
    }
}
