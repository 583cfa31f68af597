/*
 * Fetches one question's details by id and sets them on questionDetailLiveData, or sets null on
 * failure or an empty result; it uses value, so it must run on the main thread.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.ListQuestionBean

suspend fun ExamActivityViewModel.getSingleQuestion(id: Long) {
    val bean = ListQuestionBean(listOf(id))
    val json = ExamAPI.listQuestion(bean, needAnswer)
    val data = json.data
    if (json.isSuccess() && !data.isNullOrEmpty()) {
        questionDetailLiveData.value = data
    } else {
        questionDetailLiveData.value = null
    }
}
