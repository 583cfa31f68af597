/*
 * Holds one question and its answer as a single record, with category, subject, source and read
 * details, and both question and answer bodies kept as lists of content items.
 */
package com.draremex.saas.qa.repository.bean

/**
 * Every property may be null and defaults to null except answerVideos, which has no default, so
 * each constructor call must pass it, even as null. Being a var, it is the only property that can
 * be replaced after construction. The generated equals, hashCode and copy cover all properties.
 */
data class QaDetailBean(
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
    val id: Int? = null,
    val courseType: Int? = null,
    val categoryLevelName: String? = null,
    val originalQuestionSourceType: Int? = null,
    val questionContent: List<QAContentFormEP>? = null,
    val questionCreateBy: Int? = null,
    val questionCreateDate: String? = null,
    val createDate: String? = null,
    val questionSourceId: Long? = null,
    val questionSourceType: Int? = null,
    val questionSourceTypeName: String? = null,
    val readFlag: Int? = null,
    val subjectId: Int? = null,
    val subjectName: String? = null
)
