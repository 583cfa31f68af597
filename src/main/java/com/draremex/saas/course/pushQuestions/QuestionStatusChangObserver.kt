/*
 * Callbacks for a question's answer selection changing and its submission.
 */
package com.draremex.saas.course.pushQuestions

interface QuestionStatusChangObserver {
    fun onQuestionAnswerChanged(answer:List<QuestionAnswerResp>)
    fun onQuestionSubmitted();
}
