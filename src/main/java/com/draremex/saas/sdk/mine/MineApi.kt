/*
 * Declares the Retrofit endpoints for the user's "mine" area (profile, organisation, face setting,
 * certificates, points, update checks, invites, tenant config and ranking tips) and a companion
 * that calls them. Every endpoint shares one path and is told apart by the version and method
 * query parameters in its annotation. The companion builds the service from a stored domain URL,
 * and each wrapper runs one interface call inside safeApiCall, building the request body where the
 * interface needs one. Callers can use the companion wrappers, or reach the interface through api
 * for endpoints that have no wrapper.
 */
package com.draremex.saas.sdk.mine

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.exam.net.requsetbean.ExamBankRequest
import com.draremex.saas.sdk.mine.bean.CertTemplate
import com.draremex.saas.sdk.mine.bean.CertificateInfo
import com.draremex.saas.sdk.mine.bean.ClassifyTreeBean
import com.draremex.saas.sdk.mine.bean.IntegralBean
import com.draremex.saas.sdk.mine.bean.MineFaceSettingBean
import com.draremex.saas.sdk.mine.bean.MyDJEnter
import com.draremex.saas.sdk.mine.bean.PointFlowBean
import com.draremex.saas.sdk.mine.bean.PointRuleBean
import com.draremex.saas.sdk.mine.bean.PointTaskInfo
import com.draremex.saas.sdk.mine.bean.TenantConfigEntity
import com.draremex.saas.sdk.mine.bean.UpdateInfoBean
import com.draremex.saas.sdk.mine.bean.UserInfoNew
import com.draremex.saas.sdk.mine.bean.UserOrganization
import com.draremex.saas.sdk.mine.net.CallPhoneData
import com.draremex.saas.sdk.mine.net.CertificateNumRequest
import com.draremex.saas.sdk.mine.net.LearningTimeRequest
import com.draremex.saas.sdk.mine.net.UserInfoVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each function suspends and returns the server's answer wrapped in BaseJson, typed by the generic
 * argument.
 */
interface MineApi {

    /**
     * The caller builds the whole JsonObject body, and the companion has no wrapper for this call,
     * so callers go through api directly.
     */
    @POST("$REST?version=1.0&method=zhiyong.usercenter.user.updateMyInformationV2")
    suspend fun updateUserInfo(@Body body: JsonObject): BaseJson<Boolean>

     //上报应用信息
    @POST("$REST?version=1.0&method=zhiyong.study.base.app.reportAppInfo")
    suspend fun uploadAppInfo(@Body params:Map<String,String>): BaseJson<Any>

    /**
     * This and getUserInfo below hit different method names and decode into different types,
     * UserInfoNew and UserInfoVo; the companion wraps both.
     */
    @GET("$REST?version=1.0&method=zhiyong.usercenter.user.myInformation")
    suspend fun getUserInfoNew(): BaseJson<UserInfoNew>

    /**
     * The companion getUserInfo wrapper calls this endpoint, not myInformation.
     */
    @GET("$REST?version=1.0&method=zhiyong.usercenter.user.TenantBySession")
    suspend fun getUserInfo(): BaseJson<UserInfoVo>

    //获取用户单位
    @GET("$REST?version=1.0&method=zhiyong.usercenter.user.queryUserOrganization")
    suspend fun getUserOrganization():BaseJson<UserOrganization>

    //人脸识别设置
    @GET("$REST?version=1.0&method=zhiyong.user.faceSetting.entrance")
    suspend fun getFaceSetting():BaseJson<MineFaceSettingBean>


    /**
     * companyId travels as a query parameter on a GET, not in a body.
     */
    @GET("$REST?version=1.0&method=zhiyong.usercenter.tenant.queryTenantName")
    suspend fun getCompanyName(@Query("companyId")companyId: Long): BaseJson<String>

    /**
     * The body is the two-field JsonObject that the companion's queryUnReadAnswerCount builds from
     * customerId and tenantId.
     */
    @POST("$REST?version=1.0&method=zhiyong.study.qa.queryUnReadAnswerCount")
    suspend fun queryUnReadAnswerCount(@Body request:JsonObject): BaseJson<Int>

