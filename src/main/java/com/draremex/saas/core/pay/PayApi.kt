/*
 * Declares two POST calls to one router path, with the remote method chosen by a query parameter,
 * and a companion that callers use instead of the interface directly. Each companion function
 * builds a string map body from the order number and sends it through a lazily created coroutine
 * Retrofit client, wrapped in safeApiCall.
 */
package com.draremex.saas.core.pay

import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import retrofit2.http.Body
import retrofit2.http.POST

interface PayApi {

    /**
     * rest?version=1.0&method=zhiyong.trade.order.query.appOrderDetail
     */
    @POST(REST + "?version=1.0&method=zhiyong.trade.order.query.appOrderDetail")
    suspend fun queryOrderDetail(@Body params: Map<String, String>): BaseJson<Any>

    /**
     * zhiyong.trade.payment.command.initial
     */
    @POST(REST + "?version=1.0&method=zhiyong.trade.payment.command.initial")
    suspend fun reqPayInfo(@Body params: Map<String, String>): BaseJson<PayRespEntity>

    companion object {
        const val REST = "/router/rest"
        // Read once when the companion is initialized, so a later change to
        // CommonDataStore.domainUrl does not reach the client.
        private val PAY_DOMAIN_URL = CommonDataStore.domainUrl
        // Built on first access; Kotlin's default lazy mode synchronizes, so concurrent first
        // calls share one client.
        val instance: PayApi by lazy {
            RetrofitService.get().createCoroutineRetrofit(PAY_DOMAIN_URL, PayApi::class.java)
        }

        /**
         * rest?version=1.0&method=zhiyong.trade.order.query.appOrderDetail
         * 订单详情
         * @param orNo 订单号
         */
        suspend fun queryOrderDetail(@Body orNo: String): BaseJson<Any>? = safeApiCall {
            instance.queryOrderDetail(mapOf("orderNo" to orNo))
        }

        /**
         * zhiyong.trade.payment.command.initial
         * 获取支付信息
         */
        suspend fun reqPayInfo(@Body orNo: String?, payChannel: Int): BaseJson<PayRespEntity> = safeApiCall {
            // A null order number is sent as an empty string, payChannel is sent as text (3
            // becomes "3"), and payWay is always "0".
            instance.reqPayInfo(
                mapOf(
                    "orderNo" to (orNo ?: ""),
                    "payChannel" to "$payChannel",
                    "payWay" to "0"
                )
            )
        }
    }
}
