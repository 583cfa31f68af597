/*
 * Listener told when a pushed question should show and when it ends.
 */
package com.draremex.saas.course.pushQuestions

interface PushQuestionCallback {
    fun onShowQuestion(action: QuestionActionBean)

    fun onQuestionTimeout()
}