    /**
     * Takes the same customerId/tenantId body shape as queryUnReadAnswerCount, and the answer is
     * also an Int.
     */
    @POST("$REST?version=1.0&method=zhiyong.study.qa.getQaAuthority")
    suspend fun getQaAuthority(@Body request:JsonObject): BaseJson<Int>

    /**
     * Sends no parameters; the result is whatever config the server returns, decoded as
     * CallPhoneData.
     */
    @GET("$REST?version=1.0&method=zhiyong.tool.config.app.query")
    suspend fun getCallPhone(): BaseJson<CallPhoneData>

    /**
     * 证书数量
     */
    @POST("$REST?version=1.0&method=zhiyong.study.certificate.queryCertificatesCount")
    suspend fun getCertificateNum(@Body request: CertificateNumRequest): BaseJson<Int>

    /**
     * 学习时长
     */
    @POST("$REST?version=1.0&method=zhiyong.study.watchlog.getTotalWatchDuration")
    suspend fun getStudyTime(@Body request: LearningTimeRequest): BaseJson<Int>

    /**
     * terminalVersion is supplied by the companion's checkUpdate from DeviceUtils, so wrapper
     * callers pass only appId and type.
     */
    @GET("$REST?version=1.0&method=zhiyong.study.base.app.latestVersion")
    suspend fun checkUpdate(@Query("appId")appId:String, @Query("type")type:String, @Query("terminalVersion")terminalVersion:String ): BaseJson<UpdateInfoBean>

    /**
     * Takes the same three query parameters as checkUpdate, but the method value is a full facade
     * path. It has no companion wrapper, so callers supply terminalVersion themselves.
     */
    @GET("$REST?version=1.0&method=com.zhiyong.study.base.facade.api.AppVersionFacade.getLatestOpenedByAppIdAndType")
    suspend fun manuelCheckUpdate(@Query("appId")appId:String, @Query("type")type:String, @Query("terminalVersion")terminalVersion:String ): BaseJson<UpdateInfoBean>
    /*** 查询积分*/
    @Deprecated("use getUserIntegral")
    @GET("$REST?version=1.0&method=zhiyong.study.operation.point.queryTotalPoint")
    suspend fun getPointNum(): BaseJson<Int>

    /**
     * The companion's getPointNum wrapper calls this endpoint rather than the deprecated
     * getPointNum above, so it yields an IntegralBean and not an Int.
     */
    @GET("$REST?version=1.0&method=zhiyong.study.choreography.customer.score")
    suspend fun getUserIntegral(): BaseJson<IntegralBean>

    /**
     * 查询积分任务列表
     */
    @GET("$REST?version=1.0&method=zhiyong.study.operation.point.queryAppTaskInfo")
    suspend fun getPointTaskInfo(): BaseJson<PointTaskInfo>

    /**
     * 查询积分任务列表
     */
    @POST("$REST?version=1.0&method=zhiyong.study.operation.point.queryAppTaskInfo2")
    suspend fun getPointTaskInfo2(@Body params: Map<String, String>): BaseJson<PointTaskInfo>

    /**
     * 积分明细
     */
    @POST("$REST?version=1.0&method=zhiyong.study.operation.point.queryAppPointFlowByPage")
    suspend fun getPointTaskFlow(@Body request: ExamBankRequest): BaseJson<PointFlowBean>


    /**
     * 积分规则
     */
    @GET("$REST?version=1.0&method=zhiyong.study.operation.point.queryPointRule")
    suspend fun getPointRule(): BaseJson<List<PointRuleBean>>

    /**
     * 积分规则
     */
    @GET("$REST?version=2.0&method=zhiyong.study.operation.point.queryPointRule")
    suspend fun getPointRule2(): BaseJson<List<PointRuleBean>>

    /**
     * 横幅事件上报
     */
    @POST("$REST?version=1.0&method=zhiyong.study.operation.banner.eventReport")
    suspend fun bannerEvent(@Body params: Map<String, String>): BaseJson<Any>

    /**
     * The raw JsonObject body is passed as given, and no companion wrapper exists for it.
     */
    @POST("$REST?version=1.0&method=zhiyong.study.base.column.queryColumnTree")
    suspend fun queryColumnTree(@Body request: JsonObject):BaseJson<List<ClassifyTreeBean>>



