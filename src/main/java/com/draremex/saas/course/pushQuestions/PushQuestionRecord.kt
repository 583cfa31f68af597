/*
 * Mutable record linking a course and material to question ids and an optional Question.
 */
package com.draremex.saas.course.pushQuestions

/**
 * Every field defaults to null, so an empty record can be built without arguments.
 */
data class PushQuestionRecord(
        var courseId:Long? = null,
        var materialId:Long? = null,
        var hxQuestionId:Long? = null,
        var questionId:Long? = null,
        var questionResp: Question? = null
)
