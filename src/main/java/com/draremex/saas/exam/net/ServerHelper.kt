package com.draremex.saas.exam.net

import com.draremex.foundation.network.RetrofitService

/**
 * Builds the exam module's Retrofit services. createService is reachable only inside serverHelper's
 * block, and every service it makes is based at ExamAPI.ANSWER_SAVE_QUESTiON_URL.
 */
object ServerHelper {

    fun <T> serverHelper(block: ServerHelper.() -> T): T = block()

    fun <T> createService(clazz: Class<T>): T =
        RetrofitService.get().createCoroutineRetrofit(ExamAPI.ANSWER_SAVE_QUESTiON_URL, clazz)
}
