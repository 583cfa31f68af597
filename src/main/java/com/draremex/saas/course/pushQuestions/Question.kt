/*
 * Holds one question record as plain data: its ids, text, answer and score lists, and numeric
 * codes for type, status and difficulty. Every property is a nullable var that defaults to null.
 * An instance can therefore be built empty and then filled field by field.
 */
package com.draremex.saas.course.pushQuestions

/**
 * Being a data class, equals, hashCode and copy cover every property, and the lists compare
 * element by element. Mutating a property changes the hash, so an instance must not be changed
 * while it is held as a key in a hash-based collection.
 */
data class Question (
    var questionId: Long? = null,
    var skuId: Long? = null,
    var subjectId: Long? = null,
    var categoryIds: List<Long>? = null,
    var type: Int? = null,
    var blankNum: Int? = null,
    var title: String? = null,
    var analysis: String? = null,
    var isMaterialQuestion: Boolean? = null,
    var materialId: Long? = null,
    var materialTitle: String? = null,
    var seq: Int? = null,
    var status: Int? = null,
    var createdBy: Long? = null,
    var updatedBy: Long? = null,
    var createdDate: String? = null,
    var updatedDate: String? = null,
    var deleted: Int? = null,
    var isObjective: Boolean? = null,
    var scoreStandards: List<QuestionScoreStandardResp>? = null,
    var answers: List<QuestionAnswerResp>? = null,
    var correctAnswers: List<String>? = null,
    var difficulty: Int? = null,
    var pastPaper: Int? = null,
    var pastPaperYear: Int? = null,
    var correctRate: Int? = null,
    var createSource: Int? = null,
)