    /**
     * The companion wrapper always sends an empty JSON object as the body.
     */
    @POST("$REST?version=1.0&method=zhiyong.study.plan.myReview")
    suspend fun getDjEnter(@Body request: JsonObject):BaseJson<MyDJEnter>

    /**
     * 获取证书
     */
    @POST("$REST?version=1.0&method=zhiyong.study.certificate.queryCertificates")
    suspend fun queryCertificates(@Body request: JsonObject):BaseJson<List<CertificateInfo>>

    /**
     * 申请证书
     */
    @POST("$REST?version=1.0&method=zhiyong.archive.audit.customer.customerApplyCertificateAudit")
    suspend fun customerApplyCertificateAudit(@Body request: JsonObject):BaseJson<Boolean>

    /**
     * 查询模板
     */
    @GET("$REST?version=1.0&method=zhiyong.study.base.customtemplate.queryOwnTemplates")
    suspend fun queryOwnTemplates(@Query("needAttr")needAttr: Boolean):BaseJson<List<CertTemplate>>

    /**
     * 上传用户头像
     */
    @POST("$REST?version=1.0&method=zhiyong.usercenter.user.uploadUserAvatar")
    suspend fun saveUsrHeader(@Body request: Map<String, String>): BaseJson<String>

    /**
     * 查询邀请完成状态
     */
    @POST("$REST?version=1.0&method=zhiyong.archive.invite.customer.queryCompleteInvite")
    suspend fun queryCompleteInvite(@Body request: JsonObject): BaseJson<Boolean>

    /**
     * 确认邀请完成
     */
    @POST("$REST?version=1.0&method=zhiyong.archive.invite.customer.confirmCompleteInvite")
    suspend fun confirmCompleteInvite(@Body request: JsonObject): BaseJson<Boolean>

    /**
     * 申请凭证审核
     */
    @POST("$REST?version=1.0&method=zhiyong.archive.audit.customer.customerApplyCredentialAudit")
    suspend fun customerApplyCredentialAudit(@Body request: JsonObject): BaseJson<Boolean>

    /**
     * 按类型查询租户配置
     */
    @POST("$REST?version=1.0&method=zhiyong.tenant.config.queryByType")
    suspend fun queryConfigByType(@Body params: Map<String, String>): BaseJson<List<TenantConfigEntity>>

    /**
     * 我的排名文案
     */
    @GET("$REST?version=1.0&method=zhiyong.study.portrait.score.queryMyRankingTips")
    suspend fun queryMyRankingTips():BaseJson<String>

    /**
     * 确认我的排名文案
     */
    @GET("$REST?version=1.0&method=zhiyong.study.portrait.score.confirmMyRankingTips")
    suspend fun confirmMyRankingTips():BaseJson<Any>

