/*
 * Supplies an ExamAPI by asking RetrofitService for a coroutine Retrofit client built from
 * ExamAPI.ANSWER_SAVE_QUESTiON_URL and the ExamAPI interface.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.RetrofitService

object ExamApiInstanceFactory: () -> ExamAPI {
    override fun invoke(): ExamAPI = RetrofitService.get().createCoroutineRetrofit(
        ExamAPI.ANSWER_SAVE_QUESTiON_URL,
        ExamAPI::class.java)
}
