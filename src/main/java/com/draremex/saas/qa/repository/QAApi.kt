/*
 * Declares the suspend Retrofit endpoints for questions and answers. Each posts a JsonObject body
 * and returns its payload wrapped in BaseJson. All but the Aliyun token call share one REST path
 * and differ only in their version and method query parameters. The server therefore picks the
 * operation from the query string. Callers reach these endpoints through the shared api instance
 * below.
 */
package com.draremex.saas.qa.repository

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.qa.repository.bean.QaCanAskBean
import com.draremex.saas.qa.repository.bean.QaContentFromEPBean
import com.draremex.saas.qa.repository.bean.QaContentPageBean
import com.draremex.saas.qa.repository.bean.QaDetailBean
import com.draremex.saas.qa.repository.bean.TokenBean
import retrofit2.http.Body
import retrofit2.http.POST

interface QAApi {
    companion object {
        /**
         * Every endpoint except getAliyunToken appends its own version and method query to this
         * path.
         */
        const val REST = "/router/rest"
        /**
         * The instance is built on first access. The CommonDataStore.domainUrl in effect at that
         * moment becomes the base URL for all later calls, and a later change to it is not picked
         * up.
         */
        val api: QAApi by lazy {
            return@lazy RetrofitService.get().createCoroutineRetrofit(CommonDataStore.domainUrl, QAApi::class.java)
        }
    }

    // 分页查询问题提问列表
    @POST(REST + "?version=1.0&method=zhiyong.study.qa.getQuestionAnswerPage")
    suspend fun getQuestionAnswerPage(@Body bodyData: JsonObject): BaseJson<QaContentPageBean>

    // 提交问题
    @POST(REST + "?version=1.0&method=zhiyong.study.qa.submitQuestion")
    suspend fun submitQuestion(@Body bodyData: JsonObject): BaseJson<Int>

    // 获取问答详情
    @POST(REST + "?version=1.0&method=zhiyong.study.qa.getQuestionAnswerDetail")
    suspend fun getQuestionAnswerDetail(@Body bodyData: JsonObject): BaseJson<QaDetailBean>

    // 更新问答为已读
    @POST(REST + "?version=1.0&method=zhiyong.study.qa.updateAnswerHasRead")
    suspend fun updateAnswerHasRead(@Body bodyData: JsonObject): BaseJson<Boolean>

    // 是否可以提问
    @POST(REST + "?version=1.0&method=zhiyong.study.qa.isCanAsk")
    suspend fun isCanAsk(@Body bodyData: JsonObject): BaseJson<QaCanAskBean>

    // 获取提问次数
    @POST(REST + "?version=1.0&method=zhiyong.study.qa.getCustomerQaCount")
    suspend fun getCustomerQaCount(@Body bodyData: JsonObject): BaseJson<Int>

    // 根据来源获取问答
    @POST(REST + "?version=1.0&method=zhiyong.study.qa.getQuestionAnswerBySource")
    suspend fun getQuestionAnswerBySource(@Body bodyData: JsonObject): BaseJson<List<QaContentFromEPBean>>

    // 更新所有问答为已读
    @POST(REST + "?version=1.0&method=zhiyong.study.qa.updateAllQAHasRead")
    suspend fun updateAllQAHasRead(@Body bodyData: JsonObject): BaseJson<Boolean>

    // 获取阿里云token
    @POST("/custom/aliyun/oss/token.do")
    suspend fun getAliyunToken(@Body bodyData: JsonObject): BaseJson<TokenBean>

}