    /**
     * Holds the shared path, the base URL and the suspend wrappers. Each wrapper reads api inside
     * its safeApiCall lambda, so the service is obtained only when that lambda runs.
     */
    companion object {
        // Has to be const because the endpoint annotations build their paths from it, and
        // annotation arguments must be compile-time constants.
        const val REST = "/router/rest"
        // Read once when the companion object is initialised, so a later change to
        // CommonDataStore.domainUrl does not reach services built through api.
        private val BASE_URL = CommonDataStore.domainUrl
        // A custom getter with no backing field, so createCoroutineRetrofit is called on every
        // access of api with the stored base URL and this interface.
        val api: MineApi
            get() = RetrofitService.get().createCoroutineRetrofit(BASE_URL, MineApi::class.java)

        /**
         * 查询用户单位信息
         */
        suspend fun getUserOrganization() = safeApiCall{ api.getUserOrganization()}

        /**
         * 查询用户人脸识别设置
         */
        suspend fun getFAceSetting() = safeApiCall{ api.getFaceSetting()}

        /**
         * 查询用户信息
         */
        suspend fun getUserInfo() = safeApiCall { api.getUserInfo() }
        // Wraps the myInformation endpoint. getUserInfo above wraps the TenantBySession one.
        suspend fun getUserInfoNew() = safeApiCall { api.getUserInfoNew() }
        // companyId is forwarded unchanged to the query parameter.
        suspend fun getCompanyName(companyId: Long) = safeApiCall { api.getCompanyName(companyId) }
        // Builds the request body here: for customerId 5 and tenantId 9 it sends
        // {"customerId":5,"tenantId":9}.
        suspend fun queryUnReadAnswerCount(customerId: Long,tenantId:Long) = safeApiCall { api.queryUnReadAnswerCount(JsonObject().apply {
            // addProperty with a Long writes a JSON number, not a string.
            addProperty("customerId", customerId)
            addProperty("tenantId", tenantId)
        }) }
        // Sends the same two-field body as queryUnReadAnswerCount.
        suspend fun getQaAuthority(customerId: Long,tenantId:Long) = safeApiCall { api.getQaAuthority(JsonObject().apply {
            // Key names must match what the server reads. Only these two properties are sent.
            addProperty("customerId", customerId)
            addProperty("tenantId", tenantId)
        }) }
        // Has no parameters and passes straight through to the GET endpoint.
        suspend fun getCallPhone() = safeApiCall { api.getCallPhone() }

        /**
         * 证书数量
         */
        suspend fun getCertificateNum() = safeApiCall { api.getCertificateNum(CertificateNumRequest()) }


        /**
         * 学习时长
         */
        suspend fun getStudyTime(request: LearningTimeRequest) = safeApiCall { api.getStudyTime(request) }

        // The third query value comes from DeviceUtils.getVersionName() at call time, not from the
        // caller.
        suspend fun checkUpdate(appId:String, type:String) = safeApiCall { api.checkUpdate(appId,type,DeviceUtils.getVersionName()) }
        /*** 获取用户积分 */
        suspend fun getPointNum() = safeApiCall { api.getUserIntegral() }

        /**
         * 获取积分任务
         */
        suspend fun getPointTaskInfo() = safeApiCall { api.getPointTaskInfo() }
        // The map is sent unchanged as the POST body, so the caller picks every key.
        suspend fun getPointTaskInfo2(params: Map<String, String>) = safeApiCall { api.getPointTaskInfo2(params) }


        /**
         * 获取积分明细
         */
        suspend fun getPointTaskFlow(examBankRequest: ExamBankRequest) = safeApiCall { api.getPointTaskFlow(examBankRequest) }


        /**
         * 获取积分规则
         */
        suspend fun getPointRule() = safeApiCall { api.getPointRule() }

        /**
         * 获取积分规则
         */
        suspend fun getPointRule2() = safeApiCall { api.getPointRule2() }

        // Takes no arguments, so the request always carries {} as its body.
        suspend fun getDjEnter() = safeApiCall { api.getDjEnter(JsonObject()) }

        /**
         * 获取证书
         */
        suspend fun queryCertificates(request: JsonObject) = safeApiCall { api.queryCertificates(request) }

        /**
         * 按类型查询租户配置，configStatus 为空时不传
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun queryConfigByType(configType: String, configKey: String, configStatus: Int? = null) = safeApiCall {
            // The map is built as String to Any so that configStatus can be stored as an Int. The
            // cast only changes the static type to Map<String, String> and does not convert that
            // entry to a String.
            api.queryConfigByType(mutableMapOf<String, Any>("configType" to configType, "configKey" to configKey).apply {
                // With configStatus null the key is left out: queryConfigByType("a","b") sends two
                // entries, while queryConfigByType("a","b",1) adds "configStatus" to 1 for three.
                configStatus?.let { this += "configStatus" to it }
            } as Map<String, String>)
        }

        /**
         * 我的排名文案
         */
        suspend fun queryMyRankingTips() = safeApiCall { api.queryMyRankingTips() }

        /**
         * 确认我的排名文案
         */
        suspend fun confirmMyRankingTips() = safeApiCall { api.confirmMyRankingTips() }

        /**
         * 上传用户头像
         */
        suspend fun saveUsrHeader(url: String?) = safeApiCall { api.saveUsrHeader(mapOf("avatar" to (url ?: ""))) }

    }
}
