/*
 * Pairs a question id with the user's answer; either may be null.
 */
package com.draremex.saas.course.pushQuestions

data class CatalogQuestion(
    var userQuestionAnswer: UserQuestionAnswer? = null,
    var questionId: Long? = null,
)
