/*
 * Declares the Retrofit service for registration: city and dictionary lookups, a business-record
 * search, tenant registration and tenant queries. Each call is a suspend function that returns its
 * payload wrapped in BaseJson. Each POST takes a raw Gson JsonObject body, so callers build the
 * request fields themselves. All routes but the business search go through the shared REST path
 * and pick the remote method by query parameter.
 */
package com.draremex.saas.user.register.api

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.user.register.bean.CityBean
import com.draremex.saas.user.register.bean.CompanyInfo
import com.draremex.saas.user.register.bean.CompanyRegisterInfo
import com.draremex.saas.user.register.bean.DictionaryBean
import com.draremex.saas.user.register.bean.Paging
import com.draremex.saas.user.register.bean.RegisteredCompanyBean
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegisterApi {

    /**
     * Retrofit leaves out a null query parameter, so the default null sends no parentCityId at
     * all.
     */
    @GET("${REST}?version=1.0&method=zhiyong.study.base.city.queryCity")
    suspend fun getCities(@Query("parentCityId") parentCityId: Int? = null): BaseJson<List<CityBean>>

    @POST("${REST}?version=1.0&method=zhiyong.study.base.dictionary.getDictionaryStructureV2")
    suspend fun getDictionaryInfo(@Body body: JsonObject): BaseJson<List<DictionaryBean>>

    /**
     * The nonce default is evaluated on each call, so every request gets a fresh random UUID
     * unless the caller passes one.
     */
    @POST("/api/company/business/v1/search")
    suspend fun queryBRIInfo(
        @Body body: JsonObject, @Query("nonce") nonce: String = UUID.randomUUID().toString()
    ): BaseJson<List<CompanyRegisterInfo>>

    @POST("${REST}?version=1.0&method=spt.tenant.register")
    suspend fun registerCompany(@Body body: JsonObject): BaseJson<Long>

    @POST("${REST}?version=1.0&method=spt.tenant.register.listSelfRegisterTenantsV2")
    suspend fun getTenantList(@Body body: JsonObject): BaseJson<List<CompanyInfo>>

    @POST("${REST}?version=1.0&method=spt.tenant.register.query")
    suspend fun queryCompanyHistory(@Body body: JsonObject): BaseJson<RegisteredCompanyBean>

    @POST("${REST}?version=1.0&method=zhiyong.study.base.dictionary.searchByKeywordWithSimilarity")
    suspend fun searchByKeywordWithSimilarity(@Body body: JsonObject): BaseJson<Paging<DictionaryBean>>

    @POST("${REST}?version=1.0&method=zhiyong.study.base.dictionary.createCustomDictionary")
    suspend fun createCustomDictionary(@Body body: JsonObject): BaseJson<DictionaryBean>

    companion object {
        const val REST = "/router/rest"

        // Built on first access with the domain read from CommonDataStore at that moment; later
        // domain changes do not rebuild it.
        val api: RegisterApi by lazy {
            RetrofitService.get().createCoroutineRetrofit(CommonDataStore.domainUrl, RegisterApi::class.java)
        }
    }
}
